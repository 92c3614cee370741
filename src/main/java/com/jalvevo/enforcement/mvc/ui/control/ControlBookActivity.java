/*
 * Shows a responsible cadre's promise letter and, in signing mode, collects two signatures and
 * submits it. The cadre comes from the intent; loadBook fetches the bound enterprises and any
 * existing letter, and keeps the response in book. Tapping a signature image opens SignActivity;
 * the drawn image comes back over EventBus to onImgEventBus, which uploads it and keeps its server
 * path. submit needs book with at least one enterprise and both paths before it posts. Both
 * requests go through subscribe, which hides the progress dialog and drops the result once the
 * activity is finishing.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.ui.SignActivity;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A responsible cadre's promise letter (承诺书) for the enterprises bound to him. Extras: "bean"
 * (the cadre, ControlBBGBBean.ListObjectBean), "type" ("1" to sign, "2" to look) and "level".
 * Signing takes the leader's and the cadre's signatures and posts bbpromisebook/addPromise.
 */
public class ControlBookActivity extends BaseActivity {

    private TextView includeTitle;
    private TextView cadreTv;
    private TextView entTv;
    private TextView dateTv;
    private ImageView leadSignImg;
    private ImageView promiseSignImg;
    private TextView submitTv;

    private String type;
    private String level;
    private ControlBBGBBean.ListObjectBean cadre;
    /**
     * Null until loadBook's response arrives; submit refuses to post while it is null or has no
     * enterprises.
     */
    private ControlBookBean book;
    /** Server paths of the uploaded signatures. */
    private String leadSign, promiseSign;

