/*
 * Collects a feedback or problem report and submits it through the injected presenter, which
 * supplies the problem-type spinner adapter and posts the JSON. initData reads the title and
 * function id from the launching intent and the user id and name from the "userinfo" preferences.
 * It then asks the presenter for "PROBLEMTYPE" data, whose adapter comes back through
 * setFunAdapter. Tapping the photo opens the image picker, and onActivityResult previews the first
 * chosen file and uploads it, keeping the returned document name in mPicth. The post button
 * gathers mUserId, mDvalue, mFunId, mPicth and the typed text into a FeedPostBean, checks content
 * and phone, and hands the JSON to the presenter, whose answer reaches postResult.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFeedbackPostDComponent;
import com.jalvevo.enforcement.di.module.FeedbackPostDModule;
import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FeedPostBean;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FeedResultBean;
import com.jalvevo.enforcement.mvp.presenter.FeedbackPostDPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.MyFunSpinnerAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.gallerix.base.utils.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * 表单填写界面
 */

public class FeedbackPostDActivity extends BaseActivity<FeedbackPostDPresenter> implements FeedbackPostDContract.View {
    /**
     * Fields are filled by the view binder, so they must stay non-private and keep the layout ids
     * declared in these annotations.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar_filter_btn)
    SelectorImageView toolbarFilterBtn;
    @BindView(R.id.include_searchView)
    SearchView includeSearchView;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.spn_problem_type)
    Spinner spnProblemType;
    @BindView(R.id.ll_problem_type)
    AutoLinearLayout llProblemType;
    @BindView(R.id.tv_problem)
    TextView tvProblem;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.photo_imageview)
    ImageView photoImageview;
    @BindView(R.id.ll_content)
    AutoRelativeLayout llContent;
    @BindView(R.id.ll_phone)
    AutoLinearLayout llPhone;
    @BindView(R.id.btn_post)
    Button btnPost;
    @BindView(R.id.ed_phone)
    EditText edPhone;

    /**
     * Indeterminate progress dialog built once in initData; showLoading and hideLoading both use
     * it, so neither may run before initData has built it.
     */
    private MaterialDialog mDialog;

    /**
     * Builds the component with this activity as the view passed to FeedbackPostDModule and
     * injects it, which sets the mPresenter that initData and postEnterDatas call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackPostDComponent
                .builder()
                .appComponent(appComponent)
                .feedbackPostDModule(new FeedbackPostDModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout resource for this screen; every id bound above must exist in it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_post_d;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        initTitle();
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        // The stored user id and name pass through Encoder.decode before use; postEnterDatas later
        // needs the decoded id to parse as a long.
        mUserId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND | Context.MODE_PRIVATE).getString("userId", ""));
        mUserName = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND | Context.MODE_PRIVATE).getString("username", ""));
        edContent.addTextChangedListener(watcher);
        // The spinner gets an adapter only when the presenter calls setFunAdapter, so mFunId stays
        // null until that adapter reports a selection.
        mPresenter.initAdapter(getActivity());
        mPresenter.requestDatas("PROBLEMTYPE");
    }

    private String mUserId;
    private String mUserName;

    /**
     * mDvalue is read before the empty-title check, so it is set even when the early return skips
     * the toolbar title. When the title equals the str_feedback_new string, the problem-type row
     * is hidden and the label and hint switch to the general feedback wording.
     */
    private void initTitle() {
        mTitle = getIntent().getStringExtra("feed_tag");
        mDvalue = getIntent().getStringExtra("feed_id_tag");
        if (StringUtils.isEmpty(mTitle)) {
            return;
        }
        toolbarTitle.setText(mTitle);
        if (mTitle.equals(getResources().getString(R.string.str_feedback_new))) {
            llProblemType.setVisibility(View.GONE);
            tvProblem.setText(getResources().getString(R.string.str_feedback));
            edContent.setHint(getResources().getString(R.string.str_problem_hint2));
        }
    }

