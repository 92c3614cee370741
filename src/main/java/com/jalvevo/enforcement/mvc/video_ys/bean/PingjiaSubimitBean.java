/*
 * A plain data holder for one rating submission. The constructor sets all seven fields, and each
 * field except dianzan-style ints and ids is a string or number with its own getter and setter.
 * The field names match the keys in the sample shown in the class comment.
 */
package com.jalvevo.enforcement.mvc.video_ys.bean;

public class PingjiaSubimitBean {

    /**
     * {
     "userid":235,
     "comment":"",
     "picpath":"",
     "optid":345,
     "optname":"checkshopqualification",
     "pingfen": 123,
     "dianzan": 0
     }
     */

    public PingjiaSubimitBean(long userid, String comment, String picpath, long optid, String optname, double pingfen, int dianzan) {
        // Values are stored as given; the constructor performs no null or range checks.
        this.userid = userid;
        this.comment = comment;
        this.picpath = picpath;
        this.optid = optid;
        this.optname = optname;
        this.pingfen = pingfen;
        this.dianzan = dianzan;
    }

    /**
     * userid and optid are long here, while ZizhiBean's record classes hold userid and id as int
     * or long, so a value may need conversion when passed between them.
     */
    private long userid;
    private String comment;
    private String picpath;
    private long optid;
    private String optname;
    /**
     * pingfen is a double, although the sample shows a whole number. Any value, including
     * negatives, is accepted by the constructor and by setPingfen.
     */
    private double pingfen;
    /**
     * dianzan is an int with no bounds, and the sample uses 0.
     */
    private int dianzan;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getDianzan() {
        return dianzan;
    }

    public void setDianzan(int dianzan) {
        this.dianzan = dianzan;
    }

    public double getPingfen() {
        return pingfen;
    }

    public void setPingfen(double pingfen) {
        this.pingfen = pingfen;
    }

    public String getOptname() {
        return optname;
    }

    public void setOptname(String optname) {
        this.optname = optname;
    }

    public long getOptid() {
        return optid;
    }

    public void setOptid(long optid) {
        this.optid = optid;
    }

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
