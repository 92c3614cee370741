package com.gallerix.exam.utils;

/**
 * helper utils for array
 *
 */
public class ArrayUtils {

    private ArrayUtils() {
        throw new AssertionError();
    }

    /**
     * Returns true if the array is empty or null.
     *
     * @param array the array will be checked.
     * @param <V>   the element type
     */
    public static <V> boolean isEmpty(final V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * get last value by reference value of input
     *
     * @param source        the source array
     * @param refVal        the reference value
     * @param defaultValue  the default value, if source array was null or
     *                      could not find out reference in source array.
     * @param isCircle      whether to wrap around to the end of the array
     * @param <V>           the element type
     */
    public static <V> V getLast(final V[] source, final V refVal, final V defaultValue, final boolean isCircle) {
        if (isEmpty(source)) {
            return defaultValue;
        }
        int index = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(refVal, source[i])) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return defaultValue;
        } else if (index == 0) {
            if (isCircle) {
                return source[source.length - 1];
            } else {
                return defaultValue;
            }
        } else {
            return source[index - 1];
        }
    }

    /**
     * get next value by reference value of input
     *
     * @param source        the source array
     * @param refVal        the reference value
     * @param defaultValue  the default value, if source array was null or
     *                      could not find out reference in source array.
     * @param isCircle      whether to wrap around to the start of the array
     * @param <V>           the element type
     */
    public static <V> V getNext(final V[] source, final V refVal, final V defaultValue, final boolean isCircle) {
        if (isEmpty(source)) {
            return defaultValue;
        }
        int index = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(refVal, source[i])) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return defaultValue;
        } else if (index == source.length - 1) {
            if (isCircle) {
                return source[0];
            } else {
                return defaultValue;
            }
        } else {
            return source[index + 1];
        }
    }

    /**
     * get last value by reference value of input.
     *
     * @param source  the source array.
     * @param refVal  the reference value
     * @param <V>     the element type
     */
    public static <V> V getLast(final V[] source, final V refVal, boolean isCircle) {
        return getLast(source, refVal, null, isCircle);
    }

    /**
     * get next value by reference value of input.
     *
     * @param source  the source array.
     * @param refVal  the reference value.
     * @param <V>     the element type
     */
    public static <V> V getNext(final V[] source, final V refVal, boolean isCircle) {
        return getNext(source, refVal, null, isCircle);
    }

    /**
     * get last value by reference value of input
     *
     * @param source        the source array
     * @param refVal        the reference value
     * @param defaultValue  the default value, if could not find out reference in source array.
     * @param isCircle      whether to wrap around to the end of the array
     */
    public static long getLast(final long[] source, final long refVal, final long defaultValue, final boolean isCircle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        long result;
        Long[] wrapArray = ObjectUtils.transformLongArray(source);
        Long wrapRef = Long.valueOf(refVal);
        Long wrapDefault = Long.valueOf(defaultValue);
        result = getLast(wrapArray, wrapRef, wrapDefault, isCircle).longValue();
        return result;
    }

    /**
     * get next value by reference value of input
     *
     * @param source        the source array
     * @param refVal        the reference value
     * @param defaultValue  the default value, if could not find out reference in source array.
     * @param isCircle      whether to wrap around to the start of the array
     */
    public static long getNext(final long[] source, final long refVal, final long defaultValue, final boolean isCircle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        long result;
        Long[] wrapArray = ObjectUtils.transformLongArray(source);
        Long wrapRef = Long.valueOf(refVal);
        Long wrapDefault = Long.valueOf(defaultValue);
        result = getNext(wrapArray, wrapRef, wrapDefault, isCircle).longValue();
        return result;
    }

    /**
     * get last value by reference value of input.
     *
     * @param source  the source array.
     * @param refVal  the reference value.
     */
    public static int getLast(final int[] source, final int refVal, final int defaultValue, final boolean isCircle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        int result;
        Integer[] wrapArray = ObjectUtils.transformIntArray(source);
        Integer wrapRef = Integer.valueOf(refVal);
        Integer wrapDefault = Integer.valueOf(defaultValue);
        result = getLast(wrapArray, wrapRef, wrapDefault, isCircle).intValue();
        return result;
    }

    /**
     * get next value by reference value of input.
     *
     * @param source  the source array.
     * @param refVal  the reference value.
     */
    public static int getNext(final int[] source, final int refVal, final int defaultValue, final boolean isCircle) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        int result;
        Integer[] wrapArray = ObjectUtils.transformIntArray(source);
        Integer wrapRef = Integer.valueOf(refVal);
        Integer wrapDefault = Integer.valueOf(defaultValue);
        result = getNext(wrapArray, wrapRef, wrapDefault, isCircle).intValue();
        return result;
    }
}
