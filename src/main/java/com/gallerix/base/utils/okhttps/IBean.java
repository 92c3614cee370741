/*
 * Declares the failure callback, with a message, for bean callbacks.
 */
package com.gallerix.base.utils.okhttps;

public interface IBean<T> {
     void fail(String msg);
}
