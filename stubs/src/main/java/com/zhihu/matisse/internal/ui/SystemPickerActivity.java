/* Stand-in for Matisse (com.zhihu.matisse), not served by Maven Central: the picking screen hands over to the
 * system's document picker (plus the camera, when a FileProvider authority is given and declared), copies each
 * picked content Uri to a cache file and hands the file paths to the subclass. Also used by the ImagePicker
 * stand-in's ImageGridActivity. */
package com.zhihu.matisse.internal.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class SystemPickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final String STATE_CAPTURE = "capture_path";
    private String capturePath;

    protected abstract int maxSelectable();

    protected abstract String[] mimeTypes();

    /** FileProvider authority for the camera's output file, or null for no camera. */
    protected abstract String captureAuthority();

    protected abstract boolean capturePublic();

    /** Sets the result for the picked paths (never empty). */
    protected abstract void deliver(ArrayList<String> paths);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(STATE_CAPTURE);
            return;
        }
        // Selection goes to the system document picker instead of Matisse's own media grid, so
        // mimeTypes() only filters what the picker offers and maxSelectable() only turns multiple
        // choice on or off.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = mimeTypes();
        pick.setType(types.length == 1 ? types[0] : "*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable() > 1);
        Intent camera = cameraIntent();
        Intent intent = pick;
        if (camera != null) {
            intent = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE, capturePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && uris.isEmpty() && capturePath != null && new File(capturePath).length() > 0) {
            paths.add(capturePath);
        }
        for (Uri uri : uris) {
            String path = toPath(uri);
            // Items past maxSelectable() are dropped here, because the system picker cannot stop
            // the user at the limit the way Matisse's grid does.
            if (path != null && paths.size() < maxSelectable()) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            deliver(paths);
        }
        finish();
    }

    private Intent cameraIntent() {
        String authority = captureAuthority();
        if (authority == null) {
            return null;
        }
        try {
            File dir = capturePublic() ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                return null;
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, authority, file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (camera.resolveActivity(getPackageManager()) == null) {
                return null;
            }
            capturePath = file.getAbsolutePath();
            return camera;
        } catch (RuntimeException e) {
            // The authority is not declared, or the directory is not among its shared paths.
            return null;
        }
    }

    /** A file path for the Uri: file Uris as they are, content Uris copied into the cache. */
    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        // Content Uris are copied into cache/picked, so the delivered paths point at copies,
        // unlike Matisse, which returns the media's own file paths.
        File dir = new File(getCacheDir(), "picked");
        File out = new File(dir, System.nanoTime() + "_" + (name == null ? "image.jpg" : name.replace('/', '_')));
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.exists() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream o = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    o.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
