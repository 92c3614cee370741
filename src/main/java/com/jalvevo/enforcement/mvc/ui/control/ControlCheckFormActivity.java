/*
 * Shows a review form for one enterprise: a header of checker and enterprise details above a
 * ControlCheckFragment that holds the checklist, set up by the intent's "type" extra. Type 1
 * starts a new review from a ControlCheckBean.ListObjectBean and fills the review number, review
 * count and checker phone from three server calls. Type 2 hides both section toggles, and type 3
 * displays a saved ControlCheckPostBean. The activity listens on EventBus for the fragment's
 * submit event, merges the header texts and stored user data into the event's bean, and posts it
 * with addReviewCheck; on success it returns result code 200 and closes.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckPostBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCountBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlSuperBean;
import com.jalvevo.enforcement.mvc.ui.fragments.ControlCheckFragment;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint ("NonConstantResourceId")
public class ControlCheckFormActivity extends BaseActivity {

    @BindView (R.id.check_open_item1)
    TextView check_open_item1;
    @BindView (R.id.check_open_item2)
    TextView check_open_item2;
    @BindView (R.id.check_layout1)
    LinearLayout check_layout1;
    @BindView (R.id.check_layout2)
    LinearLayout check_layout2;
    @BindView (R.id.check_open_item1_layout)
    RelativeLayout check_open_item1_layout;
    @BindView (R.id.check_open_item2_layout)
    RelativeLayout check_open_item2_layout;
    @BindView (R.id.fragment)
    RelativeLayout fragment;
    @BindView (R.id.include_back)
    ImageView includeBack;
    @BindView (R.id.include_title)
    TextView includeTitle;
    @BindView (R.id.company_checker)
    TextView company_checker;
    @BindView (R.id.company_checker_phone)
    TextView company_checker_phone;
    @BindView (R.id.company_checker_position)
    TextView company_checker_position;
    @BindView (R.id.company_name)
    TextView company_name;
    @BindView (R.id.company_linkman)
    TextView company_linkman;
    @BindView (R.id.company_linktel)
    EditText company_linktel;
    @BindView (R.id.company_permit)
    TextView company_permit;
    @BindView (R.id.company_check_count)
    TextView company_check_count;
    @BindView (R.id.company_address)
    TextView company_address;
    @BindView (R.id.company_check_time)
    TextView company_check_time;
    @BindView (R.id.company_check_number)
    TextView company_check_number;
    // Holds the single checklist fragment added in initData.
    private List<Fragment> mList = new ArrayList<>();
    // Taken from the intent; it picks the title suffix, is passed to the fragment and getReviewNo,
    // and is sent as reviewtype.
    private String level;
    private String userid;
    // Assigned only when type is 1; onFromEvent, getReviewCount and getBBInfo read its fields.
    private ControlCheckBean.ListObjectBean listObjectBean;
    // Assigned only when type is 3; otherwise it stays null and the fragment receives null.
    private ControlCheckPostBean checkPostBean;
    private int type;
    // Tracks whether each collapsible section is expanded; the header click listeners flip it
    // together with the label and visibility.
    private boolean layout1Show = false;
    private boolean layout2Show = false;

    public void onClick (View view) {
    }

    @Override
    protected int initView () {
        return R.layout.activity_control_check_form;
    }

    @Override
    protected void initData (Bundle savedInstanceState) {
        // Registration comes first so the fragment's submit event can reach onFromEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        level = getIntent().getStringExtra("level");
        userid = getIntent().getStringExtra("userid");
        // When the extra is missing, type defaults to 2, which shows neither collapsible toggle.
        type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            listObjectBean = (ControlCheckBean.ListObjectBean) getIntent().getSerializableExtra("bean");
            // initCheckInfo reads listObjectBean, so the bean must be assigned before the call.
            initCheckInfo();
        } else if (type == 2) {
            check_open_item1_layout.setVisibility(View.GONE);
            check_open_item2_layout.setVisibility(View.GONE);
        } else if (type == 3) {
            checkPostBean = (ControlCheckPostBean) getIntent().getSerializableExtra("bean");
            if (checkPostBean == null) {
                // Returning here skips initTitle and the fragment transaction, which leaves the
                // screen without a title or checklist.
                return;
            }
            initCheckInfo();
            // The "编号：" prefix added here is stripped again in onFromEvent before the number is
            // sent.
            company_check_number.setText("编号：" + checkPostBean.getReviewno());
        }
        initTitle();
        mList.add(new ControlCheckFragment(level, type, checkPostBean));
        // The fragment is placed into the R.id.fragment container, and a second transaction then
        // shows it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mList.get(0)).commit();
        getSupportFragmentManager().beginTransaction().show(mList.get(0)).commit();
    }

    @Override
    protected void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
        // initData builds the checklist fragment anew, and it has no no-arg constructor to be
        // restored with, so its state is not kept.
        outState.remove("android:support:fragments");
    }

    // Attaches the expand and collapse toggles and fills the header from whichever bean matches
    // the type. Type 2 never calls this, so its sections keep their layout state and no click
    // handlers are attached.
    private void initCheckInfo () {
        company_check_number.setVisibility(View.VISIBLE);
        check_open_item1_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // The label reads "展开" while the section is collapsed and "收缩" while it is
                // expanded.
                if (layout1Show) {
                    layout1Show = false;
                    check_open_item1.setText("展开");
                    check_layout1.setVisibility(View.GONE);
                } else {
                    layout1Show = true;
                    check_open_item1.setText("收缩");
                    check_layout1.setVisibility(View.VISIBLE);
                }
            }
        });
        check_open_item2_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                if (layout2Show) {
                    layout2Show = false;
                    check_open_item2.setText("展开");
                    check_layout2.setVisibility(View.GONE);
                } else {
                    layout2Show = true;
                    check_open_item2.setText("收缩");
                    check_layout2.setVisibility(View.VISIBLE);
                }
            }
        });
        // For a new review the count is left blank until getReviewCount answers, and the check
        // time shows today's date.
        if (type == 1) {
            if (listObjectBean != null) {
                company_checker.setText(listObjectBean.belongname);
                company_checker_phone.setText(listObjectBean.belongphone);
                company_checker_position.setText(listObjectBean.position);
                company_name.setText(listObjectBean.entname);
                company_linkman.setText(listObjectBean.fzr);
                company_linktel.setText(listObjectBean.phone);
                company_permit.setText(listObjectBean.licno);
                company_check_count.setText("");
                company_address.setText(listObjectBean.addr);
                company_check_time.setText(getCurrentTime());
            }
        } else if (type == 3) { //查询
            // A saved review opens with both sections expanded, and the flags are set to match so
            // the first tap collapses them.
            check_layout1.setVisibility(View.VISIBLE);
            check_layout2.setVisibility(View.VISIBLE);
            check_open_item1.setText("收缩");
            check_open_item2.setText("收缩");
            layout1Show = true;
            layout2Show = true;
            if (checkPostBean != null) {
                company_checker.setText(checkPostBean.getReviewer());
                company_checker_phone.setText(checkPostBean.getReviewerphone());
                company_checker_position.setText(checkPostBean.getReviewerposition());
                company_name.setText(checkPostBean.getEntname());
                company_linkman.setText(checkPostBean.getFzr());
                company_linktel.setText(checkPostBean.getPhone());
                // The contact phone is editable only for a new review; here it is locked to the
                // saved value.
                company_linktel.setEnabled(false);
                company_permit.setText(checkPostBean.getLicno());
                company_check_count.setText(checkPostBean.getReviewnum());
                company_address.setText(checkPostBean.getAddr());
                company_check_time.setText(StringUtils.cutTime(checkPostBean.getReviewtime()));
            }
        }
    }

    // Wires the back button to finish, builds the title from level and, for type 1, starts the
    // three header requests.
    private void initTitle () {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                finish();
            }
        });

        String title = "任务清单";
        // For example, level "2" gives "任务清单(县级)"; a level outside "1" to "4" leaves the bare
        // title.
        if ("1".equals(level)) {
            title += "(市级)";
        } else if ("2".equals(level)) {
            title += "(县级)";
        } else if ("3".equals(level)) {
            title += "(乡级)";
        } else if ("4".equals(level)) {
            title += "(村级)";
        }
        includeTitle.setText(title);
        if (type == 1) {
            // The three requests run independently, so their results may fill the header in any
            // order.
            getReviewNo(level);
            getReviewCount();
            getBBInfo();
        }
    }

    @Override
    protected void onDestroy () {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Runs on the main thread because it reads header views and starts the upload.
    @Subscribe (threadMode = ThreadMode.MAIN)
    @SuppressLint ("WrongConstant")
    public void onFromEvent (ControlEvent event) {
        // Only the submit event that carries "fragment4" as data triggers an upload; any other
        // event is ignored.
        if ("提交".equals(event.type) && "fragment4".equals(event.data)) {
            ControlCheckPostBean bean = event.bean;
            // Each stored user value is read from the "userinfo" preferences, with an empty-string
            // default, and passed through Encoder.decode.
            bean.setOrgcode(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", "")));
            bean.setOrgid(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", "")));
            bean.setUserid(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", "")));
            bean.setOrgname(Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgname", "")));
            // Sends the number without its display prefix; for example, "编号：X" becomes "X".
            bean.setReviewno(company_check_number.getText().toString().replace("编号：", ""));//审查编号
            bean.setReviewnum(company_check_count.getText().toString());//审查次数
            bean.setReviewer(company_checker.getText().toString());//审查人
            // The review time is taken at submit, separately from the date shown in
            // company_check_time.
            bean.setReviewtime(DateUtils.getAllCurrentDate());//审查时间
            bean.setReviewerphone(company_checker_phone.getText().toString());//审查人电话
            bean.setReviewerposition(company_checker_position.getText().toString());//审查人职位
            bean.setEntname(company_name.getText().toString());//企业名称
            bean.setEnttype(listObjectBean.enttype);//企业类型
            bean.setLicno(company_permit.getText().toString());//许可证编号
            bean.setAddr(company_address.getText().toString());//企业地址
            // This second setUserid replaces the value decoded from preferences earlier, so the
            // intent's userid is what gets sent.
            bean.setUserid(userid);//用户id
            bean.setFzr(company_linkman.getText().toString());//负责人
            bean.setPhone(company_linktel.getText().toString());//负责人电话
            bean.setFsuserid(listObjectBean.id);//企业id
            // The raw level string is sent unchanged.
            bean.setReviewtype(level);//市 县 乡 村 上传的是1 2 3 4
            Log.e("ddsfec", "commit: " + new Gson().toJson(event.bean));
            postResult(bean);
        }
    }

    // Returns the current date in the default time zone as a four-digit year, two-digit month and
    // two-digit day, joined by hyphens.
    private String getCurrentTime () {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    // Uploads the finished review on an IO thread and handles the reply on the main thread. The
    // Disposable is not kept, so leaving the screen does not cancel the request.
    private void postResult (ControlCheckPostBean bean) {
        NetworkManager.getAPI2(ControlAPI.class)
                .addReviewCheck(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlCountBean>() {
                    @Override
                    public void onSubscribe (@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext (@NonNull ControlCountBean countBean) {
                        // The flag marks server-side success; the server's message is then shown
                        // as the toast text.
                        if (countBean.isTerminalExistFlag()) {
                            ToastUtils.showShort(countBean.getErrMessage());
                            // Result code 200 tells the caller that a review was saved before this
                            // screen closes.
                            setResult(200);
                            finish();
                        } else {
                            ToastUtils.showShort("提交失败");
                        }
                    }

                    @Override
                    public void onError (@NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete () {
                        hideProgress();
                    }
                });
    }


    // Fetches the next review number for this level and shows it with the "编号：" prefix.
    private void getReviewNo (String level) {
        NetworkManager.getAPI2(ControlAPI.class)
                .getReviewNo(level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlCountBean>() {
                    @Override
                    public void onSubscribe (@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext (@NonNull ControlCountBean bean) {
                        // The request is not cancelled when the activity ends, so a late reply is
                        // dropped here instead of touching a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isTerminalExistFlag()) {
                            company_check_number.setText("编号：" + bean.getReviewno());
                        } else {
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError (@NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete () {
                        hideProgress();
                    }
                });
    }

    // Fetches how many reviews this enterprise already has, keyed by listObjectBean.id.
    private void getReviewCount () {
        NetworkManager.getAPI2(ControlAPI.class)
                .getReviewCount(listObjectBean.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlCountBean>() {
                    @Override
                    public void onSubscribe (@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext (@NonNull ControlCountBean bean) {
                        if (bean.isTerminalExistFlag()) {
                            if (company_check_count != null) {
                                // Shows the server count plus one; a count of 2 displays "3",
                                // which becomes reviewnum on submit.
                                company_check_count.setText((bean.getCount() + 1) + "");
                            }
                        } else {
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError (@NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete () {
                        hideProgress();
                    }
                });
    }

    // Looks up details for listObjectBean.belongto and uses only the phone. Network errors are
    // silent here.
    private void getBBInfo () {
        NetworkManager.getAPI2(ControlAPI.class)
                .getBBInfo(listObjectBean.belongto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlSuperBean>() {
                    @Override
                    public void onSubscribe (@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext (@NonNull ControlSuperBean bean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (bean.isTerminalExistFlag()) {
                            // When present, this phone overwrites the belongphone value that
                            // initCheckInfo put in company_checker_phone.
                            if (bean.getListObject() != null)
                                company_checker_phone.setText(bean.getListObject().getPhone());
                        }
                    }

                    @Override
                    public void onError (@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete () {
                        hideProgress();
                    }
                });
    }

}
