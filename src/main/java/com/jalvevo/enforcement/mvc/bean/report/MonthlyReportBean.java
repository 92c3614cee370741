/*
 * One node in a region tree for monthly reports. Each node holds its own list of child nodes, UI
 * expand and click flags, and a status getter that returns a Chinese label.
 */
package com.jalvevo.enforcement.mvc.bean.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonthlyReportBean implements Serializable {
    public String awmarketmonthinspectioninfoId;
    public String id;
    public String orgcode;
    public String orgname;
    public String isreport;
    public String status;
    public String isshow;
    public String orgseq;
    public String pid;
    /**
     * Integer level and index fields default to 0 when absent.
     */
    public int grade;
    public int position;
    public int province;
    public int town;
    public int city;
    public int country;
    public String lat;
    public String lng;
    public String linktel;
    public String addr;
    public String state;
    public String time;

    public int checkNum;

    public int marketnum;//市场数量

    public int admissionsellernum;//入场销售者

    public int covermarketnum;//覆盖市场

    /**
     * Starts as an empty list, so child nodes can be added without a null check unless
     * deserialization replaces it.
     */
    public List<MonthlyReportBean> list = new ArrayList<>();
    /**
     * Both UI flags start false, so a new node is collapsed and unselected.
     */
    public boolean showChild = false;
    public boolean clickItem = false;


    /**
     * "0" gives the not-reported label and "1" the reported label. Anything else, including null,
     * gives the unknown label.
     */
    public String getStatus() {
        if ("0".equals(status))
            return "未上报";
        if ("1".equals(status))
            return "已上报";
        return "未知";
    }
}
