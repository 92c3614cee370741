/*
 * An empty class declaring no fields or methods, so instances hold no state.
 */
package com.jalvevo.enforcement.mvc.bean;

public class BaseBean {
}
