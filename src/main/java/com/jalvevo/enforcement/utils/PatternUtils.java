package com.jalvevo.enforcement.utils;

import java.util.regex.Pattern;

/**
 * Tests on search keys: a key with Chinese characters is searched as a name, others as a number.
 */
public class PatternUtils {
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern DIGIT = Pattern.compile("\\d");

    /** True when the text contains a Chinese character. */
    public static boolean isHasWord(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /** True when the text contains a digit. */
    public static boolean hasDigit(String str) {
        return str != null && DIGIT.matcher(str).find();
    }
}
