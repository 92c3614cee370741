package com.gallerix.enforcement.enforce_ai.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Captures of one enterprise's AI cameras: {status, listObject}. An item is passed on as an
 * intent extra, so it is Serializable.
 */
public class AIEnforceDetailEntity {
    private boolean status;
    private List<ListObjectBean> listObject;

    public boolean getStatus() {
        return status;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public static class ListObjectBean implements Serializable {
        /** Detected behaviour. */
        private String com;
        /** Capture time. */
        private String zhptime;
        private String addr;
        private String picpath;
        private String videopath;

        public String getCom() {
            return com;
        }

        public String getZhptime() {
            return zhptime;
        }

        public String getAddr() {
            return addr;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getVideopath() {
            return videopath;
        }
    }
}
