/*
 * Shows a company list for the user and organisation passed in the intent, loaded from
 * ControlAPI.getControlBook into a pull-to-refresh list through a CommonAdapter. The intent extras
 * and the encoded org values in the "userinfo" preferences are read in initData before the first
 * request. The search button, pull-to-refresh, load-more, area dialog, returning activities and
 * the area callback all go through requestEnterInfo. That method either replaces or extends the
 * shared list that backs the adapter. The fields page and list are shared by all these paths, and
 * every subscription is collected so that onDestroy can dispose of it.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.jalvevo.enforcement.mvc.ui.record.RecordCadresCompanyActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业名单
 */
@SuppressLint("NonConstantResourceId")
public class BookCompanyListActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    /**
     * Request code for the QR scanner; when it returns OK, its codedContent extra is copied into
     * the search field.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_ADD = 222;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right2)
    TextView includeRight2;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.nmsc_type_spinner_layout)
    LinearLayout nmsc_type_spinner_layout;
    @BindView(R.id.nmsc_type_spinner)
    Spinner nmscSpinner;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    private String orgCode;
    private String orgLevel;

    /**
     * Backing list shared with mAdapter: a fresh load clears it before adding, and load-more only
     * appends to it.
     */
    List<ControlBookBean.PermitBook> list = new ArrayList<>();
    private CommonAdapter<ControlBookBean.PermitBook> mAdapter;
    private Context context = this;
    private int type = 0;
    /**
     * Reset to 1 by search, refresh, area changes and the spinner, and incremented by load-more.
     */
    private int page = 1;
    /**
     * Set from the spinner position as a string, from "0" for the first entry to "4" for the last.
     */
    private String enttype = "0";
    private String deviceinfo;
    private String token;
    private CityDialog dialog;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Maps the numeric level to a letter: "2" gives "A", "3" gives "B", "4" gives "C" and "5"
     * gives "D". Null gives "" and any other value is returned unchanged, so "1" stays "1". A
     * letter already mapped also stays as it is.
     */
    public String getLevel() {
        if (level == null) return "";
        if (level.equals("2"))
            return "A";
        else if (level.equals("3"))
            return "B";
        else if (level.equals("4"))
            return "C";
        else if (level.equals("5"))
            return "D";
        else return level;
    }

    private String level;

    @Override
    protected int initView() {
        return R.layout.activity_record;
    }

    private Context mContext;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext =this;
        // The extras are read before any request, because requestEnterInfo passes userid to the
        // API.
        userid = getIntent().getStringExtra("userid");
        orgid = getIntent().getStringExtra("orgid");
        level = getIntent().getStringExtra("level");
        // level is overwritten with its letter form, and that is what every row of the list
        // displays.
        level = getLevel();


        // orgcode and orglevel are stored encoded and decoded here with the Encoder key; if a key
        // is missing, "" is decoded.
        orgCode = Encoder.decode("<ENCODER_KEY>", getSharedPreferences("userinfo", 32768).getString("orgcode", ""));
        orgLevel = Encoder.decode("<ENCODER_KEY>", getSharedPreferences("userinfo", 32768).getString("orglevel", ""));
        token = getSharedPreferences("userinfo", 32768).getString("token", "");
        includeTitle.setText("企业名单");

        findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);
        // initAdapter must run before initRecycler, which attaches mAdapter to the list and would
        // otherwise attach null.
        initAdapter();
        initRecycler();

        includeRight2.setText("新增");
        includeRight2.setVisibility(View.VISIBLE);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // patternAllword returns only 1 or 2, so exactly one branch runs: code-like text
                // is sent as the first argument, and anything else is sent as the name.
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }

            }
        });
        // The first load uses the current search text as the name and an empty first argument.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
    }

    private Spinner select;

    /**
     * Builds the level spinner, whose five labels match enttype values "0" to "4"; a selection
     * hides the type spinner, clears deviceinfo and reloads from page 1.
     */
    private void initSelect() {
        select = findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();// 列表值

        list.add("全部");
        list.add("市（州、盟）");
        list.add("县（市、区）");
        list.add("乡（镇、街道）");
        list.add("村（组、社区）");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.ai_item_spinner, list); // 放着列表值的适配器
        select.setAdapter(adapter);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //全部	市（州、盟）	县（市、区）乡（镇、街道） 村（组、社区）  字典
                //0	1	2	3（乡镇单位） 4（行政村）
 				enttype = position + "";
                // Example: picking "县（市、区）" at position 2 sets enttype to "2" before this reload.
                nmsc_type_spinner_layout.setVisibility(View.GONE);
                deviceinfo = "";
                page = 1;

                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void initAdapter() {

        // Every row shows the same activity-wide level, and a null entname is shown as the text
        // "null" because of the + "". The row's button area and type icon are hidden.
        mAdapter = new CommonAdapter<ControlBookBean.PermitBook>(BookCompanyListActivity.this, R.layout.item_control_list, list) {
            @Override
            protected void convert(ViewHolder holder, ControlBookBean.PermitBook controlBookBean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, controlBookBean.entname + "");
                holder.setText(R.id.item_recordlist_zch_tv, "法定代表人：" + controlBookBean.fzr);
                holder.setText(R.id.item_recordlist_level_tv, "分层分级：" + level);
                holder.setText(R.id.item_recordlist_dz_tv, "包保领导：" + controlBookBean.belongname);

                holder.getView(R.id.layout_btn).setVisibility(View.GONE);

                ImageView iv_enter_type = (ImageView) holder.getView(R.id.enter_type_img);
                iv_enter_type.setVisibility(View.GONE);
            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setHasMore(false);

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
                // page is increased before the request, and direction true makes requestEnterInfo
                // append to the list instead of clearing it.
                page++;


                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(true, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });

    }

    @OnClick({R.id.include_back, R.id.query_register_zxing_img, R.id.include_right2, R.id.area_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.include_right2:
                // The add screen is started with request code 200 and gets the orgid from the
                // original intent, not the orgid field that the area dialog can change. A result
                // of 200 reloads the list.
                startActivityForResult(new Intent(this, RecordCadresAddActivity.class)
                        .putExtra("orgid", getIntent().getStringExtra("orgid")).putExtra("orglevel", orgLevel), 200);
                break;

            case R.id.query_register_zxing_img:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.area_all:
                // The dialog is created once and reused; choosing an area stores its id in orgid,
                // resets page and reloads with both search arguments empty.
                if (dialog == null) {
                    dialog = new CityDialog(this, R.style.dialog_ma);
                    dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onEventClick(OrgListEntity event) {
                            orgid = event.id;
                            if (areaTv != null) {
                                areaTv.setText(event.name);
                            }
                            page = 1;

                            requestEnterInfo(false, "", "");// 请求列表
                        }
                    });
                }
                dialog.show();
                break;
        }
    }

    private String userid;
    private String orgid;


    /**
     * Uses request code 200, so the opened screen reloads this list when it returns result 200.
     */
    private void look(String type, String belongto, String belongname, String orgid) {
        Intent intent = new Intent(context, RecordCadresCompanyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("belongto", belongto);
        intent.putExtra("belongname", belongname);
        intent.putExtra("orgid", orgid);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        }
        if (requestCode == 200 && resultCode == 200) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        }
        // A scan only fills the search field; the list reloads only after a later search, refresh
        // or load-more.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //验证码句 或者字
    public int patternAllword(final String verifyCodeText) {

        // Returns 2 if PatternUtils.isHasWord is true or the text is shorter than 6 characters,
        // and 1 otherwise. For example, "" and "12345" give 2, while a string of 6 or more
        // characters that isHasWord rejects gives 1.
        if (PatternUtils.isHasWord(verifyCodeText)) {
            return 2;
        }

        if (verifyCodeText.length() < 6) {
            return 2;
        }
        return 1;
    }

    /**
     * 请求企业名单数据
     *
     * @param direction       加载方向
     * @param entcodeOrLawtel 验证码
     */
    private void requestEnterInfo(final boolean direction, final String entcodeOrLawtel, String name) {
        // The call runs on the io scheduler and delivers results on the main thread, so the
        // callbacks below can touch views directly.
        NetworkManager.getAPI2(ControlAPI.class)
                .getControlBook(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlBookBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription lets onDestroy cancel a request that is still
                        // running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ControlBookBean songListBean) {
                        // Rows are shown only when the terminal flag is set and enterlist is
                        // non-null.
                        if (songListBean.isTerminalExistFlag() && songListBean.getEnterlist() != null) {
                            if (pullLoadMoreRecyclerView != null) {
                                llViewDefault.setVisibility(View.GONE);
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                            // 刷新时替换旧数据，避免重复
                            if (!direction) {
                                list.clear();
                            }
                            list.addAll(songListBean.getEnterlist());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // In the empty case the list is hidden and the default view is shown,
                            // but the items already in list are kept.
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // With RxJava, onComplete does not follow onError, so on failure only the
                        // refresh indicator is stopped and hideProgress is not called.
                        ToastUtils.showShort("网络请求失败");
                        if (pullLoadMoreRecyclerView != null) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on a successful response.
                        hideProgress();
                    }

                });
    }

    @Override
    public void onAreaSelected(String name, String orgCode, String orgId) {
        areaTv.setText(name);
        page = 1;
        // The list is cleared at once, so the old rows go away before the new response arrives;
        // the stored orgCode is replaced as well.
        list.clear();
        this.orgCode = orgCode;
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops callbacks that are still pending from reaching views of a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
