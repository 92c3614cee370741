/*
 * Declares an empty class with no fields or methods.
 */
package com.jalvevo.enforcement.widget;

public class CommentDailog {

}
