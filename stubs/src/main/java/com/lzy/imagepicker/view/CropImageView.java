/* Stand-in for ImagePicker (com.lzy.imagepicker), not served by Maven Central: only the crop-frame shapes are used. */
package com.lzy.imagepicker.view;

public final class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
