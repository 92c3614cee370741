/*
 * Plain holder for one error report; all fields are public and start null or zero.
 */
package com.gallerix.base.bug;

public class BugLogEntity {
    /**
     * 错误类型
     */
    public String errorType;
    /**
     * 该错误的描述
     */
    public String errorDescription;
    /**
     * 1，java崩溃。2接口请求异常，3逻辑出现问题
     */
    public int typeCode;
}
