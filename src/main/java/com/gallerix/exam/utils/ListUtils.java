package com.gallerix.exam.utils;

/**
 * List helpers of the exam module; the same as the enforcement ListUtils.
 */
public class ListUtils extends com.jalvevo.enforcement.utils.ListUtils {
}
