package com.meltavan.jxfun.mvp.utils;

import com.jalvevo.enforcement.utils.PatternUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String helpers of the jxfun module: those of the enforcement StringUtils (isEmpty, valueOf …)
 * plus splitting joined org paths and telling a name search from a code search.
 */
public class StringUtils extends com.jalvevo.enforcement.utils.StringUtils {

    /** Splits "a-b-c" by the separator (taken literally); empty list for empty text. */
    public static List<String> spitPointArray(String str, String separator) {
        if (isEmpty(str)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(str.split(java.util.regex.Pattern.quote(separator))));
    }

    /**
     * Kind of a search key: 2 for a name (it has Chinese characters, or is shorter than 6
     * characters), 1 for a code or licence number.
     */
    public static int patternAllword(String str) {
        if (str == null || PatternUtils.isHasWord(str) || str.length() < 6) {
            return 2;
        }
        return 1;
    }
}
