package com.jalvevo.enforcement.app;

/**
 * A remembered login: name and password (both stored encoded) and the time of the last login.
 * Serialised with Gson into the "user_password_list" preference.
 */
public class LoginAccount {
    private String loginName;
    private String loginPassword;
    private String loginEndTime;

    public LoginAccount(String loginName, String loginPassword, String loginEndTime) {
        this.loginName = loginName;
        this.loginPassword = loginPassword;
        this.loginEndTime = loginEndTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setLoginEndTime(String loginEndTime) {
        this.loginEndTime = loginEndTime;
    }
}
