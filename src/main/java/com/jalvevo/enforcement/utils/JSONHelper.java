package com.jalvevo.enforcement.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Parses JSON text into a bean.
 */
public class JSONHelper {
    private static final Gson GSON = new Gson();

    /** The bean, or null when the text is not valid JSON for it. */
    public static <T> T getObject(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
