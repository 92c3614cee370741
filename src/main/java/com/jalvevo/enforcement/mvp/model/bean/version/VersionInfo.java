/*
 * Holds version details, a name, a path, a size and a description, all as Strings behind
 * camel-case accessors.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

public class VersionInfo {

    /**
     * Accessor names such as getVersionName differ from the upper-case field names, so field-based
     * and accessor-based mapping see different keys.
     */
    private String VERSIONNAME;// 版本名字
    private String appPath;// 下载地址
    /**
     * Kept as a String, so any size arithmetic needs parsing first.
     */
    private String APPSIZE;// 安装包大小
    private String DESCRIPTION;// 版本介绍

    public String getVersionName() {
        return VERSIONNAME;
    }

    public void setVersionName(String versionName) {
        this.VERSIONNAME = versionName;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getAppSize() {
        return APPSIZE;
    }

    public void setAppSize(String appSize) {
        this.APPSIZE = appSize;
    }

    public String getDescription() {
        return DESCRIPTION;
    }

    public void setDescription(String description) {
        this.DESCRIPTION = description;
    }

}
