/*
 * Holds one child entry of a form: image marks, an index, an int id, content text, a type, a
 * chosen result and a hide flag. Two getters turn a missing value into an empty string, while the
 * rest return fields as stored, so null can still come back from them.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/**
 * 描述：表单子数据
 */

public class FormChildBean implements Serializable {

    /**
     * marks : 勾选的图片标记
     */
    private String marks;
    /**
     * marksSecond : 勾选的第二个图片标记
     */
    private String marksSecond;


    /**
     * index : 子表单序号
     */
    private String index;
    /**
     * id : 子表单id
     */
    private int id;
    /**
     * content : 子表单内容
     */
    private String content;
    /**
     * importtype : 子表单类型
     */
    private String importtype;

    /**
     * result : 子表单选择内容
     */
    private String result;

    /**
     * notspecial : 等于true时，表示这个chlid应该隐藏
     */
    boolean notspecial;

    /**
     * The field is package-private, so this package may also touch it directly.
     */
    public boolean isNotspecial() {
        return notspecial;
    }

    public void setNotspecial(boolean notspecial) {
        this.notspecial = notspecial;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    /**
     * Returns "" for null, unlike getMarks, which returns null as is.
     */
    public String getMarksSecond() {
        return marksSecond == null ? "" : marksSecond;
    }

    public void setMarksSecond(String marksSecond) {
        this.marksSecond = marksSecond;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImporttype() {
        // Only null is really changed here: an empty string comes back as "" in either branch, so
        // the result is never null.
        if (importtype == null || importtype.equals("")) {
            return "";
        } else {
            return importtype;
        }

    }

    public void setImporttype(String importtype) {
        this.importtype = importtype;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
