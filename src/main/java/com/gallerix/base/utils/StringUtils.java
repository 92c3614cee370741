package com.gallerix.base.utils;

/**
 * String helpers of the base module (clipboard copy and the rest); the same as the enforcement
 * StringUtils.
 */
public class StringUtils extends com.jalvevo.enforcement.utils.StringUtils {
}
