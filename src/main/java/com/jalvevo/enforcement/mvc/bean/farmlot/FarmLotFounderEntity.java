/*
 * Holds one paged response deserialized by fastjson: an error message, a terminal flag, a total
 * count and a list of FarmLotEntity records.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class FarmLotFounderEntity implements Serializable{

    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "listObject")
    public List<FarmLotEntity> listObject;

}
