/*
 * Models the detail of one goods entry as five parts: the goods record in food, a disinfect
 * record, and three licence records in cuslic, lic and ncolic. The outer class only stores and
 * returns these parts and never checks or combines them, so a reader fetches each part through its
 * getter and then reads its fields. The licence and disinfect parts carry one shared field set:
 * picture path, licence name, number, type and expiry. The barcode, lotnumber and mdsename keys
 * appear on every part. All dates and times are kept as unparsed Strings.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

/**
 * Every part starts as null, and any of them may still be null after filling, so check getFood,
 * getDisinfect and each licence getter before reading its fields.
 */
public class ColdChainFoodDetail {

	/**
	 * cuslic, lic and ncolic are all declared as LicBean, so one routine that reads a LicBean can
	 * display any of the three.
	 */
	private LicBean cuslic;
	private DisinfectBean disinfect;
	private FoodBean food;
	private LicBean lic;
	private LicBean ncolic;

	public LicBean getNcolic() {
		return ncolic;
	}

	public void setNcolic(LicBean ncolic) {
		this.ncolic = ncolic;
	}

	public LicBean getCuslic() {
		return cuslic;
	}

	public void setCuslic(LicBean cuslic) {
		this.cuslic = cuslic;
	}

	public LicBean getLic() {
		return lic;
	}

	public void setLic(LicBean lic) {
		this.lic = lic;
	}

	public DisinfectBean getDisinfect() {
		return disinfect;
	}

	public void setDisinfect(DisinfectBean disinfect) {
		this.disinfect = disinfect;
	}

	public FoodBean getFood() {
		return food;
	}

	public void setFood(FoodBean food) {
		this.food = food;
	}

	/**
	 * Holds the goods record. Its barcode, lotnumber, buyorsale and supplyregno match the form
	 * fields that ColdChainAPI.getEnterInfo takes, so a FoodBean can supply those arguments
	 * directly.
	 */
	public static class FoodBean {
		/**
		 * createtime, savedate and regdate are Strings kept as received. Ordering or comparing
		 * them is textual unless the caller parses them first.
		 */
		private String createtime;
		/**
		 * id is the only long in this file. Every other id here and in the nested parts is an int,
		 * so a value above 2147483647 fits only in this field.
		 */
		private long id;
		private String brand;
		private String savedate;
		private String proadd;
		private int reportid;
		private String typespf;
		private String lotnumber;
		private String barcode;
		private String unit;
		private String regno;
		private String ncovtype;
		private String buyorsale;
		private String accounttype;
		/**
		 * userid is an int here, but ColdChainAPI takes userid as a String, so it must be
		 * converted before a call; for example, String.valueOf(12) gives "12".
		 */
		private int userid;
		private String supplyregno;
		private String mdsename;
		private int ncovid;
		/**
		 * quan is a double, so fractional amounts such as 2.5 are kept. Like any binary floating
		 * value, a decimal such as 0.1 may not be stored exactly.
		 */
		private double quan;
		private String regdate;
		private String fromtype;
		/**
		 * isvalid is a String, not a boolean, so it must be tested with equals against whatever
		 * marker the server sends; == on Strings compares references.
		 */
		private String isvalid;
		private String supplyenter;
		private int customsid;
		/**
		 * orgid is an int here, while ColdChainAPI passes orgid and orgcode as Strings, so values
		 * moving between them need converting.
		 */
		private int orgid;
		private int xdjlid;
		/**
		 * idSecKey is carried as an opaque String, and this class never reads or changes it.
		 */
		private String idSecKey;
		private String entername;

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setId(long id) {
			this.id = id;
		}

		public long getId() {
			return id;
		}

		public void setBrand(String brand) {
			this.brand = brand;
		}

		public String getBrand() {
			return brand;
		}

		public void setSavedate(String savedate) {
			this.savedate = savedate;
		}

		public String getSavedate() {
			return savedate;
		}

