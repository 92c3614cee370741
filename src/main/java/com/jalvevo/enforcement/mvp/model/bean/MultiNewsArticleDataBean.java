/*
 * Read-only article record with a title, a source and a link. There is no setter, so the values
 * are only what was parsed in, and each is null when its key is missing.
 */
package com.jalvevo.enforcement.mvp.model.bean;

/**
 * One feed article, parsed from InformationResultBean.DataBean content.
 */
public class MultiNewsArticleDataBean {

    private String title;
    private String source;
    private String article_url;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getArticle_url() {
        return article_url;
    }
}
