/*
 * Holds static helpers: a null-safe equality test and copies of int and long arrays into boxed
 * arrays.
 */
package com.gallerix.exam.utils;

/**
 * Object helpers for ArrayUtils.
 */
public class ObjectUtils {

    /** Null-safe equals: two nulls are equal. */
    public static <V> boolean isEquals(V actual, V expected) {
        // Equal references, including two nulls, give true. With null against "a", the first test
        // fails and the second stops at the null check, so the result is false.
        return actual == expected || (actual != null && actual.equals(expected));
    }

    public static Integer[] transformIntArray(int[] source) {
        // A null source throws a NullPointerException; an empty source gives an empty array.
        Integer[] result = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            // Each value is autoboxed, so 3 becomes Integer 3.
            result[i] = source[i];
        }
        return result;
    }

    public static Long[] transformLongArray(long[] source) {
        Long[] result = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = source[i];
        }
        return result;
    }
}
