/*
 * Shows the enterprises in one cadre's personal responsibility list, fetched with
 * ControlAPI.getDutyList for the belongto extra, and lets the user release several of them with a
 * single unBinding call. initData reads the intent extras and the cadre id stored in preferences,
 * wires the header, confirm and cancel buttons, builds the adapter, and then starts the first
 * load. The fields list, clickUntie and chooseNum are state shared by the adapter, the click
 * handlers and the network callbacks. list backs the adapter, clickUntie switches selection mode
 * with its checkboxes and button bar, and chooseNum feeds the confirm label. A successful unbind
 * sets result code 200 and closes the screen.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.SupervisionResultBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlDutyBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DutyListActivity extends BaseActivity {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right2)
    TextView includeRight2;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.check_entname)
    TextView check_entname;
    @BindView(R.id.check_level)
    TextView check_level;
    @BindView(R.id.check_leader)
    TextView check_leader;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * True only while selection mode is open. In that mode convert shows the checkboxes, the
     * header button ignores taps, and the button bar is visible. requestEnterInfo and Cancel set
     * it back to false.
     */
    private boolean clickUntie = false;//点击解绑
    /**
     * Set to list.size() when the header button selects every item, and counted again from scratch
     * in chooseItem. Confirm sends a request only when this is above zero.
     */
    private int chooseNum = 0;//解绑的数量
    private CommonAdapter<ControlDutyBean.ListObjectEntity> mAdapter;
    /**
     * Passed to the adapter when it is built. The code afterwards only clears, fills and edits
     * this same instance and then calls notify methods, so the adapter and the handlers always see
     * one list.
     */
    private List<ControlDutyBean.ListObjectEntity> list = new ArrayList<>();
    /**
     * Taken from the "bean" extra and may be null. When present it supplies pcname and the three
     * header labels.
     */
    private ControlBBGBBean.ListObjectBean bbgbBean;
    private String orglevelcode;
    /**
     * Keeps its initial value when no bean is passed, and is sent as it stands in the unBinding
     * request.
     */
    private String pcname = "";
    private String belongto;//所属
    private String cadreId;


    @Override
    protected int initView() {
        // Gives the base activity the layout resource for this screen.
        return R.layout.activity_duty_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // belongto is the only argument to getDutyList. orglevelcode is used only by unBinding.
        belongto = getIntent().getStringExtra("belongto");
        orglevelcode = getIntent().getStringExtra("orglevelcode");

        SharedPreferences login = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The "cadreId" preference from "userinfo" is run through Encoder.decode. If the key is
        // missing, the "" default is passed to decode.
        cadreId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", login.getString("cadreId", ""));

        findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);
        includeTitle.setText("责任清单（个人）");
        includeRight2.setText("一键解绑");
        includeRight2.setVisibility(View.VISIBLE);

        includeRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while selection mode is open, because the header button is also
                // hidden then.
                if (clickUntie) {
                    return;
                }
                // Selection mode opens only when there is something to select, and it opens with
                // every item preselected. With 3 rows, chooseNum becomes 3 and the button reads
                // "确定解绑（3)".
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).choose = true;
                    }
                    clickUntie = true;
                    includeRight2.setVisibility(View.GONE);
                    chooseNum = list.size();
                    btnConfirm.setText("确定解绑（" + chooseNum + ")");
                    btnLayout.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no selected item, or an empty list, a toast asks the user to pick an
                // enterprise and nothing is sent.
                if (chooseNum > 0 && list.size() > 0) {
                    StringBuilder entids = new StringBuilder();
                    List<String> entids_list = new ArrayList<>();
                    String entname = "";
                    // Collects ids of selected items in list order. entname keeps the first
                    // selected name that StringUtils.isEmpty accepts as non-empty, and only that
                    // one name is sent.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).choose) {
                            if (StringUtils.isEmpty(entname)) {
                                entname = list.get(i).entname;
                            }
                            entids_list.add(list.get(i).id);
                        }
                    }
                    // Joins the ids with commas between them and no trailing comma. For ids a, b,
                    // c the result is "a,b,c".
                    for (int i = 0; i < entids_list.size(); i++) {
                        entids.append(entids_list.get(i));
                        if (i != entids_list.size() - 1)
                            entids.append(",");
                    }
                    unBinding(entids.toString(), entname);
                } else {
                    ToastUtils.showToast(mContext, "请选择解绑的企业");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears every choice and closes selection mode, which brings back the
                // header button and hides the button bar.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).choose = false;
                }
                clickUntie = false;
                includeRight2.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Read after initRecyclerAdapter and before the first load. The header labels are filled
        // only when the extra is present.
        bbgbBean = (ControlBBGBBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        initRecyclerAdapter();

        if (bbgbBean != null) {
            pcname = bbgbBean.username;
            check_entname.setText("包保干部：" + pcname);
            check_level.setText("职务：" + bbgbBean.position);
            check_leader.setText("联系方式：" + bbgbBean.phone);
        }
        // The first load runs as a refresh, so the list is cleared and the empty-view choice is
        // made.
        requestEnterInfo(false);
    }

    private void initRecyclerAdapter() {
        // Each entity is drawn with item_recordlist. Checkbox visibility follows clickUntie and
        // its image follows bean.choose, so notify calls redraw both from the current state.
        mAdapter = new CommonAdapter<ControlDutyBean.ListObjectEntity>(this, R.layout.item_recordlist, list) {

            @Override
            protected void convert(ViewHolder holder, final ControlDutyBean.ListObjectEntity bean, final int position) {
                final ImageView checkBox = holder.getView(R.id.item_checkbox);
                if (clickUntie) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                checkBox.setTag(position);
                if (bean.choose) {
                    checkBox.setImageResource(R.mipmap.checkbox_pressed);
                } else {
                    checkBox.setImageResource(R.mipmap.checkbox_normal);
                }
                holder.setText(R.id.item_recordlist_qymc_tv, bean.entname);
                holder.setText(R.id.item_recordlist_zch_tv, "分级：" + bean.getLevel());
                holder.getView(R.id.item_recordlist_fzr_layout).setVisibility(View.VISIBLE);
                // The phone is added after " | " only when it is not empty. Otherwise only the
                // responsible person's name is shown.
                if (StringUtils.isEmpty(bean.zyphone)) {
                    holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + StringUtils.valueOf(bean.zyname));
                } else {
                    holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + StringUtils.valueOf(bean.zyname) + " | " + StringUtils.valueOf(bean.zyphone));
                }

                // The address row is hidden, and the registered address is shown in the number row
                // after passing through StringUtils.cutTime.
                holder.getView(R.id.item_recordlist_dz_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_num_tv, "注册地址：" + StringUtils.cutTime(bean.addr));
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.layout_right).setVisibility(View.GONE);
                // Taps on the row and on the checkbox both go to chooseItem with the same bean and
                // position.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseItem(checkBox, bean, position);
                    }
                });
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chooseItem(checkBox, bean, position);
                    }
                });
                ImageView img = holder.getView(R.id.enter_type_img);
                img.setVisibility(View.GONE);

            }
        };
        // Pull-to-refresh reloads with loadmore false, and load-more calls with true.
        // requestEnterInfo turns load-more off on every call.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                requestEnterInfo(true);
            }
        });
    }

    /**
     * Sets the image from the current state, flips choose on the list entry at position, and then
     * counts chooseNum again over the whole list. It then refreshes only that row, so convert
     * redraws the image from the flipped state. Counting again, instead of adding or subtracting
     * one, keeps the label right after any earlier bulk change.
     */
    private void chooseItem(ImageView checkBox, ControlDutyBean.ListObjectEntity bean, int position) {
        if (bean.choose) {
            checkBox.setImageResource(R.mipmap.checkbox_pressed);
        } else {
            checkBox.setImageResource(R.mipmap.checkbox_normal);
        }
        list.get(position).choose = !bean.choose;
        chooseNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).choose) {
                chooseNum = chooseNum + 1;
            }
        }
        btnConfirm.setText("确定解绑（" + chooseNum + ")");
        mAdapter.notifyItemChanged(position);
    }

    @OnClick(R.id.include_back)
    public void onClick(View view) {
        if (view.getId() == R.id.include_back) {
            finish();
        }
    }

    /**
     * 获取责任清单
     **/
    private void requestEnterInfo(final boolean loadmore) {
        // Every load, including refresh and load-more, first closes selection mode and restores
        // the header button.
        clickUntie = false;
        btnLayout.setVisibility(View.GONE);

        includeRight2.setVisibility(View.VISIBLE);
        //关闭加载更多功能
        pullLoadMoreRecyclerView.setHasMore(false);
        NetworkManager.getAPI2(ControlAPI.class)
                .getDutyList(belongto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlDutyBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ControlDutyBean providerBean) {
                        // The response can arrive after the activity has started finishing, so the
                        // UI is not touched then.
                        if (isFinishing()) {
                            return;
                        }
                        // The flag decides between showing data and showing the empty state with a
                        // "无数据" toast.
                        if (providerBean.terminalExistFlag) {
                            // A refresh clears the list and shows either the list or the default
                            // view, depending on whether the new page is empty. A load-more only
                            // appends and leaves visibility as it is.
                            if (!loadmore) {
                                list.clear();
                                if (providerBean.listObject == null || providerBean.listObject.size() == 0) {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                } else {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                }
                            }
                            if (providerBean.listObject != null) {
                                list.addAll(providerBean.listObject);
                            }
                            mAdapter.notifyDataSetChanged();
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            ToastUtils.showToast(mContext, "无数据");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure the spinner stops and a toast appears, but the current rows
                        // are left as they are.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        ToastUtils.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    /**
     * 解绑选中的企业
     */
    private void unBinding(String entId, String entName) {
        // The progress indicator shown here is hidden in onError or onComplete.
        showProgress();
        NetworkManager.getAPI2(ControlAPI.class)
                .unBinding(cadreId, orglevelcode, entId, pcname, entName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupervisionResultBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SupervisionResultBean bindingResultBean) {
                        if (isFinishing()) {
                            return;
                        }
                        // On success the caller gets result code 200 and the screen closes. On
                        // failure the server's errMessage is shown and the screen stays open.
                        if (bindingResultBean.terminalExistFlag) {
                            ToastUtils.showToastLong(mContext, "解绑成功");
                            setResult(200);
                            finish();
                        } else {
                            ToastUtils.showToastLong(mContext, bindingResultBean.errMessage);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // hideProgress runs before the isFinishing check, so the indicator is
                        // cleared even when the rest of the handler is skipped.
                        hideProgress();
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }
}
