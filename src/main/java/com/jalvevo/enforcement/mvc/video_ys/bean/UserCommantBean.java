package com.jalvevo.enforcement.mvc.video_ys.bean;

import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopComment;

/** A user's comments and complaints: {flag, msg, data[]}, in the shape of a shop's comments. */
public class UserCommantBean extends NewShopComment {
}
