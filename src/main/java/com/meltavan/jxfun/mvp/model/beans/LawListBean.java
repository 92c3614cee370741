/*
 * Holds a count and a list of law entries. The outer class offers get/set pairs for both members.
 * The entry class has only getters and no constructor, so nothing in it ever assigns its fields.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class LawListBean {
    /**
     * Set independently of rows; setTotal does not check it against rows.size().
     */
    private int total;//法律法规条数
    private ArrayList<LawListObjectBean> rows;//法律法规列表

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<LawListObjectBean> getRows() {
        return rows;
    }

    /**
     * Replaces the list reference wholesale and makes no copy, so the caller's later changes to
     * that list show here.
     */
    public void setRows(ArrayList<LawListObjectBean> rows) {
        this.rows = rows;
    }

    /**
     * Non-static inner class whose fields stay null or 0 unless written reflectively, since no
     * method here assigns them.
     */
    public class LawListObjectBean implements Serializable {

        private String enteringTime;//时间
        private String enteringUser;//录入人员
        private int id;
        private String lawName;//法律法规名称
        private String lawText;//法律法规内容
        private int organization;//组织
        private String theme;//法律法规主题
        private String idSecKey;
        /**
         * viewCount, id and organization are int, so an unset value reads as 0.
         */
        private int viewCount;
        private String publishDate;//发布时间

        public String getEnteringTime() {
            return enteringTime;
        }

        public String getEnteringUser() {
            return enteringUser;
        }

        public int getId() {
            return id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public String getLawName() {
            return lawName;
        }

        public String getLawText() {
            return lawText;
        }

        public int getOrganization() {
            return organization;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getTheme() {
            return theme;
        }

        public int getViewCount() {
            return viewCount;
        }

    }
}
