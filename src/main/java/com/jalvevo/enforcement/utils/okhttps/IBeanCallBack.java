/*
 * Parses a JSON response with Gson into whatever type a concrete subclass gives T, read from its
 * generic superclass, then passes both the raw text and the parsed object to success on the
 * calling thread.
 */
package com.jalvevo.enforcement.utils.okhttps;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class IBeanCallBack<T> implements IBean<T> {

    private Class<T> clazz;

    void doGson(String result){
        Type type = getClass().getGenericSuperclass();
        Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
        if (typeArguments[0] instanceof Class) {
            clazz = (Class<T>) typeArguments[0];
        }
        success(result,new Gson().<T>fromJson(result,typeArguments[0]));
    }

    public abstract void success(String json, T response);
}
