package com.jalvevo.enforcement.mvc.bean.report;

//选择 省、市、县、镇 的类
public class MonthlyChoose {
    /**
     * Selected index at each level. All four start at 0, the first entry.
     */
    public int provincePosition = 0;//省
    public int cityPosition = 0;//市
    public int countryPosition = 0;//县
    public int townPosition = 0;//镇
}
