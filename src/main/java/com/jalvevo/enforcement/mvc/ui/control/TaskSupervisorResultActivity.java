/*
 * Shows a paged list of supervision check records loaded from the server, in a mode chosen by the
 * "from" intent extra. For "task" or "group" it lists one supervision group's records, filtered by
 * teamId, under a header with the group name and leader. Otherwise it lists results filtered by
 * the group name typed in the search box, with an area picker. Search, pull-to-refresh, load-more,
 * a scan result and an area choice all set the shared page counter and then call requestEnterInfo.
 * That method fills the shared list and switches between the list, the empty view and the record
 * count.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskSupervisorResultActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    private ArrayAdapter adapter;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.nmsc_type_spinner_layout)
    LinearLayout nmsc_type_spinner_layout;
    @BindView(R.id.nmsc_type_spinner)
    Spinner nmscSpinner;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;
    @BindView(R.id.data_count)
    TextView data_count;
    @BindView(R.id.data_count_start)
    TextView data_count_start;
    @BindView(R.id.data_count_end)
    TextView data_count_end;
    @BindView(R.id.check_group_name)
    TextView check_group_name;
    @BindView(R.id.check_group_leader)
    TextView check_group_leader;
    /**
     * Found by id only in the results branch of initData and left null in task/group mode.
     */
    TextView areaTv;

    private CommonAdapter<ControlCheckBean.ListObjectBean> mAdapter;
    /**
     * The list that backs mAdapter. requestEnterInfo clears it for a first-page reply and appends
     * to it for later pages, and onAreaSelected clears it right away.
     */
    private List<ControlCheckBean.ListObjectBean> list = new ArrayList();
    private AreaFilterLayout areaFilterLayout;
    /**
     * orgcode starts from the intent and is replaced by each area the picker reports. It is the
     * scope passed to showAreaWithCode.
     */
    private String orgcode, orgid, userid, from,teamId,taskName,username;
    private Spinner select;
    private boolean isFirst = true;
    /**
     * Page number sent with each request. It is set to 1 for every new search and raised by one
     * for each load-more.
     */
    private int page = 1;
    /**
     * Set by initData's mode test. requestEnterInfo uses it to choose between the name filter and
     * the teamId filter.
     */
    private boolean isTaskResult = false;
    private static final int REQUEST_CODE_SCAN = 111;//二维码扫描

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected int initView() {
        return R.layout.activity_record_task_result;
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every identifier comes from the launching intent. An extra that is absent stays null and
        // goes into the request map as null.
        orgcode = getIntent().getStringExtra("orgcode");
        orgid = getIntent().getStringExtra("orgid");
        userid = getIntent().getStringExtra("userid");
        from = getIntent().getStringExtra("from");
        teamId = getIntent().getStringExtra("teamId");
        // Chooses group-record mode. initAdapter repeats the same test to pick the matching row
        // layout, so the two tests have to stay alike.
        if (!StringUtils.isEmpty(from)&&"task".equals(from)|| "group".equals(from)) {//任务详情进来的
            includeTitle.setText("督查清单");
            // The area filter row is hidden because this mode filters by teamId rather than by
            // area.
            findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);

            findViewById(R.id.line2).setVisibility(View.VISIBLE);
            String taskName = getIntent().getStringExtra("taskName");
            String leadname = getIntent().getStringExtra("leadname");
            data_count_start.setText("此督查组共包括");
            data_count_end.setText("条督查记录");
            findViewById(R.id.group_layout).setVisibility(View.VISIBLE);

            check_group_name.setText("督查组名称："+StringUtils.valueOf(taskName));
            check_group_leader.setText("督查组组长："+leadname);

            // The group name also fills the search box, and the first request at the end of
            // initData reads the box.
            queryRegisterSearchEdt.setText(taskName);
            isTaskResult = false;
        } else {
            includeTitle.setText("督查结果");
            queryRegisterSearchEdt.setHint("督查组名称");
            // The picker sends the chosen area back through this activity's onAreaSelected.
            areaFilterLayout = new AreaFilterLayout(this);
            areaFilterLayout.setListener(this);

            areaTv = (TextView) findViewById(R.id.area_all);
            select = (Spinner) findViewById(R.id.search_type_spinner);
            areaTv.setVisibility(View.GONE);
            areaTv.setOnClickListener(view -> {
                // Opens the picker scoped to the current orgcode, which changes after each pick.
                areaFilterLayout.showAreaWithCode(orgcode);
            });
            isTaskResult = true;
        }


        // The adapter must exist before initRecycler hands it to the list.
        initAdapter();
        initRecycler();

        // 查询按钮事件
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search always starts again from page 1. patternAllword only returns 1 or
                // 2, so one of the two branches always runs.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });

        // Shows a search key on the soft keyboard. The listener treats it like the search button
        // and returns true to consume it, while other actions return false and keep their default
        // handling.
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    UIHelper.hideSoftKeyboard(TaskSupervisorResultActivity.this);
                    page = 1;
                    if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                    } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        // Loads the first page as soon as the screen is set up.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.initStatusBar(this);
    }

    private void initAdapter() {
        int layoutId;
        if (!StringUtils.isEmpty(from)&&"task".equals(from)|| "group".equals(from)) {//任务详情进来的
            layoutId = R.layout.item_supervision_result_list2;
        } else {
            layoutId = R.layout.item_supervision_result_list;
        }
        // Each row fills seven text fields through StringUtils.valueOf. Both the whole row and its
        // tvResult view open TaskSupervisionFormActivity with from="result" and the record's id.
        mAdapter = new CommonAdapter<ControlCheckBean.ListObjectBean>(this, layoutId, list) {
            @Override
            protected void convert(ViewHolder holder, ControlCheckBean.ListObjectBean bean, int position) {
                holder.setText(R.id.tvGroupName, StringUtils.valueOf(bean.supervisename));
                holder.setText(R.id.tvLevel, StringUtils.valueOf(bean.leadname));
                holder.setText(R.id.tvLearName, StringUtils.valueOf(bean.pclnname));
                holder.setText(R.id.tvPosition, StringUtils.valueOf(bean.pclnposition));
                holder.setText(R.id.tvPhone, StringUtils.valueOf(bean.pclnphone));
                holder.setText(R.id.tvEntName, StringUtils.valueOf(bean.bbentname));
                holder.setText(R.id.tvCheckTime, StringUtils.valueOf(bean.supervisedate));


                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getBaseContext(), TaskSupervisionFormActivity.class);
                        intent.putExtra("from", "result");
                        intent.putExtra("id",bean.id);
                        startActivity(intent);
                    }
                });

                holder.getView(R.id.tvResult).setOnClickListener(view -> {
                    Intent intent = new Intent(getBaseContext(), TaskSupervisionFormActivity.class);
                    intent.putExtra("from", "result");
                    intent.putExtra("id",bean.id);
                    startActivity(intent);
                });

            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        // Refresh sets page back to 1 and replaces the list. Load-more raises page before the
        // request so that it asks for the next page, and requestEnterInfo lowers it again if that
        // request fails.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                page++;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(true, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });

    }

    @OnClick({R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;

            case R.id.query_register_zxing_img:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancelled scans, other request codes and a missing intent. The scanned text is
        // read from the codedContent extra and is ignored if absent.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
                page = 1;
                // A scan result replaces the search text and starts a new search from the first
                // page.
                requestEnterInfo(false, "", content);
            }
        }
    }

    /**
     * 判断 搜索关键词类型
     *
     * @param keyword 名称或码
     * @return 1=名称，2=码
     */
    public int patternAllword(String keyword) {
        // A keyword for which isHasWord is true gives 2. Otherwise length decides: "12345" (5
        // characters) gives 2 and "123456" gives 1, and an empty box also falls under the length
        // rule.
        if (PatternUtils.isHasWord(keyword)) {//有字母 就是码
            return 2;
        } else {
            if (keyword.length() < 6) {
                return 2;
            } else {
                return 1;
            }

        }
    }

    /**
     * 请求列表信息 loadmore 是否上拉加载更多
     */
    private void requestEnterInfo(boolean loadmore, String name, String code) {
        // Asks for 10 rows per page, taking page from the shared counter at the moment of the
        // call.
        HashMap<String, String> map = new HashMap<>();
        map.put("orgid", orgid);
        map.put("userid", userid);
        map.put("rows", "10");
        map.put("page", page + "");
        // Results mode filters by the group name in the search box and adds leadname only when
        // username has text. Group mode filters by teamId instead.
        if (isTaskResult) {
            map.put("supervisename", queryRegisterSearchEdt.getText().toString());
            if(!TextUtils.isEmpty(username)){
                map.put("leadname", username);
            }

        } else {
            map.put("bbsupid", teamId);
        }
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.TASK_SUPERVISION_RESULT_LIST, new IBeanCallBack<ControlCheckBean>() {
            @Override
            public void fail(String message) {
                ToastUtils.showShort("网络请求失败");
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // Undoes the increment from onLoadMore so that a retry asks for the same page. A
                // failed first page leaves page where it was.
                if (loadmore) {
                    page--;
                }
            }

            @Override
            public void success(String message, ControlCheckBean bean) {
                if (bean.isTerminalExistFlag()) {
                    // Only a first-page reply clears the list and updates the count. Load-more
                    // replies are appended and leave data_count as it was.
                    if (!loadmore) {
                        list.clear();
                        // A total of 0 hides the list and shows the default empty view. Any other
                        // total, for example 37, shows the list and puts "37" in the count row.
                        if (bean.getTotal() == 0) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            data_count.setText("0");
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            llViewDefault.setVisibility(View.GONE);
                            data_count_layout.setVisibility(View.VISIBLE);
                            data_count.setText(bean.getTotal()+"");
                        }

                    }
                    list.addAll(bean.getListObject());
                    mAdapter.notifyDataSetChanged();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                } else {
                    // When the reply's flag is false, the empty view, a count of 0 and a "no data"
                    // toast are shown, and the list is left as it was.
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    llViewDefault.setVisibility(View.VISIBLE);
                    data_count.setText("0");
                    ToastUtils.showShort("无数据");
                }
            }
        });
    }

    @Override
    public void onAreaSelected(String selectedAreaName, String code, String orgid) {
        // Rows are cleared at once so old results disappear before the new reply arrives. The new
        // area code is then stored and page 1 is requested.
        areaTv.setText(selectedAreaName);
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();

        orgcode = code;
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
    }

}
