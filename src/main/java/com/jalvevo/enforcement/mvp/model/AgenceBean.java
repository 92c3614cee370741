package com.jalvevo.enforcement.mvp.model;

import java.util.List;

/**
 * To-do panel rows of the desktop, read from assets/json/home_task.json: {data:[{content, created, nums}]}.
 */
public class AgenceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String created;
        private int nums;

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }

        public int getNums() {
            return nums;
        }
    }
}
