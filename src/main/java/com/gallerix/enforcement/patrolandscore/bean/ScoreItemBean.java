/*
 * Mutable scoring item with the same three fields as ScoreCodeListResult.DataBean; its setters let
 * an item be built one field at a time.
 */
package com.gallerix.enforcement.patrolandscore.bean;

/**
 * A scoring item as listed on the score-entry screen.
 */
public class ScoreItemBean {
    private String code;
    private String content;
    /**
     * Stays 0 until setScore is called.
     */
    private int score;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public int getScore() {
        return score;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
