/*
 * Holds a fastjson-mapped list of feedback entries, each with String fields named as in their
 * JSONField annotations, plus the usual terminalExistFlag and errMessage.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ControlFeedbackListBean implements Serializable {
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "listObject")
    public List<ListObjectEntity> listObject;

    public static class ListObjectEntity implements Serializable {
        @JSONField(name = "bbentname")
        public String bbentname;
        @JSONField(name = "bbsupid")
        public String bbsupid;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "othertext")
        public String othertext;//指导意见
        @JSONField(name = "pclnid")
        public String pclnid;
        @JSONField(name = "pclnname")
        public String pclnname;//联络员
        @JSONField(name = "pclnphone")
        public String pclnphone;
        @JSONField(name = "pclnposition")
        public String pclnposition;

        /**
         * Unlike the other fields, it has no JSONField annotation and relies on default name
         * matching.
         */
        public String supervisedate;
    }
}
