/*
 * Holds a response of a message, an integer flag and a list of video entries, exposed only as
 * public fields with no accessors.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import java.util.List;

public class VideoDetail {

    public String msg;
    public int flag;
    public List<DataBean> data;


    public static class DataBean {
        public String entpicth;
        public String id;
        public String idSecKey;
        public String serialnumber;
        /**
         * Counts and status codes are strings here, while NewShopDetail.VideolistBean types them
         * as int.
         */
        public String bindcompid;
        public String status;
        public String liulan;
        public String sortfield;
        public String groupcode;
        public String online;
        public String label;
        public String attr1;
        public String attr2;
        public String createtime;
        public String userid;
        public String entname;
        public String buytime;
        public String ipaddress;
        public String ipoutaddress;
        public String gbbm;
        public String videopic;
        public String platetype;
        public String startlang;
        public String startlat ;
        public String addr;
        public String regno;
    }
}