		public void setProadd(String proadd) {
			this.proadd = proadd;
		}

		public String getProadd() {
			return proadd;
		}

		public void setReportid(int reportid) {
			this.reportid = reportid;
		}

		public int getReportid() {
			return reportid;
		}

		public void setTypespf(String typespf) {
			this.typespf = typespf;
		}

		public String getTypespf() {
			return typespf;
		}

		public void setLotnumber(String lotnumber) {
			this.lotnumber = lotnumber;
		}

		public String getLotnumber() {
			return lotnumber;
		}

		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}

		public String getBarcode() {
			return barcode;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getUnit() {
			return unit;
		}

		public void setRegno(String regno) {
			this.regno = regno;
		}

		public String getRegno() {
			return regno;
		}

		public void setNcovtype(String ncovtype) {
			this.ncovtype = ncovtype;
		}

		public String getNcovtype() {
			return ncovtype;
		}

		public void setBuyorsale(String buyorsale) {
			this.buyorsale = buyorsale;
		}

		public String getBuyorsale() {
			return buyorsale;
		}

		public void setAccounttype(String accounttype) {
			this.accounttype = accounttype;
		}

		public String getAccounttype() {
			return accounttype;
		}

		public void setUserid(int userid) {
			this.userid = userid;
		}

		public int getUserid() {
			return userid;
		}

		public void setSupplyregno(String supplyregno) {
			this.supplyregno = supplyregno;
		}

		public String getSupplyregno() {
			return supplyregno;
		}

		public void setMdsename(String mdsename) {
			this.mdsename = mdsename;
		}

		public String getMdsename() {
			return mdsename;
		}

		public void setNcovid(int ncovid) {
			this.ncovid = ncovid;
		}

		public int getNcovid() {
			return ncovid;
		}

		public void setQuan(double quan) {
			this.quan = quan;
		}

		public double getQuan() {
			return quan;
		}

		public void setRegdate(String regdate) {
			this.regdate = regdate;
		}

		public String getRegdate() {
			return regdate;
		}

		public void setFromtype(String fromtype) {
			this.fromtype = fromtype;
		}

		public String getFromtype() {
			return fromtype;
		}

		public void setIsvalid(String isvalid) {
			this.isvalid = isvalid;
		}

		public String getIsvalid() {
			return isvalid;
		}

		public void setSupplyenter(String supplyenter) {
			this.supplyenter = supplyenter;
		}

		public String getSupplyenter() {
			return supplyenter;
		}

		public void setCustomsid(int customsid) {
			this.customsid = customsid;
		}

		public int getCustomsid() {
			return customsid;
		}

		public void setOrgid(int orgid) {
			this.orgid = orgid;
		}

		public int getOrgid() {
			return orgid;
		}

		public void setXdjlid(int xdjlid) {
			this.xdjlid = xdjlid;
		}

		public int getXdjlid() {
			return xdjlid;
		}

		public void setIdSecKey(String idSecKey) {
			this.idSecKey = idSecKey;
		}

		public String getIdSecKey() {
			return idSecKey;
		}

		public void setEntername(String entername) {
			this.entername = entername;
		}

		public String getEntername() {
			return entername;
		}

	}

	/**
	 * Holds the disinfect record. Its fields match LicBean one for one, but it is a separate
	 * class, so code written for LicBean cannot accept it without copying the values across.
	 */
	public static class DisinfectBean {
		private int id;
		/**
		 * picpath is stored as received, and this class does not resolve it against any base URL.
		 */
		private String picpath;
		private String isvalid;
		private String lotnumber;
		private String licname;
		/**
		 * licexpiry is an unparsed String, so an expiry check has to parse it first.
		 */
		private String licexpiry;
		private String barcode;
		private String mdsename;
		private String lictype;
		private String licno;
		private String createtime;
		/**
		 * userid is an int, unlike the String userid in ColdChainComListBean rows.
		 */
		private int userid;
		private String idSecKey;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public void setPicpath(String picpath) {
			this.picpath = picpath;
		}

