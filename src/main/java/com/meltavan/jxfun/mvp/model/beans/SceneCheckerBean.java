/*
 * Serializable pair of public string fields with no accessors or checks.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;

//现场检查员或核查员
public class SceneCheckerBean implements Serializable{

    public String checkerNo;
    public String checkerName;
}
