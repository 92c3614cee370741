/*
 * Parses a JSON response with Gson into an instance of the subclass's type argument, then hands
 * the raw string and the bean to success.
 */
package com.gallerix.base.utils.okhttps;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class IBeanCallBack<T> implements IBean<T> {
    private Class<T> clazz;

    public abstract void success(String body, T bean);

    /**
     * Needs a direct subclass that fixes T, such as an anonymous IBeanCallBack<Foo>; otherwise the
     * ParameterizedType cast throws, as do Gson errors.
     */
    void doGson(String result) {
        // the bean type is the generic argument of the concrete subclass
        Type genericSuperclass = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        if (actualTypeArguments[0] instanceof Class) {
            clazz = (Class<T>) actualTypeArguments[0];
        }
        T t = new Gson().fromJson(result, actualTypeArguments[0]);
        success(result, t);
    }
}
