package com.gallerix.exam.bean;

/**
 * Pass statistics of an enterprise; the server answers it on the same path as the results, so it
 * has the same shape.
 */
public class ExamComStatisBean extends ExamComResultBean {
}
