/*
 * Pairs a market account (awfsuser) with one of its daily inspection records (listObject) from a
 * detail response.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import java.io.Serializable;

public class FarmLotCheckDetailEntity implements Serializable {

    public String errMessage;
    public Boolean terminalExistFlag;
    public FarmLotEntity awfsuser;
    public FarmLotEntity.AwdailyinspectioninfoEntity listObject;
}
