package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the avatar upload {code, message, data:{res:{xddz}}}: xddz is the stored image address.
 */
public class CommitPicResultBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResBean res;

        public ResBean getRes() {
            return res;
        }

        public static class ResBean {

            private String xddz;

            public String getXddz() {
                return xddz;
            }
        }
    }
}
