/*
 * Holds a checkable group with an integer id and a list of child items; toggle and setChecked
 * change one flag, and the child methods read or append to the list.
 */
package com.gallerix.enforcement.patrolandscore.bean;

import java.util.ArrayList;

public class Group {

    /**
     * id : 1
     * name : 经营场所和设备的下列设施
     * checkItemInfo : [{"code":"FSJY0103001","name":"与申请材料不一致的"}]
     */

    private int id;

    private boolean isChecked;
    private ArrayList<Child> checkItemInfo;


    /**
     * Leaves the child list null, so the child methods throw NullPointerException until the list
     * is assigned.
     */
    public Group() {

    }

    /**
     * Starts unchecked with an empty child list; the name and code arguments are not stored.
     */
    public Group(String name, String code) {
        checkItemInfo = new ArrayList<>();
        isChecked = false;
    }

    @Override
    public String toString() {
        // String.valueOf never returns null, so this always gives the id in decimal, e.g. id 1
        // gives "1".
        return String.valueOf(id) == null ? "" : String.valueOf(id);
    } // 更改勾选框的状态

    public void setChecked(boolean falg) {
        isChecked = falg;
    } // 导航组勾选框的状况

    public void toggle() {
        isChecked = !isChecked;
    } // 返回导航组勾选框的布尔值

    public boolean getChecked() {
        return isChecked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    } // 增加一个子节点

    public void addChildrenItem(Child item) {
        checkItemInfo.add(item);
    } // 获取子节点个数

    public int getChildrenCount() {
        return checkItemInfo.size();
    } // 获取导航组子元素集合

    public ArrayList<Child> getChildren() {
        return checkItemInfo;
    } // 获取制定组中指定子节点的数据

    public Child getChildItem(int index) {
        return checkItemInfo.get(index);
    }

}
