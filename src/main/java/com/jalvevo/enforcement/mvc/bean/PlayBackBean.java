/*
 * Holds a paged result: success and msg, plus a DataBean with page numbers, totals and a list of
 * RecordsBean entries carrying times, format, size, storage and URL fields.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class PlayBackBean {

    public boolean success;
    private DataBean data;
    public String msg;

    /**
     * Creates and stores an empty DataBean when none is set, so this never returns null; its
     * numbers then read 0 and records reads null.
     */
    public DataBean getData() {
        if(data == null){
            data = new DataBean();
        }
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String requestId;
        public int pageNum;
        public int pageSize;
        public int totalCount;
        public int pageCount;
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String id;
            public String startTime;
            public String endTime;
            public String fileFormat;
            public String type;
            public int width;
            public int height;
            public String ossEndpoint;
            public String ossObject;
            public String ossBucket;
            public String url;
            public String bizUrl;
        }
    }
}
