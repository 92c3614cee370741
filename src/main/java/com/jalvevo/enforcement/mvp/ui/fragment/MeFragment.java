/*
 * Personal page showing the current user's name, a re-login prompt, order-status badges, and
 * entries for settings and for installing a bundled print service. initData reads the saved role
 * code and the build's province to decide whether the security entry is shown. onResume decodes
 * and shows the stored real name each time the page returns. The presenter reports back through
 * checkToken, which clears the saved token and shows the default profile, and through
 * getNumberScript, which puts count badges on three order labels. Clicks on the profile area lead
 * to login when no token is held, and the settings entry opens settings and finishes the host
 * activity.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerMeComponent;
import com.jalvevo.enforcement.di.module.MeModule;
import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;
import com.jalvevo.enforcement.mvp.presenter.MePresenter;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SettingActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.FileUtils;
import com.jalvevo.enforcement.utils.GlideOptions;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.readystatesoftware.viewbadger.BadgeView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人信息页
 */
@SuppressLint("NonConstantResourceId")
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.iv_me_ic)
    ImageView ivMeIc;
    /**
     * Badges that getNumberScript creates for the to-pay, to-send and to-collect labels; each
     * stays null until a nonzero count arrives.
     */
    BadgeView badge0;
    BadgeView badge1;
    BadgeView badge2;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_time)
    TextView tvMeTime;
    @BindView(R.id.me_login_ll)
    AutoLinearLayout meLoginLl;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_to_send_goods)
    TextView tvToSendGoods;
    @BindView(R.id.tv_to_collect_goods)
    TextView tvToCollectGoods;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_cancelled)
    TextView tvCancelled;
    @BindView(R.id.ll_my_data)
    LinearLayout llMyData;
    @BindView(R.id.ll_me_setting)
    LinearLayout llMeSetting;
    @BindView(R.id.ll_my_security)
    LinearLayout llMySecurity;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private List<LoginResultBean> mList = new ArrayList<>();
    /**
     * Checked by onClick, where an empty value sends the user to the login screen.
     */
    private String mToken;
    /**
     * Role code read from the userinfo preferences; it is also passed on to the settings screen.
     */
    private String rolecode;
    private Context mContext;
    /**
     * The userinfo preferences file, opened in initData and read again in onResume.
     */
    private SharedPreferences sharedPreferences;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMeComponent
                .builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the host activity as the context for the install dialog and its callbacks.
        mContext = getActivity();
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(Objects.requireNonNull(getActivity()));
        mImageLoader = mAppComponent.imageLoader();
        sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // A missing role code reads as empty and leaves the security entry's visibility as the
        // layout set it.
        rolecode = sharedPreferences.getString("rolecode", "");
        if (!StringUtils.isEmpty(rolecode)) {
            // sysadmin shows the security entry, the two GS_JG_BB roles hide it, and any other
            // role leaves it unchanged.
            switch (rolecode) {
                case "sysadmin":
                    llMySecurity.setVisibility(View.VISIBLE);
                    break;
                case "GS_JG_BB_CADRE":
                    llMySecurity.setVisibility(View.GONE);
                    break;
                case "GS_JG_BB_MANAGER":
                    llMySecurity.setVisibility(View.GONE);
                    llMySecurity.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // The subtitle starts as a re-login prompt until setViewData replaces it.
        tvMeTime.setText("点击重新登录");

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }

        // 省级相关的功能 在此过滤
        switch (BuildConfig.PROVINCE) {
            // Province 1 keeps whatever the role check decided; every other province hides the
            // security entry regardless of role.
            case 1:
                break;
            default:
                llMySecurity.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored real name is decoded on every resume, so a name saved elsewhere shows when
        // the page returns.
        String decode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("userrealname", ""));
        tvMeName.setText("当前用户：" + decode);
    }


    /**
     * Attaches a red badge with the given text to the top right of a label and shows it at once;
     * the caller keeps the returned view.
     */
    private BadgeView initSuperscript(String num, TextView tv) {
        BadgeView badge = new BadgeView(getActivity(), tv);
        badge.setText(num);
        badge.setTextSize(8.5f);
        badge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        badge.setBadgeBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f74b4b));
        badge.setBadgeMargin(2, 2);
        badge.setTextColor(Color.WHITE);
        badge.show();
        return badge;
    }

    /**
     * 拿到个人信息
     */
    @SuppressLint("SetTextI18n")
    private void setViewData() {
        // Only the first record is used. An empty list falls back to the default avatar and the
        // not-logged-in texts.
        if (!ListUtils.isEmpty(mList)) {
            tvMeName.setText("欢迎回来，" + mList.get(0).getUname());
            tvMeTime.setText("上次登录时间：" + mList.get(0).getLogintime());
        } else
            setDefaultView();
    }


    /**
     * 设置默认头像
     */
    private void setDefaultView() {
        // Loads the bundled default portrait through Glide with the app's shared options.
        Glide.with(getActivity())
                .load(ContextCompat.getDrawable(getActivity(), R.drawable.mecenter_headportrait))
                .apply(GlideOptions.newInstance())
                .into(ivMeIc);
        tvMeName.setText(getResources().getString(R.string.login_no));
        tvMeTime.setText(getResources().getString(R.string.login_no_info));
    }


    @Override
    public void setData(Object data) {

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
    }

    @Override
    public void killMyself() {

    }


    /**
     * The profile and data rows react only when no token is held, and then send the user to login
     * tagged me_fragment.
     */
    @OnClick({R.id.ll_my_data, R.id.me_login_ll})
    public void onClick() {
        if (StringUtils.isEmpty(mToken)) {
            toLoginActivity("me_fragment");
        }
    }

    /**
     * 跳转至登录页面
     */
    private void toLoginActivity(String type) {
        // The type travels under the key login_to_tpye for the login screen to read. The host
        // activity is finished after the new screen starts.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("login_to_tpye", type);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(Objects.requireNonNull(getActivity()), intent);
        getActivity().finish();
    }

    /**
     * Dispatches on view id; ids not matched by the cases below do nothing.
     */
    @OnClick({2131757557, 2131757558, 2131757559, 2131757560, 2131757561, 2131757562, 2131757563, 2131757564})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_security:
                // The bundled print APK is first copied into app files as test.apk, and the
                // confirm dialog appears only when the copy reports success.
                if (FileUtils.copyApkFromAssets(Objects.requireNonNull(getActivity()), "CalnolinPrint.apk", getActivity().getFilesDir().getAbsolutePath() + "/test.apk")) {
                    new AlertDialog.Builder(mContext).setMessage("是否安装打印服务MopriaPrint？")
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The file is checked again when the user confirms; if it is absent, a
                            // failure toast is shown instead.
                            File file = new File(mContext.getFilesDir().getAbsolutePath() + "/test.apk");
                            if (file.exists()) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // The installer gets a content URI from the FileProvider whose
                                // authority is the package name plus .FileProvider, with read
                                // permission granted through the intent flag.
                                intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", file),
                                        "application/vnd.android.package-archive");
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "安装失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).show();
                }
                break;
            case R.id.ll_me_setting:
                toSettingActivity();
                break;
            default:
                break;
        }
    }

    private void toSettingActivity() {
        // Passes the role code on and finishes the host activity, so going back does not return to
        // this page.
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtra("rolecode", rolecode);
        ArmsUtils.startActivity(Objects.requireNonNull(getActivity()), intent);
        getActivity().finish();
    }

    @Override
    public void checkToken(String message) {
        setDefaultView();
        DataHelper.setStringSF(getActivity(), "login_token", "");
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void getNumberScript(String script_0, String script_1, String script_2) {
        // Badges are added only while a token is saved, and a count of exactly "0" gets none. For
        // example, ("3", "0", "1") badges the to-pay and to-collect labels.
        if (StringUtils.isEmpty(DataHelper.getStringSF(getActivity(), "login_token"))) {
            // 未登录状态下 走false逻辑，不显示数字角标
        } else {
            if (!script_0.equals("0"))
                badge0 = initSuperscript(script_0, tvToPay);
            if (!script_1.equals("0"))
                badge1 = initSuperscript(script_1, tvToSendGoods);
            if (!script_2.equals("0"))
                badge2 = initSuperscript(script_2, tvToCollectGoods);
        }
    }
}
