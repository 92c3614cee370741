/*
 * Groups three lists of ControlMainBean entries, and a list never assigned stays null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;
import java.util.List;

public class ControlMainListBean implements Serializable {
    public List<ControlMainBean> systemList;   //	系统配置列表
    public List<ControlMainBean> manageList;   //	日常管理列表
    public List<ControlMainBean> cadresList;    //		干部管理

}
