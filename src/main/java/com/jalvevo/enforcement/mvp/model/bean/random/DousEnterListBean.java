/*
 * One page of drawn enterprises in data, with the paging state beside it. index and pageSize place
 * this page, while total and totalPage describe the whole result. Every field is read-only here
 * and stays 0, false or null if not filled.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

import java.util.List;

/**
 * One page of the enterprises drawn for a random-check task, with its paging counters.
 */
public class DousEnterListBean {

    private boolean autoCount;
    private int index;
    private boolean orderBySetted;
    private int pageSize;
    private int total;
    private int totalPage;
    private List<EnterInfoBean> data;

    public boolean isAutoCount() {
        return autoCount;
    }

    public int getIndex() {
        return index;
    }

    public boolean isOrderBySetted() {
        return orderBySetted;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<EnterInfoBean> getData() {
        return data;
    }
}
