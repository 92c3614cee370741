/*
 * Models a user profile that Gson reads from JSON, that LitePal stores because the class extends
 * DataSupport, and that Android components pass to each other as a Parcelable. The JSON key "id"
 * lands in the userId field, which the getId and setId pair exposes. Writing to a parcel and
 * reading from one both walk the fields in one fixed order: an int first, then twenty-eight
 * strings, then the address list. The two sides must stay in step. Addresses are plain
 * Serializable entries, so they travel inside the parcel through Java serialization.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Inheriting from DataSupport gives this class LitePal's save and query methods. The Parcelable
 * contract is met by writeToParcel, the Parcel constructor and the static CREATOR.
 */
public class LoginResultBean extends DataSupport implements Parcelable {

    /**
     * Gson fills this field from the JSON key "id", so the Java name can differ from the wire
     * name; without the annotation Gson would look for "userId" instead.
     */
    @SerializedName("id")
    private String userId;               //用户id
    private int createuser;               //创建人
    private String username;              //姓名
    private String createtime;            //创建时间
    private String uname;                 //用户名
    private String loginaccount;
    private String pwd;                   //密码
    private String mobile;                //手机
    private String carttype;              //证件类型
    private String cartno;                //证件号码
    private String sex;                   //性别
    private String headimg;               //头像
    private String email;                 //邮箱
    private String alipayopenid;          //支付宝id
    private String sinaopenid;            //新浪id
    private String wxopenid;              //微信id
    private String uuid;                  //机器唯一标示
    private String logintime;             //登录时间
    private String autograph;             //签章
    private String zsname;
    private String sfzyxq;
    private String positive;
    private String otherside;
    private String facepath;
    private String province;              //省份
    private String city;                  //城市
    private String district;              //区域
    private String signature;             //用户签章
    private String token;                 //用户token
    /**
     * Each element is an AddressBean. After a parcel round trip this is a new ArrayList, and a
     * null list comes back empty rather than null.
     */
    private List<AddressBean> address;    //收货地址

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCreateuser() {
        return createuser;
    }

    public void setCreateuser(int createuser) {
        this.createuser = createuser;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Exposes userId under the name id, matching the JSON key rather than the field name.
     */
    public String getId() {
        return userId;
    }

    public void setId(String userId) {
        this.userId = userId;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getLoginaccount() {
        return loginaccount;
    }

    public void setLoginaccount(String loginaccount) {
        this.loginaccount = loginaccount;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCarttype() {
        return carttype;
    }

    public void setCarttype(String carttype) {
        this.carttype = carttype;
    }

    public String getCartno() {
        return cartno;
    }

    public void setCartno(String cartno) {
        this.cartno = cartno;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAlipayopenid() {
        return alipayopenid;
    }

    public void setAlipayopenid(String alipayopenid) {
        this.alipayopenid = alipayopenid;
    }

    public String getSinaopenid() {
        return sinaopenid;
    }

    public void setSinaopenid(String sinaopenid) {
        this.sinaopenid = sinaopenid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    public String getSfzyxq() {
        return sfzyxq;
    }

    public void setSfzyxq(String sfzyxq) {
        this.sfzyxq = sfzyxq;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getOtherside() {
        return otherside;
    }

    public void setOtherside(String otherside) {
        this.otherside = otherside;
    }

    public String getFacepath() {
        return facepath;
    }

    public void setFacepath(String facepath) {
        this.facepath = facepath;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * public one is what lets code, including reflective libraries, create a blank instance.
     */
    public LoginResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.createuser);
        dest.writeString(this.username);
        dest.writeString(this.createtime);
        // userId is written fourth, after createtime, not first as in the field list, and the
        // constructor reads it at the same position.
        dest.writeString(this.userId);
        dest.writeString(this.uname);
        dest.writeString(this.loginaccount);
        dest.writeString(this.pwd);
        dest.writeString(this.mobile);
        dest.writeString(this.carttype);
        dest.writeString(this.cartno);
        dest.writeString(this.sex);
        dest.writeString(this.headimg);
        dest.writeString(this.email);
        dest.writeString(this.alipayopenid);
        dest.writeString(this.sinaopenid);
        dest.writeString(this.wxopenid);
        dest.writeString(this.uuid);
        dest.writeString(this.logintime);
        dest.writeString(this.autograph);
        dest.writeString(this.zsname);
        dest.writeString(this.sfzyxq);
        dest.writeString(this.positive);
        dest.writeString(this.otherside);
        dest.writeString(this.facepath);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.signature);
        dest.writeString(this.token);
        // AddressBean is Serializable but not Parcelable, so each element is written with Java
        // serialization inside the parcel.
        dest.writeList(this.address);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Moving one line on either side
     * shifts every later value; for example, swapping the username and createtime reads would put
     * the creation time into username without any error.
     */
    protected LoginResultBean(Parcel in) {
        this.createuser = in.readInt();
        this.username = in.readString();
        this.createtime = in.readString();
        this.userId = in.readString();
        this.uname = in.readString();
        this.loginaccount = in.readString();
        this.pwd = in.readString();
        this.mobile = in.readString();
        this.carttype = in.readString();
        this.cartno = in.readString();
        this.sex = in.readString();
        this.headimg = in.readString();
        this.email = in.readString();
        this.alipayopenid = in.readString();
        this.sinaopenid = in.readString();
        this.wxopenid = in.readString();
        this.uuid = in.readString();
        this.logintime = in.readString();
        this.autograph = in.readString();
        this.zsname = in.readString();
        this.sfzyxq = in.readString();
        this.positive = in.readString();
        this.otherside = in.readString();
        this.facepath = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.signature = in.readString();
        this.token = in.readString();
        // readList appends into the list it is given, so a fresh list is created first.
        this.address = new ArrayList<AddressBean>();
        // AddressBean's class loader is used to resolve the serialized element class when reading.
        in.readList(this.address, AddressBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name and type.
     */
    public static final Parcelable.Creator<LoginResultBean> CREATOR = new Parcelable.Creator<LoginResultBean>() {
        @Override
        public LoginResultBean createFromParcel(Parcel source) {
            return new LoginResultBean(source);
        }

        @Override
        public LoginResultBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for when a typed array of this
            // class is needed.
            return new LoginResultBean[size];
        }
    };

    /**
     * Serializable with no serialVersionUID declared, so the computed id changes when fields
     * change; its id and user are ints, while the outer userId is a String.
     */
    public static class AddressBean implements Serializable {

        private int createuser;
        private String username;
        private String createtime;
        private int id;
        private String receiver;
        private int user;
        private String mobile;
        private String detailaddress;
        private String isfirst;
        private String postno;

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public int getUser() {
            return user;
        }

        public void setUser(int user) {
            this.user = user;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDetailaddress() {
            return detailaddress;
        }

        public void setDetailaddress(String detailaddress) {
            this.detailaddress = detailaddress;
        }

        public String getIsfirst() {
            return isfirst;
        }

        public void setIsfirst(String isfirst) {
            this.isfirst = isfirst;
        }

        public String getPostno() {
            return postno;
        }

        public void setPostno(String postno) {
            this.postno = postno;
        }
    }
}
