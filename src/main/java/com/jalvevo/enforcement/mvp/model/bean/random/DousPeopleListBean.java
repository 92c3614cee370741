/*
 * Holds one page of a person list: paging counters next to a list of DataBeanX entries, each with
 * an id, card number, name and unit name. Every member is a plain field with a getter and setter,
 * so nothing is computed or checked, and the counters and the list are filled independently of
 * each other.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested DataBeanX, this outer class does not implement Serializable, so only the
 * entries, not the page wrapper, can go through Java serialization on their own.
 */
public class DousPeopleListBean {

    private boolean autoCount;//是否自动计数
    private int index;//当前页
    private boolean orderBySetted;//is orderBySetted
    private int pageSize;//每页数据量
    private int total;//总数据量
    /**
     * Stored as given; no code here derives it from total and pageSize, so a total of 45 with
     * pageSize 20 reads back 3 pages only if the setter was called with 3.
     */
    private int totalPage;
    /**
     * Null until setData is called; the setter keeps the caller's list reference, so later changes
     * to that list show through getData.
     */
    private List<DataBeanX> data;

    public boolean isAutoCount() {
        return autoCount;
    }

    public void setAutoCount(boolean autoCount) {
        this.autoCount = autoCount;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isOrderBySetted() {
        return orderBySetted;
    }

    public void setOrderBySetted(boolean orderBySetted) {
        this.orderBySetted = orderBySetted;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable{

        private int id;
        private String personcardno;
        private String personsname;
        private String personsunitname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPersoncardno() {
            return personcardno;
        }

        public void setPersoncardno(String personcardno) {
            this.personcardno = personcardno;
        }

        public String getPersonsname() {
            return personsname;
        }

        public void setPersonsname(String personsname) {
            this.personsname = personsname;
        }

        public String getPersonsunitname() {
            return personsunitname;
        }

        public void setPersonsunitname(String personsunitname) {
            this.personsunitname = personsunitname;
        }
    }
}
