/*
 * Draws a text string onto a mutable copy of a bitmap, and writes a bitmap to a file through
 * Bitmap.compress. Both paths reject a null or zero-sized bitmap via isEmptyBitmap. Both may also
 * recycle the bitmap passed in, so a caller that passes recycle as true must not use that source
 * afterwards.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *  图片加水印工具类
 */

public class WatermarkUtil {

    /**
     * 添加文字水印
     *
     * @param src       原图
     * @param text      水印文字
     * @param textSize  字号
     * @param textColor 颜色
     * @param x         显示的X位置
     * @param y         显示的Y位置
     * @param recycle   是否回收
     * @return 加水印后的bitmap(内部会复制一份Bitmap)
     * null的情况：原图为空/水印为null
     */
    public static Bitmap addTextWatermark(Bitmap src, String text, int textSize, int textColor, float x, float y, boolean recycle) {
        // A null, zero-width or zero-height source, or null text, returns null. Empty text still
        // returns an unmarked copy.
        if (isEmptyBitmap(src) || text == null) {
            return null;
        }
        Bitmap ret = src.copy(src.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // x is the left edge and y is the text baseline, both in bitmap pixels. With the defaults
        // (size 30, y 50), the letters reach up to about y 20.
        canvas.drawText(text, x, y, paint);
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }

    public static Bitmap addTextWatermark(Bitmap src, String text) {
        return addTextWatermark(src, text, 30, Color.RED, 50, 50, true);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isEmptyBitmap(src))
            return false;

        boolean ret = false;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            // Compresses at quality 100 and returns false if compress fails or if opening or
            // closing the file throws. The source is recycled only when the stream opened and
            // compress returned without throwing.
            ret = src.compress(format, 100, os);
            if (recycle && !src.isRecycled())
                src.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
