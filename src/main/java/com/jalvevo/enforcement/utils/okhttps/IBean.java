package com.jalvevo.enforcement.utils.okhttps;

public interface IBean<T> {

    /**
     * 失败返回
     * @param errorMsg
     */
    void fail(String errorMsg);

}
