/*
 * Shows the cook registration form: four date fields each filled through a calendar icon, and a
 * photo picked from the device for the menu image. Tapping the photo first checks the camera,
 * storage and phone-state permissions and requests them all when one is missing. The image picker
 * opens either at once or from onRequestPermissionsResult once all are granted, and
 * onActivityResult loads the first chosen image into the photo view. The finish action shows a
 * success toast and closes the screen.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.bumptech.glide.Glide;
import com.gallerix.base.BaseActivity;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 宴席备案厨师
 */
public class FeastCookerPostActivity extends BaseActivity {

    @BindView(R.id.include_wanchen_tv)
    TextView includeWanchenTv;
    @BindView(R.id.menu_post_img)
    ImageView menuPostImg;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_quxiao_tv)
    TextView includeQuxiaoTv;
    @BindView(R.id.cooker_fzrq_edt)
    EditText cookerFzrqEdt;
    @BindView(R.id.cooker_date1_img)
    ImageView cookerDate1Img;
    @BindView(R.id.cooker_pxrq_edt)
    EditText cookerPxrqEdt;
    @BindView(R.id.cooker_date2_img)
    ImageView cookerDate2Img;
    @BindView(R.id.cooker_cyrq_edt)
    EditText cookerCyrqEdt;
    @BindView(R.id.cooker_date3_img)
    ImageView cookerDate3Img;
    @BindView(R.id.cooker_barq_edt)
    EditText cookerBarqEdt;
    @BindView(R.id.cooker_date4_img)
    ImageView cookerDate4Img;

    /**
     * This activity used as the context for the date pickers and the image picker; the picker call
     * casts it back to Activity.
     */
    private Context mContext = this;
    /**
     * Requested together under code 1 whenever any one of them is missing.
     */
    String[] permissionlist = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    @Override
    protected int initView() {
        return R.layout.activity_feastcooker_post;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
    }

    private void initTitle() {
        includeTitle.setText("厨师备案");
    }

    /**
     * TargetApi allows checkSelfPermission and requestPermissions here; the SDK check in the loop
     * keeps them from running below API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @OnClick({R.id.cooker_date1_img, R.id.cooker_date2_img, R.id.menu_post_img, R.id.cooker_date3_img, R.id.include_quxiao_tv, R.id.cooker_date4_img, R.id.include_wanchen_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cooker_date1_img:
                // Each calendar icon hands its own date field to DatePickerUtils.getDate, so icon
                // 1 fills the first date field, icon 2 the second, and so on.
                DatePickerUtils.getDate(cookerFzrqEdt, mContext);
                break;
            case R.id.cooker_date2_img:
                DatePickerUtils.getDate(cookerPxrqEdt, mContext);
                break;
            case R.id.cooker_date3_img:
                DatePickerUtils.getDate(cookerCyrqEdt, mContext);
                break;
            case R.id.cooker_date4_img:
                DatePickerUtils.getDate(cookerBarqEdt, mContext);
                break;
            case R.id.menu_post_img:
                // Below API 23 the loop leaves on its first pass, because permissions are granted
                // at install. The first permission still missing asks for the whole list.
                for (String permission : permissionlist) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        break;
                    } else {
                        //判断权限是否允许
                        int hasReadStoragePermission = checkSelfPermission(permission);
                        if (hasReadStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            //在申请权限时，把需要的权限都弹出来
                            requestPermissions(permissionlist, 1);
                            return;
                        }
                    }
                }
                // The picker opens here only when no permission is missing. Up to 3 images can
                // be chosen, and request code 2 must match
                // onActivityResult.
                MultiImageSelector.create(mContext)
                        .count(3)
                        .start((Activity) mContext, 2);
                break;
            case R.id.include_quxiao_tv:
                finish();
                break;
            case R.id.include_wanchen_tv:
                // The entered dates and photo are not read here; the screen shows the toast and
                // closes.
                Toast.makeText(mContext, "备案成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the image picker request started in onClick and in onRequestPermissionsResult;
        // a cancelled pick returns another result code and changes nothing.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen paths under "select_result"; only the first is
                // shown, so picking three images displays the first one.
                List<String> paths = data.getStringArrayListExtra("select_result");
                Glide.with(this)
                        .load(paths.get(0))
                        .into(menuPostImg);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // One result arrives per permission in request code 1. The picker starts once when
            // all are granted, and each denial shows that permission's name.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    Toast.makeText(this, "权限" + permissions[i] + "申请失败", Toast.LENGTH_SHORT).show();
                }
            }
            if (allGranted) {
                MultiImageSelector.create(mContext)
                        .count(3)
                        .start((Activity) mContext, 2);
            }
        }

    }
}