		public String getPicpath() {
			return picpath;
		}

		public void setIsvalid(String isvalid) {
			this.isvalid = isvalid;
		}

		public String getIsvalid() {
			return isvalid;
		}

		public void setLotnumber(String lotnumber) {
			this.lotnumber = lotnumber;
		}

		public String getLotnumber() {
			return lotnumber;
		}

		public void setLicname(String licname) {
			this.licname = licname;
		}

		public String getLicname() {
			return licname;
		}

		public void setLicexpiry(String licexpiry) {
			this.licexpiry = licexpiry;
		}

		public String getLicexpiry() {
			return licexpiry;
		}

		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}

		public String getBarcode() {
			return barcode;
		}

		public void setMdsename(String mdsename) {
			this.mdsename = mdsename;
		}

		public String getMdsename() {
			return mdsename;
		}

		public void setLictype(String lictype) {
			this.lictype = lictype;
		}

		public String getLictype() {
			return lictype;
		}

		public void setLicno(String licno) {
			this.licno = licno;
		}

		public String getLicno() {
			return licno;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setUserid(int userid) {
			this.userid = userid;
		}

		public int getUserid() {
			return userid;
		}

		public void setIdSecKey(String idSecKey) {
			this.idSecKey = idSecKey;
		}

		public String getIdSecKey() {
			return idSecKey;
		}

	}

	/**
	 * The type of cuslic, lic and ncolic. Its thirteen fields start as null or 0 until filled.
	 */
	public static class LicBean {
		private int id;
		private String picpath;
		private String isvalid;
		private String lotnumber;
		private String licname;
		/**
		 * licexpiry stays a String, and no expiry logic exists here.
		 */
		private String licexpiry;
		private String barcode;
		private String mdsename;
		private String lictype;
		private String licno;
		private String createtime;
		/**
		 * userid is an int, so an absent value reads as 0.
		 */
		private int userid;
		private String idSecKey;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public void setPicpath(String picpath) {
			this.picpath = picpath;
		}

		public String getPicpath() {
			return picpath;
		}

		public void setIsvalid(String isvalid) {
			this.isvalid = isvalid;
		}

		public String getIsvalid() {
			return isvalid;
		}

		public void setLotnumber(String lotnumber) {
			this.lotnumber = lotnumber;
		}

		public String getLotnumber() {
			return lotnumber;
		}

		public void setLicname(String licname) {
			this.licname = licname;
		}

		public String getLicname() {
			return licname;
		}

		public void setLicexpiry(String licexpiry) {
			this.licexpiry = licexpiry;
		}

		public String getLicexpiry() {
			return licexpiry;
		}

		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}

		public String getBarcode() {
			return barcode;
		}

		public void setMdsename(String mdsename) {
			this.mdsename = mdsename;
		}

		public String getMdsename() {
			return mdsename;
		}

		public void setLictype(String lictype) {
			this.lictype = lictype;
		}

		public String getLictype() {
			return lictype;
		}

		public void setLicno(String licno) {
			this.licno = licno;
		}

		public String getLicno() {
			return licno;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setUserid(int userid) {
			this.userid = userid;
		}

		public int getUserid() {
			return userid;
		}

		public void setIdSecKey(String idSecKey) {
			this.idSecKey = idSecKey;
		}

		public String getIdSecKey() {
			return idSecKey;
		}

	}

	/**
	 * Has the same thirteen fields as LicBean. The cuslic field above is declared as LicBean, so
	 * data read into cuslic arrives as a LicBean, not as this type.
	 */
	public static class CuslicBean {
		private int id;
		private String picpath;
		private String isvalid;
		private String lotnumber;
		private String licname;
		private String licexpiry;
		private String barcode;
		private String mdsename;
		private String lictype;
		private String licno;
		private String createtime;
		/**
		 * userid is an int, as in LicBean, so converting between the two needs no change of type.
		 */
		private int userid;
		private String idSecKey;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public void setPicpath(String picpath) {
			this.picpath = picpath;
		}

