package com.jalvevo.enforcement.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Picture helpers: server paths of stored pictures, local save folders and the picture picker.
 * Picked pictures come back in onActivityResult as the string list extra "select_result".
 */
public class ImageUtils {
    /** Request code of startCarema. */
    public static final int REQUEST_IMAGE = 10001;

    /**
     * Server path (no leading slash) of a stored picture name: "20190419_x.jpg" gives
     * "upload/licpic/201904/19/20190419_x.jpg"; other names go under "upload/licpic/2011XX/", and
     * null or short names give the no-picture image.
     */
    public static String transPicpath(String name) {
        if (name == null || name.length() < 9) {
            return "upload/licpic/noPic.jpg";
        }
        if (name.charAt(8) == '_') {
            return "upload/licpic/" + name.substring(0, 6) + "/" + name.substring(6, 8) + "/" + name;
        }
        return "upload/licpic/2011XX/" + name;
    }

    /**
     * Server path of an uploaded file as the upload replies give it: a path is kept (without its
     * leading slash), a bare stored name is mapped as in transPicpath.
     */
    public static String transPicpath2(String fileUrl) {
        if (fileUrl != null && fileUrl.contains("/")) {
            return fileUrl.startsWith("/") ? fileUrl.substring(1) : fileUrl;
        }
        return transPicpath(fileUrl);
    }

    /** Server path of a notice document; same rules as transPicpath2. */
    public static String transPicPathNotice(String docPath) {
        return transPicpath2(docPath);
    }

    /** Opens the picture picker for one picture (request code REQUEST_IMAGE). */
    public static void startCarema(Activity activity) {
        MultiImageSelector.create(activity).count(1).start(activity, REQUEST_IMAGE);
    }

    /** Opens the picture picker for up to count pictures; requestCode tells the callers' slots apart. */
    public static void startCaremaTag(Activity activity, int requestCode, int count) {
        MultiImageSelector.create(activity).count(count).start(activity, requestCode);
    }

    /** Folder for downloaded pictures. */
    public static String getImgSavePath(Context context) {
        return dir(context, Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /** Folder for compressed pictures before upload. */
    public static String getCompressImageSavePath(Context context) {
        return dir(context, "compress").getAbsolutePath();
    }

    /** A new, not yet written picture file for a video frame capture. */
    public static File generatorImageFile(Context context) {
        return new File(dir(context, Environment.DIRECTORY_PICTURES), "shot_" + System.currentTimeMillis() + ".jpg");
    }

    /** Saves the bitmap as a JPEG and returns its path, or "" when writing fails. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(dir(context, Environment.DIRECTORY_PICTURES), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static File dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
