package com.jalvevo.enforcement.mvc.video_ys;

/**
 * Reply of the view-count update (video/updateLiulan.do); the caller only logs the raw reply and
 * reads no field of it.
 */
public class CommanBean {
}