    @Override
    protected int initView() {
        return R.layout.activity_control_book;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle = findViewById(R.id.include_title);
        cadreTv = findViewById(R.id.control_book_cadre_tv);
        entTv = findViewById(R.id.control_book_ent_tv);
        dateTv = findViewById(R.id.control_book_date_tv);
        leadSignImg = findViewById(R.id.control_book_lead_sign);
        promiseSignImg = findViewById(R.id.control_book_promise_sign);
        submitTv = findViewById(R.id.control_book_submit_tv);
        findViewById(R.id.include_back).setOnClickListener(v -> finish());

        type = getIntent().getStringExtra("type");
        level = getIntent().getStringExtra("level");
        cadre = (ControlBBGBBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        // Without a cadre there is no user id to query, so the screen closes before any field of
        // cadre is read and before EventBus registration.
        if (cadre == null) {
            finish();
            return;
        }
        // Any type other than "1", null included, opens the read-only view.
        boolean signing = "1".equals(type);
        includeTitle.setText(signing ? "签订承诺书" : "承诺书查看");
        cadreTv.setText(StringUtils.valueOf(cadre.username) + "  " + StringUtils.valueOf(cadre.position)
                + "\n" + StringUtils.valueOf(cadre.orgname));
        if (signing) {
            // Registered only in signing mode, so onDestroy checks registration before
            // unregistering.
            EventBus.getDefault().register(this);
            dateTv.setText("签订日期：" + StringUtils.getCurrentDate());
            // Both images share one handler; the tapped view's id tells the result apart later.
            leadSignImg.setOnClickListener(this::toSign);
            promiseSignImg.setOnClickListener(this::toSign);
            submitTv.setOnClickListener(v -> submit());
        } else {
            submitTv.setVisibility(View.GONE);
        }
        // Runs in both modes: signing needs the enterprise list that submit sends, and viewing
        // needs the stored letter.
        loadBook();
    }

    private void toSign(View v) {
        Intent intent = new Intent(this, SignActivity.class);
        // onImgEventBus compares event.getViewLabel() with these two view ids, so only events
        // carrying one of them are applied.
        intent.putExtra("viewLabel", v.getId());
        startActivity(intent);
    }

    /** The letter already signed (if any) and the bound enterprises. */
    private void loadBook() {
        showProgress();
        // Enterprise names are joined with "、", for example "A" and "B" become "A、B"; an empty or
        // missing list shows "无".
        subscribe(NetworkManager.getAPI2(ControlAPI.class).getControlBook(cadre.userid), bean -> {
            book = bean;
            StringBuilder ents = new StringBuilder();
            if (bean.getEnterlist() != null) {
                for (ControlBookBean.PermitBook ent : bean.getEnterlist()) {
                    ents.append(ents.length() > 0 ? "、" : "").append(StringUtils.valueOf(ent.entname));
                }
            }
            entTv.setText("包保企业：" + (ents.length() > 0 ? ents : "无"));
            ControlBookBean.ListObjectBean signed = bean.getListObject();
            // In signing mode the existing letter is ignored: the date stays as today and the
            // images wait for new signatures.
            if ("1".equals(type)) {
                return;
            }
            // Viewing a cadre who has not signed yet shows "未签订承诺书" and leaves both images empty.
            if (signed == null) {
                dateTv.setText("未签订承诺书");
                return;
            }
            dateTv.setText("签订日期：" + StringUtils.valueOf(signed.signdate));
            showSign(signed.leadsign, leadSignImg);
            showSign(signed.promisesign, promiseSignImg);
        });
    }

    private void showSign(String path, ImageView view) {
        // An empty path leaves the image view as it was; otherwise the URL is Constant.MAIN
        // followed by the path as ImageUtils.transPicpath2 rewrites it.
        if (!TextUtils.isEmpty(path)) {
            Picasso.with(this).load(Constant.MAIN + ImageUtils.transPicpath2(path)).into(view);
        }
    }

    /** A signature drawn in SignActivity: shown, then uploaded. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent event) {
        // Matches the event to one of the two images; events for any other view id are ignored.
        ImageView target = event.getViewLabel() == leadSignImg.getId() ? leadSignImg
                : event.getViewLabel() == promiseSignImg.getId() ? promiseSignImg : null;
        if (target == null) {
            return;
        }
        // The drawing is shown before the upload, so after a failed upload it stays visible while
        // its path stays unset and submit still refuses.
        target.setImageBitmap(event.getImgBmp());
        // The upload is called here on the main thread, and its result is read straight away.
        SignResultBean result = SignUploadUtil.signImgUpload(event.getImgPath());
        if (result == null || !result.isSuccess()) {
            ToastUtils.showShort("签名提交失败");
            return;
        }
        // Signing again replaces the stored path for that image.
        if (target == leadSignImg) {
            leadSign = result.getFileUrl();
        } else {
            promiseSign = result.getFileUrl();
        }
    }

    private void submit() {
        if (book == null || book.getEnterlist() == null || book.getEnterlist().isEmpty()) {
            ToastUtils.showShort("请绑定企业");
            return;
        }
        if (TextUtils.isEmpty(leadSign) || TextUtils.isEmpty(promiseSign)) {
            ToastUtils.showShort("请完成签名");
            return;
        }
        // Names and ids are comma-joined in the same order, so the server can pair them;
        // enterprises (3, "A") and (7, "B") give "A,B" and "3,7".
        StringBuilder names = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        for (ControlBookBean.PermitBook ent : book.getEnterlist()) {
            names.append(names.length() > 0 ? "," : "").append(ent.entname);
            ids.append(ids.length() > 0 ? "," : "").append(ent.id);
        }
        showProgress();
        // The date sent is today's, type is "1" because only signing mode can reach here, and
        // level is passed on from the intent unchanged.
        subscribe(NetworkManager.getAPI2(ControlAPI.class).addControlBook(names.toString(), ids.toString(), cadre.userid,
                StringUtils.getCurrentDate(), type, level, leadSign, promiseSign), bean -> {
            // Success is read from isTerminalExistFlag; otherwise the server's message is shown
            // and the screen stays open for another try.
            if (bean.isTerminalExistFlag()) {
                ToastUtils.showShort("签订成功");
                // RESULT_OK lets a caller that started this screen for a result reload its list.
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showShort(StringUtils.valueOf(bean.getErrMessage()));
            }
        });
    }

    /**
     * Callback that lets loadBook and submit share subscribe while each handles the response its
     * own way.
     */
    private interface OnBook {
        void onBook(ControlBookBean bean);
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread; only the first onNext
     * matters, because the progress dialog is hidden there.
     */
    private void subscribe(Observable<ControlBookBean> request, final OnBook onBook) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlBookBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ControlBookBean bean) {
                        hideProgress();
                        // A response that arrives after finish() is dropped, so views of a closing
                        // screen are not updated.
                        if (!isFinishing()) {
                            onBook.onBook(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown; book and the signature paths keep
                        // their previous values.
                        hideProgress();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // EventBus registration happened only in signing mode, so it is checked first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
