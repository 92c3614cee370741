/*
 * Shows a supervision checklist in a RecyclerView that does not scroll on its own. The "from"
 * intent extra picks the mode: either the user fills in answers to submit, or a saved record is
 * shown read-only. For "result" the record is fetched by id, its reviewresult and remarks strings
 * are split into per-row lists, and only then is the adapter built from the record's type. In the
 * other modes the adapter is built at once from the supervisetype extra. Each bound row writes its
 * radio choice into reviewResultMap and its remark into remarksList, both at the row's position.
 * submit joins the two into strings, fills a TaskSupervisionSaveBean from the intent beans and
 * posts it.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.bean.SupervisionHelpBean;
import com.jalvevo.enforcement.mvc.bean.SupervisionResultBean;
import com.jalvevo.enforcement.mvc.bean.TaskSupervisionSaveBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSupervisionBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskSupervisionFormActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private TextView tvCommit;
    private EditText edRemarksOther;
    private TextView tvTitle;
    private String supervisetype;
    String from;
    private String id;
    private ControlPersonBean.ListObjectBean listObjectBean;
    private TextView check_entname;
    LinearLayout check_layout;
    TextView check_name;
    TextView check_job;
    TextView check_phone;
    TextView check_time;
    List<String> radioResult;
    List<String> remarkResult;
    CommonAdapter<SupervisionHelpBean> adapter;
    /**
     * Radio answer per row position. The LinkedHashMap keeps the order of first insertion, which
     * submit uses when joining. Every row except the last stores its value with a trailing comma.
     */
    Map<Integer, String> reviewResultMap = new LinkedHashMap<>();
    /**
     * Remark text per row, indexed by adapter position. afterTextChanged replaces the element at
     * its position, so an element must already exist there.
     */
    List<String> remarksList = new ArrayList<>();
    /**
     * One-slot holder for the review-result buffer. submit swaps in a fresh builder when it
     * already holds text, so repeated submits do not pile up.
     */
    private StringBuilder[] builder = {new StringBuilder()};
    private StringBuilder remarksBuilder = new StringBuilder();
    private String startTime;
    private String endTime;
    private LayeredResultBean.ListObjectBean companyEntity;
    private ControlSupervisionBean supervisionPerson;
    /**
     * Captured in the submit request's onSubscribe so that onDestroy can dispose a request still
     * in flight.
     */
    private Disposable submitDisposable;

    @Override
    protected int initView() {
        return R.layout.activity_task_supervision_form;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending submit from calling setResult and finish on an activity that
        // is being destroyed.
        if (submitDisposable != null) {
            submitDisposable.dispose();
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initData(Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tvCommit = (TextView) findViewById(R.id.tvCommit);
        edRemarksOther = (EditText) findViewById(R.id.edRemarksOther);
        tvTitle = (TextView) findViewById(R.id.common_title_bar_tv_title);
        findViewById(R.id.common_title_bar_layout_left).setOnClickListener(view -> finish());

        // canScrollVertically returns false, so the RecyclerView never scrolls its rows itself.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        supervisetype = getIntent().getStringExtra("supervisetype");
        from = getIntent().getStringExtra("from");
        id = getIntent().getStringExtra("id");
        // bean, company and person are dereferenced in submit without null checks, so the
        // submitting path needs all three extras.
        listObjectBean = (ControlPersonBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        companyEntity = (LayeredResultBean.ListObjectBean) getIntent().getSerializableExtra("company");
        supervisionPerson = (ControlSupervisionBean) getIntent().getSerializableExtra("person");

        check_entname = (TextView) findViewById(R.id.check_entname);
        check_layout = (LinearLayout) findViewById(R.id.check_layout);
        check_name = (TextView) findViewById(R.id.check_name);
        check_job = (TextView) findViewById(R.id.check_job);
        check_phone = (TextView) findViewById(R.id.check_phone);
        check_time = (TextView) findViewById(R.id.check_time);

        // In read-only mode the two result lists are created before the request, so onNext can
        // addAll into them. The adapter is built only after the response arrives.
        if ("result".equals(from)) {
            check_layout.setVisibility(View.VISIBLE);
            remarkResult = new ArrayList<>();
            radioResult = new ArrayList<>();
            getGroupDetail(id);
        } else {
            // The start and end times are only passed through, as supervisedate and
            // superviseenddate of the saved bean.
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            initAdapter(supervisetype);
        }

        // In result mode the button only closes the screen, and its text becomes 关闭 once the
        // record loads. Otherwise it submits.
        tvCommit.setOnClickListener(view -> {
            if ("result".equals(from)) {
                finish();
            } else {
                submit();
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter(String supervisetype) {
        // An empty level falls back to "1" and shows a toast. A non-empty unknown value also gets
        // supervisionData1 through the default branch, but tvTitle is not changed.
        if (TextUtils.isEmpty(supervisetype)) {
            supervisetype = "1";
            ToastUtils.showShort("获取级别失败");
        }

        List<SupervisionHelpBean> supervisionHelpBeans;
        switch (supervisetype) {
            case "1":
                supervisionHelpBeans = SupervisionHelp.supervisionData1();
                tvTitle.setText("督查清单（省级）");
                break;
            case "2":
                supervisionHelpBeans = SupervisionHelp.supervisionData2();
                tvTitle.setText("督查清单（市级）");
                break;
            case "3":
                supervisionHelpBeans = SupervisionHelp.supervisionData3();
                tvTitle.setText("督查清单（县级）");
                break;
            case "4":
                supervisionHelpBeans = SupervisionHelp.supervisionData4();
                tvTitle.setText("督查清单（乡级）");
                break;
            default:
                supervisionHelpBeans = SupervisionHelp.supervisionData1();
        }

        adapter = new CommonAdapter<SupervisionHelpBean>(TaskSupervisionFormActivity.this,
                R.layout.item_supervision_form_child, supervisionHelpBeans) {
            @SuppressLint("NonConstantResourceId")
            @Override
            protected void convert(ViewHolder holder, SupervisionHelpBean bean, final int position) {
                final TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
                final TextView tvContentTitle = (TextView) holder.getView(R.id.tvContentTitle);
                final RadioGroup mGroup = (RadioGroup) holder.getView(R.id.mGroup);
                final EditText edRemarks = (EditText) holder.getView(R.id.edRemarks);

                if (!TextUtils.isEmpty(bean.title)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(bean.title);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                tvContentTitle.setText(bean.content);

                // In add mode each bind appends an empty remark and seeds the row's answer as L1,
                // with a trailing comma unless it is the last row. An untouched form therefore
                // submits all L1, for example "L1,L1,L1" for three rows.
                if ("add".equals(from)) {
                    remarksList.add("");
                    if (position == adapter.getDatas().size() - 1) {
                        reviewResultMap.put(position, "L1");
                    } else {
                        reviewResultMap.put(position, "L1,");
                    }
                }

                // Saved remarks fill rows by index. Rows past the end of the saved list, and empty
                // saved entries, keep whatever text the field holds. When nothing was loaded, the
                // field shows 无.
                if (remarkResult != null && remarkResult.size() > 0) {
                    if (position <= remarkResult.size() - 1) {
                        if (!TextUtils.isEmpty(remarkResult.get(position))) {
                            edRemarks.setText(remarkResult.get(position));
                        }
                    }
                } else {
                    edRemarks.setText("无");
                }

                final RadioButton supervision_A = (RadioButton) mGroup.getChildAt(0);
                final RadioButton supervision_B = (RadioButton) mGroup.getChildAt(1);

                // A saved "L1" checks the first radio button and "L2" checks the second; any other
                // token leaves both unchecked.
                if (radioResult != null && radioResult.size() > 0) {
                    if (position <= radioResult.size() - 1) {
                        if (!TextUtils.isEmpty(radioResult.get(position))) {
                            String s = radioResult.get(position);
                            if ("L1".equals(s)) {
                                supervision_A.setChecked(true);
                            } else if ("L2".equals(s)) {
                                supervision_B.setChecked(true);
                            }
                        }
                    }
                }

                // Result mode makes the group, both buttons and the remark field non-interactive.
                // Otherwise the remark is cleared, which also replaces the 无 set above, since
                // remarkResult is null outside result mode.
                if ("result".equals(from)) {
                    mGroup.setClickable(false);
                    supervision_A.setClickable(false);
                    supervision_B.setClickable(false);
                    edRemarks.setFocusable(false);//这里设置为false的话，那么里面的EditText就不会获得焦点了，
                    edRemarks.setFocusableInTouchMode(false);
                } else {
                    edRemarks.setText("");
                }

                //Group切换
                mGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    switch (checkedId) {
                        case R.id.supervision_A:
                            if (position == adapter.getDatas().size() - 1) {
                                reviewResultMap.put(position, "L1");
                            } else {
                                reviewResultMap.put(position, "L1,");
                            }
                            edRemarks.setHint("取得成效");
                            break;
                        case R.id.supervision_B:
                            if (position == adapter.getDatas().size() - 1) {
                                reviewResultMap.put(position, "L2");
                            } else {
                                reviewResultMap.put(position, "L2,");
                            }
                            edRemarks.setHint("进度结果");
                            break;
                        default:
                            break;
                    }
                });

                // Holders are recycled, so the watcher from a previous bind is kept in the tag and
                // removed here. Without this, typing would also overwrite the old position's
                // remark.
                if (edRemarks.getTag() instanceof TextWatcher) {
                    edRemarks.removeTextChangedListener((TextWatcher) edRemarks.getTag());
                    edRemarks.clearFocus();
                }

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Removing and then inserting at the same index keeps remarksList the same
                        // size, so positions stay aligned with rows.
                        remarksList.remove(position);
                        remarksList.add(position, editable.toString());
                    }
                };
                edRemarks.addTextChangedListener(textWatcher);
                edRemarks.setTag(textWatcher);
            }
        };
        mRecyclerView.setAdapter(adapter);
        // The overall opinion field is also read-only when viewing a saved record.
        if ("result".equals(from)) {
            edRemarksOther.setFocusable(false);//这里设置为false的话，那么里面的EditText就不会获得焦点了，
            edRemarksOther.setFocusableInTouchMode(false);
        }
    }

    /**
     * 根据id查看督查事项详情
     */
    private void getGroupDetail(String id) {
        // The request runs on the io scheduler, and the callbacks touch views on the main thread.
        NetworkManager.getAPI2(ControlAPI.class)
                .getSupervisionResult(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupervisionResultBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SupervisionResultBean bean) {

                        // With no listObject in the response, nothing is shown and the adapter is
                        // never built.
                        if (bean.listObject != null) {
                            TaskSupervisionSaveBean listObject = bean.listObject;
                            check_entname.setText("企业名称：" + StringUtils.valueOf(listObject.bbentname));
                            check_name.setText("包保干部姓名：" + listObject.pclnname);
                            check_job.setText("包保干部职务：" + listObject.pclnposition);
                            check_phone.setText("联系方式：" + listObject.pclnphone);
                            check_time.setText("督查时间：" + TimeUtil.cutTime(listObject.supervisedate));
                            edRemarksOther.setText(listObject.othertext);
                            tvCommit.setText("关闭");

                            if (listObject.remarks != null) {
                                // Remarks are split on "&". submit puts " &" after each entry
                                // except the last, so restored pieces keep a trailing space.
                                // ["a","","b"] is saved as "a & &b" and comes back as "a ", " ",
                                // "b".
                                String remarkParts[] = listObject.remarks.split("&");
                                remarkResult.addAll(Arrays.asList(remarkParts));
                            }

                            if (listObject.reviewresult != null) {
                                // Commas separate one token per row, so "L1,L2,L1" becomes [L1,
                                // L2, L1], and the tokens match rows by index.
                                String resultParts[] = listObject.reviewresult.split(",");
                                radioResult.addAll(Arrays.asList(resultParts));
                            }
                            // The adapter uses the saved record's type, so the title and checklist
                            // match the record, not the intent extra.
                            initAdapter(listObject.type);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    /**
     * 提交
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void submit() {
        // If an earlier attempt already filled the buffer, for example one stopped by the opinion
        // check below, it is replaced so that this attempt starts empty.
        if (!TextUtils.isEmpty(builder[0].toString())) {
            builder[0] = null;
            builder[0] = new StringBuilder();
        }

        // Values are concatenated in the map's insertion order. "L1,", "L2,", "L1" become
        // "L1,L2,L1".
        Iterator<Integer> it = reviewResultMap.keySet().iterator();
        while (it.hasNext()) {
            int key = it.next();
            builder[0].append(reviewResultMap.get(key));
        }
        TaskSupervisionSaveBean taskSupervisionSaveBean = new TaskSupervisionSaveBean();
        taskSupervisionSaveBean.reviewresult = builder[0].toString();

        if (!TextUtils.isEmpty(remarksBuilder.toString())) {
            remarksBuilder = null;
            remarksBuilder = new StringBuilder();
        }

        // Each entry except the last gets " &" after it, and an empty last entry becomes one
        // space. An empty list gives "".
        for (int i = 0; i < remarksList.size(); i++) {
            if (i == remarksList.size() - 1) {
                if (TextUtils.isEmpty(remarksList.get(i))) {
                    remarksBuilder.append(" ");
                } else {
                    remarksBuilder.append(remarksList.get(i));
                }
            } else {
                remarksBuilder.append(remarksList.get(i)).append(" ").append("&");
            }
        }

        // A null or zero-length overall opinion stops the submit with a toast before any request
        // is sent. Whitespace-only text passes this check.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(edRemarksOther.getText().toString())) {
            ToastUtils.showShort("请如实填写督查意见");
            return;
        }

        taskSupervisionSaveBean.remarks = remarksBuilder.toString();
        // Plan identifiers come from the intent's bean, the enterprise from company, and the
        // supervisor from person.
        taskSupervisionSaveBean.type = listObjectBean.getSupervisetype();
        taskSupervisionSaveBean.bbsupid = listObjectBean.getId();
        taskSupervisionSaveBean.leadname = listObjectBean.getLeadname();
        taskSupervisionSaveBean.leadid = listObjectBean.getCadreid();
        taskSupervisionSaveBean.supervisedate = startTime;
        taskSupervisionSaveBean.superviseenddate = endTime;
        taskSupervisionSaveBean.orgcode = listObjectBean.orgcode;
        taskSupervisionSaveBean.pclnname = supervisionPerson.getUsername();
        taskSupervisionSaveBean.pclnphone = supervisionPerson.getPhone();
        taskSupervisionSaveBean.pclnposition = supervisionPerson.getPosition();
        taskSupervisionSaveBean.pclnid = supervisionPerson.getId();
        taskSupervisionSaveBean.bbentid = companyEntity.id;
        taskSupervisionSaveBean.bbentname = companyEntity.entname;

        taskSupervisionSaveBean.supervisename = listObjectBean.getSupervisename();
        taskSupervisionSaveBean.othertext = edRemarksOther.getText().toString();

        // The progress indicator is hidden again in onError or onComplete.
        showProgress();
        NetworkManager.getAPI2(ControlAPI.class)
                .getAddorupdate(taskSupervisionSaveBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        submitDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // On success the activity sets result code 200 for its caller and
                        // finishes.
                        ToastUtils.showShort("提交成功");
                        setResult(200);
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgress();
                        ToastUtils.showShort("网络请求失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }
}
