/*
 * Shows one company's exam records, fetched once for the "userid" intent extra, and filters them
 * on the device. The full response is kept in list, and resultBeans holds the filtered subset that
 * the adapter draws. The radio group sets the status code in ispass. The search box and button
 * supply an examiner substring, and both feed searchData, which rebuilds resultBeans from list
 * without refetching. Tapping a row whose status is pass or fail opens ExamResultActivity for that
 * record, while any other status only shows a toast.
 */
package com.gallerix.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.ExamComResultBean;
import com.gallerix.exam.utils.StringTool;
import com.gallerix.exam.utils.UIHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

public class ExamResultComActivity extends BaseActivity {

    @BindView(R.id.common_title_bar_tv_title)
    TextView includeTitle;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout common_title_bar_layout_left;
    @BindView(R.id.com_name)
    TextView com_name;
    @BindView(R.id.com_code)
    TextView com_code;
    @BindView(R.id.com_person)
    TextView com_person;
    @BindView(R.id.com_pass)
    TextView com_pass;
    @BindView(R.id.exam_list)
    RecyclerView exam_list;

    @BindView(R.id.btn_all)
    RadioButton btnAll;
    @BindView(R.id.btn_pass)
    RadioButton btnPass;
    @BindView(R.id.btn_pass_no)
    RadioButton btnPassNo;
    @BindView(R.id.btn_exam_no)
    RadioButton btnExamNo;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.ll_view_default1)
    LinearLayout ll_view_default1;

    @BindView(R.id.query_register_search_edt)
    EditText searchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.tv_search_result)
    TextView tv_search_result;

    /**
     * Unfiltered records from the last successful response. onNext replaces the reference with the
     * response's own list, so this is the source that searchData filters.
     */
    List<ExamComResultBean.DataBean> list = new ArrayList<>();
    /**
     * Renders resultBeans, not list, and reads each item by position from it.
     */
    CommonAdapter adapter;
    /**
     * User id taken from the "userid" extra and sent as the first request argument.
     */
    String id_2;
    /**
     * Status code "" (all), "1", "0" or "2", set by the radio group. searchData maps it to the
     * label stored in each record's ispass field.
     */
    private String ispass = "";

    @Override
    protected int initView() {
        return R.layout.activity_exam_result_com;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps the keyboard closed when the screen opens, even though the search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        id_2 = getIntent().getStringExtra("userid");
        includeTitle.setText("结果反馈");
        common_title_bar_layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        com_name.setText(getIntent().getStringExtra("entname"));
        com_code.setText("注册号：" + getIntent().getStringExtra("regno"));
        // The adapter wraps resultBeans, and convert ignores its item argument in favour of
        // resultBeans.get(position). For that reason resultBeans is changed in place and
        // notifyDataSetChanged is called after each change, never swapped for a new list.
        adapter = new CommonAdapter(mContext, R.layout.item_exam_com, resultBeans) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ExamComResultBean.DataBean bean = resultBeans.get(position);
                holder.setText(R.id.exam_name, "考试人：" + bean.getExaminers());
                // Only the part before the first space is shown, so a "date time" value shows just
                // its date. A missing start time splits into one element, so startTimeParts[0] always exists.
                String[] startTimeParts = bean.getStarttime() == null ? "无数据".split(" ") : bean.getStarttime().split(" ");
                // A null or empty status is shown as "未知" rather than a blank.
                String ispass = bean.getIspass();
                if (ispass == null || ispass.equals("")) {
                    holder.setText(R.id.exam_pass, "未知");
                } else {
                    holder.setText(R.id.exam_pass, bean.getIspass());
                }
                holder.setText(R.id.exam_person, "" + bean.getExamtitle());
                holder.setText(R.id.exam_score, "考试分数：" + bean.getScore());
                holder.setText(R.id.exam_time, "考试时间：" + startTimeParts[0]);

                // The listener is set again on every bind and captures the bean for this position,
                // so recycled rows don't keep an old record.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the exact labels 合格 and 不合格 lead to the detail screen. Anything
                        // else, such as 待考, just reports the status.
                        if (!"合格".equals(bean.getIspass()) && !"不合格".equals(bean.getIspass())) {
                            Toast.makeText(mContext, "考试状态：" + bean.getIspass(), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(mContext, ExamResultActivity.class);
                            // The detail screen gets the record's id as "examid" and its company
                            // name as "entname".
                            intent.putExtra("examid", bean.getId());
                            intent.putExtra("entname", bean.getEntname());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        exam_list.setLayoutManager(new LinearLayoutManager(mContext));
        exam_list.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        exam_list.setAdapter(adapter);

        // Changing the status tab only refilters the loaded data; it never calls getData. Example:
        // checking btn_pass sets ispass to "1", and searchData keeps rows whose status equals 合格.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.btn_all) {
                    ispass = "";
                } else if (i == R.id.btn_pass) {
                    ispass = "1";
                } else if (i == R.id.btn_pass_no) {
                    ispass = "0";
                } else if (i == R.id.btn_exam_no) {
                    ispass = "2";
                }
                searchData();
            }
        });
        // The area selector shared with the search bar layout is hidden here, so only the examiner
        // text filters.
        areaTv.setVisibility(View.GONE);
        searchEdt.setHint("请输入考试人");
        searchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchData();
                }
                // Returning false leaves the IME's default handling of the action in place.
                return false;
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchData();
            }
        });

        // Clearing the search field shows the unfiltered list again
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty field refilters; typing characters waits for the search button or
                // the IME action.
                if (editable.length() == 0) {
                    searchData();
                }
            }
        });

        // Runs last, after the adapter and listeners exist, so the response can be shown as soon
        // as it arrives.
        getData();

    }

    /**
     * Rebuilds resultBeans from list using two filters: the status label from ispass and a
     * case-sensitive substring match on the examiner name. Each is skipped when it is "全部" or the
     * text is empty. Example: text "ab" with ispass "0" keeps only rows whose examiners contain
     * "ab" and whose status is 不合格.
     */
    private void searchData() {
        Utils.hideKeyboard(searchBtn);
        // Stays "全部" for "" and for any code not matched below, which turns off status filtering.
        String status = "全部";
        switch (ispass) {
            case "1":
                status = "合格";
                break;
            case "0":
                status = "不合格";
                break;
            case "2":
                status = "待考";
                break;
        }

        // Cleared in place because the adapter holds this same list object.
        resultBeans.clear();
        String buffer = searchEdt.getText().toString();
        if (StringTool.isEmpty(buffer)) {
            if (status.equals("全部")) {
                resultBeans.addAll(list);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    ExamComResultBean.DataBean bean = list.get(i);
                    if (status.equals(bean.getIspass())) {
                        resultBeans.add(bean);
                    }
                }
            }
        } else {
            if (status.equals("全部")) {
                for (int i = 0; i < list.size(); i++) {
                    ExamComResultBean.DataBean bean = list.get(i);
                    if (bean.getExaminers().contains(buffer)) {
                        resultBeans.add(bean);
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    ExamComResultBean.DataBean bean = list.get(i);
                    if (bean.getExaminers().contains(buffer) && status.equals(bean.getIspass())) {
                        resultBeans.add(bean);
                    }
                }
            }
        }

        // The empty-state layout is shown whenever the filter leaves no rows and hidden otherwise.
        if (resultBeans == null || resultBeans.size() <= 0) {
            ll_view_default1.setVisibility(View.VISIBLE);
        } else {
            ll_view_default1.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // The count reflects the filtered rows, not the full list.
        tv_search_result.setText("记录数：" + resultBeans.size());
    }

    /**
     * Rows currently displayed. It is filled from list and shared by reference with the adapter.
     */
    List<ExamComResultBean.DataBean> resultBeans = new ArrayList<>();

    private void getData() {
        // Requests feedback for id_2 with the current ispass, which is "" on the call from
        // initData. doOnSubscribe shows the progress indicator, and doFinally hides it after
        // success, error or disposal.
        NetworkManager.getAPI2(ExamAPI.class).getResultfeedback(id_2, ispass)
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<ExamComResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamComResultBean bean) {
                        Log.i("json", new Gson().toJson(bean));
                        // A flag of 1 means the data fields are valid; any other value shows the
                        // server's message and leaves the lists unchanged.
                        if (bean.getFlag() == 1) {
                            com_pass.setText("合格率：" + bean.getQualified());
                            com_person.setText("从业人数：" + bean.getNumber());
                            // The old list object is emptied, then list points at the response's
                            // data. resultBeans is still empty on the call from initData, so
                            // addAll fills it with the whole response regardless of the selected
                            // tab.
                            list.clear();
                            list = bean.getData();
                            resultBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                            // The count here is the full record count.
                            tv_search_result.setText("记录数：" + list.size());
                        } else {
                            UIHelper.showToast(bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("json", "getResultfeedback failed", e);
                        // On failure the empty-state layout is shown and any previously loaded
                        // rows stay in list.
                        ll_view_default1.setVisibility(View.VISIBLE);
                        UIHelper.showToast("数据加载失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void addTable(ExamComResultBean.DataBean dataBean) {
        View view = getLayoutInflater().inflate(R.layout.item_exam_com, null);
        ((TextView) view.findViewById(R.id.exam_name)).setText(dataBean.getExamtitle());
        ((TextView) view.findViewById(R.id.exam_time)).setText(dataBean.getStarttime());
        ((TextView) view.findViewById(R.id.exam_person)).setText(dataBean.getRegno());
        ((TextView) view.findViewById(R.id.exam_score)).setText("" + dataBean.getScore());
        ((TextView) view.findViewById(R.id.exam_pass)).setText(dataBean.getIspass());
    }
}