    @Override
    public void showLoading() {
        // Emits once on the main thread, so the dialog is shown there even if the presenter calls
        // this from another thread; hideLoading has no such hop and cancels on the calling thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        mDialog.cancel();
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
    public void onLoadError() {

    }

    @OnClick({R.id.photo_imageview, R.id.btn_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_imageview:
                ImageUtils.startCarema(getActivity());
                break;
            case R.id.btn_post:
                postEnterDatas();
                break;
            default:
                break;
        }
    }

    /**
     * Function id from the "feed_id_tag" extra; when it is empty the post sends "-1" as funct
     * instead.
     */
    private String mDvalue;
    /*判断是否是新建问题反馈界面*/
    private String mTitle;

    /**
     * Builds the bean from the current fields and form text, then checks it in order: empty
     * content is refused first, then a phone that StringUtils.isMobileNumber rejects; only when
     * both pass is the JSON sent to mPresenter.postDatas. mUserId must parse as a long. mFunId and
     * mPicth are sent as they stand. Example: mDvalue "" gives funct "-1", while mDvalue "7" gives
     * funct "7".
     */
    private void postEnterDatas() {
        String phone = edPhone.getText().toString();
        String content = edContent.getText().toString();
        FeedPostBean bean = new FeedPostBean();
        bean.setUserid(Long.valueOf(mUserId));
        bean.setName(mUserName);
        if (StringUtils.isEmpty(mDvalue)) {
            bean.setFunct("-1");
        } else {
            bean.setFunct(mDvalue);
        }
        bean.setProblemtype(mFunId);
        bean.setContent(content);
        bean.setPhone(phone);
        bean.setPicth(mPicth);
        // Version name of the installed app, sent with every report.
        bean.setVesion(DeviceUtils.getVersionName(getActivity()));
        String json = JsonUtils.serialize(bean);
        Timber.w("意见反馈上传json===" + json);
        if (StringUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), "请输入意见或者问题内容");
        } else if (!StringUtils.isMobileNumber(phone)) {
            ArmsUtils.makeText(getActivity(), "请输入正确格式手机号");
        } else {
            mPresenter.postDatas(json);
        }
    }

    /**
     * Id of the chosen problem type as a string, written only by the spinner listener in
     * setFunAdapter.
     */
    private String mFunId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is previewed and uploaded.
        if (requestCode == ImageUtils.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The picker returns its paths in the "select_result" string list, and uris.get(0)
            // requires at least one entry.
            List<String> uris = data.getStringArrayListExtra("select_result");
            Timber.w("图片地址===" + uris.get(0));
            Glide.with(getActivity()).load(uris.get(0)).into(photoImageview);
            saveImage("101", uris);
        }
    }

    /**
     * Puts busi and a File for the first path into the parameter map that uploadPic sends as a
     * multipart request.
     */
    private void saveImage(String busi, List<String> uris) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("busi", "" + busi);
            params.put("file", new File(uris.get(0)));
            uploadPic(params);
        } catch (Exception e) {

        }
    }

    /**
     * Server document name of the last successfully uploaded photo, sent as picth by
     * postEnterDatas and null until an upload succeeds.
     */
    private String mPicth;

    /**
     * The upload runs asynchronously with the main looper handed to the task, and its callbacks
     * update views and mPicth. A post made before onSuccess runs therefore carries the previous
     * mPicth.
     */
    private void uploadPic(HashMap<String, Object> params) {
        OKHttp3Task.newMultipartInstance(params, Looper.getMainLooper()).test().startMultipartTask(Constant.LIDUDU_POST_IMAFES_URL, new IOkCallBack() {
            @Override
            public void onSuccess(String value) {
                Gson g = new Gson();
                try {
                    PhotoPostResult result = g.fromJson(value, PhotoPostResult.class);
                    // On a failed result the server message is shown and mPicth keeps its old
                    // value. Unparseable replies also keep it and show an upload failure message.
                    if (result.isSuccess()) {
                        mPicth = result.getDocName();
                    } else {
                        ArmsUtils.makeText(getActivity(), result.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    Timber.w(e, "图片上传返回解析失败");
                    ArmsUtils.makeText(getActivity(), "图片上传失败");
                }
            }

            @Override
            public void fail() {
                ArmsUtils.makeText(getActivity(), "网络连接失败");
            }
        });
    }


    @Override
    public void setFunAdapter(MyFunSpinnerAdapter adapter) {
        // Each selection stores adapter.getItemId(i) as a string in mFunId; for example, an item
        // whose id is 3 yields "3".
        spnProblemType.setAdapter(adapter);
        spnProblemType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mFunId = StringUtils.valueOf(adapter.getItemId(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void postResult(FeedResultBean result) {
        // A true isTerminalExistFlag counts as success, so the screen closes with a success toast;
        // otherwise the server message is shown and the form stays filled for another try.
        if (result.isTerminalExistFlag()) {
            finish();
            ArmsUtils.makeText(getActivity(), "提交成功");
        } else {
            ArmsUtils.makeText(getActivity(), result.getMessage());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * After each edit the counter shows the length over 200, e.g. 37 characters gives "37/200"; it
     * only displays the count and trims nothing.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String length = editable.length() + "/200";
            tvNumber.setText(length);
        }
    };
}
