/*
 * Public-field carrier for a search: an int index, orgCode and searchText.
 */
package com.meltavan.jxfun.mvp.event;

/**
 * 查询事件
 */
public class SceneCheckSearchEvent {
    public int index;

    public String orgCode;

    /**
     * 搜索文字
     */
    public String searchText;
}
