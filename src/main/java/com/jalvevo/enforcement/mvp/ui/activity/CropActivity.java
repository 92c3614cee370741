/*
 * Takes or picks one photo, shows it, and on confirm saves its centred card-shaped part over a
 * target file. getJumpIntent packs the source choice and the file, and initData reads them back.
 * On a fresh start, initData launches the camera or the album picker at once. onActivityResult
 * decodes the returned image into mPicture and shows it. Retake repeats the launch, and confirm
 * crops mPicture and writes it. The camera writes to a separate sibling file, which is deleted
 * once it has been decoded.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.gallerix.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo of an ID card (camera, or a picture from the album) and crops it to the card's
 * proportions: the centre of the picture at 85.6 : 54 is saved as JPEG into the given file and
 * RESULT_OK is returned. Cancelling returns RESULT_CANCELED and leaves the file as it was.
 */
public class CropActivity extends BaseActivity {

    private static final String EXTRA_FROM_ALBUM = "fromAlbum";
    private static final String EXTRA_FILE = "file";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Width over height of the card, about 1.585.
     */
    private static final float CARD_RATIO = 85.6f / 54f;
    /** Longest side the picture is decoded to. */
    private static final int MAX_SIDE = 1600;

    private File mFile;
    /**
     * Last picture decoded, or null. Null means there is nothing to crop, so confirm retakes and a
     * cancelled result closes the screen.
     */
    private Bitmap mPicture;
    private ImageView cropImage;

    public static Intent getJumpIntent(Activity activity, boolean fromAlbum, File file) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra(EXTRA_FROM_ALBUM, fromAlbum);
        intent.putExtra(EXTRA_FILE, file);
        return intent;
    }

    @Override
    protected int initView() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The target file also names and places cameraFile, so it must be read before takePicture
        // runs.
        mFile = (File) getIntent().getSerializableExtra(EXTRA_FILE);
        cropImage = findViewById(R.id.crop_image);
        ((TextView) findViewById(R.id.include_title)).setText("证件照裁剪");
        findViewById(R.id.include_back).setOnClickListener(v -> cancel());
        findViewById(R.id.crop_retake).setOnClickListener(v -> takePicture());
        findViewById(R.id.crop_confirm).setOnClickListener(v -> confirm());
        // On recreation the picker is not launched again, so a result still on its way is not
        // followed by a second request.
        if (savedInstanceState == null) {
            takePicture();
        }
    }

    private void takePicture() {
        if (getIntent().getBooleanExtra(EXTRA_FROM_ALBUM, false)) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pick, REQUEST_ALBUM);
        } else {
            Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(cameraFile())
                    : FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", cameraFile());
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(capture, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            // Nothing taken: without an earlier picture there is nothing to crop.
            if (mPicture == null) {
                cancel();
            }
            return;
        }
        // An album result without data falls back to the camera file Uri.
        Uri source = requestCode == REQUEST_ALBUM && data != null ? data.getData() : Uri.fromFile(cameraFile());
        // mPicture is replaced before the null check, so a failed decode after a retake also drops
        // the earlier picture.
        mPicture = decode(source);
        if (requestCode == REQUEST_CAMERA) {
            cameraFile().delete();
        }
        if (mPicture == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        cropImage.setImageBitmap(mPicture);
    }

    /** File the camera writes into, next to the result file so the result stays untouched until confirmed. */
    private File cameraFile() {
        return new File(mFile.getParentFile(), "camera_" + mFile.getName());
    }

    /** Decodes the picture, sampled down so its longest side is at most about MAX_SIDE. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass fills only outWidth and outHeight. The stream is used up by then, so
            // the second pass opens the Uri again.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size while halving once more would still leave the longest side
            // at or above MAX_SIDE. For a 4000x3000 photo, 4000 / 2 = 2000 ≥ 1600 gives 2. Then
            // 4000 / 4 = 1000 < 1600 stops the loop, so the picture decodes at about 2000x1500.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void confirm() {
        if (mPicture == null) {
            takePicture();
            return;
        }
        int width = mPicture.getWidth();
        int height = mPicture.getHeight();
        int cropWidth = width;
        // Fits the card to the full width first, or to the full height if that is too tall. For
        // 1600x1200, the height is round(1600 / 1.585) = 1009, which fits, with y offset (1200 −
        // 1009) / 2 = 95. For 2000x1000, 1262 > 1000, so the width becomes round(1000 × 1.585) =
        // 1585, with x offset 207.
        int cropHeight = Math.round(width / CARD_RATIO);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * CARD_RATIO);
        }
        Bitmap card = Bitmap.createBitmap(mPicture, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        // Overwrites the target file. On an I/O error the screen stays open for another try.
        try (OutputStream out = new FileOutputStream(mFile)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}
