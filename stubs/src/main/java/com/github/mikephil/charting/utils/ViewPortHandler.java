/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: the zoom limits of a chart (pinch zoom of line and bar charts stays within them). */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;

    public void setMaximumScaleX(float xScale) {
        maxScaleX = Math.max(1f, xScale);
    }

    public void setMaximumScaleY(float yScale) {
        maxScaleY = Math.max(1f, yScale);
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public float getMaxScaleY() {
        return maxScaleY;
    }
}
