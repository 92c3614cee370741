package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Has no fields, so binding a response to it keeps none of the response's values.
 */
public class Part3LoginBean {
}
