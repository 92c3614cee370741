/*
 * Captures both sides of an ID card. Tapping either frame launches CropActivity with a target
 * file. When it returns RESULT_OK, that file is decoded and shown in the matching ImageView, and
 * that side's prompt is hidden. Only the request code, 100 for the portrait side and 200 for the
 * emblem side, tells the two results apart; both launches use the same photoFile, built once in
 * initData. The presenter is injected through Dagger.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerIdPhotosComponent;
import com.jalvevo.enforcement.di.module.IdPhotosModule;
import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;
import com.jalvevo.enforcement.mvp.presenter.IdPhotosPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

/**
 * 身份证照片
 */
public class IdPhotosActivity extends BaseActivity<IdPhotosPresenter> implements IdPhotosContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.btn_portrait)
    TextView btnPortrait;
    //照片序号
    private int photoIndex = 0;
    //国徽面
    @BindView(R.id.iv_national_emblem)
    ImageView ivNationalEmblem;
    @BindView(R.id.btn_national_emblem)
    TextView btnNationalEmblem;
    /**
     * Output file handed to CropActivity and read back in onActivityResult. It is set in initData.
     */
    private File photoFile;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdPhotosComponent
                .builder()
                .appComponent(appComponent)
                .idPhotosModule(new IdPhotosModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_id_photos;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.str_Id_photo));
        //相片命名
        photoIndex++;
        // getExternalFilesDir places the file in this app's own external "img" directory.
        photoFile = new File(getExternalFilesDir("img"), "IDPhone" + photoIndex + ".jpg");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.frame_portrait, R.id.frame_national_emblem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame_portrait:
                //人像面
                startActivityForResult(CropActivity.getJumpIntent(this, false, photoFile), 100);
                break;
            case R.id.frame_national_emblem:
                //国徽面
                startActivityForResult(CropActivity.getJumpIntent(this, false, photoFile), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so any image already shown stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 100 and 200 must match the request codes used in onClick.
        switch (requestCode) {
            case 100:
                // The existence check skips decoding when no file was written. Decoding reads the
                // whole file into a full-size bitmap.
                if (photoFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
                    ivPortrait.setImageBitmap(bitmap);
                    btnPortrait.setVisibility(View.GONE);
                }
                break;
            case 200:
                if (photoFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
                    ivNationalEmblem.setImageBitmap(bitmap);
                    btnNationalEmblem.setVisibility(View.GONE);
                }
                break;
        }
    }
}
