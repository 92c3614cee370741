/*
 * Shows one locked enterprise passed in through the intent and lets the user send an unlock
 * request with a reason. initData reads the enterprise row and the stored user name, fills the
 * read-only fields, and wires the reason spinner to the reason text box. The confirm button runs
 * unLockEnt, which checks the text box and posts the user name, enterprise id and reason through
 * ReportAPI. The screen closes only when the reply's msg is "ok".
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ReportAPI;
import com.jalvevo.enforcement.mvc.bean.EntLockBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EntUnlockActivity extends BaseActivity {
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout commonTitleBarLayoutLeft;
    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;
    @BindView(R.id.expired_evidence_qymc_ui)
    TextView expiredEvidenceQymcUi;
    @BindView(R.id.expired_evidence_qymc_tv)
    TextView expiredEvidenceQymcTv;
    @BindView(R.id.expired_evidence_djr_tv)
    TextView expiredEvidenceDjrTv;
    @BindView(R.id.expired_evidence_djsj_tv)
    TextView expiredEvidenceDjsjTv;
    @BindView(R.id.expired_evidence_sdyy_tv)
    TextView expiredEvidenceSdyyTv;
    /**
     * Preset reasons indexed by spinner position; entry 0 is empty, so choosing position 0 clears
     * the reason box and the next confirm is refused by the empty check in unLockEnt.
     */
    String[] spinnerString = {"", "资质齐全", "图片清晰", "已经整改"};
    @BindView(R.id.quality_inspection_shyj_spiner)
    Spinner qualityInspectionShyjSpiner;
    @BindView(R.id.expired_evidence_shyj_edit)
    EditText expiredEvidenceShyjEdit;
    @BindView(R.id.button1_btn)
    Button button1Btn;
    @BindView(R.id.button2_btn)
    Button button2Btn;
    @BindView(R.id.include_license)
    LinearLayout includeLicense;
    /**
     * Enterprise row received under the "entBean" extra; its id is kept in id and sent as text
     * with the unlock request.
     */
    private EntLockBean.RowsBean entBean;
    private int id;
    /**
     * Decoded login name, shown as the registrant and sent as the requesting user.
     */
    private String username;
    private String remarks;

    @Override
    protected int initView() {
        return R.layout.activity_ent_unlock;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        commonTitleBarLayoutLeft = findViewById(R.id.common_title_bar_layout_left);
        commonTitleBarTvTitle = findViewById(R.id.common_title_bar_tv_title);
        expiredEvidenceQymcUi = findViewById(R.id.expired_evidence_qymc_ui);
        expiredEvidenceQymcTv = findViewById(R.id.expired_evidence_qymc_tv);
        expiredEvidenceDjrTv = findViewById(R.id.expired_evidence_djr_tv);
        expiredEvidenceDjsjTv = findViewById(R.id.expired_evidence_djsj_tv);
        expiredEvidenceSdyyTv = findViewById(R.id.expired_evidence_sdyy_tv);
        qualityInspectionShyjSpiner = findViewById(R.id.quality_inspection_shyj_spiner);
        expiredEvidenceShyjEdit = findViewById(R.id.expired_evidence_shyj_edit);
        button1Btn = findViewById(R.id.button1_btn);
        button2Btn = findViewById(R.id.button2_btn);
        includeLicense = findViewById(R.id.include_license);
        commonTitleBarLayoutLeft.setOnClickListener(view -> finish());
        commonTitleBarTvTitle.setText("企业解锁");
        SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The "username" preference is kept encoded and is decoded with Encoder before it is shown
        // or sent.
        username = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sp.getString("username", ""));
        // The caller must put a serializable EntLockBean.RowsBean under "entBean"; the next line
        // reads its id, so a missing extra fails here with a NullPointerException.
        entBean = (EntLockBean.RowsBean) getIntent().getSerializableExtra("entBean");
        id = entBean.id;
        expiredEvidenceQymcTv.setText(entBean.name);
        expiredEvidenceDjrTv.setText(username);
        expiredEvidenceDjsjTv.setText(entBean.oprtime);
        expiredEvidenceSdyyTv.setText(entBean.oprremarks);
        qualityInspectionShyjSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the preset text into the editable box, where the user can still change
                // it; for example position 3 puts the last preset reason there.
                expiredEvidenceShyjEdit.setText(spinnerString[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        button1Btn.setOnClickListener(view -> unLockEnt());
        button2Btn.setOnClickListener(view -> finish());
    }

    private void unLockEnt() {
        // TextUtils.isEmpty catches both null and zero-length text, but a reason made only of
        // spaces passes and is sent.
        if (TextUtils.isEmpty(expiredEvidenceShyjEdit.getText())) {
            Toast.makeText(this, "请输入解锁原因", Toast.LENGTH_SHORT).show();
            return;
        }
        remarks = expiredEvidenceShyjEdit.getText().toString();
        // The int id is turned into a string for the request, e.g. 57 becomes "57"; remarks is
        // read only after the check above, so an empty reason is never sent.
        NetworkManager.getAPI2(ReportAPI.class).unLockEnt(username, id + "", remarks)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<EntLockBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntLockBean entLockBean) {
                        // Only an exact "ok" message shows success and closes the screen; any
                        // other message leaves the screen open without a toast, so the user can
                        // try again.
                        if (entLockBean.msg.equals("ok")) {
                            ToastUtils.showToast(EntUnlockActivity.this, "解锁成功");
                            finish();

                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors end here; the screen stays open and the
                        // entered reason is kept.
                        ToastUtils.showToast(EntUnlockActivity.this, "解锁失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
