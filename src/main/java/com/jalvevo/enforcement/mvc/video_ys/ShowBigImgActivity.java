/*
 * Shows a swipeable gallery of image paths passed in the starting Intent and saves the image on
 * screen to local storage. initData fills the adapter, moves to the requested page and sets the
 * "n/total" label. A page listener keeps the label and currentImgPath in step with the pager. The
 * save button downloads currentImgPath and asks the media scanner to index the saved file.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.gallerix.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowBigImgActivity extends BaseActivity {
    private static final String TAG = "ShowBigImgActivity";
    private List<String> imgUrls = new ArrayList<>();
    private PhotoImageAdapter adapter;
    /**
     * Path of the image on screen. It stays empty until a non-empty list arrives, and while it is
     * empty the save button does nothing.
     */
    private String currentImgPath = "";
    /**
     * The bound fields are not private, so the matching ViewBinding class can assign them.
     */
    @BindView(R.id.viewpage)
    PhotoViewPager viewpage;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.activity_show_big_img)
    LinearLayout activityShowBigImg;
    @BindView(R.id.tv_saveimg)
    TextView tvSaveimg;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<String> picpath = intent.getStringArrayListExtra("pic");
        // Defaults to the first image when no position is given.
        int position = intent.getIntExtra("position", 0);
        if (picpath != null && picpath.size() > 0) {
            // The label is 1-based: position 2 in a list of 5 shows "3/5".
            tvLabel.setText((position + 1) + "/" + picpath.size());
            // imgUrls is the list handed to the adapter below.
            imgUrls.addAll(picpath);
            adapter = new PhotoImageAdapter(imgUrls, this);
            viewpage.setAdapter(adapter);
            viewpage.setCurrentItem(position,true);
            currentImgPath = picpath.get(position);
        }
        viewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reads the Intent's list rather than imgUrls; both hold the same entries in the
                // same order.
                tvLabel.setText((position + 1) + "/" + picpath.size());
                currentImgPath = picpath.get(position);
            }
        });
        tvSaveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(currentImgPath)) {
                    saveImg();
                }
            }
        });
    }


    private void saveImg() {
        // Downloads into the folder given by ImageUtils.getImgSavePath and reports through the
        // listener; progress updates are ignored.
        DownloadUtil.getInstance().download(currentImgPath, ImageUtils.getImgSavePath(ShowBigImgActivity.this), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String imgPath) {
                Log.e(TAG, "onDownloadSuccess: " + imgPath);
                //更新相册
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast makes the new file visible to gallery apps without waiting
                // for a full media rescan.
                intent.setData(Uri.fromFile(new File(imgPath)));
                sendBroadcast(intent);
                Toast.makeText(ShowBigImgActivity.this, "已保存至SD卡 picture文件夹下", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                Toast.makeText(ShowBigImgActivity.this, "图片下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_show_big_img;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
