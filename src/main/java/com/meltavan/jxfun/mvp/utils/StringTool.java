package com.meltavan.jxfun.mvp.utils;

/**
 * String tests of the jxfun module; the same as the enforcement StringUtils.
 */
public class StringTool extends com.jalvevo.enforcement.utils.StringUtils {
}
