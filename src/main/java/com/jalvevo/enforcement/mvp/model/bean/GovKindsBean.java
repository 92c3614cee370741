/*
 * Two-level menu tree in which each top-level DataBean is a category holding its child entries.
 * checked is the only field that changes after the reply is read, through setChecked. Every other
 * field is only read, and any left unfilled stays null, 0 or false.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Service menu tree {data:[{id, name, children:[{name, iconCls, skiptype}]}]}; checked marks the
 * category selected on screen and is not part of the reply.
 */
public class GovKindsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Starts as false for every category. setChecked touches only this one bean, so turning
         * one category on does not turn the others off; keeping a single selection is the caller's
         * job.
         */
        private boolean checked;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String name;
            private String iconCls;
            /**
             * Held as text, so any dispatch on it compares Strings and must allow for null.
             */
            private String skiptype;

            public String getName() {
                return name;
            }

            public String getIconCls() {
                return iconCls;
            }

            public String getSkiptype() {
                return skiptype;
            }
        }
    }
}
