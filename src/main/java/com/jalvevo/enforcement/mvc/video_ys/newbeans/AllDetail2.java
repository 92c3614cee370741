/*
 * The same seven-part holder as AllDetail, but with only the full constructor, so every field,
 * shopXh included, is supplied at creation. The setters can still replace any part afterwards, and
 * nothing here checks or combines the values.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import com.jalvevo.enforcement.mvc.video_ys.bean.YouhuihuodongBean;

public class AllDetail2 {


    private NewShopDetail baseDetailInfo;
    private NewShopComment shopComment;
    private NewShopSafe shopSafe;
    private NewGongyinglaiyuan gongyinglaiyuan;
    private NewCaipin newCaipin;
    private YouhuihuodongBean youhuihuodongBean;
    private NewShopXh shopXh;


    /**
     * Arguments are stored exactly as passed with no null checks, so a request that produced no
     * result can leave its field null.
     */
    public AllDetail2(NewShopDetail baseDetailInfo, NewShopComment shopComment, NewShopSafe shopSafe, NewGongyinglaiyuan gongyinglaiyuan, NewCaipin newCaipin, YouhuihuodongBean youhuihuodongBean,NewShopXh newShopXh) {
        this.baseDetailInfo = baseDetailInfo;
        this.shopComment = shopComment;
        this.shopSafe = shopSafe;
        this.gongyinglaiyuan = gongyinglaiyuan;
        this.newCaipin = newCaipin;
        this.youhuihuodongBean = youhuihuodongBean;
        this.shopXh=newShopXh;
    }


    /**
     * Null only if null was passed to the constructor or to setShopXh.
     */
    public NewShopXh getShopXh() {
        return shopXh;
    }

    public void setShopXh(NewShopXh shopXh) {
        this.shopXh = shopXh;
    }

    public YouhuihuodongBean getYouhuihuodongBean() {
        return youhuihuodongBean;
    }

    public void setYouhuihuodongBean(YouhuihuodongBean youhuihuodongBean) {
        this.youhuihuodongBean = youhuihuodongBean;
    }

    public NewCaipin getNewCaipin() {
        return newCaipin;
    }

    public void setNewCaipin(NewCaipin newCaipin) {
        this.newCaipin = newCaipin;
    }

    public NewGongyinglaiyuan getGongyinglaiyuan() {
        return gongyinglaiyuan;
    }

    public void setGongyinglaiyuan(NewGongyinglaiyuan gongyinglaiyuan) {
        this.gongyinglaiyuan = gongyinglaiyuan;
    }

    public NewShopSafe getShopSafe() {
        return shopSafe;
    }

    public void setShopSafe(NewShopSafe shopSafe) {
        this.shopSafe = shopSafe;
    }

    public NewShopDetail getBaseDetailInfo() {
        return baseDetailInfo;
    }

    public void setBaseDetailInfo(NewShopDetail baseDetailInfo) {
        this.baseDetailInfo = baseDetailInfo;
    }

    public NewShopComment getShopComment() {
        return shopComment;
    }

    public void setShopComment(NewShopComment shopComment) {
        this.shopComment = shopComment;
    }

    /**
     * The output starts with "AllDetail{" rather than this class's name, so log lines from the two
     * holders look alike. It includes shopXh but leaves out newCaipin and youhuihuodongBean.
     */
    @Override
    public String toString() {
        return "AllDetail{" +
                "baseDetailInfo=" + baseDetailInfo +
                ", shopComment=" + shopComment +
                ", shopSafe=" + shopSafe +
                ", gongyinglaiyuan=" + gongyinglaiyuan +
                ", shopXh=" + shopXh +
                '}';
    }
}
