/*
 * Carries an event code, a name and a choose flag, plus an optional list position and payload. The
 * three-argument constructor leaves position at 0 and data at null, so a 0 from that constructor
 * does not mark a real list item.
 */
package com.jalvevo.enforcement.mvc.bean.event;

public class CommonEvent {
    /**
     * code 事件码
     * name 事件名称
     * position 操作对应的列表Item的位置
     */
    public  int code;
    public  String name;
    public  int position;
    public Object data;

    public boolean choose;

    public CommonEvent(final int code, String name, boolean choose) {
        super();
        this.code = code;
        this.name = name;
        this.choose = choose;
    }

    public CommonEvent(int code, String name, int position, Object data,boolean choose) {
        this.code = code;
        this.name = name;
        this.position = position;
        this.data = data;
        this.choose = choose;
    }
}
