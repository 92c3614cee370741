/*
 * Plain data holder for one ListItemAdapter row; each constructor fills only the fields one row
 * type reads and leaves the rest null.
 */
package com.jalvevo.enforcement.mvp.ui.farmlot;

public class ListItemEntity {
    public String type;
    public String title;
    public String label;
    public String value;
    public String imgUrl;
    public String imgNo;
    /**
     * Defaults to false, so rows built without the flag use the normal colours.
     */
    public boolean change=false;

    public ListItemEntity(String type,String title){
        this.type=type;
        this.title=title;
    }

    /**
     * Three strings mean the label and value of a text row; four strings mean the label, image
     * path and image number of an image row.
     */
    public ListItemEntity(String type,String label,String value){
        this.type=type;
        this.label=label;
        this.value=value;
    }

    public ListItemEntity(String type,String label,String imgUrl,String imgNo){
        this.type=type;
        this.label=label;
        this.imgUrl=imgUrl;
        this.imgNo=imgNo;
    }

    public ListItemEntity(String type,String label,String imgUrl,String imgNo,boolean change){
        this.type=type;
        this.label=label;
        this.imgUrl=imgUrl;
        this.imgNo=imgNo;
        this.change=change;
    }

    public ListItemEntity(String type,String label,String value,boolean change){
        this.type=type;
        this.label=label;
        this.value=value;
        this.change=change;
    }

}
