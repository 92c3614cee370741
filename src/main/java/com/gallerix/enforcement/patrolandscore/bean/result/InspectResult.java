package com.gallerix.enforcement.patrolandscore.bean.result;

import java.util.ArrayList;

/**
 * resultInfo starts empty, not null. The getter returns the live list, so a caller's edits change
 * this object.
 */
public class InspectResult {
    private boolean requestFlag;
    private ArrayList<String> resultInfo = new ArrayList<>();

    public boolean isRequestFlag() {
        return requestFlag;
    }

    public void setRequestFlag(boolean requestFlag) {
        this.requestFlag = requestFlag;
    }

    public ArrayList<String> getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ArrayList<String> resultInfo) {
        this.resultInfo = resultInfo;
    }
}
