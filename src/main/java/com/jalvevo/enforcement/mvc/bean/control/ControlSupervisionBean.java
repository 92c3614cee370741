package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;
import java.util.List;

/** A supervision-group member or leader; the leader bean carries the group (rowData) when posted to saveTeam. */
public class ControlSupervisionBean implements Serializable {
    public String id;
    public String idSecKey;
    public String cadreid;
    public String userid;
    public String username;
    public String leadname;
    public String phone;
    public String position;
    public String orgid;
    public String uuid;
    public String supervisename;
    public String supervisedate;
    public String superviseenddate;
    public List<ControlSupervisionBean> rowData;

    public ControlSupervisionBean(String leadname, String phone, String position) {
        this.leadname = leadname;
        this.username = leadname;
        this.phone = phone;
        this.position = position;
    }

    /** A member added on the screen, found again by its uuid. */
    public ControlSupervisionBean(String leadname, String phone, String position, String uuid) {
        this(leadname, phone, position);
        this.uuid = uuid;
    }

    /** A member loaded from the server. */
    public ControlSupervisionBean(String leadname, String phone, String position, String id, String idSecKey) {
        this(leadname, phone, position);
        this.id = id;
        this.idSecKey = idSecKey;
    }

    /** A member picked among the cadres: cadreid is the cadre's id. */
    public ControlSupervisionBean(String leadname, String phone, String position, String cadreid, String idSecKey, String id) {
        this(leadname, phone, position, id, idSecKey);
        this.cadreid = cadreid;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }
}
