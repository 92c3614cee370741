package com.meltavan.jxfun.mvp.utils;

/**
 * Signed base parameters (timestamp, nonce, signature) of the jxfun form posts; built the same
 * way as the enforcement BaseParam.
 */
public class BaseParam extends com.jalvevo.enforcement.mvc.BaseParam {
}
