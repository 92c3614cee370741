/*
 * Receives the raw response body on success, or a detail-free failure.
 */
package com.gallerix.base.utils.okhttps;

public interface IOkCallBack {

    void onSuccess(String msg);

    void fail();
}
