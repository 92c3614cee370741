/*
 * Lists administrator accounts for an organization ten at a time in a pull-to-refresh list. The
 * screen also has a search box, a QR scanner that fills that box, an organization picker and, for
 * one manager role, an add button. Every load goes through requestEnterInfo, which sends the
 * shared page counter and orgid and either replaces the rows (first page) or appends to them (load
 * more). Search, refresh, organization and area changes, scans, returning child screens and a
 * "refresh" EventBus event all set or reuse page and then call it. Each row's buttons depend on
 * rolecode, on whether the row is the signed-in user, and on the row's entcount and flag.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.jalvevo.enforcement.mvc.ui.record.RecordCadresCompanyActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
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

@SuppressLint("NonConstantResourceId")
public class RecordAdministrationActivity extends ControlBaseActivity
        implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;

    /**
     * mAdapter holds this same list; it is changed in place and then notifyDataSetChanged is
     * called, so it must never be replaced by a new list.
     */
    List<ControlBBGBBean.ListObjectBean> list = new ArrayList<>();

    private CommonAdapter<ControlBBGBBean.ListObjectBean> mAdapter;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.data_count)
    TextView data_count;

    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    /**
     * The signed-in user's own organization id, passed to the add screen; list queries use orgid
     * instead.
     */
    private String Loginorgid;

    private CityDialog dialog;

    @Override
    protected int initView() {
        return R.layout.activity_record_cadress;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 1-based number of the page to request next. Search, refresh, organization changes and scans
     * set it to 1, and load more advances it.
     */
    private int page = 1;
    private static final int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_ADD = 222;
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers this instance so refreshData receives ControlMainEvent posts.
        EventBus.getDefault().register(this);

        // Reads the same encoded userorgid entry, with the same key, that MainForControlActivity
        // decodes.
        Loginorgid = Encoder.decode("2016petecc2017$%2018@#2019",this.getSharedPreferences("userinfo", MODE_APPEND).getString("userorgid", ""));
        includeTitle.setText("系统管理员");
        // Only the GS_JG_BB_MANAGER role gets the add button in the second title slot, with the
        // first right slot hidden; rolecode must be non-null here or equals throws.
        if(rolecode.equals("GS_JG_BB_MANAGER")) {
            includeRight2.setText("新增");
            includeRight2.setVisibility(View.VISIBLE);
            includeRight.setVisibility(View.GONE);
        }

        queryRegisterSearchEdt.setHint("姓名");

        // The area filter reports selections to onAreaSelected; the area label starts hidden.
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);

        areaTv = (TextView) findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);

        initAdapter();
        initRecycler();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search starts again at page 1 and replaces the rows. patternAllword only
                // returns 1 or 2, so exactly one call runs: type-1 text goes in the name argument
                // and type-2 text in the code argument.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false,queryRegisterSearchEdt.getText().toString(),"");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }


            }
        });


        // First load: page 1, with the current search text as code.
        requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());

    }


    private void initAdapter() {
        // convert runs for each row as it is bound; recycled row views keep any visibility or
        // listener set for an earlier row until this code sets it again.
        mAdapter = new CommonAdapter<ControlBBGBBean.ListObjectBean>(this, R.layout.item_control_list, list) {
            @Override
            protected void convert(ViewHolder holder, final ControlBBGBBean.ListObjectBean bean, int position) {

                holder.setText(R.id.item_recordlist_qymc_tv,bean.username);

                holder.setText(R.id.item_recordlist_zch_tv, "联系电话：" + bean.phone);


                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.GONE);
                 holder.setText(R.id.item_recordlist_level_tv, "所属机构：" + StringUtils.valueOf(bean.orgname));

                holder.setText(R.id.item_recordlist_dz_tv, "管理员级别：" + bean.level);

                TextView btn_look = (TextView) holder.getView(R.id.btn_look);
                TextView btn_edit = (TextView) holder.getView(R.id.btn_edit);
                TextView btn_check = (TextView) holder.getView(R.id.btn_check);
                TextView btn_book = (TextView) holder.getView(R.id.btn_book);
                TextView btn_book_look = (TextView) holder.getView(R.id.btn_book_look);
                // Manager rows keep only edit and check: edit opens the company screen in mode
                // "2", and check becomes a red delete button that only shows a not-yet-available
                // toast.
                if (rolecode.equals("GS_JG_BB_MANAGER")) {
                    btn_look.setVisibility(View.GONE);
                    btn_book.setVisibility(View.GONE);
                    btn_book_look.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.VISIBLE);
                    btn_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           look("2", bean);
                        }
                    });
                    btn_check.setText("删除");
                    btn_check.setBackground(getResources().getDrawable(R.drawable.audit_selected_red));
                    btn_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("功能暂未开放");
                        }
                    });
                } else {
                    // For other roles, check shows only when the row has bound companies (entcount
                    // not "0"); tapping the row or the look button opens the company screen in
                    // mode "1".
                    if (bean.entcount.equals("0")) {
                        btn_check.setVisibility(View.GONE);
                    } else {
                        btn_check.setVisibility(View.VISIBLE);
                    }
                    holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            look("1", bean);
                        }
                    });
                    btn_look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            look("1", bean);
                        }
                    });


                    // On the signed-in user's own row, check and book are always shown, overriding
                    // the entcount rule above. Example: an own row with entcount "0" shows check,
                    // and tapping check or book only shows a toast asking to bind a company.
                    if (bean.userid.equals(userid)) {

                        btn_check.setVisibility(View.VISIBLE);
                        btn_book.setVisibility(View.VISIBLE);
                        if (bean.entcount.equals("0")) {

                        } else {

                        }
                        holder.setOnClickListener(R.id.btn_book, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.entcount.equals("0")) {
                                    ToastUtils.showShort("请绑定企业");
                                } else {
                                    book("1", bean);

                                }
                            }
                        });
                    } else {
                        btn_book.setVisibility(View.GONE);
                    }

                    // flag decides whether the book-look button appears; that button opens the
                    // book screen in mode "2".
                    if (bean.flag) {
                        holder.getView(R.id.btn_book_look).setVisibility(View.VISIBLE);

                    } else {
                        holder.getView(R.id.btn_book_look).setVisibility(View.GONE);
                    }

                    // With bound companies, check opens TaskCheckActivity with type 4 and this
                    // row's userid.
                    btn_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.entcount.equals("0")) {
                                ToastUtils.showShort("请绑定企业");
                            } else {
                                Intent intent = new Intent(RecordAdministrationActivity.this, TaskCheckActivity.class);
                                intent.putExtra("type", 4);
                                intent.putExtra("userid", bean.userid);
                                startActivity(intent);
                            }
                        }
                    });

                    holder.setOnClickListener(R.id.btn_book_look, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            book("2", bean);
                        }
                    });
                }


                ImageView enter_type_img = (ImageView) holder.getView(R.id.enter_type_img);

                enter_type_img.setVisibility(View.GONE);

            }
        };
    }

    /**
     * Single-column list. Refresh restarts at page 1 and replaces the rows, and both callbacks
     * read the search box and route its text the same way the search button does.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false,queryRegisterSearchEdt.getText().toString(),"");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }

            }

            @Override
            public void onLoadMore() {
                // page advances before the request is sent. A failed request steps it back, so
                // the next load-more asks for the same page again.
                page += 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(true, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.query_register_zxing_img, R.id.area_all,R.id.include_right2})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.query_register_zxing_img:

                // The scan result comes back to onActivityResult under REQUEST_CODE_SCAN.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);

                break;
            case R.id.area_all:
                // The dialog and its listener are built once and reused. Picking an organization
                // sets orgid, updates the label and reloads page 1 with an empty code, so the
                // search text is not used.
                if (dialog == null) {
                    dialog = new CityDialog(this, R.style.dialog_ma);
                    dialog.setOrgId(orgid);
                    dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener() {


                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onEventClick(OrgListEntity bean) {

                            orgid = bean.id;

                            areaTv.setText(bean.name);
                            page = 1;
                            requestEnterInfo(false, "", "");

                        }
                    });
                }
                dialog.show();
                break;
            case R.id.include_right2:
                // Opens the add screen for the user's own organization; it reports back under
                // request code 200.
                Intent intent = new Intent(this, RecordAdministrationAddActivity.class);
                intent.putExtra("orgid", Loginorgid);
                intent.putExtra("orglevel", orglevel);
                startActivityForResult(intent, 200);
                break;

        }
    }

    /**
     * Opens the company screen for this administrator in the given mode; if it returns result code
     * 200, onActivityResult reloads the list.
     */
    private void look(String type, ControlBBGBBean.ListObjectBean bean) {
        Intent intent = new Intent(mContext, RecordCadresCompanyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("belongto", bean.userid);
        intent.putExtra("belongname", bean.username);
        intent.putExtra("orgid", bean.orgid);
        startActivityForResult(intent, 200);
    }

    /**
     * The row bean itself goes into the Intent, so its type must be one an Intent can carry, such
     * as Serializable or Parcelable.
     */
    private void book(String type, ControlBBGBBean.ListObjectBean bean) {
        Intent intent = new Intent(mContext, ControlBookActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("level", bean.level);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }


    /**
     * 成功返回后，刷新本页面数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK ) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());

        }
        // Request code 200 is shared by the company screen and the add screen, and it needs result
        // code 200, not RESULT_OK.
        if (requestCode == 200 && resultCode == 200) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        }
        // A scan with a codedContent extra becomes the search text and is sent directly as code
        // from page 1, without patternAllword.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
                page = 1;
                requestEnterInfo(false, "", content);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Returns 2 when PatternUtils.isHasWord is true or the text is shorter than 6 characters, and
     * 1 otherwise. Example: when isHasWord is false, a 5-character text gives 2 and an 8-character
     * text gives 1.
     */
    public int patternAllword(String targetStr) {
        if (PatternUtils.isHasWord(targetStr)) {
            return 2;
        } else {
            if (targetStr.length() < 6) {
                return 2;
            }
            return 1;
        }
    }



 /**
  * Requests page page, size 10, under orgid with the fixed argument "1" and code; the call runs on
  * the io scheduler and the callbacks on the main thread. loadmore decides whether rows are
  * replaced or appended, and whether a network failure steps page back.
  */
 private void requestEnterInfo(boolean loadmore, String name, String code) {

        NetworkManager.getAPI2(ControlAPI.class).getControlCadrePageList(orgid,"1",page,10,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlBBGBBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {



                    }

                    @Override
                    public void onNext(@NonNull ControlBBGBBean bean) {

                        // Once the activity is finishing, the reply does no view work.
                        if (isFinishing()) return;
                        // isTerminalExistFlag marks a usable answer; any other answer hides the
                        // list and shows the server's message.
                        if (bean.isTerminalExistFlag()) {
                            // A first-page load clears the rows and shows either the empty view or
                            // the total. Example: total 23 shows 10 rows and the count 23, and
                            // with ten rows per reply two load-mores append 10 and then 3.
                            if (!loadmore) {
                                list.clear();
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
                            list.addAll(bean.getListObject());
                            mAdapter.notifyDataSetChanged();
                            // This ends the pull or load indicator. The other paths end it as well.
                            if (null != pullLoadMoreRecyclerView) pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

                        } else {

                            // This also runs for load-more answers, hiding the list view while
                            // list keeps its rows.
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);

                            data_count.setText("0");
                            ToastUtils.showShort(bean.getErrMessage());
                            if (null != pullLoadMoreRecyclerView) pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败");
                        if (loadmore) page -= 1;
                        if (null != pullLoadMoreRecyclerView) pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {
                        // onError does not reach here, so it hides the progress view itself.
                        hideProgress();
                    }
                });

    }




    /**
     * Clears the rows at once so the old area's data is gone before the reply arrives, then
     * reloads page 1 with the search text as code.
     */
    @Override
    public void onAreaSelected(String areaName, String areaCode, String id) {
        areaTv.setText(areaName);

        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        orgcode = areaCode;
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
    }

    /**
     * Runs on the main thread and ignores the event when it is null or isSurvival is false.
     * "refresh" reloads page 1 with the search text; any other data calls initOrgData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event != null && isSurvival) {
            if ("refresh".equals(event.data)){
                page = 1;
                requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
            }else {
                initOrgData();
            }

        }
    }

}
