/*
 * Lists documents for one organisation in a paged, pull-to-refresh list and opens a tapped
 * document in a viewer. The launching Intent supplies orgid and title. The title heads the screen,
 * decides the doctype sent to the server and decides how a tap is handled. initData builds the
 * adapter before the recycler, because initRecycler hands mAdapter to the list, and then loads
 * page 1. A refresh resets the page to 1 and replaces the list, while load-more advances the page
 * and appends; a placeholder view is shown when there is nothing to list.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlPdfBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.StatusBarUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class ControlNoticeActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.area_filter_search_layout)
    LinearLayout area_filter_search_layout;
    @BindView(R.id.data_count)
    TextView data_count;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;


    /**
     * Passed to the adapter. Request results clear or extend it and then notify the adapter.
     */
    private List<ControlPdfBean.ListObjectBean> list = new ArrayList<>();
    private CommonAdapter<ControlPdfBean.ListObjectBean> mAdapter;

    /**
     * One-based page number sent with each request; each page holds 10 rows.
     */
    private int page = 1;
    private String orgid, title;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        orgid = getIntent().getStringExtra("orgid");
        title = getIntent().getStringExtra("title");
        includeTitle.setText(title);
        // The area filter is hidden on this screen; only the list, the counter and the placeholder
        // change visibility.
        area_filter_search_layout.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        initAdapter();
        initRecycler();
        // The initial load passes loadmore false, so the list is replaced and the total is shown.
        requestEnterInfo(false, "", "");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.initStatusBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<ControlPdfBean.ListObjectBean>(this, R.layout.item_control_notice_list, list) {
            @Override
            protected void convert(ViewHolder holder, final ControlPdfBean.ListObjectBean entity, int position) {

                holder.setText(R.id.tvGroupName, StringUtils.valueOf(entity.docname));
                holder.setText(R.id.tvPhone, StringUtils.valueOf(entity.createtime));
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A missing docpath stops the tap with a toast before any path is built.
                        if (StringUtils.isEmpty(entity.docpath)) {
                            ToastUtils.showShort("文件地址错误");
                            return;
                        }

                        // The full URL is Constant.MAIN followed by the path as rewritten by
                        // ImageUtils.transPicPathNotice.
                        String bookPath = Constant.MAIN + ImageUtils.transPicPathNotice(entity.docpath);

                        Log.e("bookPath", bookPath);

                        // Only the "培训专栏" title sorts by extension, and endsWith is
                        // case-sensitive. report.pdf opens the document viewer and clip.mp4 opens
                        // the video player, while REPORT.PDF or a .png gets the unsupported-format
                        // toast.
                        if ("培训专栏".equals(title)) {
                            if (bookPath.endsWith(".pdf") || bookPath.endsWith(".doc") || bookPath.endsWith(".docx")
                                    || bookPath.endsWith(".xls") || bookPath.endsWith(".xlsx")) {
                                Intent intent = new Intent(mContext, ControlBookOfficeActivity.class);
                                intent.putExtra("pdf", bookPath);
                                intent.putExtra("title", "培训专栏");
                                startActivity(intent);
                            } else if (bookPath.endsWith(".mp4") || bookPath.endsWith(".avi")) {
                                Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                                intent.putExtra("url", bookPath);
                                intent.putExtra("title", entity.docname);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("暂不支持的格式，请在web端查看");
                            }
                        } else {
                            // Any other title sends every file to the document viewer without
                            // checking its extension.
                            Intent intent = new Intent(mContext, ControlBookOfficeActivity.class);
                            intent.putExtra("pdf", bookPath);
                            intent.putExtra("title", "通知公告");
                            startActivity(intent);
                        }

                    }
                });
            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 so that the success handler clears the list
                // rather than appending to it.
                page = 1;
                requestEnterInfo(false, "", "");
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request. After a refresh, one load-more asks for
                // page 2, which is rows 11 to 20.
                page++;
                requestEnterInfo(true, "", "");
            }
        });
    }

    @OnClick({R.id.include_back})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.include_back) {
            finish();
        }
    }

    /**
     * Sends orgid, a 10-row page size and the current page. doctype is 3 for the "通知公告" title, 4
     * for "培训专栏", and omitted for any other title.
     */
    private void requestEnterInfo(final boolean loadmore, String enttype, String organTy) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orgid", orgid);
        params.put("rows", "10");
        params.put("page", page + "");
        if ("通知公告".equals(title)) {
            params.put("doctype", "3");
        } else if ("培训专栏".equals(title)) {
            params.put("doctype", "4");
        }

        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(com.jalvevo.enforcement.mvc.Constant.TASK_NOTICE_PDF_LIST, new IBeanCallBack<ControlPdfBean>() {
                    @Override
                    public void fail(String error_msg) {

                        // A failure hides the list and shows the placeholder even during
                        // load-more, and it ends the pull or load spinner.
                        if (isFinishing()) return;
                        ToastUtils.showShort("网络请求失败");
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        llViewDefault.setVisibility(View.VISIBLE);
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void success(String message, ControlPdfBean infoResen) {
                        if (infoResen.isTerminalExistFlag()) {
                            // Only a first-page load clears the list and updates the visibility
                            // and the total; load-more keeps what is shown and appends.
                            if (!loadmore) {
                                list.clear();
                                // A total of 0 shows the placeholder; otherwise the list and the
                                // total count are shown.
                                if (infoResen.getTotal() == 0) {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                } else {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                    data_count_layout.setVisibility(View.VISIBLE);
                                    data_count.setText(infoResen.getTotal() + "");
                                }
                            }
                            // Appends whatever page came back, so getListObject must not be null
                            // here, or addAll throws.
                            list.addAll(infoResen.getListObject());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A false flag hides the list on refresh and on load-more alike.
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            ToastUtils.showShort("无数据");
                        }
                        // Runs after either branch so the pull or load spinner always stops.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    @Override
    protected int initView() {
        return R.layout.activity_record;
    }
}
