package com.meltavan.jxfun.mvp.utils;

/**
 * List helpers of the jxfun module; the same as the enforcement ListUtils.
 */
public class ListUtils extends com.jalvevo.enforcement.utils.ListUtils {
}
