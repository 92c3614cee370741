/*
 * Shows a paged, searchable list of cadre records fetched with ControlAPI.getControlBBGBPageList,
 * in one of two modes chosen by the "from" extra. With "main", each row carries buttons that open
 * task, duty, pledge-PDF and supervision screens. Otherwise, tapping a row returns its bean to the
 * caller with result 200 and closes the screen. Search (keyboard action, button or QR scan),
 * pull-to-refresh, EventBus "refresh" events and any child result of 200 all reset page to 1 and
 * call requestEnterInfo(false), which replaces listBbgb. Load-more increments page and appends to
 * the list. listBbgb is handed to the adapter at construction, changed in place, and each change
 * is followed by notifyDataSetChanged.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.PatternUtils;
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
 * 干部信息
 */
@SuppressLint("NonConstantResourceId")
public class RecordCadresActivity extends ControlBaseActivity {

    /**
     * Request code for the QR scan screen; onActivityResult checks it together with RESULT_OK
     * before reading the scanned text.
     */
    private static final int REQUEST_CODE_SCAN = 111; //扫描
    private static final int REQUEST_CODE_ADD = 222;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.data_count_start)
    TextView data_count_start;
    @BindView(R.id.data_count)
    TextView data_count;
    @BindView(R.id.data_count_end)
    TextView data_count_end;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;



    /**
     * Rows currently shown; given to the adapter in initAdapter, cleared on page-1 loads and
     * appended to on load-more.
     */
    List<ControlBBGBBean.ListObjectBean> listBbgb = new ArrayList<>();
    private CommonAdapter<ControlBBGBBean.ListObjectBean> mAdapter;
    /**
     * Sent as the duties filter in every list request; being private, nothing outside this class
     * can change it, and this class never reassigns it from its initial value.
     */
    private String duties = "";
    /**
     * Read from the stored "userorgid" preference in initData and passed only to the add screen as
     * "orgid"; list requests use orgid instead.
     */
    private String Loginorgid;
    /**
     * 1-based page number, sent with a page size of 10; set to 1 before any replacing load,
     * incremented before a load-more and decremented again if that load fails.
     */
    private int page = 1;


    //入口 main=首页入口
    private String from;

    /**
     * Returns the layout resource for this screen to the base class.
     */
    @Override
    protected int initView() {
        return R.layout.activity_record_cadress;
    }

    /**
     * Unregisters from EventBus, pairing with the register call in initData; without it EventBus
     * would keep this instance and keep delivering ControlMainEvent to it after destruction.
     */
    @Override
    protected void onDestroy() {
        //EventBus注销
        EventBus.getDefault().unregister(this);
        // The onNext handlers return early once isFinishing() or isDestroyed() is true (a recreate
        // destroys the screen without finishing it). A response that arrives after these fields
        // are nulled therefore never touches them.
        listBbgb = null;
        mAdapter = null;
        pullLoadMoreRecyclerView = null;
        llViewDefault = null;
        super.onDestroy();
    }

    /**
     * Setup order: register for events, read the entry mode and stored org id, configure the
     * search inputs, build the adapter and then the recycler, and finally start the first page-1
     * load.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        //EvenBus注册
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // from fixes the mode for the whole screen: "main" enables the row action buttons and the
        // add button; any other value, or a missing extra, gives select-and-return rows.
        from = intent.getStringExtra("from");

        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_APPEND);
        Loginorgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sp.getString("userorgid", ""));

        includeTitle.setText("干部分层");


        // The add button (include_right2, handled in onClick) is made visible only for the main
        // entry with this role code; nothing in this class hides it.
        if ("main".equals(from) && "GS_JG_BB_MANAGER".equals(rolecode)) {
            includeRight2.setVisibility(View.VISIBLE);
        }

        queryRegisterSearchEdt.setHint("干部姓名");

        //输入框软键监听
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //enter
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves the editor's default handling in place. Page is reset so the result
                // replaces the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIHelper.hideSoftKeyboard(RecordCadresActivity.this);
                    page = 1;
                    requestEnterInfo(false);
                    return true;
                }
                return false;
            }
        });
        // The area_all view is hidden while the base class's area layout is made visible.
        areaTv = findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);

        // initRecycler passes mAdapter to the recycler view, so the adapter has to be built first
        // or a null adapter would be set.
        initAdapter();
        initRecycler();

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                // patternAllword returns only 1 or 2, and both branches send the same page-1
                // request, so any text in the box is searched. Empty text also returns 2 through
                // the length rule.
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false);
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false);
                }
            }
        });
        data_count_start.setText("本辖区共");
        data_count_end.setText("名包保干部");
        requestEnterInfo(false);
    }

    private void initAdapter() {
        // Binds each ListObjectBean into item_control_list. The anonymous listeners capture the
        // bean being bound, so rebinding a recycled row replaces them with listeners for the
        // current row.
        mAdapter = new CommonAdapter<ControlBBGBBean.ListObjectBean>(this, R.layout.item_control_list, listBbgb) {
            @Override
            protected void convert(ViewHolder holder, ControlBBGBBean.ListObjectBean bean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, bean.username);
                holder.setText(R.id.item_recordlist_zch_tv, "联系电话：" + bean.phone);
                holder.setText(R.id.item_recordlist_fzr_tv, "职务 ：" + StringUtils.valueOf(bean.position));
                holder.getView(R.id.item_recordlist_fzr_layout).setVisibility(View.VISIBLE);

                holder.setText(R.id.item_recordlist_dz_tv, "包保企业数：" + StringUtils.valueOf(bean.entcount));
                holder.setText(R.id.item_recordlist_level_tv, "所属机构：" + StringUtils.valueOf(bean.orgname));


                // btn_look is reset to GONE on every bind and re-shown only in main mode, so a
                // recycled row does not carry over its previous visibility.
                TextView look = (TextView) holder.getView(R.id.btn_look);
                look.setVisibility(View.GONE);
                TextView btn_edit = (TextView) holder.getView(R.id.btn_edit);
                TextView btn_book = (TextView) holder.getView(R.id.btn_book);
                TextView btn_check = (TextView) holder.getView(R.id.btn_check);
                TextView btn_book_look = (TextView) holder.getView(R.id.btn_book_look);
                TextView btn_del = (TextView) holder.getView(R.id.btn_del);

                // Main mode shows the action buttons. Any other mode hides the button row, and the
                // whole row acts as a selector.
                if ("main".equals(from)) {
                    look.setText("任务清单");
                    look.setVisibility(View.VISIBLE);
                    look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ControlCheckFormActivity.class);
                            // The level is sent one below the bean's belongtolevel, as a string:
                            // "3" becomes "2".
                            intent.putExtra("level", (Integer.parseInt(bean.belongtolevel) - 1) + "");
                            intent.putExtra("type", 2);//任务清单
                            // userid here is this screen's own field, not bean.userid; the
                            // supervision button below sends bean.userid separately as fsuserid.
                            intent.putExtra("userid", userid);
                            mContext.startActivity(intent);
                        }
                    });
                    btn_edit.setText("责任清单");
                    btn_edit.setVisibility(View.VISIBLE);
                    btn_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, DutyListActivity.class);
                            intent.putExtra("belongto", bean.id);
                            intent.putExtra("from", "cadres");//区分
                            intent.putExtra("type", 1);
                            intent.putExtra("bean", bean);
                            intent.putExtra("orglevelcode", orglevelcode);
                            intent.putExtra("userid", userid);
                            // The request code 200 is not checked on return; onActivityResult
                            // reloads whenever the result code is 200.
                            startActivityForResult(intent, 200);
                        }
                    });
                    btn_book.setVisibility(View.GONE);
                    btn_book_look.setVisibility(View.VISIBLE);
                    // Without a bookpath, the pledge button is greyed out and only shows a toast.
                    // With one, it opens the PDF viewer.
                    if (StringUtils.isEmpty(bean.bookpath)) {
                        btn_book_look.setBackgroundResource(R.drawable.audit_selector_grey);
                        btn_book_look.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort("未签订承诺书");
                            }
                        });
                    } else {
                        btn_book_look.setBackgroundResource(R.drawable.audit_selector);
                        btn_book_look.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The path is Constant.MAIN followed by the transformed bookpath,
                                // and the emptiness check below applies to that joined string.
                                String bookPdfPath = Constant.MAIN + ImageUtils.transPicpath(bean.bookpath);
                                if (!StringUtils.isEmpty(bookPdfPath)) {
                                    Log.e("bookPath", bookPdfPath);
                                    Intent intent = new Intent(mContext, ControlBookPdfActivity.class);
                                    intent.putExtra("pdf", bookPdfPath);
                                    intent.putExtra("title", "承诺书查看");
                                    intent.putExtra("level", bean.belongtolevel);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort("文件地址错误");
                                }
                            }
                        });

                    }
                    btn_check.setText("督导结果");
                    btn_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, TaskCheckRecordActivity.class);
                            // fsuserid carries the row's userid, while userid carries this
                            // screen's own.
                            intent.putExtra("fsuserid", bean.userid);
                            intent.putExtra("from", "cadres");//区分
                            intent.putExtra("userid", userid);
                            intent.putExtra("cadreId", bean.id);
                            intent.putExtra("orgcode", orgcode);
                            intent.putExtra("type", 1);
                            intent.putExtra("bean", bean);
                            startActivityForResult(intent, 200);
                        }
                    });
                } else {
                    // Selector mode: the button row is hidden, and tapping the row returns the
                    // bean to the caller.
                    holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                    holder.getView(R.id.item_recordlist_ll).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in = new Intent();
                            in.putExtra("bean", bean);
                            // 200 is the same result code that this screen's own onActivityResult
                            // treats as a reload signal; the chosen bean travels under "bean".
                            setResult(200, in);
                            finish();
                        }
                    });
                }
                // The type icon is hidden for every row in both modes.
                ImageView enterType = (ImageView) holder.getView(R.id.enter_type_img);
                enterType.setVisibility(View.GONE);
            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1 and replaces the list.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request, and onError steps it back so the failed
                // page is asked for again on the next load-more. Example: with page 2 shown,
                // load-more requests 3; on failure page returns to 2.
                page++;
                requestEnterInfo(true);
            }
        });
    }


    /**
     * The generated binding routes taps on both the scan icon and the add button here, through
     * debounced listeners.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.include_right2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_register_zxing_img:
                // The scan result comes back through onActivityResult under REQUEST_CODE_SCAN, as
                // the "codedContent" extra.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);

                break;
            case R.id.include_right2: {
                Intent intent = new Intent(this, RecordCadresAddActivity.class);
                intent.putExtra("orgid", Loginorgid);//选择包保所需机构数据
                intent.putExtra("orglevel", orglevel);
                // Uses request code 200; if the add screen finishes with result code 200, page 1
                // is reloaded.
                startActivityForResult(intent, 200);
            }
            break;
        }
    }

    //-----------------------------------------逻辑---------------------------------------------------
    //含文字或少于6个字符返回2，否则返回1

    public int patternAllword(String str) {
        // Input shorter than 6 characters, such as "12345", gets 2 from the length rule whatever
        // isHasWord says. Only input of 6 or more characters that isHasWord rejects reaches 1.
        if (PatternUtils.isHasWord(str)) {
            return 2;
        }
        if (str.length() < 6) {
            return 2;
        }
        return 1;
    }

    //-----------------------------------------网络---------------------------------------------------

    private void requestEnterInfo(final boolean loadmore) {
        // The loading popup is closed by onComplete or onError, not by onNext.
        loadingPopup.show();
        // The request sorts by "id" descending, filters by orgid and duties, and sends the current
        // page, 10 rows per page and the search box text, which is read when the request is built.
        if ("main".equals(from)) {
            NetworkManager.getAPI2(ControlAPI.class)
                    .getControlBBGBPageList("0", "id", "desc", orgid, duties, page, 10, queryRegisterSearchEdt.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ControlBBGBBean>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ControlBBGBBean bean) {
                            // A late response after finish() or a recreate returns here before
                            // touching views or the list that onDestroy clears.
                            if (isFinishing() || isDestroyed()) return;
                            // A false isTerminalExistFlag is treated as no data: the list is
                            // hidden, the empty view shown and the count set to 0, while listBbgb
                            // keeps its rows.
                            if (bean.isTerminalExistFlag()) {
                                // Only a replacing load clears the list and updates the empty view
                                // and the count; load-more appends below the existing rows.
                                // Example with total 23: page 1 shows 10 rows and "23", page 2
                                // brings the list to 20, page 3 to 23.
                                if (!loadmore) {
                                    listBbgb.clear();
                                    if (bean.getTotal() == 0) {
                                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                        llViewDefault.setVisibility(View.VISIBLE);
                                        data_count.setText("0");
                                    } else {
                                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                        llViewDefault.setVisibility(View.GONE);
                                        data_count_layout.setVisibility(View.VISIBLE);
                                        data_count.setText(bean.getTotal() + "");
                                    }
                                }
                                listBbgb.addAll(bean.getListObject());
                                mAdapter.notifyDataSetChanged();
                                if (pullLoadMoreRecyclerView != null) {
                                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                }
                            } else {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                                data_count.setText("0");
                                ToastUtils.showShort("无数据");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            loadingPopup.dismiss();
                            ToastUtils.showShort("网络请求失败");
                            if (pullLoadMoreRecyclerView != null) {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                            // Undoes the increment made in onLoadMore so that page is tried again;
                            // replacing loads have already set page to 1.
                            if (loadmore) {
                                page--;
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Closes the popup after a successful response; the view updates were
                            // done in onNext.
                            loadingPopup.dismiss();
                        }
                    });
        } else {
            // Non-main entry: the same request and response handling as above; the two modes
            // differ only in how rows are bound in the adapter.
            NetworkManager.getAPI2(ControlAPI.class)
                    .getControlBBGBPageList("0", "id", "desc", orgid, duties, page, 10, queryRegisterSearchEdt.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ControlBBGBBean>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ControlBBGBBean bean) {
                            // Same guard as the main branch: a response after finish or
                            // destruction is ignored before any field is used.
                            if (isFinishing() || isDestroyed()) return;
                            if (bean.isTerminalExistFlag()) {
                                if (!loadmore) {
                                    listBbgb.clear();
                                    if (bean.getTotal() == 0) {
                                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                        llViewDefault.setVisibility(View.VISIBLE);
                                        data_count.setText("0");
                                    } else {
                                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                        llViewDefault.setVisibility(View.GONE);
                                        data_count_layout.setVisibility(View.VISIBLE);
                                        data_count.setText(bean.getTotal() + "");
                                    }
                                }
                                listBbgb.addAll(bean.getListObject());
                                mAdapter.notifyDataSetChanged();
                                if (pullLoadMoreRecyclerView != null) {
                                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                }
                            } else {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                                data_count.setText("0");
                                ToastUtils.showShort("无数据");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            loadingPopup.dismiss();
                            ToastUtils.showShort("网络请求失败");
                            if (pullLoadMoreRecyclerView != null) {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                            // Same rollback as the main branch, applied only to load-more
                            // requests.
                            if (loadmore) {
                                page--;
                            }
                        }

                        @Override
                        public void onComplete() {
                            loadingPopup.dismiss();
                        }
                    });
        }

    }


    /**
     * Runs on the main thread for posted ControlMainEvent objects, and only between the register
     * call in initData and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event == null) return;
        // isSurvival comes from the base class; when it is false, the event is dropped without any
        // reload.
        if (!isSurvival) return;
        // Any data other than "refresh" calls the base class's initOrgData instead of reloading
        // here.
        if ("refresh".equals(event.data)) {
            page = 1;
            requestEnterInfo(false);
        } else {
            //改区域
            initOrgData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen's reload depends only on resultCode 200, whatever the requestCode. Any that
        // finishes with 200 causes a reload from page 1.
        if (resultCode == 200) {
            page = 1;
            requestEnterInfo(false);
        }
        // Scan results need RESULT_OK and a non-null "codedContent"; that text replaces the search
        // box, and a page-1 search runs with it.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
                page = 1;
                requestEnterInfo(false);
            }
        }
    }

}
