package com.jalvevo.enforcement.utils.okhttps;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class IBeanCallBack<T> implements IBean<T> {

    private Class<T> clazz;

    void doGson(String result){
        Type type = getClass().getGenericSuperclass();
        Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
        clazz = (Class<T>) typeArguments[0];
        success(result,new Gson().fromJson(result,clazz));
    }

    public abstract void success(String json, T response);
}
