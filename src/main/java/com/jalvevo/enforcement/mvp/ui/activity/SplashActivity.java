/*
 * Shows a splash screen that asks for storage and phone-state permissions at start and moves on to
 * LoginActivity only when all three are granted. initData sets a transparent status bar, stores
 * the context and starts the request. A denial builds a readable list of the denied groups; when
 * the denial is permanent, a non-cancellable dialog either opens the permission settings page or
 * finishes the activity. Returning with request code 1025 starts the check again. setBanner loads
 * a non-null image source into the splash view through Glide.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerSplashComponent;
import com.jalvevo.enforcement.di.module.SplashModule;
import com.jalvevo.enforcement.mvp.contract.SplashContract;
import com.jalvevo.enforcement.mvp.presenter.SplashPresenter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {
    @BindView(R.id.activity_splash_img)
    ImageView activitySplashImg;
    /*倒计时控件*/
    private CountDownTimer countDownTimer;
    /**
     * Set in initData and used for the LoginActivity intent and by Glide, so both need initData to
     * have run.
     */
    private Context mContext;

    /**
     * Holds the permissions from the latest denial so the settings button can pass them to
     * XXPermissions later.
     */
    private List<String> permissionList = new ArrayList<>();

    /**
     * Built on the first permanent denial and reused afterwards, so its message keeps the
     * permission names from that first build.
     */
    private AlertDialog permissionDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests the three permissions through XXPermissions, and the callback decides whether to
     * move on or explain the denial.
     */
    private void checkPermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When only some permissions are granted, this callback leaves the screen
                        // as it is.
                        if (all) {
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionList = permissions;
                        // Maps each denied permission to a group name and joins the names with 、.
                        // Example: READ_EXTERNAL_STORAGE and READ_PHONE_STATE give 存储、设备.
                        StringBuilder permissionStr = new StringBuilder();
                        if (permissions.size() > 0) {
                            for (int i = 0; i < permissions.size(); i++) {
                                if (permissions.get(i).equals("android.permission.READ_EXTERNAL_STORAGE") || permissions.get(i).equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    permissionStr.append("存储");
                                } else if (permissions.get(i).equals("android.permission.READ_PHONE_STATE")) {
                                    permissionStr.append("设备");
                                }
                                // The separator goes after every entry except the last.
                                if (i != permissions.size() - 1) {
                                    permissionStr.append("、");
                                }
                            }
                        }
                        // The dialog appears only for a permanent denial; otherwise nothing is
                        // shown and the splash stays open.
                        if (never) {
                            if (permissionDialog == null) {
                                permissionDialog = new AlertDialog.Builder(SplashActivity.this)
                                        .setTitle("授权提醒")
                                        .setMessage("未获取到手机" + permissionStr + "的权限，无法正常使用应用")
                                        .setCancelable(false)
                                        .setView(null)
                                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                XXPermissions.startPermissionActivity(SplashActivity.this, permissionList);
                                            }
                                        })
                                        .setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        }).create();
                            }
                            // Keeps the cached dialog from being shown a second time when onDenied
                            // runs again while it is open.
                            if (!permissionDialog.isShowing()) {
                                permissionDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Cancels the countdown timer if one exists, opens LoginActivity, and finishes so that Back
     * does not return to the splash.
     */
    private void toMainActivity() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        mContext = this;
        checkPermission();
    }

    private void setStatusBar() {
        // The flags and the colour apply only from API 21 on; the light-status-bar flag asks for
        // dark status icons on the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setBanner(String banner) {
        // A null banner leaves the layout's own image in place.
        if (banner == null) {
            return;
        }
        Glide.with(mContext)
                .load(banner)
                .into(activitySplashImg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        // Unlike SortSearchActivity and TestActivity, this activity finishes after launching, so
        // the splash leaves the back stack.
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 从权限设置页返回后重新检查权限
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code goes only to the base handler.
        if (requestCode == 1025) {
            checkPermission();
        }
    }
}
