package com.jalvevo.enforcement.mvp.model.bean;

/**
 * One tile of the statistics strip: icon and label resources and the count shown.
 */
public class StatisticsItemEntity {

    private int iconRes;
    private int nameRes;
    private String num;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
