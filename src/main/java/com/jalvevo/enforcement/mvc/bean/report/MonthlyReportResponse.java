/*
 * Monthly report response holding a list of MonthlyReportBean nodes. The total is kept as a
 * String.
 */
package com.jalvevo.enforcement.mvc.bean.report;

import java.io.Serializable;
import java.util.List;

//月份报告 返回信息
public class MonthlyReportResponse implements Serializable {
    public String errMessage;
    public boolean terminalExistFlag;
    public String total;

    public List<MonthlyReportBean> listObject;

}
