/*
 * Holds the reply to ColdChainAPI.coldchainCheck: a numeric code, terminalExistFlag and
 * errMessage, which stay 0, false and null until set.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

public class ColdChainCheckResult {
	private int code;

	private boolean terminalExistFlag;

	private String errMessage;

	public void setCode(int code){
		this.code = code;
	}
	public int getCode(){
		return this.code;
	}

	public boolean isTerminalExistFlag() {
		return terminalExistFlag;
	}

	public void setTerminalExistFlag(boolean terminalExistFlag) {
		this.terminalExistFlag = terminalExistFlag;
	}

	public String getErrMessage() {
		return errMessage;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
}
