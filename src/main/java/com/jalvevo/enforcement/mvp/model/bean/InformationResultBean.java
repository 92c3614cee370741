package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * News feed {message, data:[{content}]}: each content is an article in JSON text (MultiNewsArticleDataBean).
 */
public class InformationResultBean {

    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
