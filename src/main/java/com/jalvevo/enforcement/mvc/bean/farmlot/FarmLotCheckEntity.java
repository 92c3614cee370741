/*
 * Holds one page of the market inspection list: total, errMessage and terminalExistFlag plus
 * listObject, whose FarmCheckBean items fastjson fills by the annotated key names.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：农贸市场列表
 */

public class FarmLotCheckEntity implements Serializable {

    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "listObject")
    public List<FarmCheckBean> listObject;


}
