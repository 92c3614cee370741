/*
 * Lists enforcement staff in a paged pull-to-refresh list and returns the one the user taps.
 * initData reads the stored org code, builds the adapter and asks for page 1. Searching, pulling
 * down and pulling up all go through requestEnforcerInfo, which sends the current page, a page
 * size of 10, the org code, the search text and enforcerId. The page field is shared by these
 * paths: search and refresh set it to 1, load-more raises it, and a failed request lowers it
 * again. A tapped entry with both staff number and name is posted on EventBus, and the activity
 * closes.
 */
package com.gallerix.exam.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.LawPersonBean;
import com.gallerix.exam.utils.Encoder;
import com.gallerix.exam.utils.ListUtils;
import com.gallerix.exam.utils.StringTool;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

public class CheckEnforceActivity extends BaseActivity {
    private Context context = this;
    /**
     * Set in initData and used by the adapter and its toasts; context refers to the same activity
     * from construction on.
     */
    private Context mContext;
    private static final String TAG = "CheckEnforceActivity";
    private String orgCode;
    private String orgLevel;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.common_title_bar_tv_title)
    TextView includeTitle;
    @BindView(R.id.exam_enforce_recycler)
    PullLoadMoreRecyclerView recyclerView;
    private CommonAdapter<LawPersonBean.DataBean> mAdapter;
    private int type = -1;

    private String token;//保存的token
    /**
     * 1-based page of the current request; page 1 replaces the list, and later pages append to it.
     */
    private int page = 1;
    /**
     * Backing rows, handed to the adapter once, then cleared and filled in place before each
     * notifyDataSetChanged.
     */
    List<LawPersonBean.DataBean> list = new ArrayList<LawPersonBean.DataBean>();
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    /**
     * Sent with every request; -1 when the starting intent has no enforcerId extra.
     */
    private int enforcerId = -1;

    @Override
    protected int initView() {
        return R.layout.activity_check_enforce;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        enforcerId = getIntent().getIntExtra("enforcerId", -1);
        initTitle();
        // The org code and level are stored encoded under userinfo and decoded with Encoder; only
        // orgCode is sent with requests.
        orgCode = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", MODE_APPEND).getString("orgcode", ""));
        orgLevel = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", MODE_APPEND).getString("orglevel", ""));
        token = getSharedPreferences("userinfo", MODE_APPEND).getString("token", "");
        initAdapter();
        // The first load uses whatever the search box holds, on page 1.
        requestEnforcerInfo(false, "",
                queryRegisterSearchEdt.getText().toString().trim());
    }

    private void initTitle() {
        includeTitle.setText("执法人员列表");
        queryRegisterSearchEdt.setHint("执法人员名称");
        // A new search starts again from page 1, so the reply replaces the old rows.
        searchBtn.setOnClickListener(v -> {
            page = 1;
            requestEnforcerInfo(false, "",
                    queryRegisterSearchEdt.getText().toString().trim());
        });
    }

    private void requestEnforcerInfo(boolean isScan, String barcode, String keywords) {
        // Asks for 10 rows of the current page; the result reaches the list through onNext or
        // rolls page back through onError.
        NetworkManager.getAPI2(ExamAPI.class).getLawerList(page, 10, orgCode, keywords, enforcerId)
                .compose(RxHelper.observableIO2Main(this)).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).subscribe(new Observer<LawPersonBean>() {
            @Override
            public void onError(Throwable throwable) {
                // Undoes the load-more step so the next pull asks for the same page again: a
                // failed page 3 leaves page at 2. Page 1 stays as it is, and the rows already
                // shown are kept.
                if (page > 1) {
                    page = page - 1;
                }
                // Ends the refresh or load-more indicator on failure, as onNext does on success.
                recyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(LawPersonBean registerBeen) {
                // A reply with no body or no data shows the empty message and leaves the rows as
                // they were.
                if (registerBeen != null && registerBeen.data != null) {
                    if (registerBeen.flag == 1) {
                        // Page 1 replaces: the list is cleared first, and the empty message is
                        // shown if the page has no rows. A later empty page appends nothing and
                        // leaves page raised, so the next pull asks for the page after it.
                        if (page == 1) {
                            list.clear();
                            if (ListUtils.isEmpty(registerBeen.data)) {
                                llMsg.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!ListUtils.isEmpty(registerBeen.data)) {
                            llMsg.setVisibility(View.GONE);
                            list.addAll(registerBeen.data);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Any flag other than 1 shows the server's msg and keeps the current rows.
                        Toast.makeText(context, registerBeen.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    llMsg.setVisibility(View.VISIBLE);
                }
                recyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<LawPersonBean.DataBean>(mContext, R.layout.item_enforcerlist, list) {
            @Override
            protected void convert(ViewHolder holder, final LawPersonBean.DataBean item, int position) {
                // Null fields are shown as empty text rather than "null".
                holder.setText(R.id.item_enforcerlist_qymc_tv, "" + String.valueOf(item.orgname == null ? "" : item.orgname));
                holder.setText(R.id.item_enforcerlist_zch_tv, "执法人员证号：" + String.valueOf(item.empno == null ? "" : item.empno));
                holder.setText(R.id.item_enforcerlist_name_tv, String.valueOf(item.name == null ? "" : item.name));
                holder.setText(R.id.item_enforcerlist_phone, "执法人手机号：" + String.valueOf(item.phone == null ? "" : item.phone));
                holder.setOnClickListener(R.id.item_enforcerlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the staff number and the name must be non-empty per StringTool. The
                        // DataBean itself is the EventBus event, so subscribers receive it by that
                        // type; then this screen finishes.
                        if (!StringTool.isEmpty(item.empno) && !StringTool.isEmpty(item.name)) {
                            EventBus.getDefault().post(item);
                            finish();
                        } else {
                            Toast.makeText(mContext, "执法人员信息缺失", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(mAdapter);
        //设置下拉刷新加下啦加载更多的监听
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                // Pull-down repeats the search from page 1 with the current box text.
                requestEnforcerInfo(false, "",
                        queryRegisterSearchEdt.getText().toString().trim());
            }

            @Override
            public void onLoadMore() {
                //加载更多
                page = page + 1;
                // page is raised before the call, and onError lowers it again if the request
                // fails.
                requestEnforcerInfo(false, "",
                        queryRegisterSearchEdt.getText().toString().trim());
            }
        });
    }

    /**
     * Public with a View parameter so a layout onClick attribute can call it; the slide animation
     * is set right after finish, the order overridePendingTransition expects.
     */
    public void onClickBack(View v) {
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);

    }

    public static final int CAPTURE_COMPANY = 111;
}