		public String getPicpath() {
			return picpath;
		}

		public void setIsvalid(String isvalid) {
			this.isvalid = isvalid;
		}

		public String getIsvalid() {
			return isvalid;
		}

		public void setLotnumber(String lotnumber) {
			this.lotnumber = lotnumber;
		}

		public String getLotnumber() {
			return lotnumber;
		}

		public void setLicname(String licname) {
			this.licname = licname;
		}

		public String getLicname() {
			return licname;
		}

		public void setLicexpiry(String licexpiry) {
			this.licexpiry = licexpiry;
		}

		public String getLicexpiry() {
			return licexpiry;
		}

		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}

		public String getBarcode() {
			return barcode;
		}

		public void setMdsename(String mdsename) {
			this.mdsename = mdsename;
		}

		public String getMdsename() {
			return mdsename;
		}

		public void setLictype(String lictype) {
			this.lictype = lictype;
		}

		public String getLictype() {
			return lictype;
		}

		public void setLicno(String licno) {
			this.licno = licno;
		}

		public String getLicno() {
			return licno;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setUserid(int userid) {
			this.userid = userid;
		}

		public int getUserid() {
			return userid;
		}

		public void setIdSecKey(String idSecKey) {
			this.idSecKey = idSecKey;
		}

		public String getIdSecKey() {
			return idSecKey;
		}

	}

	/**
	 * Has the same thirteen fields as LicBean. The ncolic field above is declared as LicBean, so
	 * ncolic data arrives as a LicBean, not as this type.
	 */
	public static class NcolicBean {
		/**
		 * id is an int here, while FoodBean.id is a long, so matching a licence id against a goods
		 * id needs a widening cast.
		 */
		private int id;
		private String picpath;
		private String isvalid;
		private String lotnumber;
		private String licname;
		/**
		 * licexpiry is an unparsed String, so comparing two expiries is textual unless they are
		 * parsed first.
		 */
		private String licexpiry;
		private String barcode;
		private String mdsename;
		private String lictype;
		private String licno;
		private String createtime;
		/**
		 * userid is an int and reads as 0 when the value is missing.
		 */
		private int userid;
		/**
		 * idSecKey is kept as an opaque String, as in the other parts.
		 */
		private String idSecKey;

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public void setPicpath(String picpath) {
			this.picpath = picpath;
		}

		public String getPicpath() {
			return picpath;
		}

		public void setIsvalid(String isvalid) {
			this.isvalid = isvalid;
		}

		public String getIsvalid() {
			return isvalid;
		}

		public void setLotnumber(String lotnumber) {
			this.lotnumber = lotnumber;
		}

		public String getLotnumber() {
			return lotnumber;
		}

		public void setLicname(String licname) {
			this.licname = licname;
		}

		public String getLicname() {
			return licname;
		}

		public void setLicexpiry(String licexpiry) {
			this.licexpiry = licexpiry;
		}

		public String getLicexpiry() {
			return licexpiry;
		}

		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}

		public String getBarcode() {
			return barcode;
		}

		public void setMdsename(String mdsename) {
			this.mdsename = mdsename;
		}

		public String getMdsename() {
			return mdsename;
		}

		public void setLictype(String lictype) {
			this.lictype = lictype;
		}

		public String getLictype() {
			return lictype;
		}

		public void setLicno(String licno) {
			this.licno = licno;
		}

		public String getLicno() {
			return licno;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setUserid(int userid) {
			this.userid = userid;
		}

		public int getUserid() {
			return userid;
		}

		public void setIdSecKey(String idSecKey) {
			this.idSecKey = idSecKey;
		}

		public String getIdSecKey() {
			return idSecKey;
		}

	}
}
