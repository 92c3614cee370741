/*
 * Lists the enterprises a supervision cadre is responsible for, ten per page, from
 * ControlAPI.getControlCheckList, filtered by search text, enterprise type and the unsupervised or
 * supervised tab. In the normal mode the quarterly statistics are fetched first by getData, which
 * fills the total and four progress bars and then requests the first page with isfirst true, so
 * companyTotal is known when the tab counts are written. The shared fields page, typeDd, enttype
 * and list drive every list request; most triggers reset page to 1 and replace the list, while
 * load-more increments page and appends. Rows either hand the chosen enterprise back as a result
 * in picker mode or open the supervision form, record list and comprehensive supervision screens,
 * and a result code of 200 from those screens reloads the first page.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlQuarterBean;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Suppresses the lint check on resource ids that are not constant, which the switch on
 * view.getId() in onClick uses as case labels.
 */
@SuppressLint("NonConstantResourceId")
public class TaskCheckActivity extends ControlBaseActivity {

    /**
     * Request code for the QR scanner; onActivityResult requires it together with RESULT_OK before
     * it copies the decoded text into the search box.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.liHeader2)
    LinearLayout liHeader2;
    /**
     * Rows shown by mAdapter; fresh loads clear it and load-more appends to it, and the adapter is
     * notified after each change.
     */
    private List<ControlCheckBean.ListObjectBean> list = new ArrayList<>();
    /**
     * Created in initAdapter, which has to run before initRecycler hands it to the recycler view.
     */
    private CommonAdapter<ControlCheckBean.ListObjectBean> mAdapter;
    @BindView(R.id.data_count)
    TextView data_count;
    @BindView(R.id.data_count_start)
    TextView data_count_start;
    @BindView(R.id.data_count_end)
    TextView data_count_end;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.progressBar1Text)
    TextView progressBar1Text;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2Text)
    TextView progressBar2Text;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar3Text)
    TextView progressBar3Text;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.progressBar4Text)
    TextView progressBar4Text;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar4;

    /**
     * userid and orgcode come from the launching intent and are sent with list requests, the
     * quarterly request and several detail screens.
     */
    private String userid;
    private String orgcode;
    private String orgId = "";
    /**
     * One-based page number sent with a page size of 10; reset to 1 before a fresh load,
     * incremented by load-more and decremented again when that load-more fails.
     */
    private int page = 1;
    /**
     * Type filter sent with each list request: empty for all, otherwise "1" to "5" as set by the
     * type spinner.
     */
    private String enttype = "";
    /**
     * In picker mode the tabs are hidden and tapping a row returns its bean with result code 200
     * instead of showing the action buttons.
     */
    private boolean fromChoose = false;
    @BindView(R.id.task_check_no)
    TextView task_check_no;
    @BindView(R.id.task_check_no_line)
    View task_check_no_line;
    @BindView(R.id.task_check_no_layout)
    RelativeLayout task_check_no_layout;
    @BindView(R.id.task_check_yes)
    TextView task_check_yes;
    @BindView(R.id.task_check_yes_line)
    View task_check_yes_line;
    @BindView(R.id.task_check_yes_layout)
    RelativeLayout task_check_yes_layout;

    /**
     * Sent as the last list parameter; the tab handlers and the status spinner switch it, and
     * requestEnterInfo reads it to decide which tab title receives the returned total.
     */
    private String typeDd = "1"; //默认未督导；已督导值：2
    private String cadreId;
    /**
     * Enterprise total taken from the first quarter's entnum; it is -1 until the statistics
     * arrive, and the supervised count is derived from it only when it is above 0.
     */
    private int companyTotal = -1;

    @Override
    protected int initView() {
        return R.layout.activity_record_task_check;
    }

    /**
     * Unregisters from EventBus before the superclass teardown, pairing with the register call in
     * initData, so refreshData is not delivered to a destroyed screen.
     */
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each ControlMainEvent while isSurvival holds; data "refresh"
     * reloads page 1 with the current filters, and any other value calls initOrgData instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event != null && isSurvival) {
            if ("refresh".equals(event.data)) {
                page = 1;
                requestEnterInfo(false, false);
            } else {
                initOrgData();
            }
        }

    }

    /**
     * Reads the launch extras and the cadre id, builds the adapter and then the recycler, hides
     * the area text and the city chooser, and starts the first load for the current mode.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        userid = getIntent().getStringExtra("userid");
        orgcode = getIntent().getStringExtra("orgcode");
        // Read from the private "userinfo" preferences (empty string when absent) and passed
        // through Encoder.decode; only getData uses it.
        cadreId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("cadreId", ""));
        initAdapter();
        initRecycler();
        // areaTv and areaLayout are inherited fields; the area text is hidden while its container
        // stays visible.
        areaTv = findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_top_city_choose).setVisibility(View.GONE);

        // Picker mode skips the statistics and loads page 1 straight away with isfirst true;
        // companyTotal is still -1 at that point, so only the unsupervised title gets a count.
        if (fromChoose) {
            includeTitle.setText("选择企业");//包保干部被选择的企业
            //默认按照未督导 搜索
            liHeader2.setVisibility(View.GONE);
            requestEnterInfo(false, true);
        } else {
            includeTitle.setText("包保干部督导");
            liHeader2.setVisibility(View.VISIBLE);
            // The list request is left to getData's completion or error callback, so companyTotal
            // is set before the first page is shown.
            getData();   //只请求季度数据，完成后查询企业列表
        }

        // The search button, the keyboard search action, a tap on the empty view and the pull
        // refresh all restart from page 1 with the current text, type and status.
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                requestEnterInfo(false, false);
            }
        });
        // Shows a search key on the keyboard; the listener consumes only that action, hiding the
        // keyboard first, and returns false for any other action.
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIHelper.hideSoftKeyboard(TaskCheckActivity.this);
                    page = 1;
                    requestEnterInfo(false, false);
                    return true;
                }
                return false;
            }
        });

        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                requestEnterInfo(false, false);
            }
        });


        // Each tab handler swaps the text colours and underline, sets typeDd ("1" unsupervised,
        // "2" supervised) and reloads page 1; the other tab's count label keeps its last value.
        task_check_no_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task_check_no.setTextColor(getResources().getColor(R.color.blue));
                task_check_no_line.setVisibility(View.VISIBLE);
                task_check_yes_line.setVisibility(View.GONE);
                task_check_yes.setTextColor(getResources().getColor(R.color.black_5a626d));
                typeDd = "1";
                page = 1;
                requestEnterInfo(false, false);
            }
        });

        task_check_yes_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task_check_no.setTextColor(getResources().getColor(R.color.black_5a626d));
                task_check_no_line.setVisibility(View.GONE);
                task_check_yes_line.setVisibility(View.VISIBLE);
                task_check_yes.setTextColor(getResources().getColor(R.color.blue));
                typeDd = "2";
                page = 1;
                requestEnterInfo(false, false);
            }
        });


    }

    private void initAdapter() {
        // Binds one row per ListObjectBean into a shared row layout, whose labels carry the
        // licence number, level, supervision count for the year and cumulative count.
        mAdapter = new CommonAdapter<ControlCheckBean.ListObjectBean>(TaskCheckActivity.this, R.layout.item_control_list, list) {

            @Override
            protected void convert(ViewHolder holder, ControlCheckBean.ListObjectBean s, int position) {

                TextView textView = holder.getView(R.id.item_recordlist_qymc_tv);
                textView.setText(s.entname);
                // A long press copies the enterprise name through StringUtils.copy, shows a toast
                // and consumes the event.
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        StringUtils.copy(getApplicationContext(), s.entname);
                        ToastUtils.showShort("企业名称复制成功");
                        return true;
                    }
                });
                holder.setText(R.id.item_recordlist_zch_tv, "许可编号 ：" + s.licno);
                holder.setText(R.id.item_recordlist_fzr_tv, "级别：" + s.getLevel());
                holder.getView(R.id.item_recordlist_fzr_layout).setVisibility(View.VISIBLE);

                holder.setText(R.id.item_recordlist_level_tv, "当年督导次数：" + StringUtils.valueOf(s.yearnum));
                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_recordlist_dz_tv, "累计督导次数：" + s.allnum);

                // In picker mode the button bar is hidden and the whole row returns the bean with
                // result code 200, then closes this screen.
                if (fromChoose) {
                    holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                    holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent data = new Intent();
                            data.putExtra("bean", s);
                            TaskCheckActivity.this.setResult(200, data);
                            TaskCheckActivity.this.finish();
                        }
                    });
                } else {
                    holder.getView(R.id.layout_btn).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_look).setVisibility(View.GONE);
                    TextView textView2 = holder.getView(R.id.btn_book);
                    textView2.setText("去督导");
                    //本季度督导次数大于0与否使用不同的按钮背景
                    if (s.quarternum > 0) {
                        textView2.setBackgroundResource(R.drawable.audit_selector);
                    } else {
                        textView2.setBackgroundResource(R.drawable.audit_selector_red);
                    }
                    textView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows with an empty level do nothing on tap; otherwise the
                            // supervision form opens with that level and the row bean.
                            if (!StringUtils.isEmpty(s.level)) {
                                dalyCheck(s.level, s);
                            }
                        }
                    });

                    holder.setText(R.id.btn_check, "督导记录");
                    // Opens the record list for this enterprise for a result; a result code of 200
                    // from it reloads page 1 in onActivityResult.
                    holder.setOnClickListener(R.id.btn_check, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), TaskCheckRecordActivity.class);
                            intent.putExtra("fsuserid", s.id);
                            intent.putExtra("from", "check");
                            intent.putExtra("userid", userid);
                            intent.putExtra("orgcode", orgcode);
                            intent.putExtra("bean", s);
                            startActivityForResult(intent, 200);
                        }
                    });

                    holder.setText(R.id.btn_book_look, "综合监管");
                    // Started without a result; it receives the row's own userid and name but the
                    // current type filter enttype, not the row's type.
                    holder.setOnClickListener(R.id.btn_book_look, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), EnterSupervisionActivity.class);
                            intent.putExtra("userid", s.userid);
                            intent.putExtra("name", s.entname);
                            intent.putExtra("type", enttype);
                            startActivity(intent);
                        }
                    });

                }

                ImageView enterTypeImg = holder.getView(R.id.enter_type_img);
                // Chooses the type icon from the row's enttype code, the same codes the type
                // spinner sends: "1" production, "2" circulation, "3" catering, "4" small
                // business, "5" small catering; any other code leaves the image unchanged.
                switch (StringUtils.valueOf(s.enttype)) {
                    case "1":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.xjy));
                        break;
                    case "5":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.xzf));
                        break;
                }

            }
        };
    }

    /**
     * 日常监管
     *
     * @param level
     */
    private void dalyCheck(String level, ControlCheckBean.ListObjectBean ensInfo) {
        // Opens the form with type 1, the row level, the bean and userid; onActivityResult reloads
        // on the result code 200, not on this request code.
        Intent intent = new Intent(getApplicationContext(), ControlCheckFormActivity.class);
        intent.putExtra("type", 1);//type 1表示日常包保监管
        intent.putExtra("level", level);
        intent.putExtra("bean", ensInfo);
        intent.putExtra("userid", userid);
        startActivityForResult(intent, 200);

    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        // Pull refresh restarts at page 1; load-more increments page before the request so it asks
        // for the next page, and onError takes the increment back if the call fails.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestEnterInfo(false, false);
            }

            @Override
            public void onLoadMore() {
                page++;
                requestEnterInfo(true, false);
            }
        });
        //取消recycler的滑动冲突
        pullLoadMoreRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * 企业类型
     */
    private void initSelectType() {
        // Spinner positions map directly to type codes: position 0 sends an empty enttype,
        // position 3 ("餐饮服务") sends "3".
        Spinner spinner = findViewById(R.id.spinner_company_type);
        spinner.setVisibility(View.VISIBLE);
        List<String> datas = new ArrayList<>();
        datas.add("全部");
        datas.add("食品生产");
        datas.add("食品流通");
        datas.add("餐饮服务");
        datas.add("小经营");
        datas.add("小餐饮");
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, datas);
        spinner.setAdapter(itemAdapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //企业类型:1表示生产，2表示流通，3表示餐饮，4表示小经营，5表示小餐饮，不传参数表示全部  全部 食品生产 食品流通 餐饮服务 小经营 小餐饮
                if (position == 0) {
                    enttype = "";
                } else {
                    enttype = position + "";
                }
                page = 1;
                requestEnterInfo(false, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * 督导状态
     */
    private void initSelectYesNo() {

        Spinner spinner = findViewById(R.id.spinner_yes_no);
        spinner.setVisibility(View.VISIBLE);
        List<String> datas = new ArrayList<>();
        datas.add("未督导");
        datas.add("已督导");
        // Reset to "1" to match the preselected first item at position 0.
        typeDd = "1";
        ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner_view, datas);
        spinner.setAdapter(itemAdapter);
        spinner.setSelection(0);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //0 未督导  1 已督导
                if (position == 0) {
                    // Position 0 maps to "1" and any other position to "2".
                    typeDd = "1";
                } else {
                    typeDd = "2";
                }
                page = 1;
                requestEnterInfo(false, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * ButterKnife routes clicks from the back icon and the scanner icon here; the scanner is
     * started for REQUEST_CODE_SCAN.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.include_back:
                finish();
                break;

            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(TaskCheckActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN);

                break;

            default:
                break;
        }
    }

    /**
     * Returns 2 when PatternUtils.isHasWord reports true or the string has fewer than 6
     * characters, and otherwise 1; for example "12345" returns 2 through the length check
     * whichever way the first check goes.
     */
    public int patternAllword(String str) {

        if (PatternUtils.isHasWord(str)) {
            return 2;
        } else if (str.length() < 6) {
            return 2;
        }
        return 1;

    }


    /**
     * isLoadMore makes the page append instead of replace and changes how errors are handled;
     * isfirst only changes how the tab titles are filled. The loading popup shown here is
     * dismissed in onComplete or onError.
     */
    private void requestEnterInfo(boolean isLoadMore, boolean isfirst) {
        loadingPopup.show();
        // Sends org code, orgId, userid, page, a page size of 10, the raw search text, enttype and
        // typeDd; the call runs on the io scheduler and its result is handled on the main thread.
        NetworkManager.getAPI2(ControlAPI.class).
                getControlCheckList(
                        orgcode,
                        orgId,
                        userid,
                        page,
                        10,
                        queryRegisterSearchEdt.getText().toString(),
                        enttype,
                        typeDd
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlCheckBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ControlCheckBean s) {
                        // Results that arrive while the activity is finishing are dropped.
                        if (isFinishing()) return;

                        // A false terminalExistFlag counts as no data: the list is hidden, the
                        // empty view is shown and a toast is raised.
                        if (s.isTerminalExistFlag()) {

                            // Fresh loads clear the rows and turn load-more back on before the
                            // page check below can turn it off again.
                            if (!isLoadMore) {
                                //加载更多不清空
                                list.clear();
                                pullLoadMoreRecyclerView.setHasMore(true);

                                // The first load in the unsupervised tab also writes the
                                // supervised title as companyTotal minus this total; with 30
                                // enterprises and 12 unsupervised it shows 已督导（18）. When
                                // companyTotal is -1 or 0 that title is left as it was.
                                if ("1".equals(typeDd) && isfirst) {
                                    //第一次加载
                                    task_check_no.setText("未督导（" + s.getTotal() + "）");
                                    if (companyTotal > 0) {
                                        task_check_yes.setText("已督导（" + (companyTotal - s.getTotal()) + "）");
                                    }
                                } else if ("1".equals(typeDd)) {
                                    //未督导
                                    task_check_no.setText("未督导（" + s.getTotal() + "）");
                                } else {
                                    //已督导
                                    task_check_yes.setText("已督导（" + s.getTotal() + "）");
                                }

                                // A total of zero swaps the recycler for the empty view, which can
                                // be tapped to retry; otherwise the count layout is shown as well.
                                if (s.getTotal() == 0) {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                } else {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                    data_count_layout.setVisibility(View.VISIBLE);
                                }

                            }

                            // getTotal() is compared with the rows covered so far at the page size
                            // of 10 sent in the request. For example, a total of 7 turns load-more
                            // off; a total of 25 turns it off after page 3.
                            if (page * 10 >= s.getTotal()) {
                                pullLoadMoreRecyclerView.setHasMore(false);
                            }

                            // Appends whatever the page holds, on fresh loads as well, right after
                            // the clear above.
                            list.addAll(s.getListObject());
                            mAdapter.notifyDataSetChanged();
                            // Ends the pull-to-refresh or load-more indicator.
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            ToastUtils.showShort("未查询到相关数据");
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isFinishing()) return;
                        loadingPopup.dismiss();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // Takes back the page increment made by onLoadMore so the next attempt
                        // asks for the same page; a failed fresh load hides the list behind the
                        // empty view instead.
                        if (isLoadMore && page > 1) {
                            page--;
                        }
                        if (!isLoadMore) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the popup after a result; onNext itself leaves it showing.
                        loadingPopup.dismiss();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 200 from any screen started here reloads page 1 with the current
        // filters.
        if (resultCode == 200) {
            page = 1;
            requestEnterInfo(false, false);
        }
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            // Reads the "codedContent" extra from the scanner result; when it is null the search
            // box and the list stay as they are.
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
                page = 1;
                requestEnterInfo(false, false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Fetches the quarterly statistics for cadreId, orgcode and userid, fills the enterprise total
     * and the four bars, and then starts the first list load with isfirst true from onComplete or
     * onError.
     */
    private void getData() {

        NetworkManager.getAPI2(ControlAPI.class).getControlQuarterNumber(cadreId, orgcode, userid).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ControlQuarterBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NonNull ControlQuarterBean s) {
                        if (isFinishing()) return;
                        // A response is used only when it holds exactly four entries; each entry
                        // is taken by index, and its bar is filled only when its quarter field is
                        // the matching "1" to "4".
                        if (s.terminalExistFlag && s.listObject != null && s.listObject.size() == 4) {

                            ControlQuarterBean.ListObjectEntity quarter1 = s.listObject.get(0);
                            ControlQuarterBean.ListObjectEntity quarter2 = s.listObject.get(1);
                            ControlQuarterBean.ListObjectEntity quarter3 = s.listObject.get(2);
                            ControlQuarterBean.ListObjectEntity quarter4 = s.listObject.get(3);
                            //如果包保企业数为0，则进度条显示0%。
                            //包保企业总数取第一季度的企业数

                            companyTotal = quarter1.entnum;
                            data_count.setText(StringUtils.valueOf0(companyTotal));//包保总数
                            if ("1".equals(quarter1.quarter)) {
                                if (quarter1.entnum == 0) {
                                    progressBar1.setProgress(0);
                                } else {
                                    // Integer percentage: 7 tasks out of 30 enterprises gives 700
                                    // / 30 = 23. An entnum of 0 is handled just above and sets the
                                    // bar to 0.
                                    progressBar1.setProgress(quarter1.tasknum * 100 / quarter1.entnum);
                                }
                                progressBar1Text.setText("已完成督导" + quarter1.tasknum + "/" + quarter1.entnum);

                            }
                            if ("2".equals(quarter2.quarter)) {
                                if (quarter2.entnum == 0) {
                                    progressBar2.setProgress(0);
                                } else {
                                    progressBar2.setProgress(quarter2.tasknum * 100 / quarter2.entnum);
                                }
                                progressBar2Text.setText("已完成督导" + quarter2.tasknum + "/" + quarter2.entnum);

                            }
                            if ("3".equals(quarter3.quarter)) {
                                if (quarter3.entnum == 0) {
                                    progressBar3.setProgress(0);
                                } else {
                                    progressBar3.setProgress(quarter3.tasknum * 100 / quarter3.entnum);
                                }
                                progressBar3Text.setText("已完成督导" + quarter3.tasknum + "/" + quarter3.entnum);

                            }
                            if ("4".equals(quarter4.quarter)) {
                                if (quarter4.entnum == 0) {
                                    progressBar4.setProgress(0);
                                } else {
                                    progressBar4.setProgress(quarter4.tasknum * 100 / quarter4.entnum);
                                }
                                progressBar4Text.setText("已完成督导" + quarter4.tasknum + "/" + quarter4.entnum);

                            }
                            // After a successful response the server's errMessage is shown as a
                            // toast.
                            ToastUtils.showShort(s.errMessage);
                        } else {
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed statistics call still goes on to the list load, so companyTotal
                        // stays at -1 and only the unsupervised title gets a count.
                        ToastUtils.showShort("季度统计信息获取失败");
                        if (isFinishing()) return;
                        hideProgress();
                        requestEnterInfo(false, true);
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                        requestEnterInfo(false, true);//季度统计信息查询完成后，再请求企业数据，否则无法显示已督导 需要的 总包保企业数
                    }
                });
    }
}
