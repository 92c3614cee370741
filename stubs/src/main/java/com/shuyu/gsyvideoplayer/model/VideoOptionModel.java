/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: one decoder option (category, name, value). */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final String valueString;
    private final int valueInt;
    private final boolean isInt;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueString = null;
        this.isInt = true;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueString = value;
        this.valueInt = 0;
        this.isInt = false;
    }

    /**
     * Values can be read only through this text here. The library class also offers getters for
     * each field.
     */
    @Override
    public String toString() {
        return category + ":" + name + "=" + (isInt ? String.valueOf(valueInt) : valueString);
    }
}
