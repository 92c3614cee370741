/*
 * Runs the third step of a scene check. It reads the enterprise and check details passed in as
 * intent extras and asks the presenter for the checklist that matches entType and checkFormIndex.
 * The presenter hands the result back through showListWithGetedData, which shows it through
 * SceneCheckThirdStepAdapter and stores the item counts. Photos chosen with Matisse build up in
 * imgPathList over repeated picks. Pressing Next walks the loaded list, builds the per-item result
 * strings and counts, and sends them with the original extras to SceneCheckFourthStepActivity.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.SceneCheckThirdStepAdapter;
import com.meltavan.jxfun.mvp.contract.SceneCheckThirdStepContract;
import com.meltavan.jxfun.mvp.event.RiskDynEvaluateEvent;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckFormListBean;
import com.meltavan.jxfun.mvp.presenter.SceneCheckThirdStepPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.GlideForEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneCheckThirdStepActivity extends BaseActivity<SceneCheckThirdStepPresenter> implements SceneCheckThirdStepContract.View {

    private Context mContext;
    private MaterialDialog mDialog;

    /**
     * These three counts come from the loaded form in showListWithGetedData and go to the next
     * step unchanged.
     */
    private int importantItems; // 重点项
    private int commonItems;    // 一般项
    private int totalCheckItems;

    /**
     * All seven of these fields are reset and rebuilt on every Next press. The index strings are
     * item sn values joined by commas, e.g. "1,3,7".
     */
    private int importantItemsProNum;   // 重点项问题项个数
    private String importantItemsProIndex;  // 重点项问题项index
    private String importantItemsIndex; // 重点项对应index
    private int commonItemsProNum;  // 一般项问题项个数
    private String commonItemsProIndex; // 一般项问题项index
    private String commonItemsIndex; // 一般项对应index
    private int commonLossItemsNum; // 一般项缺项项个数

    private SceneCheckThirdStepPresenter mPresenter;

    /**
     * Upper limit on images across all picks. Each pick may add only the room that is left, e.g.
     * 30 minus 12 already picked allows 18 more.
     */
    private final int MAX_SELECT_IMG = 30;
    private int page = 1;
    private int rows = 10;

    private LinearLayout llTitle;
    private SpringView sv;
    private RecyclerView recyclerView;
    private RelativeLayout rlNext;
    private LinearLayout moduleAiEmptyLayout;
    private ImageView ivDefault;
    private TextView tvDefaultInfo;
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private TextView tvFormTitle, tvFormIssue, tvSpecialIssue;
    private TextView tvNext;

    /**
     * Every successful pick adds to this list and this class never clears it, so picks add up. It
     * is sent on as ImagePathList.
     */
    private ArrayList<String> imgPathList;
    private SceneCheckThirdStepAdapter mAdapter;
    /**
     * Stays null until the presenter delivers data. While it is null, Next sends nothing.
     */
    private ArrayList<SceneCheckFormListBean.SceneCheckFormBean> listData;

    private String entName, entAddress, entContacter, entPhone, regNo, fsUserId, entType, entManagerange, checkTime, checkerNameAndNo;
    private int checkTypeIndex, checkFormIndex, checkTimes;
    /**
     * Per-item results in list order, joined by commas. Each result is prefixed with G for a
     * starred item and L for any other item, e.g. "G1,L2,L0".
     */
    private String selectItemIndex;
    /**
     * Holds one entry per list item, in the same order as selectItemIndex. The entry is an empty
     * string when the item has no remarks.
     */
    private ArrayList<String> selectItemRemarks; // 页面备注信息

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scene_check_third_step;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is created here with a null first argument rather than taken from
        // appComponent.
        mPresenter = new SceneCheckThirdStepPresenter(null, this);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initProgressDialog();
        StatusBarUtil.initStatusBar(this);
        // The matching unregister happens in onDestroy. Events are only received between the two
        // calls.
        EventBus.getDefault().register(this);
        entName = getIntent().getStringExtra("entName");
        entAddress = getIntent().getStringExtra("entAddress");
        entContacter = getIntent().getStringExtra("entContacter");
        entPhone = getIntent().getStringExtra("entPhone");
        regNo = getIntent().getStringExtra("regNo");
        fsUserId = getIntent().getStringExtra("fsUserId");
        entType = getIntent().getStringExtra("entType");
        // Missing int extras fall back to defaults: checkTimes becomes 1, and CheckType and
        // CheckForm become 0.
        checkTimes = getIntent().getIntExtra("checkTimes", 1);
        entManagerange = getIntent().getStringExtra("EntManage");
        checkTypeIndex = getIntent().getIntExtra("CheckType", 0);
        checkTime = getIntent().getStringExtra("CheckTime");
        checkFormIndex = getIntent().getIntExtra("CheckForm", 0);
        checkerNameAndNo = getIntent().getStringExtra("CheckerNameAndNo");
        mContext = getApplicationContext();
        imgPathList = new ArrayList<>();
        // findViews must run before any view field below is touched, or those fields are still
        // null.
        findViews();
        includeTitle.setText("检查要点表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        includeRight.setImageResource(R.drawable.icon_take_a_picture);
        includeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's limit shrinks as images build up. Its result comes back in
                // onActivityResult under SELECT_PICTURE_CODE.
                Matisse.from(SceneCheckThirdStepActivity.this)
                        .choose(MimeType.ofAll())
                        .countable(true)
                        .maxSelectable(MAX_SELECT_IMG-imgPathList.size())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.jalvevo.enforcement.jx.FileProvider"))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideForEngine())
                        .originalEnable(true)
                        .forResult(SELECT_PICTURE_CODE);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SceneCheckThirdStepAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The loaded form is delivered through showListWithGetedData. Until then listData stays
        // null.
        mPresenter.getSceneCheckFormListData(entType, checkFormIndex);
        importantItemsProNum = 0;
        commonItemsProNum = 0;
        selectItemRemarks = new ArrayList<>();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showListWithGetedData(SceneCheckFormListBean data) {
        // listData and the adapter share this list. onClick later reads selectitem, remarks, star
        // and sn from these same beans.
        listData = data.getData();
        totalCheckItems = data.getTotal();
        importantItems = data.getImportantitems();
        commonItems = data.getCommonitems();
        // With 10 important items, 30 common items and 40 in total, the summary reads
        // 重点项（*）10项，一般项30项，共40项。
        String statistic = new StringBuffer().append("重点项（*）")
                .append(String.valueOf(data.getImportantitems()))
                .append("项，一般项")
                .append(String.valueOf(data.getCommonitems()))
                .append("项，共")
                .append(data.getTotal())
                .append("项。")
                .toString();
        tvFormIssue.setText(statistic);
        mAdapter.setData(listData);
        // entType chooses the title: "1" for production, "2" for sales (which also shows the
        // special-items count), and "3" for catering, where checkFormIndex 0, 1 or 2 picks the
        // variant. Any other value keeps the title from the layout. entType must not be null here,
        // or equals throws a NullPointerException.
        if (entType.equals("1")) {
            tvFormTitle.setText("食品生产企业现场检查要点表");
        } else if (entType.equals("2")) {
            tvFormTitle.setText("食品销售企业现场检查要点表");
            tvSpecialIssue.setVisibility(View.VISIBLE);
            tvSpecialIssue.setText("特殊场所和特殊食品检查项目：共" + data.getSpecialitems() + "项。");
        } else if (entType.equals("3")) {
            switch (checkFormIndex) {
                case 0:
                    tvFormTitle.setText("餐饮企业现场检查要点表");
                    break;
                case 1:
                    tvFormTitle.setText("学校食堂现场检查要点表");
                    break;
                case 2:
                    tvFormTitle.setText("中央厨房现场检查要点表");
                    break;
            }
        }
    }

    /**
     * Nothing is shown when the presenter reports no data, and listData keeps whatever value it
     * had.
     */
    @Override
    public void dealWithNoData() {
    }

    /*
     * 初始化提交数据进度对话框
     */
    @SuppressLint("CheckResult")
    private void initProgressDialog() {
        // Indeterminate progress dialog. A touch outside it does not close it, and cancelling it
        // runs an empty listener.
        mDialog = new MaterialDialog.Builder(SceneCheckThirdStepActivity.this)
                .title("正在提交数据")
                .content("请稍等...")
                .progress(true, 0)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * SceneCheckThirdStepActivity_ViewBinding binds this handler to rlNext through a debouncing
     * listener. Each press rebuilds every result field from the current bean values.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.rlNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlNext:
                LogUtils.debugInfo("next", "下一步");
                // Every accumulator is reset first, so a second press after coming back from the
                // next step does not append to the earlier results.
                selectItemIndex = "";
                if (selectItemRemarks != null) {
                    if (selectItemRemarks.size() > 0) {
                        selectItemRemarks.clear();
                    }
                } else {
                    selectItemRemarks = new ArrayList<>();
                }
                importantItemsIndex = "";
                importantItemsProNum = 0;
                importantItemsProIndex = "";

                commonItemsIndex = "";
                commonItemsProNum = 0;
                commonItemsProIndex = "";
                commonLossItemsNum = 0;
                // When nothing has loaded yet, the press ends here and the fields stay at their
                // reset values.
                if (listData == null) {
                    return;
                }
                for (int i = 0; i < listData.size(); i++) {
                    SceneCheckFormListBean.SceneCheckFormBean bean = listData.get(i);
                    // A selectitem of "2" is counted as a problem item and must have remarks. The
                    // first such item without remarks stops the step with a toast naming its sn,
                    // and the accumulators are left partly filled.
                    if (bean.selectitem.equals("2")) {
                        if (TextUtils.isEmpty(bean.remarks)) {
                            ArmsUtils.makeText(getApplicationContext(), new StringBuffer().append(bean.sn).append("未输入备注").toString());
                            return;
                        }
                    }
                    // 获取备注
                    if (TextUtils.isEmpty(bean.remarks)) {
                        selectItemRemarks.add("");
                    } else {
                        selectItemRemarks.add(bean.remarks);
                    }

                    // star marks an important item. Every starred item goes into
                    // importantItemsIndex, and a "2" result also raises the problem count and adds
                    // its sn to importantItemsProIndex.
                    if (bean.star) {
                        if (bean.selectitem.equals("2")) {
                            importantItemsProNum++;
                            // Joins with commas: the first sn is stored on its own and later ones
                            // follow a comma, e.g. "3" and then "3,5".
                            if (!TextUtils.isEmpty(importantItemsProIndex)) {
                                importantItemsProIndex = new StringBuffer().append(importantItemsProIndex).append(",").append(bean.sn).toString();
                            } else {
                                importantItemsProIndex = bean.sn;
                            }
                        }
                        if (!TextUtils.isEmpty(importantItemsIndex)) {
                            importantItemsIndex = new StringBuffer().append(importantItemsIndex).append(",").append(bean.sn).toString();
                        } else {
                            importantItemsIndex = bean.sn;
                        }

                        // Trace: a starred item with result 1, then a plain item with result 0,
                        // gives "G1" and then "G1,L0".
                        if (TextUtils.isEmpty(selectItemIndex)) {
                            selectItemIndex = new StringBuffer().append("G").append(bean.selectitem).toString();
                        } else {
                            selectItemIndex = new StringBuffer().append(selectItemIndex).append(",").append("G").append(bean.selectitem).toString();
                        }

                    } else {
                        if (bean.selectitem.equals("2")) {
                            commonItemsProNum++;
                            if (!TextUtils.isEmpty(commonItemsProIndex)) {
                                commonItemsProIndex = new StringBuffer().append(commonItemsProIndex).append(",").append(bean.sn).toString();
                            } else {
                                commonItemsProIndex = bean.sn;
                            }
                        } else if (bean.selectitem.equals("0")) {
                            commonLossItemsNum++;
                        }
                        // 一般项
                        if (!TextUtils.isEmpty(commonItemsIndex)) {
                            commonItemsIndex = new StringBuffer().append(commonItemsIndex).append(",").append(bean.sn).toString();
                        } else {
                            commonItemsIndex = bean.sn;
                        }
                        if (TextUtils.isEmpty(selectItemIndex)) {
                            selectItemIndex = new StringBuffer().append("L").append(bean.selectitem).toString();
                        } else {
                            selectItemIndex = new StringBuffer().append(selectItemIndex).append(",").append("L").append(bean.selectitem).toString();
                        }
                    }
                }
                LogUtils.debugInfo("selectItemIndex", selectItemIndex);
                LogUtils.debugInfo("selectItemRemarks", selectItemRemarks.toString());
                // The next step gets every extra this activity received, under the same keys, plus
                // the results built above.
                Intent intent = new Intent(this, SceneCheckFourthStepActivity.class);
                intent.putExtra("entName", entName);
                intent.putExtra("entAddress", entAddress);
                intent.putExtra("entContacter", entContacter);
                intent.putExtra("entPhone", entPhone);
                intent.putExtra("regNo", regNo);
                intent.putExtra("fsUserId", fsUserId);
                intent.putExtra("entType", entType);
                intent.putExtra("checkTimes", checkTimes);
                intent.putExtra("EntManage", entManagerange);
                intent.putExtra("CheckType", checkTypeIndex);
                intent.putExtra("CheckTime", checkTime);
                intent.putExtra("CheckForm", checkFormIndex);
                intent.putExtra("CheckerNameAndNo", checkerNameAndNo);
                intent.putExtra("selectItemIndex", selectItemIndex);
                intent.putStringArrayListExtra("selectItemRemarks", selectItemRemarks);
                // imgPathList is not cleared after sending, so coming back and pressing Next again
                // sends the same images plus any new ones.
                intent.putStringArrayListExtra("ImagePathList", imgPathList);

                intent.putExtra("totalCheckItems", totalCheckItems);
                intent.putExtra("importantItems", importantItems);
                intent.putExtra("importantItemsIndex", importantItemsIndex);
                intent.putExtra("importantItemsProNum", importantItemsProNum);
                intent.putExtra("importantItemsProIndex", importantItemsProIndex);
                intent.putExtra("commonItems", commonItems);
                intent.putExtra("commonItemsIndex", commonItemsIndex);
                intent.putExtra("commonItemsProNum", commonItemsProNum);
                intent.putExtra("commonItemsProIndex", commonItemsProIndex);
                intent.putExtra("commonLossItemsNum", commonLossItemsNum);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread while this activity is registered with EventBus. It only logs the
     * score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RiskDynEvaluateEvent event) {
        LogUtils.debugInfo("Score", String.valueOf(event.getScore()));
    }

    /**
     * Shows the progress dialog with its title set to an empty string, replacing 正在提交数据.
     */
    private void submitData() {
        mDialog.setTitle("");
        mDialog.show();
    }

    /**
     * Fills every view field; initData calls it once before using any of them.
     */
    private void findViews() {
        includeBack = findViewById(R.id.include_back);
        includeTitle = findViewById(R.id.include_title);
        includeRight = findViewById(R.id.include_right);
        llTitle = findViewById(R.id.llTitle);
        tvFormTitle = findViewById(R.id.tvFormTitle);
        tvFormIssue = findViewById(R.id.tvFormIssue);
        tvSpecialIssue = findViewById(R.id.tvSpecialIssue);
        sv = findViewById(R.id.sv);
        recyclerView = findViewById(R.id.recycler_view);
        rlNext = findViewById(R.id.rlNext);
        tvNext = findViewById(R.id.tvNext);
        moduleAiEmptyLayout = findViewById(R.id.module_ai_empty_layout);
        ivDefault = findViewById(R.id.iv_default);
        tvDefaultInfo = findViewById(R.id.tv_default_info);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, pairing with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The same request code is used when launching Matisse and when checking the result in
     * onActivityResult.
     */
    private static int SELECT_PICTURE_CODE = 10001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data is handled. A cancelled pick leaves imgPathList
        // as it was.
        if (requestCode == SELECT_PICTURE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> selected = Matisse.obtainPathResult(data);
            for (String selectPath : selected) {
                LogUtils.debugInfo("MobileCheckPic", selectPath);
            }
            // Selected paths are appended rather than replacing the list, so the toast shows the
            // running total, e.g. 5 earlier plus 3 now shows 共选取8张图片.
            imgPathList.addAll(selected);
            if (imgPathList != null && imgPathList.size() > 0) {
                ArmsUtils.makeText(getApplicationContext(), new StringBuffer().append("共选取").append(String.valueOf(imgPathList.size())).append("张图片").toString());
            }
        }
    }

    /**
     * The presenter's loading callbacks do nothing on this page.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}


}
