/*
 * Holds one name/value checkbox option for the scan screen, with choose and textChoose flags and
 * an optional child list. Only the five-argument constructor sets fatherPosition; the
 * four-argument one leaves it at 0. Neither constructor sets id or list, which stay null until
 * assigned.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import java.util.List;

/**
 * 功能：配置扫描界面的复选框信息等
 */

public class FarmLotCheckboxEntity {
    public String name;
    public String value;

    public String id;
    public boolean choose;
    public boolean textChoose;

    public int fatherPosition;
    public List<FarmLotCheckboxEntity> list;

    public FarmLotCheckboxEntity(String name, String value, boolean choose, boolean textChoose) {
        this.name = name;
        this.value = value;
        this.choose = choose;
        this.textChoose = textChoose;
    }

    public FarmLotCheckboxEntity(String name, String value, boolean choose, boolean textChoose, int fatherPosition) {
        this.name = name;
        this.value = value;
        this.choose = choose;
        this.textChoose = textChoose;
        this.fatherPosition = fatherPosition;
    }
}
