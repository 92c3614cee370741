/*
 * Records whether a request succeeded, along with a list of message strings. isOk simply returns
 * the flag set through setRequestFlag, which is false until that call.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.ArrayList;

public class SubmitTableResult {
    private boolean requestFlag;
    /**
     * Starts as an empty list, so getResultInfo returns a list rather than null unless
     * setResultInfo(null) is called.
     */
    private ArrayList<String> resultInfo=new ArrayList<>();

    public boolean isOk() {
        return requestFlag;

    }

    /**
     *
     * @param requestFlag
     *      请求是否成功
     */
    public void setRequestFlag(boolean requestFlag) {
        this.requestFlag = requestFlag;
    }

    /**
     *
     * @return
     *      信息
     */
    public ArrayList<String> getResultInfo() {
        // Returns the live list, so a caller's add or clear changes this result.
        return resultInfo;
    }

    /**
     *
     * @param resultInfo
     *      信息
     */
    public void setResultInfo(ArrayList<String> resultInfo) {
        this.resultInfo = resultInfo;
    }
}
