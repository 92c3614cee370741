/*
 * Holds a two-level form tree as plain serializable data: the root keeps a list of parent entries,
 * and each parent carries an id, a name, its list of child entries and a show flag that starts as
 * false. PositionBean is a separate holder of two ints set by its constructor.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：表单父类根数据
 */

public class FatherrootBean implements Serializable {


    /**
     * Public as well as reachable through the getter and setter, so callers may read or replace it
     * either way; null until set.
     */
    public List<FormFatherBean> FormFather;

    public List<FormFatherBean> getFormFather() {
        return FormFather;
    }

    public void setFormFather(List<FormFatherBean> FormFather) {
        this.FormFather = FormFather;
    }

    public static class PositionBean {
        public PositionBean(int position, int size) {
            this.position = position;
            this.size = size;

        }

        public int position;
        public int size;
    }

    public static class FormFatherBean implements Serializable {
        /**
         * 父表单id
         */
        private String id;
        /**
         * 父表单名称
         */
        private String fathername;
        /**
         * 子表单
         */
        public List<FormChildBean> FormChild;
        /**
         * 是否展开
         */
        public boolean show = false;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFathername() {
            return fathername;
        }

        public void setFathername(String fathername) {
            this.fathername = fathername;
        }

        public List<FormChildBean> getFormChild() {
            return FormChild;
        }

        public void setFormChild(List<FormChildBean> FormChild) {
            this.FormChild = FormChild;
        }

    }
}
