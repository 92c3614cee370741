/*
 * Copies the source into a new ARGB_8888 bitmap of the same size, painted through a clamped bitmap
 * shader as one rounded rectangle, so everything outside the rounded corners stays transparent.
 */
package com.jalvevo.enforcement.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the picture's corners by the given radius in pixels.
 */
public class PicassoRoundTransform implements Transformation {
    private final int radius;

    public PicassoRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects a transformation that returns a different bitmap to recycle the source
        // itself.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // The radius is part of the key, so Picasso caches the results for different radii
        // separately.
        return "round(" + radius + ")";
    }
}
