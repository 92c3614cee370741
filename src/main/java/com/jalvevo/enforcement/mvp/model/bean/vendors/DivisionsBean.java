package com.jalvevo.enforcement.mvp.model.bean.vendors;

import java.util.List;

/**
 * Tree node {id, text, children[]} of divisions and business forms.
 */
public class DivisionsBean {

    private String id;
    private String text;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {

        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        /** The text, as a spinner's item is matched by its text (StringUtils.setSpinnerItemSelectedByValue). */
        @Override
        public String toString() {
            return text;
        }
    }
}
