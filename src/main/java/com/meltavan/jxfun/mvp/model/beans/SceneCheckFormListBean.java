/*
 * Mutable list result: a list of form item beans plus four separately stored int counts, all read
 * and written through plain accessors.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class SceneCheckFormListBean {
    private ArrayList<SceneCheckFormBean> data;
    /**
     * Counts are stored as set and never derived from data; for example, importantitems stays 0
     * even if items with star set to true are present.
     */
    private int total;
    private int importantitems;
    private int commonitems;
    private int specialitems;

    public ArrayList<SceneCheckFormBean> getData() {
        return data;
    }
    public void setData(ArrayList<SceneCheckFormBean> data) {
        this.data = data;
    }
    public int getTotal() {
        return total;
    }
    public void setTotal(int total) {
        this.total = total;
    }

    public int getImportantitems() {
        return importantitems;
    }
    public void setImportantitems(int importantitems) {
        this.importantitems = importantitems;
    }
    public int getCommonitems() {
        return commonitems;
    }
    public void setCommonitems(int commonitems) {
        this.commonitems = commonitems;
    }

    public int getSpecialitems() {
        return specialitems;
    }

    public void setSpecialitems(int specialitems) {
        this.specialitems = specialitems;
    }

    /**
     * Non-static inner class with public fields and no accessors, so creating one with new needs
     * an enclosing SceneCheckFormListBean instance.
     */
    public class SceneCheckFormBean implements Serializable{
        public int id;
        public String title;//标题
        public String content;//内容
        public String selectitem;//选项
        public String sn;
        public boolean showtitle; //是否显示标题，在checkform界面使用
        public boolean star;//是否为重要项目的标记
        public String titleremark;//标题的备注
        public int index;//在checkform界面使用，用于显示第几条
        public boolean hasLoss;
        public String remarks;
    }


}
