/*
 * Read-only list of suggested keywords. getData and each keyword may be null when the reply lacks
 * them.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Search suggestions {data:[{keyword}]}.
 */
public class SearchSuggestionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
