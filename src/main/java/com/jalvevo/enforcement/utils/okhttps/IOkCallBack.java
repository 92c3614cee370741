package com.jalvevo.enforcement.utils.okhttps;

public interface IOkCallBack {
    /**
     * 成功获取到结果
     * @param result json对象
     */
    void onSuccess(String result);

    /**
     * 没有获取到结果
     */
    void fail();

}
