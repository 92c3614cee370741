/*
 * Runs the login screen. initView opens two SharedPreferences files and keeps one editor for each;
 * every later write goes through those editors. initData fills the form from remembered
 * credentials and a saved account list, wires the widgets, and starts a permission request that
 * leads to a version check through the presenter. The login button checks the fields, encodes them
 * for some BuildConfig.PROVINCE values, and posts them with device details. A successful reply is
 * written into the "userinfo" preferences, then startLogin saves the remembered credentials and
 * opens MainActivity. A layout listener registered in onStart hides the logo while the soft
 * keyboard covers part of the window.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.app.LoginAccount;
import com.jalvevo.enforcement.di.component.DaggerLoginComponent;
import com.jalvevo.enforcement.di.module.LoginModule;
import com.jalvevo.enforcement.mvp.contract.LoginContract;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.version.VersionInfo;
import com.jalvevo.enforcement.mvp.presenter.LoginPresenter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.SystemUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 登录页
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Account field; initData fills it from stored names, and the clean_input button empties it.
     */
    @BindView(R.id.ed_user_name)
    TextInputEditText edUserName;
    @BindView(R.id.password)
    TextInputLayout password;
    @BindView(R.id.ed_password)
    TextInputEditText edPassword;
    /**
     * Not bound by ButterKnife; initData looks it up with findViewById before attaching its click
     * listener.
     */
    ImageView login_eye;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.fail_warning)
    TextView failWarning;
    /**
     * The "userinfo" file holds the remember flag, the remembered name and encoded password, and
     * the profile values written after a successful login.
     */
    SharedPreferences userinfoPreferences;
    SharedPreferences.Editor editor;
    /**
     * This file holds the JSON list of saved accounts under the key "user_password_list".
     */
    SharedPreferences passwordPreferences;
    SharedPreferences.Editor passwordEditor;
    private ProgressDialog dialog;
    private MaterialDialog mDialog;
    private String mToken;
    /**
     * True while the password is masked; each eye click flips it and swaps the transformation to
     * match.
     */
    private boolean isHidden = true;
    /**
     * Read from the "login_to_tpye" extra when the activity is started with extras; stays empty
     * otherwise.
     */
    private String mStartType = "";
    private AlertDialog permissionDialog;
    /**
     * Holds the permissions denied in the last onDenied call, so the settings button can pass them
     * on.
     */
    private List<String> permissionList = new ArrayList<>();
    @BindView(R.id.login_logo)
    ImageView loginLogo;
    @BindView(R.id.login_layout)
    LinearLayout login_layout;
    @BindView(R.id.user_name)
    TextInputLayout userName;
    @BindView(R.id.ed_code)
    TextInputEditText edUserCode;
    @BindView(R.id.clean_input)
    ImageView cleanInput;
    @BindView(R.id.down_img)
    ImageView down_img;
    @BindView(R.id.checkBox_remeber_password)
    CheckBox checkBoxRemeberPassword;
    /**
     * Decoded login names in the same order as passwordList, so a dropdown position indexes both
     * arrays.
     */
    private String[] passwordStr;
    /**
     * Saved accounts with encoded name and password; saveLoginNamePassword adds a new entry only
     * while it holds fewer than 15.
     */
    private List<LoginAccount> passwordList = new ArrayList<>();
    private int choosePosition = 0;
    private String rolecode;
    private String rolename;
    TextView tvVersion;
    /**
     * Reset to zero when a login succeeds.
     */
    int loginCount = 0;
    BasePopupView passwordPopupView;

    @BindView(R.id.login_page_service)
    TextView login_page_service;

    @BindView(R.id.login_page_title_tv)
    TextView login_page_title_tv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Opens both preference files and creates the editors that the listeners and login callbacks
     * reuse for the activity's lifetime, then returns the layout to inflate.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public int initView(Bundle savedInstanceState) {
        userinfoPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        editor = userinfoPreferences.edit();
        passwordPreferences = getSharedPreferences("user_password_list", MODE_PRIVATE);
        passwordEditor = passwordPreferences.edit();
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        login_page_title_tv=findViewById(R.id.login_page_title_tv);
        // A PROVINCE value of 0 picks one title string; every other value picks the other.
        if(BuildConfig.PROVINCE==0){
            login_page_title_tv.setText(R.string.yn_login_title);
        }else{
            login_page_title_tv.setText(R.string.gs_login_title);
        }

        // Indeterminate progress dialog built once and reused by showLoading and hideLoading for
        // each login request.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.login_loading)
                .progress(true, 0)
                .build();
        //获取最新版本号
        checkVersion();
        // getExtras returns null when the activity was started without extras, so the start type
        // keeps its empty default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mStartType = bundle.getString("login_to_tpye", "");
        }
        mToken = DataHelper.getStringSF(getActivity(), "login_token");
        String user_code = DataHelper.getStringSF(getActivity(), "userinfo");
        // Prefills the account from the DataHelper value; a non-empty remembered name below
        // replaces it.
        if (!StringUtils.isEmpty(user_code)) {
            edUserName.setText(user_code);
        }
        checkBoxRemeberPassword.setChecked(userinfoPreferences.getBoolean("remeberUser", false));
        String username = userinfoPreferences.getString("reme_user", "");
        // Decodes the password that startLogin stored under "reme_pass" when remembering was on.
        String userpwd = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("reme_pass", ""));
        if (!"".equals(username)) {
            edUserName.setText(username);
            edPassword.setText(userpwd);
        }
        // The checkbox state decides whether the decoded password stays, so an unchecked box
        // clears a password set just above.
        if (checkBoxRemeberPassword.isChecked()) {
            edPassword.setText(userpwd);
        } else {
            edPassword.setText("");
        }

        // When PROVINCE is 2 the remember option is hidden and the password always starts empty.
        if (BuildConfig.PROVINCE == 2) {
            checkBoxRemeberPassword.setVisibility(View.GONE);
            edPassword.setText("");
        }
        tvVersion = findViewById(R.id.tvVersion);
        String version = "V" + DeviceUtils.getVersionName(getApplicationContext());
        tvVersion.setText("版本：" + version);
        // Unchecking erases the flag, name and password at once with a synchronous commit.
        // Checking only sets the flag; the credentials themselves are written by startLogin after
        // the next successful login.
        checkBoxRemeberPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == false) {
                    editor.putBoolean("remeberUser", false);
                    editor.putString("reme_user", "");
                    editor.putString("reme_pass", "");
                } else {
                    editor.putBoolean("remeberUser", true);
                }
                editor.commit();
            }
        });
        // The clear icon appears whenever the text is about to change and hides once the field is
        // empty. For example, typing "a" shows it, and deleting that "a" hides it again.
        edUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cleanInput.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Guards against the callback running when the bound field is null.
                if (edUserName != null) {
                    if (edUserName.getText().toString().equals("")) {
                        cleanInput.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        login_eye = findViewById(R.id.login_eye);
        login_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between plain and masked display and swaps the eye icon to match the
                // new state.
                if (isHidden) {
                    //设置EditText文本为可见的
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    login_eye.setImageResource(R.mipmap.login_eye_on);
                } else {
                    //设置EditText文本为隐藏的
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    login_eye.setImageResource(R.mipmap.login_eye_off);
                }
                isHidden = !isHidden;
                edPassword.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = edPassword.getText();
                // The cast holds because an EditText's text is Editable, which is Spannable. It is
                // skipped for empty text, since there is no end to move to.
                if (charSequence != null && charSequence.length() > 0) {
                    Selection.setSelection((Spannable) charSequence, charSequence.length());
                }
            }
        });
        down_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only after initData has loaded at least one saved account; otherwise the
                // click does nothing.
                if (passwordStr != null && passwordStr.length > 0) {
                    // The selected position indexes passwordList directly, because passwordStr was
                    // built in the same order. Both stored fields are decoded into the form.
                    passwordPopupView = new XPopup.Builder(LoginActivity.this).hasShadowBg(false).atView(v).asAttachList(passwordStr, new int[]{}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            //改变文字
                            edUserName.setText(Encoder.decode("ENCODER_KEY_PLACEHOLDER",passwordList.get(position).getLoginName()));
                            edPassword.setText(Encoder.decode("ENCODER_KEY_PLACEHOLDER",passwordList.get(position).getLoginPassword()));
                        }
                    }).show();
                }
            }
        });

        // This JSON is written by saveLoginNamePassword. On first run it is absent, so
        // passwordList stays empty and passwordStr stays null.
        String saveListJson = passwordPreferences.getString("user_password_list", null);
        if (saveListJson != null) {
            // The deserialized list can be null, which is why it is checked before building the
            // name array.
            passwordList = JsonUtils.deserialize(saveListJson, new TypeToken<List<LoginAccount>>() {
            }.getType());
            // Builds the dropdown labels by decoding each stored login name, one per entry.
            if (passwordList != null && passwordList.size() > 0) {
                passwordStr = new String[passwordList.size()];
                for (int i = 0; i < passwordList.size(); i++) {
                    passwordStr[i] = Encoder.decode("ENCODER_KEY_PLACEHOLDER",passwordList.get(i).getLoginName());
                }

            }
        }

    }

    /**
     * Records the current credentials in the saved-account list. Every entry whose decoded name
     * equals the typed name gets the new encoded password and a fresh time. With no match, a new
     * entry is appended only while the list has fewer than 15. For example, with 15 entries and a
     * new name, nothing is added, yet the list is still rewritten.
     */
    private void saveLoginNamePassword() {
        String userName = edUserName.getText().toString();
        String password = edPassword.getText().toString();
        int count = 0;
        // A null or empty list is replaced by a new list holding just this account.
        if (passwordList == null || passwordList.size() == 0) {
            passwordList = new ArrayList<>();
            passwordList.add(new LoginAccount(Encoder.encode("ENCODER_KEY_PLACEHOLDER",userName),
                    Encoder.encode("ENCODER_KEY_PLACEHOLDER",password), TimeUtil.getCurrentTime()));
        } else {
            for (int i = 0; i < passwordList.size(); i++) {
                if (userName.equals(Encoder.decode("ENCODER_KEY_PLACEHOLDER",passwordList.get(i).getLoginName()))) {
                    passwordList.get(i).setLoginPassword(Encoder.encode("ENCODER_KEY_PLACEHOLDER",password));
                    passwordList.get(i).setLoginEndTime(TimeUtil.getCurrentTime());
                    count++;
                }
            }
            // A count of zero means no stored name matched the typed one.
            if (count == 0 && passwordList.size() < 15) {
                passwordList.add(new LoginAccount(Encoder.encode("ENCODER_KEY_PLACEHOLDER",userName),
                        Encoder.encode("ENCODER_KEY_PLACEHOLDER",password), TimeUtil.getCurrentTime()));
            }
        }

        // The whole list is serialized again and committed synchronously, replacing the previous
        // JSON.
        passwordEditor.putString("user_password_list", GsonUtils.toJson(passwordList));
        passwordEditor.commit();

    }

    /**
     * 设置状态栏透明
     */
    private void setStatusBar() {
        // On API 21 and later the content is laid out behind a transparent status bar with
        // light-status-bar icons; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showLoading() {
        // Emits one item observed on the main thread, so the dialog is shown there whichever
        // thread calls this method.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });

    }

    @Override
    public void hideLoading() {
        // Cancelling dismisses the shared progress dialog; both login callbacks call this before
        // anything else.
        mDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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

    /**
     * One handler serves the clear button and the login button, told apart by view id.
     */
    @OnClick({R.id.clean_input, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clean_input:
                edUserName.setText("");
                break;
            case R.id.btn_login:
                // Hides any earlier failure text at the start of each attempt.
                failWarning.setVisibility(View.INVISIBLE);
                String account=edUserName.getText().toString();
                String pass=edPassword.getText().toString();
                // If either field is empty, a toast is shown and no request is sent.
                if (account.equals("")||
                        pass.equals("")) {
                    ArmsUtils.makeText(this, "账号密码不可为空");
                }else {
                    // For PROVINCE values 5, 1, 2 and 21 the name and password are encoded before
                    // sending; other values send them as typed. login checks the same set of
                    // values.
                    if(BuildConfig.PROVINCE==5 || BuildConfig.PROVINCE==1 || BuildConfig.PROVINCE==2 || BuildConfig.PROVINCE==21){
//                        加密
                        account= Encoder.encode("ENCODER_KEY_PLACEHOLDER",account);
                        pass= Encoder.encode("ENCODER_KEY_PLACEHOLDER",pass);
                    }
                    // Adds the device IMEI, MAC address and model to the request.
                    login(account,pass,SystemUtils.getIMEI(this),SystemUtils.getPhoneMac(this),SystemUtils.getSystemModel());
                }
                break;
        }

    }

    /**
     * 登录
     *
     * @param username
     * @param password
     * @param imei
     * @param mac
     * @param model
     */
    private void login(String username, String password, String imei,String mac,String model) {
        // Sends a fixed phone string. For the same PROVINCE set, that string and the model are
        // encoded once, the MAC twice, and the IMEI is left as passed.
        String phone="13000000000";
        if(BuildConfig.PROVINCE==1||BuildConfig.PROVINCE==2||BuildConfig.PROVINCE==5||BuildConfig.PROVINCE==21){
            phone= Encoder.encode("ENCODER_KEY_PLACEHOLDER","13000000000");
            mac= Encoder.encode("ENCODER_KEY_PLACEHOLDER", Encoder.encode("ENCODER_KEY_PLACEHOLDER",mac));
            model=Encoder.encode("ENCODER_KEY_PLACEHOLDER", model);
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("username", username);
        maps.put("password", password);
        maps.put("imei", imei);
        maps.put("phone", phone);
        maps.put("mac", mac);
        maps.put("xh",model);
        // The flag parameter is always sent as "N".
        maps.put("flag", "N");
        // The dialog is shown before the request; both success and fail hide it.
        showLoading();
        // The request task is given the main looper and a bean callback typed to LoginBean.
        OKHttp3Task.newInstance(maps, Looper.getMainLooper()).test().responseBeanNoVar(Constant.LOGIN, new IBeanCallBack<LoginBean>() {
            @Override
            public void success(String response, LoginBean bean) {
                hideLoading();
                // A null bean is reported in the failure text and stops processing.
                if(bean==null){
                    loginFail("登录获取用户信息失败");
                    return;
                }else{
                    // isTerminalExistFlag decides success; when it is false, the server's error
                    // message is shown instead.
                    if(bean.isTerminalExistFlag()){
                        loginCount=0;
                        LoginBean.ListObjectBean listObjectBean= bean.getListObject();
                        editor.putString("orglevel", Encoder.encode("ENCODER_KEY_PLACEHOLDER","" + listObjectBean.getORGLEVEL()));
                        // The username is stored exactly as sent, so it is encoded only for the
                        // PROVINCE values that encode it. The password is re-read from the field
                        // and encoded here.
                        editor.putString("username", username);
                        editor.putString("userId", Encoder.encode("ENCODER_KEY_PLACEHOLDER","" + listObjectBean.getUSERID()));
                        editor.putString("passwd", Encoder.encode("ENCODER_KEY_PLACEHOLDER", edPassword.getText().toString()));//登录密码

                        editor.putString("userorgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getUSERORGNAME()));
                        editor.putString("empid", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getEMPCODE()));
                        editor.putString("userorgid",  Encoder.encode("ENCODER_KEY_PLACEHOLDER",""+listObjectBean.getUSERORGID()));
                        editor.putString("userrealname", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getUSERREALNAME()));
                        editor.putString("orgcode", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getORGCODE()));
                        // The token is the one profile value stored without encoding.
                        editor.putString("token", listObjectBean.getToken());
                        editor.putString("orgareaname", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getOrgAreaName()));
                        editor.putString("govorgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getGOVORGNAME()));
                        editor.putString("laworgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getLAWORGNAME()));
                        editor.putString("uporgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getUPORGNAME()));
                        editor.putString("cadreId", Encoder.encode("ENCODER_KEY_PLACEHOLDER",listObjectBean.getCadreId() + ""));

                        // When PROVINCE is 1, the first role's code and name are kept; get(0)
                        // throws if the role list is empty.
                        if(BuildConfig.PROVINCE==1){
                            rolecode = listObjectBean.getRole().get(0).getRolecode();
                            rolename = listObjectBean.getRole().get(0).getRolename();
                            editor.putString("rolecode", rolecode);
                            editor.putString("rolename", rolename);
                        }
                        // Committed before startLogin, which adds more keys to the same editor and
                        // commits again.
                        editor.commit();
                        /**
                         * 登录成功后跳转至MainActivity
                         */
                        startLogin();
                    }else{
                        loginFail(bean.getErrMessage());
                    }
                }
            }

            @Override
            public void fail(String message) {
                hideLoading();
                // Hides the dialog first, then stops if the activity is finishing, so no toast is
                // shown then.
                if (isFinishing())  return;

                LogUtils.e("login_error："+message);

                ToastUtils.showToast(LoginActivity.this,"登录失败，请重试");
            }
        });
    }
    /**
     * Non-null only while registered, which lets register and unregister skip repeated calls.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Installs a layout listener on the content view that re-checks keyboard visibility on every
     * layout pass.
     */
    private void registerKeyboardListener() {
        if (keyboardListener != null) return;
        final View rootView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //判断Logo是否为空，可能会出现退出时调用为空的情况
                        if (loginLogo == null) return;

                        // The logo is hidden while the keyboard is up, giving the form room, and
                        // shown again when it closes.
                        if (isKeyboardShown(rootView)) {
                            loginLogo.setVisibility(View.GONE);
                        } else {
                            loginLogo.setVisibility(View.VISIBLE);
                        }
                    }
                };
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * Removes the listener from the same content view and clears the field so a later onStart can
     * register again.
     */
    private void unRegisterKeyboardListener() {
        if (keyboardListener == null) return;
        final View rootView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        rootView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(keyboardListener);
        keyboardListener = null;
    }

    /**
     * Compares the part of the content view below the visible window frame against 100 dp. For
     * example, at density 3.0 the threshold is 300 px; a root bottom of 2000 with a visible bottom
     * of 1200 gives 800, so the keyboard counts as shown.
     */
    private boolean isKeyboardShown(View rootView) {
        /* minimum soft keyboard height in dp */
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        /** heightDiff = part of the root view hidden below the visible frame */
        int heightDiff = rootView.getBottom() - r.bottom;
        /** Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;

        return isKeyboardShown;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeated onStart calls add no second listener, because registerKeyboardListener returns
        // early while one exists.
        registerKeyboardListener();
    }

    @Override
    public void onLoadMoreEnd() {

    }

    @Override
    public void onLoadMoreError() {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    protected void onDestroy() {
        // Cancels version-checker missions tied to this activity and removes the keyboard listener
        // before the base teardown.
        AllenVersionChecker.getInstance().cancelAllMission(this);
        unRegisterKeyboardListener();
        super.onDestroy();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the instance that Dagger injected in setupActivityComponent.
        return mRxPermissions;
    }

    @Inject
    RxPermissions mRxPermissions;

    /**
     * 登录
     */
    @Override
    public void startLogin() {
        //保存用户名、密码
        editor.putString("reme_user", edUserName.getText().toString());
        // With the box checked, the encoded password is remembered and the account is merged into
        // the saved list. Without it, only the name is remembered.
        if (checkBoxRemeberPassword.isChecked()) {
            editor.putString("reme_pass", Encoder.encode("ENCODER_KEY_PLACEHOLDER", edPassword.getText().toString()));
            editor.commit();
            saveLoginNamePassword();
        }
        // This commit persists the remembered name when the box is unchecked.
        editor.commit();
        mToken = DataHelper.getStringSF(getActivity(), "login_token");
        Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
        // Shows the success toast, then opens MainActivity and finishes this screen.
        toMainActivity("me_fragment");
    }


    /**
     * Starts MainActivity, then finishes this activity so Back does not return to the login form.
     */
    private void toMainActivity(String toFragment) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        ArmsUtils.startActivity(getActivity(), intent);
        finish();
    }

    @Override
    public void loginFail(String msg) {
        failWarning.setVisibility(View.VISIBLE);
        failWarning.setText(msg);
    }

    @Override
    public void uploadApk(VersionInfo versionInfo) {
        // Builds an upgrade dialog from the returned description and download path. Any exception
        // thrown while starting the download becomes a toast asking the user to reopen the app.
        UIData uiData = UIData.create();
        uiData.setTitle("版本升级");
        uiData.setContent(versionInfo.getDescription());
        try {
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            uiData.setDownloadUrl(versionInfo.getAppPath())
                    ).setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                }
            }).excuteMission(this);
        } catch (Exception e) {
            ToastUtils.showToast(this, "下载出错，请重新打开APP进行下载");
        }
    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        // Requests storage and phone-state permissions. The presenter is asked for the latest
        // version, with the current version name and an app code chosen by PROVINCE, only when all
        // three are granted. PROVINCE values not listed here send no request.
        XXPermissions.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (BuildConfig.PROVINCE == 1) {
                                mPresenter.checkVersion(SystemUtils.getVersionName(LoginActivity.this), "MCLZ_GS_YDZF");
                            } else if (BuildConfig.PROVINCE == 2) {
                                mPresenter.checkVersion(SystemUtils.getVersionName(LoginActivity.this), "MCLZ_NX_YDZF");
                            } else if (BuildConfig.PROVINCE == 21) {
                                mPresenter.checkVersion(SystemUtils.getVersionName(LoginActivity.this), "MCLZ_NXKS_YDZF");
                            } else if (BuildConfig.PROVINCE == 0) {
                                mPresenter.checkVersion(SystemUtils.getVersionName(LoginActivity.this), "MCLZ_YN_YDZF");
                            } else if (BuildConfig.PROVINCE == 4) {
                                mPresenter.checkVersion(SystemUtils.getVersionName(LoginActivity.this), "MCLZ_JX_YDZF");
                            } else if (BuildConfig.PROVINCE == 5) {
                                mPresenter.checkVersion(SystemUtils.getVersionName(LoginActivity.this), "MCLZ_JL_YDZF");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Kept so the settings button can request exactly the permissions that
                        // were denied.
                        permissionList = permissions;
                        StringBuilder stringBuilder = new StringBuilder();
                        // Builds a readable list of the denied groups. For example,
                        // [WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE] gives "存储、设备", with the
                        // separator added after every item but the last.
                        if (permissions.size() > 0) {
                            for (int i = 0; i < permissions.size(); i++) {
                                if (permissions.get(i).equals("android.permission.READ_EXTERNAL_STORAGE") ||
                                        permissions.get(i).equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    stringBuilder.append("存储");
                                } else if (permissions.get(i).equals("android.permission.READ_PHONE_STATE")) {
                                    stringBuilder.append("设备");
                                }
                                if (i != permissions.size() - 1) {
                                    stringBuilder.append("、");
                                }
                            }
                        }
                        // The dialog appears only when a permission is permanently denied. It is
                        // built once, then reused and shown only if it is not already visible.
                        if (never) {
                            if (permissionDialog == null) {
                                permissionDialog = new AlertDialog.Builder(LoginActivity.this)
                                        .setTitle("授权提醒")
                                        .setMessage("未获取到手机" + stringBuilder + "的权限，无法正常使用应用")
                                        .setCancelable(false)
                                        .setView(null)
                                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Opens the system permission page; coming back from
                                                // it runs onActivityResult, which repeats the
                                                // request.
                                                XXPermissions.startPermissionActivity(LoginActivity.this, permissionList);

                                            }
                                        })
                                        .setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Declining closes the login screen.
                                                finish();
                                            }
                                        })
                                        .create();
                            }
                            if (!permissionDialog.isShowing()) {
                                permissionDialog.show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the permission settings page
        if (requestCode == 1025) {
            // Repeats the permission request, so a grant made on the settings page leads straight
            // to the version check.
            checkVersion();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for the contract methods and helpers that need an Activity.
        return this;
    }


}
