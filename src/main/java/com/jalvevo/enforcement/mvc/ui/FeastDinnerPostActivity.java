/*
 * Runs a single form screen with three pick lists, a photo picker, and cancel and complete
 * buttons. initView supplies the layout and initData sets the title. Every bound click goes to
 * onClick, which switches on the view id. A spinner image shows its list, and a pick copies the
 * chosen text into the matching edit text and hides the list again. The photo image first checks
 * runtime permissions with request code 1. Once all are granted, it opens a selector with request
 * code 2, and onActivityResult loads the first chosen image into the same view.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.bumptech.glide.Glide;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class FeastDinnerPostActivity extends BaseActivity {
    /**
     * These fields are filled by the binder when the activity is bound and are valid only while
     * that binding lasts.
     */
    @BindView(R.id.include_quxiao_tv)
    TextView includeQuxiaoTv;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_wanchen_tv)
    TextView includeWanchenTv;
    @BindView(R.id.dinner_spinner1_img)
    ImageView dinnerSpinner1Img;
    @BindView(R.id.dinner_spinner2_img)
    ImageView dinnerSpinner2Img;
    @BindView(R.id.dinner_spinner3_img)
    ImageView dinnerSpinner3Img;
    @BindView(R.id.menu_post_img)
    ImageView menuPostImg;
    @BindView(R.id.dinner_jcsy1_tv)
    TextView dinnerJcsy1Tv;
    @BindView(R.id.dinner_jcsy2_tv)
    TextView dinnerJcsy2Tv;
    /**
     * Each of the three LinearLayouts holds the pickable TextViews for one field and is shown or
     * hidden as a popup list.
     */
    @BindView(R.id.dinner_jcsy_ll)
    LinearLayout dinnerJcsyLl;
    @BindView(R.id.dinner_jcrs1_tv)
    TextView dinnerJcrs1Tv;
    @BindView(R.id.dinner_jcrs2_tv)
    TextView dinnerJcrs2Tv;
    @BindView(R.id.dinner_jcrs3_tv)
    TextView dinnerJcrs3Tv;
    @BindView(R.id.dinner_jcrs_ll)
    LinearLayout dinnerJcrsLl;
    @BindView(R.id.dinner_cbdw1_tv)
    TextView dinnerCbdw1Tv;
    @BindView(R.id.dinner_cbdw2_tv)
    TextView dinnerCbdw2Tv;
    @BindView(R.id.dinner_cbdw3_tv)
    TextView dinnerCbdw3Tv;
    @BindView(R.id.dinner_cbdw_ll)
    LinearLayout dinnerCbdwLl;

    @BindView(R.id.dinner_jcsy_edt)
    EditText dinnerJcsyEdt;
    @BindView(R.id.dinner_jcrs_edt)
    EditText dinnerJcrsEdt;
    @BindView(R.id.dinner_cbdw_edt)
    EditText dinnerCbdwEdt;
    /**
     * mContext is the activity itself, so the later (Activity) casts always succeed.
     */
    private Context mContext = this;

    /**
     * These three permissions must all be granted before the selector opens; if any is missing,
     * the whole array is requested at once.
     */
    String[] permissionlist = {Manifest.permission.CAMERA, Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
    }

    private void initTitle() {
        includeTitle.setText("聚餐备案");
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick({R.id.include_quxiao_tv, R.id.include_wanchen_tv, R.id.dinner_spinner1_img,
            R.id.dinner_jcsy1_tv, R.id.dinner_jcsy2_tv, R.id.dinner_spinner2_img,
            R.id.dinner_jcrs1_tv, R.id.dinner_jcrs2_tv, R.id.dinner_jcrs3_tv,
            R.id.dinner_spinner3_img, R.id.dinner_cbdw1_tv, R.id.dinner_cbdw2_tv,
            R.id.dinner_cbdw3_tv, R.id.menu_post_img})
    public void onClick(View view) {
        // Only ids listed in @OnClick arrive here, and each of them has a case.
        switch (view.getId()) {
            case R.id.include_quxiao_tv:
                finish();
                break;
            case R.id.include_wanchen_tv:
                // Completing shows a toast and closes the screen without reading or sending the
                // three edit texts.
                Toast.makeText(mContext, "备案成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case R.id.menu_post_img:
                // On API 23 and up, the loop stops at the first missing permission. For example,
                // with CAMERA granted and storage denied, it requests all three on the second pass
                // and returns. Below 23, the loop breaks on the first pass and falls through to
                // the selector.
                for (String permission : permissionlist) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            // the selector is opened from onRequestPermissionsResult once granted
                            requestPermissions(permissionlist, 1);
                            return;
                        }
                    } else {
                        break;
                    }
                }
                // count(3) lets up to three images be picked, and request code 2 is the one
                // onActivityResult checks for.
                MultiImageSelector.create(mContext).count(3).start((Activity) mContext, 2);
                break;
            case R.id.dinner_spinner1_img:
                // Showing the list does not hide the other two lists, so several can be open at
                // once.
                dinnerJcsyLl.setVisibility(View.VISIBLE);
                break;
            case R.id.dinner_jcsy1_tv:
                // Copies the text of the chosen option, not a code, into the edit text, and then
                // closes the list.
                dinnerJcsyEdt.setText(dinnerJcsy1Tv.getText());
                dinnerJcsyLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_jcsy2_tv:
                dinnerJcsyEdt.setText(dinnerJcsy2Tv.getText());
                dinnerJcsyLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_spinner2_img:
                dinnerJcrsLl.setVisibility(View.VISIBLE);
                break;
            case R.id.dinner_jcrs1_tv:
                dinnerJcrsEdt.setText(dinnerJcrs1Tv.getText());
                dinnerJcrsLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_jcrs2_tv:
                dinnerJcrsEdt.setText(dinnerJcrs2Tv.getText());
                dinnerJcrsLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_jcrs3_tv:
                dinnerJcrsEdt.setText(dinnerJcrs3Tv.getText());
                dinnerJcrsLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_spinner3_img:
                dinnerCbdwLl.setVisibility(View.VISIBLE);
                break;
            case R.id.dinner_cbdw1_tv:
                dinnerCbdwEdt.setText(dinnerCbdw1Tv.getText());
                dinnerCbdwLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_cbdw2_tv:
                dinnerCbdwEdt.setText(dinnerCbdw2Tv.getText());
                dinnerCbdwLl.setVisibility(View.GONE);
                break;
            case R.id.dinner_cbdw3_tv:
                dinnerCbdwEdt.setText(dinnerCbdw3Tv.getText());
                dinnerCbdwLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes and a cancelled pick leave the image unchanged; with up to three paths
        // returned, only the one at index 0 is shown.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            Glide.with(this).load(stringArrayListExtra.get(0)).into(menuPostImg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, so nothing happens and the
        // selector stays closed.
        if (requestCode == 1 && grantResults.length > 0) {
            // Stops at the first denied permission and toasts its name, so the selector opens only
            // when all three are granted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(FeastDinnerPostActivity.this, "权限" + permissions[i] + "申请失败", Toast
                            .LENGTH_SHORT).show();
                    return;
                }
            }
            MultiImageSelector.create(mContext).count(3).start((Activity) mContext, 2);
        }
    }

    @Override
    protected int initView() {
        // The base class inflates this layout id as the screen's content, which the binder then
        // searches for the bound ids.
        return R.layout.activity_feastdinner_post;
    }
}
