package com.gallerix.enforcement.patrolandscore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;

/**
 * 类描述：Gson 序列化与反序列化工具类
 */
public class JsonUtils {
    private static Gson mGson = new Gson();

    /**
     * Gson 序列化.
     *
     * @param <T> class 泛型标志.
     * @param src the src object whose JSON representation is to be created.
     * @return JSON 字符串.
     */
    public static <T> String serialize(T src) {
        return mGson.toJson(src);
    }

    /**
     * Gson 反序列化.
     *
     * @param <T>     class 泛型标志.
     * @param json    JSON 字符串.
     * @param classOf the specified object type.
     * @return the deserialized object.
     * @throws JsonSyntaxException if json is not a valid representation for an object of type classOfT.
     */
    public static <T> T deserialize(String json, Class<T> classOf) throws JsonSyntaxException {
        return mGson.fromJson(json, classOf);
    }

    /**
     * Gson 反序列化.
     *
     * @param <T>     class 泛型标志.
     * @param json    JSON 对象.
     * @param classOf the specified object type.
     * @return the deserialized object.
     * @throws JsonSyntaxException if json is not a valid representation for an object of type classOfT.
     */
    public static <T> T deserialize(JsonObject json, Class<T> classOf) throws JsonSyntaxException {
        return mGson.fromJson(json, classOf);
    }

    public static <T> T deserialize(String json, Type type) throws JsonSyntaxException {
        JsonReader jsonReader = new JsonReader(new StringReader(json));

        jsonReader.setLenient(true);

        return mGson.fromJson(jsonReader, type);
    }
}
