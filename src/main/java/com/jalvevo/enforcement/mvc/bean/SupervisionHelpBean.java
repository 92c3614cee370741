/*
 * Pairs a title with content; the constructor sets those two, and position stays 0 until assigned.
 */
package com.jalvevo.enforcement.mvc.bean;

public class SupervisionHelpBean {
    public String title;
    public String content;
    public int position;
    public SupervisionHelpBean(String title,String content){
        this.title=title;
        this.content=content;
    }
}
