/*
 * Read-only search results over the service menu. Each row links to a parent row of the same type,
 * so a result's category name is getParent().getName(), where getParent() is null when the key is
 * absent.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Service menu search {data:[{name, iconCls, parent:{name}}]}.
 */
public class SearchGovBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String iconCls;
        /**
         * Has the same type as the row, so the chain could nest further. Code walking up the
         * parents should stop at null.
         */
        private DataBean parent;

        public String getName() {
            return name;
        }

        public String getIconCls() {
            return iconCls;
        }

        public DataBean getParent() {
            return parent;
        }
    }
}
