/*
 * Holds one page of enterprise rows from ColdChainAPI.getComList, plus the total,
 * terminalExistFlag and errMessage sent with them.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.io.Serializable;
import java.util.List;

public class ColdChainComListBean {

	/**
	 * total is kept as received. Nothing here compares it with the size of listObject, so paging
	 * logic has to do that itself.
	 */
	private int total;
	private boolean terminalExistFlag;
	private String errMessage;
	/**
	 * Stays null until set, so a reply without rows makes getListObject return null rather than an
	 * empty list.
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
	 * Implements Serializable, so rows can go through Java serialization. Every field is a String
	 * or an int, which keeps each row serializable.
	 */
	public static class ListObjectBean implements Serializable{
		private String fzr;
		private String phone;
		private String regno;
		/**
		 * outnum, innum and qtnum are ints, so a count missing from the reply reads as 0, the same
		 * as a real zero.
		 */
		private int outnum;
		/**
		 * userid is a String here, matching the String userid parameters of ColdChainAPI, so a
		 * row's value can be passed on unchanged.
		 */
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
