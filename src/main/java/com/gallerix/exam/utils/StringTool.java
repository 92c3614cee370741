package com.gallerix.exam.utils;

/**
 * String tests of the exam module (isEmpty, isEmail); the same as the enforcement StringUtils.
 */
public class StringTool extends com.jalvevo.enforcement.utils.StringUtils {
}
