/*
 * An empty class with no fields or methods, extending only Object.
 */
package com.jalvevo.enforcement.mvc.bean;

public class DalyCheckDetailActivity {
}
