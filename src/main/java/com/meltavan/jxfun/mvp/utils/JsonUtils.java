package com.meltavan.jxfun.mvp.utils;

/**
 * Gson helpers of the jxfun module; the same as the enforcement JsonUtils.
 */
public class JsonUtils extends com.jalvevo.enforcement.utils.JsonUtils {
}
