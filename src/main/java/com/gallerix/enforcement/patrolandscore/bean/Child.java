package com.gallerix.enforcement.patrolandscore.bean;

/**
 * One scoring item of a Group: {code, name}. The item picker shows it as "code name" and writes
 * the points into score when it is picked.
 */
public class Child {
    private String code;
    private String name;
    private int score;

    public String getCode() {
        return code;
    }

    /** The item description (its name). */
    public String getContent() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return code + " " + name;
    }
}
