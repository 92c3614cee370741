package com.gallerix.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gallerix.base.utils.AppManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen of the modules: it sets the layout from initView, binds the ButterKnife views,
 * sets up the immersive status bar and then calls initData. Requests composed with
 * RxHelper.observableIO2Main(this) end when the screen is destroyed.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public Context mContext;
    /** Loading popup the screens show around their own submits (title set by the screen). */
    protected LoadingPopupView loadingPopup;
    /** Loading box behind showProgress/hideProgress. */
    protected LoadingDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(initView());
        // Bound before initData, which works with the bound views.
        unbinder = ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        loadingPopup = new XPopup.Builder(this).asLoading("加载中");
        // Before initData, so a screen can still change the status bar there.
        initStatusBar();
        initData(savedInstanceState);
    }

    /** Transparent status bar with dark icons and the layout kept below it. */
    protected void initStatusBar() {
        StatusBarUtil.initStatusBar(this);
    }

    /** @return the layout of the screen */
    protected abstract int initView();

    /** Reads the intent and starts the screen's work. */
    protected abstract void initData(Bundle savedInstanceState);

    /** Hook for reading the intent extras; screens that use it call it from initData. */
    protected void handleIntent() {
    }

    /** Shows the loading box unless it is showing already. */
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** A message with one "确定" button that closes the screen. */
    public void showCustomDialogFinish(String contentString) {
        new AlertDialog.Builder(this)
                .setTitle(contentString)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /** A message with one "确定" button. */
    public void showCustomDialog(String contentString) {
        new AlertDialog.Builder(this)
                .setTitle(contentString)
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        AppManager.getAppManager().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** Loads the pictures of the XPopup image viewer with Glide. */
    public static class ImageLoaderXPopup implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView).load(uri).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
