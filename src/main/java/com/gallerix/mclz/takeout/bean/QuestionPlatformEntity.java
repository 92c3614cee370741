package com.gallerix.mclz.takeout.bean;

import java.util.List;

/**
 * Problem types of the filter (matterTypeLiIntf.do); the platform filter uses the same items.
 */
public class QuestionPlatformEntity {
    private List<QuestionPlatformBean> data;

    public List<QuestionPlatformBean> getData() {
        return data;
    }

    public static class QuestionPlatformBean {
        /** 1 for a platform entry, otherwise a problem type. */
        public int type;
        private String label;
        private int value;

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
