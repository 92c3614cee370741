package com.jalvevo.enforcement.mvp.model.bean;

/**
 * One text drawn onto a licence image: x and y are fractions of the bitmap's width and height.
 */
public class DrawEntity {

    private String text;
    private int textSize;
    private float x;
    private float y;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
