/*
 * Shows the details of one exam, fetched by the id that the launching Intent carries under
 * "examid". initData reads that id, wires the back and result buttons, and then calls
 * getSpexampaperDetail. That method posts the id to ExamAPI.getSpexampaperDetail, and its Observer
 * fills the bound views from the response. The response's entname is kept in a field, and the
 * result button later forwards it to ExamResultActivity along with the id, so the forwarded name
 * depends on an earlier successful load. The generated SpexampaperDetailActivity_ViewBinding fills
 * the view fields from the ids in the BindView annotations.
 */
package com.gallerix.exam.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.exam.R;
import com.gallerix.exam.R2;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.ExamDetailBean;
import com.gallerix.exam.utils.Encoder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SpexampaperDetailActivity extends BaseActivity {

    @BindView(R2.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;
    @BindView(R2.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R2.id.titlebar)
    LinearLayout titlebar;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.exam_name)
    TextView examName;
    @BindView(R2.id.exam_type)
    TextView examType;
    @BindView(R2.id.tv_exam_person)
    TextView tvExamPerson;
    @BindView(R2.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R2.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R2.id.tv_stipulatetime)
    TextView tvStipulatetime;
    @BindView(R2.id.common_title_bar_layout_left)
    LinearLayout ll_back;
    @BindView(R2.id.tv_man)
    TextView tvMan;
    @BindView(R2.id.tv_regname)
    TextView tvRegname;
    @BindView(R2.id.tv_enforceno1)
    TextView tvEnforceno1;
    @BindView(R2.id.tv_enforceno2)
    TextView tvEnforceno2;
    @BindView(R2.id.btn_exam_result)
    TextView btnExamResult;
    /**
     * Exam id read from the Intent; it is sent with the detail request and forwarded to the result
     * screen, and it is null when the extra is absent.
     */
    private String examid;
    /**
     * Set only in onNext after a successful load, so it stays null until then.
     */
    private String entname;

    @Override
    protected int initView() {
        // Every BindView id above must exist in this layout, because the binding looks each one up
        // as required.
        return R.layout.activity_exam_result_deatil;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        commonTitleBarTvTitle.setText("考试详情");
        Intent i = getIntent();
        examid = i.getStringExtra("examid");
        // The lambda reads examid and entname at tap time, not now, so it forwards whatever
        // entname the latest successful load stored.
        btnExamResult.setOnClickListener(view -> startActivity(new Intent(this, ExamResultActivity.class).putExtra("examid",examid).putExtra("entname",entname)));
        ll_back.setOnClickListener(view -> onClickBack(ll_back));
        // The time row starts visible, and onNext hides it again for exam types other than "1" and
        // "2".
        llTime.setVisibility(View.VISIBLE);
        // This must run after examid is read, because the request sends it.
        getSpexampaperDetail();
    }

    private void getSpexampaperDetail() {
        NetworkManager.getAPI2(ExamAPI.class).getSpexampaperDetail(examid)
                .compose(RxHelper.<ExamDetailBean>observableIO2Main(this))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<ExamDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamDetailBean examCloseListBean) {
                        // Views are filled only when the bean and its data are non-null and flag
                        // is 1. With data present but another flag nothing changes, and when data
                        // is null the server's msg is shown as a toast.
                        if (examCloseListBean != null) {
                            if (examCloseListBean.data != null) {
                                if (examCloseListBean.flag == 1) {
                                    examName.setText(examCloseListBean.data.examtitle);
                                    // Maps examtype to a label: "1" is a spot-check exam, "2" a
                                    // point-cancelling exam and "3" an unlock exam. Any other
                                    // value leaves the previous text in place.
                                    switch (examCloseListBean.data.examtype) {
                                        case "1":
                                            examType.setText("抽查考试");
                                            break;
                                        case "2":
                                            examType.setText("销分考试");
                                            break;
                                        case "3":
                                            examType.setText("解锁考试");
                                            break;
                                    }
                                    // This stays null when examertype is null or is not one of "1"
                                    // to "6", and it is what the person row shows when examstatus
                                    // is "0".
                                    String person = null;
                                    if (examCloseListBean.data.examertype != null) {
                                        switch (examCloseListBean.data.examertype) {
                                            case "1":
                                                person = "法人（负责人）";
                                                break;
                                            case "2":
                                                person = "食品安全管理员";
                                                break;
                                            case "3":
                                                person = "从业人员";
                                                break;
                                            case "4":
                                                person = "厨师长";
                                                break;
                                            case "5":
                                                person = "质量授权人";
                                                break;
                                            case "6":
                                                person = "食品安全总监";
                                                break;
                                        }
                                    }
                                    // For examstatus "0" the row shows the role label; otherwise
                                    // it shows the examiner's name. For example, examstatus "1"
                                    // with a null examername shows the fixed label "负责人".
                                    if (examCloseListBean.data.examstatus.equals("0")) {
                                        tvExamPerson.setText(person);
                                    } else {
                                        tvExamPerson.setText(examCloseListBean.data.examername == null ? "负责人" : examCloseListBean.data.examername);
                                    }
                                    // For example, examtype "3" hides the time row, while "1" or
                                    // "2" show the start and end times exactly as sent.
                                    if (examCloseListBean.data.examtype.equals("2") || examCloseListBean.data.examtype.equals("1")) {
                                        llTime.setVisibility(View.VISIBLE);
                                        tvStarttime.setText(examCloseListBean.data.starttime);
                                        tvEndtime.setText(examCloseListBean.data.endtime);
                                    } else {
                                        llTime.setVisibility(View.GONE);
                                    }
                                    // This name comes from the local "userinfo" preferences key
                                    // "userorgname", not from the response, and it is passed
                                    // through Encoder.decode with a fixed key before display.
                                    SharedPreferences share = getSharedPreferences("userinfo", MODE_PRIVATE);
                                    String userName = share.getString("userorgname", "");
                                    String man = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userName);
                                    tvMan.setText(man);
                                    tvRegname.setText(examCloseListBean.data.orgname);
                                    tvEnforceno1.setText(examCloseListBean.data.enforcename1);
                                    tvEnforceno2.setText(examCloseListBean.data.enforcename2);
                                    // The result button appears only when examstatus is not "0",
                                    // so results can be opened only for those exams.
                                    btnExamResult.setVisibility(examCloseListBean.data.examstatus.equals("0") ? View.GONE : View.VISIBLE);
                                    // Stored here so that a later tap on the result button can
                                    // forward it.
                                    entname = examCloseListBean.data.entname;
                                }
                            } else {
                                Toast.makeText(SpexampaperDetailActivity.this, examCloseListBean.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed load the result button is hidden, so results cannot be
                        // opened from a screen that never filled.
                        btnExamResult.setVisibility(View.GONE);
                        Toast.makeText(SpexampaperDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onClickBack(View view) {
        // Calling overridePendingTransition right after finish makes these animations apply to
        // this activity's exit.
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

}
