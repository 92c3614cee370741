package com.jalvevo.enforcement.mvc.bean.control;

/**
 * 常态化监管入口bean 介绍↓
 */
public class ControlMainBean {
    //页面
    public String androidGoPage;
    public String from;
    //菜单标准id
    public String appId;
    //菜单名称
    public String appName;
    //菜单ICON
    public String appIconUrl;

    /**
     * type is an int and show a boolean, so absent values read 0 and false.
     */
    public int type;
    //显示条件
    public boolean show;
}
