/*
 * Holds a scored table as public mutable fields: header text, a total score kept as a String, and
 * a list of items, each with optional child entries. No method here computes or checks any score.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.util.List;

public class RiskDataListBean {

    public String createTime;
    public String remark;
    public String totalScore;
    public String tableName;
    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public int item;
        public String name;
        public String score;
        public String order;
        public int number;
        /**
         * New ListBean instances start with selectItem "0" and totalScore "0.0". All other
         * ListBean fields start as null, 0 or false.
         */
        public String selectItem = "0";
        public String totalScore = "0.0";
        public String no;
        public String category;
        public boolean categoryShow;
        public boolean titleShow;
        public boolean point;

        public List<ChildBean> child;

        public static class ChildBean {
            public String name;
            public int number;
            public String score;
        }
    }
}
