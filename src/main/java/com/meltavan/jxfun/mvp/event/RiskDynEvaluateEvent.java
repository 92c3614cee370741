package com.meltavan.jxfun.mvp.event;

/**
 * Posted when a dynamic risk item is rated: the row and the points it now gives.
 */
public class RiskDynEvaluateEvent {
    private int position;
    private double score;

    public void setPosition(int position) {
        this.position = position;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
