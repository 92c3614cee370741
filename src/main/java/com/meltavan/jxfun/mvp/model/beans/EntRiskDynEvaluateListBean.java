/*
 * Holds a list of evaluation items plus a total, with getRows and setRows reading and writing the
 * field data. Items expose only public fields, so callers read and write them directly.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动态风险评估列表
 */
public class EntRiskDynEvaluateListBean {

    private ArrayList<EntiskDynEvaluateBean> data;
    private int total;

    public ArrayList<EntiskDynEvaluateBean> getRows() {
        return data;
    }

    public void setRows(ArrayList<EntiskDynEvaluateBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class EntiskDynEvaluateBean implements Serializable {
        public String content;
        public boolean hasLoss;
        public int id;
        public int index;
        public String score;
        public String selectitem;
        public boolean showtitle;
        public String sn;
        public boolean star;
        public String title;
        /**
         * A double while score is a String; numeric use of score needs parsing.
         */
        public double totalscore;


    }

}
