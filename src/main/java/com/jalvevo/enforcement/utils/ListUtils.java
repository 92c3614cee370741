package com.jalvevo.enforcement.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Removes repeated entries in place, keeping the first occurrence of each. */
    public static <T> void distinctList(List<T> list) {
        if (list == null) {
            return;
        }
        List<T> distinct = new ArrayList<>(new LinkedHashSet<>(list));
        list.clear();
        list.addAll(distinct);
    }
}
