/*
 * Holds a paged enterprise list with the same fields and accessors as ColdChainComListBean. Its
 * row class does not implement Serializable, so writing a row to an ObjectOutputStream throws
 * NotSerializableException.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.util.List;

public class ColdChainCompanyListBean {

	/**
	 * total is stored as received and is not checked against the size of listObject.
	 */
	private int total;
	private boolean terminalExistFlag;
	private String errMessage;
	/**
	 * null until set, so callers must check it before iterating, even when total is 0.
	 */
	private List<ListObjectBean> listObject;

	public void setTotal(int total){
		this.total = total;
	}
	public int getTotal(){
		return this.total;
	}
	public void setTerminalExistFlag(boolean terminalExistFlag){
		this.terminalExistFlag = terminalExistFlag;
	}
	public boolean isTerminalExistFlag(){
		return this.terminalExistFlag;
	}
	public void setErrMessage(String errMessage){
		this.errMessage = errMessage;
	}
	public String getErrMessage(){
		return this.errMessage;
	}
	public void setListObject(List<ListObjectBean> listObject){
		this.listObject = listObject;
	}
	public List<ListObjectBean> getListObject(){
		return this.listObject;
	}

	/**
	 * Unlike ColdChainComListBean.ListObjectBean, this row type cannot be put through Java
	 * serialization.
	 */
	public static class ListObjectBean {
		private String fzr;
		private String phone;
		private String regno;
		/**
		 * outnum, innum and qtnum are ints, so a missing count reads as 0 rather than null.
		 */
		private int outnum;
		private String userid;
		private int innum;
		private int qtnum;
		private String entname;

		public String getRegno() {
			return regno;
		}

		public void setRegno(String regno) {
			this.regno = regno;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setFzr(String fzr){
			this.fzr = fzr;
		}
		public String getFzr(){
			return this.fzr;
		}
		public void setOutnum(int outnum){
			this.outnum = outnum;
		}
		public int getOutnum(){
			return this.outnum;
		}
		public void setUserid(String userid){
			this.userid = userid;
		}
		public String getUserid(){
			return this.userid;
		}
		public void setInnum(int innum){
			this.innum = innum;
		}
		public int getInnum(){
			return this.innum;
		}
		public void setQtnum(int qtnum){
			this.qtnum = qtnum;
		}
		public int getQtnum(){
			return this.qtnum;
		}

		public String getEntname() {
			return entname;
		}

		public void setEntname(String entname) {
			this.entname = entname;
		}
	}
}
