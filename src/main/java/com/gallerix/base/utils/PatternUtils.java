package com.gallerix.base.utils;

/**
 * Search-key tests of the base module; same rules as the enforcement PatternUtils.
 */
public class PatternUtils extends com.jalvevo.enforcement.utils.PatternUtils {
}
