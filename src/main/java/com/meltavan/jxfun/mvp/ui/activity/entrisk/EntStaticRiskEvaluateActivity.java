/*
 * Runs a static risk grading form for one business record passed in through the launching Intent:
 * the inspector picks one option in each of thirteen radio groups, and the scores are submitted as
 * JSON. initData reads the stored user details, binds views through findSelectView, wires every
 * group through initSelectListener, fills the header, and starts getEntInfo to load the business's
 * contact fields. Each group listener writes a numeric score field and a text slot in
 * selectItemScore, then caluScore re-sums all thirteen fields into the total. On save, a confirm
 * dialog leads to submitData, which validates the form, builds a JSON object from the form, the
 * loaded contact fields and the slots, and hands it to submitToServer. submitToServer posts the
 * JSON and, on success, opens the evaluation list and posts a Success2Bean event.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.api.IEntRiskInfoApi;
import com.meltavan.jxfun.mvp.model.beans.EntRiskInfoBean;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.utils.BaseParam;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 静态风险评定
 */
public class EntStaticRiskEvaluateActivity extends BaseActivity {
    /**
     * Tapping this row opens the date picker set up in initData, which overwrites evaluateTime.
     */
    private RelativeLayout rlEvaluateTime;//检查时间
    private RelativeLayout rlNext;//下一条
    private TextView tvSave;//保存

    private static int REQUEST_CODE = 1;

    private EditText etEvaluateUnit;//评定单位
    private EditText etEvaluater;//评定人员

    /**
     * Application context assigned in initData; the load-error toast and the submit-success toast
     * are shown with it rather than with the activity.
     */
    private Context mContext;

    /**
     * Business record read from the Intent extra "data". initData dereferences it without a null
     * check, so every launcher must supply it. Its user id, type, registration number and name
     * feed both the info request and the submitted JSON.
     */
    private RiskEvaluateResultListBean.RiskEvaluateResultBean data;

    private ImageView includeBack;//返回
    private TextView includeTitle;//标题
    private ImageView includeRight;//右边

    private TextView tvEntName;//企业名称
    private TextView tvBossName;//负责人
    private TextView tvComAddr;//地址
    private TextView tvPhone;//联系电话

    /**
     * Filled in initData from the "userinfo" preferences through Encoder.decode. orgName and
     * userRealName prefill the unit and evaluator editors.
     */
    private String userId;
    private String orgName;
    private String userRealName;
    /**
     * Snapshots of the two editors taken at the start of submitData and sent as "orgname" and
     * "patroller".
     */
    private String evaluateUnit;
    private String evaluater;


    /**
     * Subscription captured in getEntInfo's onSubscribe, so that onDestroy can dispose a request
     * still in flight.
     */
    private Disposable disposable;
    /**
     * Thirteen text scores, one per radio group, in this index order: area, prepacked count,
     * prepacked chilled/heated count, bulk count, bulk chilled/heated count, produce, imported
     * produce, produce sales, handmade food, decorated cake, salt origin, supplier count, rented
     * counter. A slot stays null until its group is checked. Each slot always holds the same value
     * as its matching double field. The slots are joined into "patrolresult" and also sent one by
     * one as result1 to result13.
     */
    private String[] selectItemScore;

    private TextView tvEvaluateTime;
    /**
     * Holds today's date in yyyy-MM-dd form by default. The picker replaces it with the picked
     * year, month and day joined by dashes.
     */
    private String evaluateTime;

    private TextView tvStaticScore;
    private TextView tvStaticScoreTitle;
    /**
     * Sum of the thirteen item scores, recomputed by caluScore on every group change and sent as
     * "score".
     */
    private double staticScore;

    /**
     * Progress dialog shown while the submission runs. Both submitToServer callbacks dismiss it.
     */
    private MaterialDialog mDialog;

    private static int SELECT_PICTURE_CODE = 10001;
    public static final int CAPTURE_COMPANY = 222;
    private ISListConfig config;
    private final int MAX_SELECT_IMG = 3;

    private final int REQUEST_CODE_SCAN_ONE = 100;

    //经营场所面积
    private RadioGroup rgArea;
    private RadioButton rbArea50;
    private RadioButton rbArea200;
    private RadioButton rbArea201;
    private RadioButton rbArea1001;
    private TextView tvAreaScore;
    /**
     * Like every score field below, this starts at 0, so an unchecked group adds nothing to the
     * running total until an option is picked.
     */
    private double areaScore;

    //预包装食品单品数
    private RadioGroup rgPrePackNormal;
    private RadioButton rbPrePackNormal500;
    private RadioButton rbPrePackNormal501;
    private RadioButton rbPrePackNormal2001;
    private RadioButton rbPrePackNormal5001;
    private TextView tvPrePackNormalScore;
    private double prePackNormalScore;

    //预包装食品单品种数量 冷冻、冷藏、加热
    private RadioGroup rgPrePackFrozen;
    private RadioButton rbPrePackFrozen100;
    private RadioButton rbPrePackFrozen101;
    private RadioButton rbPrePackFrozen301;
    private RadioButton rbPrePackFrozen1001;
    private TextView tvPrePackFrozenScore;
    private double prePackFrozenScore;

    //散装食品单品种数量
    private RadioGroup rgNotPackNormal;
    private RadioButton rbNotPackNormal1;
    private RadioButton rbNotPackNormal101;
    private RadioButton rbNotPackNormal301;
    private RadioButton rbNotPackNormal1001;
    private TextView tvNotPackNormalScore;
    private double notPackNormalScore;

    //散装食品单品种数量 冷冻、冷藏、加热
    private RadioGroup rgNotPackFrozen;
    private RadioButton rbNotPackFrozen50;
    private RadioButton rbNotPackFrozen51;
    private RadioButton rbNotPackFrozen101;
    private RadioButton rbNotPackFrozen201;
    private TextView tvNotPackFrozenScore;
    private double notPackFrozenScore;

    //果蔬畜禽水产品
    private RadioGroup rgFarmProFruit;
    private RadioButton rbFarmProFruitYes;//是
    private RadioButton rbFarmProFruitNo;//否
    private TextView tvFarmProFruitScore;
    private double farmProFruitScore;

    //是否出售进口食用农产品？
    private RadioGroup rgFarmProImport;
    private RadioButton rbFarmProImportYes;//是
    private RadioButton rbFarmProImportNo;//否
    private TextView tvFarmProImportScore;
    private double farmProImportScore;

    //是否有食用农产品销售？
    private RadioGroup rgFarmPro;
    private RadioButton rbFarmProYes;//是
    private RadioButton rbFarmProNo;//否
    private TextView tvFarmProScore;
    private double farmProScore;

    //现场制售食品种类数量
    private RadioGroup rgHandmadeFood;
    private RadioButton rbHandmadeFood10;
    private RadioButton rbHandmadeFood11;
    private TextView tvHandmadeFoodScore;
    private double handmadeFoodScore;

    //是否含裱花蛋糕
    private RadioGroup rgHandmadeCake;
    private RadioButton rbHandmadeCakeYes;//是
    private RadioButton rbHandmadeCakeNo;//否
    private TextView tvHandmadeCakeScore;
    private double handmadeCakeScore;

    //食盐产地
    private RadioGroup rgSaltSale;
    private RadioButton rbSaltSaleLocal;//本省
    private RadioButton rbSaltSaleNonlocal;//非本省
    private RadioButton rbSaltSaleBoth;//本省+非本省
    private RadioButton rbSaltSaleLoss;//不明
    private TextView tvSaltSaleScore;
    private double saltSaleScore;

    //供货者数量
    private RadioGroup rgSupplierSum;
    private RadioButton rbSupplierSum50;
    private RadioButton rbSupplierSum51;
    private RadioButton rbSupplierSum101;
    private RadioButton rbSupplierSum201;
    private TextView tvSupplierSumScore;
    private double supplierSumScore;

    //出租柜台
    private RadioGroup rgRantCounter;
    private RadioButton rbRantCounterYes;//是
    private RadioButton rbRantCounterNo;//否
    private TextView tvRantCounterScore;
    private double rantCounterScore;

    /**
     * Contact values filled by getEntInfo and sent as entperson, entaddr and phone. If the load
     * fails or has not returned, the empty defaults are submitted.
     */
    private String bossName = "";
    private String comAddr = "";
    private String phone = "";
    /**
     * Canteen flag from getEntInfo, read by setShowHide and submitted as "iscanteen"; it falls
     * back to "0" when the server leaves it empty.
     */
    private String iscanteen = "0";
    private String managetype="";

    /**
     * Comma-joined form of selectItemScore, rebuilt from scratch on each submitData call.
     */
    private String scoreStr;

    private String[] problems = {"是", "否"};

    private int problemIndex = 0;

    @Override
    protected int initView() {
        // Supplies the layout resource id for this screen; every view id looked up below comes
        // from it.
        return R.layout.activity_static_risk_evaluate;
    }

    /**
     * Builds the screen in a fixed order. The progress dialog, stored user values and business
     * record are set up first. The score array and views come next. findSelectView must run before
     * initSelectListener and before the save listener, because both use the views it binds. Then
     * the header is filled and the contact load starts. The editors are prefilled, and finally the
     * click handlers are attached.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        //正在提交数据
        mDialog = new MaterialDialog.Builder(this)
                .title("正在提交数据")
                .content("请稍等...")
                .progress(true, 0)
                .build();
        // Keeps an outside tap from hiding the progress dialog while a submission is pending.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        mContext = getApplicationContext();

        // Each of the three preference reads defaults to "" when the key is missing. orgName and
        // userRealName must come back non-null, because their length() is taken further down to
        // place the cursor.
        userId = Encoder.decode("YOUR_ENCODER_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", ""));
        orgName = Encoder.decode("YOUR_ENCODER_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgname", ""));
        userRealName = Encoder.decode("YOUR_ENCODER_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userrealname", ""));

        // A missing extra leaves data null, and the setText call on the business name below would
        // then throw.
        data = (RiskEvaluateResultListBean.RiskEvaluateResultBean) getIntent().getSerializableExtra("data");

        // Registration is paired with the unregister in onDestroy; onMoonEvent is the subscriber
        // method that EventBus finds on this class.
        EventBus.getDefault().register(this);

        // The size must stay 13 to match the slot indices used by the listeners and the result1 to
        // result13 keys in submitData.
        selectItemScore = new String[13];

        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);

        tvEntName = (TextView) findViewById(R.id.tvEntName);
        tvBossName = (TextView) findViewById(R.id.tvBossName);
        tvComAddr = (TextView) findViewById(R.id.tvComAddr);
        tvPhone = (TextView) findViewById(R.id.tvPhone);

        etEvaluateUnit = (EditText) findViewById(R.id.etEvaluateUnit);
        etEvaluater = (EditText) findViewById(R.id.etEvaluater);
        rlEvaluateTime = findViewById(R.id.rlEvaluateTime);
        tvEvaluateTime = findViewById(R.id.tvEvaluateTime);

        // The groups and buttons must exist before listeners are attached to them. This call also
        // binds tvSave and tvStaticScore, which the save listener and caluScore rely on.
        findSelectView();
        initSelectListener();

        includeTitle.setText("静态风险评定");

        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvEntName.setText(data.getEntname());

        // getEntInfo sends this id as its first argument and reads data's user id again for the
        // second, so both request parameters carry the same value.
        getEntInfo(String.valueOf(data.getUserid()));

        etEvaluateUnit.setText(orgName);
        // Places the cursor after the prefilled text so that typing appends to it.
        etEvaluateUnit.setSelection(orgName.length());
        etEvaluater.setText(userRealName);
        etEvaluater.setSelection(userRealName.length());
        // Default evaluation date is today, shown at once so the form can be submitted without
        // opening the picker.
        evaluateTime = DateUtil.getCurrentDate("yyyy-MM-dd");
        tvEvaluateTime.setText(evaluateTime);

        //选择检查时间
        rlEvaluateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTimePicker picker = new DateTimePicker(EntStaticRiskEvaluateActivity.this, 3);

                // The selectable range runs from the fixed start to today, and the picker opens on
                // the current date and time.
                picker.setDateRangeStart(2021, 1, 1);
                picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1,
                        DateUtil.getCurrentDay());
                // The picker also offers hours between 9:00 and 20:30, but only the date part is
                // kept below.
                picker.setTimeRangeStart(9, 0);
                picker.setTimeRangeEnd(20, 30);
                picker.setSelectedItem(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1,
                        DateUtil.getCurrentDay(), DateUtil.getCurrentHour(),
                        DateUtil.getCurrentMinute());
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(Color.RED);
                picker.setDividerColor(Color.RED);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Hour and minute are dropped, so evaluateTime keeps the same
                        // year-month-day layout as the default and is sent as "patroltime".
                        evaluateTime = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                        tvEvaluateTime.setText(evaluateTime);
                    }
                });
                picker.show();
            }
        });

        //企业信息
        tvEntName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //保存
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(EntStaticRiskEvaluateActivity.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交该企业静态风险评分?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The confirm dialog is closed first, so that the progress dialog
                                // submitData may open is the only one on screen.
                                dialog.dismiss();

                                //提交数据
                                submitData();
                            }
                        }).show();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent myEvent) {
        LogUtils.debugInfo("EventBus");
    }

    /**
     * Each group follows the same pattern. The checked button sets the double score and the
     * matching selectItemScore slot, the group's label shows the score, and caluScore refreshes
     * the total. For example, picking rbArea200 sets areaScore to 1.5 and slot 0 to "1.5", and the
     * label reads "1.5".
     */
    private void initSelectListener() {
        // 面积
        rgArea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // A checkId matching none of the buttons, such as the -1 a cleared group reports,
                // leaves the previous score and slot unchanged while the label and total are
                // refreshed.
                if (rbArea50.getId() == checkId) {
                    areaScore = 1;
                    selectItemScore[0] = "1";
                } else if (rbArea200.getId() == checkId) {
                    areaScore = 1.5;
                    selectItemScore[0] = "1.5";
                } else if (rbArea201.getId() == checkId) {
                    areaScore = 2;
                    selectItemScore[0] = "2";
                } else if (rbArea1001.getId() == checkId) {
                    areaScore = 3;
                    selectItemScore[0] = "3";
                }

                // String.valueOf on a double always prints a decimal part, so a score of 1 shows
                // as "1.0" here while its slot holds "1".
                tvAreaScore.setText(String.valueOf(areaScore));

                caluScore();
            }
        });

        //预包装食品单品种数量
        rgPrePackNormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Prepacked item count scores rise across four bands: 0.2, 0.5, 0.8 and 1.
                if (rbPrePackNormal500.getId() == checkId) {
                    prePackNormalScore = 0.2;
                    selectItemScore[1] = "0.2";
                } else if (rbPrePackNormal501.getId() == checkId) {
                    prePackNormalScore = 0.5;
                    selectItemScore[1] = "0.5";
                } else if (rbPrePackNormal2001.getId() == checkId) {
                    prePackNormalScore = 0.8;
                    selectItemScore[1] = "0.8";
                } else if (rbPrePackNormal5001.getId() == checkId) {
                    prePackNormalScore = 1;
                    selectItemScore[1] = "1";
                }

                tvPrePackNormalScore.setText(String.valueOf(prePackNormalScore));

                caluScore();
            }
        });

        // 预包装食品单品种数量 冷
        rgPrePackFrozen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Chilled, frozen or heated prepacked items score 0.5, 1, 1.5 or 2, twice the
                // weight of the plain prepacked bands.
                if (rbPrePackFrozen100.getId() == checkId) {
                    prePackFrozenScore = 0.5;
                    selectItemScore[2] = "0.5";
                } else if (rbPrePackFrozen101.getId() == checkId) {
                    prePackFrozenScore = 1;
                    selectItemScore[2] = "1";
                } else if (rbPrePackFrozen301.getId() == checkId) {
                    prePackFrozenScore = 1.5;
                    selectItemScore[2] = "1.5";
                } else if (rbPrePackFrozen1001.getId() == checkId) {
                    prePackFrozenScore = 2;
                    selectItemScore[2] = "2";
                }

                tvPrePackFrozenScore.setText(String.valueOf(prePackFrozenScore));
                caluScore();
            }
        });

        // 散装食品单品种数量
        rgNotPackNormal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Bulk item count uses the same 0.5 to 2 scale as the chilled prepacked group.
                if (rbNotPackNormal1.getId() == checkId) {
                    notPackNormalScore = 0.5;
                    selectItemScore[3] = "0.5";
                } else if (rbNotPackNormal101.getId() == checkId) {
                    notPackNormalScore = 1;
                    selectItemScore[3] = "1";
                } else if (rbNotPackNormal301.getId() == checkId) {
                    notPackNormalScore = 1.5;
                    selectItemScore[3] = "1.5";
                } else if (rbNotPackNormal1001.getId() == checkId) {
                    notPackNormalScore = 2;
                    selectItemScore[3] = "2";
                }

                tvNotPackNormalScore.setText(String.valueOf(notPackNormalScore));
                caluScore();
            }
        });

        // 散装食品单品种数量 冷
        rgNotPackFrozen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Chilled, frozen or heated bulk items carry the highest count weights: 1, 1.5, 2
                // or 3.
                if (rbNotPackFrozen50.getId() == checkId) {
                    notPackFrozenScore = 1;
                    selectItemScore[4] = "1";
                } else if (rbNotPackFrozen51.getId() == checkId) {
                    notPackFrozenScore = 1.5;
                    selectItemScore[4] = "1.5";
                } else if (rbNotPackFrozen101.getId() == checkId) {
                    notPackFrozenScore = 2;
                    selectItemScore[4] = "2";
                } else if (rbNotPackFrozen201.getId() == checkId) {
                    notPackFrozenScore = 3;
                    selectItemScore[4] = "3";
                }

                tvNotPackFrozenScore.setText(String.valueOf(notPackFrozenScore));
                caluScore();
            }
        });

        //果蔬畜禽水产品
        rgFarmProFruit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Yes/no groups score a fixed value for yes and 0 for no; here yes adds 4.
                if (rbFarmProFruitYes.getId() == checkId) {
                    farmProFruitScore = 4;
                    selectItemScore[5] = "4";
                } else if (rbFarmProFruitNo.getId() == checkId) {
                    farmProFruitScore = 0;
                    selectItemScore[5] = "0";
                }

                tvFarmProFruitScore.setText(String.valueOf(farmProFruitScore));
                caluScore();
            }
        });

        //进口食用农产品品种
        rgFarmProImport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Selling imported produce adds 2.
                if (rbFarmProImportYes.getId() == checkId) {
                    farmProImportScore = 2;
                    selectItemScore[6] = "2";
                } else if (rbFarmProImportNo.getId() == checkId) {
                    farmProImportScore = 0;
                    selectItemScore[6] = "0";
                }

                tvFarmProImportScore.setText(String.valueOf(farmProImportScore));
                caluScore();
            }
        });

        //食用农产品销售
        rgFarmPro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Selling edible farm produce adds 2.
                if (rbFarmProYes.getId() == checkId) {
                    farmProScore = 2;
                    selectItemScore[7] = "2";
                } else if (rbFarmProNo.getId() == checkId) {
                    farmProScore = 0;
                    selectItemScore[7] = "0";
                }

                tvFarmProScore.setText(String.valueOf(farmProScore));
                caluScore();
            }
        });

        //现场制售食品
        rgHandmadeFood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // This group has no zero option: the smaller band scores 3 and the larger scores
                // 6, so any completed form carries at least 3 from it.
                if (rbHandmadeFood10.getId() == checkId) {
                    handmadeFoodScore = 3;
                    selectItemScore[8] = "3";
                } else if (rbHandmadeFood11.getId() == checkId) {
                    handmadeFoodScore = 6;
                    selectItemScore[8] = "6";
                }

                tvHandmadeFoodScore.setText(String.valueOf(handmadeFoodScore));
                caluScore();
            }
        });

        //裱花蛋糕
        rgHandmadeCake.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Decorated cakes add 3 when present.
                if (rbHandmadeCakeYes.getId() == checkId) {
                    handmadeCakeScore = 3;
                    selectItemScore[9] = "3";
                } else if (rbHandmadeCakeNo.getId() == checkId) {
                    handmadeCakeScore = 0;
                    selectItemScore[9] = "0";
                }

                tvHandmadeCakeScore.setText(String.valueOf(handmadeCakeScore));
                caluScore();
            }
        });

        //食盐产地
        rgSaltSale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Salt origin scores 0.5 for the first option, 0.8 for the second, 1 for the
                // combined option and 0 for the last, so the last option is the only one that
                // lowers this item to nothing.
                if (rbSaltSaleLocal.getId() == checkId) {
                    saltSaleScore = 0.5;
                    selectItemScore[10] = "0.5";
                } else if (rbSaltSaleNonlocal.getId() == checkId) {
                    saltSaleScore = 0.8;
                    selectItemScore[10] = "0.8";
                } else if (rbSaltSaleBoth.getId() == checkId) {
                    saltSaleScore = 1;
                    selectItemScore[10] = "1";
                } else if (rbSaltSaleLoss.getId() == checkId) {
                    saltSaleScore = 0;
                    selectItemScore[10] = "0";
                }

                tvSaltSaleScore.setText(String.valueOf(saltSaleScore));
                caluScore();
            }
        });

        //供货者数量
        rgSupplierSum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Supplier count maps four bands to 1, 2, 3 and 4.
                if (rbSupplierSum50.getId() == checkId) {
                    supplierSumScore = 1;
                    selectItemScore[11] = "1";
                } else if (rbSupplierSum51.getId() == checkId) {
                    supplierSumScore = 2;
                    selectItemScore[11] = "2";
                } else if (rbSupplierSum101.getId() == checkId) {
                    supplierSumScore = 3;
                    selectItemScore[11] = "3";
                } else if (rbSupplierSum201.getId() == checkId) {
                    supplierSumScore = 4;
                    selectItemScore[11] = "4";
                }

                tvSupplierSumScore.setText(String.valueOf(supplierSumScore));
                caluScore();
            }
        });

        //出租柜台
        rgRantCounter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // A rented counter adds 4, tied with the produce item for the largest yes/no
                // weight.
                if (rbRantCounterYes.getId() == checkId) {
                    rantCounterScore = 4;
                    selectItemScore[12] = "4";
                } else if (rbRantCounterNo.getId() == checkId) {
                    rantCounterScore = 0;
                    selectItemScore[12] = "0";
                }

                tvRantCounterScore.setText(String.valueOf(rantCounterScore));
                caluScore();
            }
        });
    }

    //计算总分
    private void caluScore() {
        // A plain sum in which each unchecked group contributes its initial 0. With every group at
        // its lowest option the total is 7.2 (1 + 0.2 + 0.5 + 0.5 + 1 + 3 + 1). At its highest it
        // is 37 (3 + 1 + 2 + 2 + 3 + 4 + 2 + 2 + 6 + 3 + 1 + 4 + 4).
        staticScore = areaScore + prePackNormalScore + prePackFrozenScore +
                notPackNormalScore + notPackFrozenScore + farmProFruitScore + farmProImportScore +
                farmProScore + handmadeFoodScore + handmadeCakeScore + saltSaleScore + supplierSumScore + rantCounterScore;

        // The total label is refreshed on every group change, not only at submit.
        tvStaticScore.setText(String.valueOf(staticScore));
    }

    /**
     * Loads the business's responsible person, address, phone and canteen flag. An error shows a
     * message and leaves the "" and "0" defaults in place.
     */
    public void getEntInfo(String entUserId) {
        // The request carries entUserId plus data's user id. RxHelper.observableIO2Main is applied
        // to the stream, and the observer below updates views directly.
        NetworkManager.getAPI2(IEntRiskInfoApi.class)
                .getEntStaticRiskInfo(entUserId,String.valueOf(data.getUserid()))
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Observer<EntRiskInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that onDestroy can cut off the response if the screen closes
                        // first.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull EntRiskInfoBean bean) {
                        // A null bean, a false status or a null data block skips every update,
                        // leaving the "" and "0" defaults as on an error.
                        if (bean != null && bean.getStatus() && bean.getData() != null) {
                            // Each contact value is taken only when non-empty. Otherwise both the
                            // field and its label are reset to "", so submitData never puts null
                            // into entperson, entaddr or phone.
                            if (!TextUtils.isEmpty(bean.getData().getEntperson())){
                                bossName = bean.getData().getEntperson();
                                tvBossName.setText(bossName);
                            }else {
                                bossName = "";
                                tvBossName.setText("");
                            }
                            if (!TextUtils.isEmpty(bean.getData().getEntaddr())){
                                comAddr = bean.getData().getEntaddr();
                                tvComAddr.setText(comAddr);
                            }else {
                                comAddr = "";
                                tvComAddr.setText("");
                            }
                            if (!TextUtils.isEmpty(bean.getData().getPhone())){
                                phone= bean.getData().getPhone();
                                tvPhone.setText(bean.getData().getPhone());
                            }else {
                                phone = "";
                                tvPhone.setText("");
                            }
                            // An empty canteen flag falls back to "0", the same value the field
                            // starts with.
                            if (!TextUtils.isEmpty(bean.getData().getIscanteen())){
                                iscanteen = bean.getData().getIscanteen();
                            }else {
                                iscanteen = "0";
                            }
                            // Runs only after iscanteen has been updated, because setShowHide
                            // reads it.
                            setShowHide();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parsing failure only shows this toast; the form stays
                        // usable with the default contact values.
                        Toast.makeText(mContext, "数据请求失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setShowHide(){
        // enttype is called with equals directly, so a record with a null type would throw here.
        String modle = data.getEnttype();
        if (modle.equals("2")){
        }else if(modle.equals("3")){
            if (iscanteen.equals("1")){

            }else {
                managetype.equals("6");
            }
        }
    }

    /**
     * Runs after the confirm dialog. It reads the two editors, stops at the first empty editor or
     * unchecked group, and joins the slots into scoreStr. Then it shows the progress dialog,
     * builds the JSON body and passes it to submitToServer.
     */
    private void submitData() {
        scoreStr = "";
        evaluateUnit            = etEvaluateUnit.getText().toString();
        evaluater               = etEvaluater.getText().toString();
        // Every check returns before the progress dialog is shown, so a rejected form never leaves
        // that dialog open.
        if (TextUtils.isEmpty(evaluateUnit)){
            ArmsUtils.makeText(getApplicationContext(),"请输入评定单位");
            return;
        }
        if (TextUtils.isEmpty(evaluater)){
            ArmsUtils.makeText(getApplicationContext(),"请输入评定人员");
            return;
        }

        // checkSelectItem shows its own toast naming the first unchecked group.
        if (!checkSelectItem()) {
            return;
        }
        // Joins the slots in index order with commas, for example "1.5,0.5,1,…" for area 1.5,
        // prepacked 0.5, chilled prepacked 1. Empty or null slots still get their comma, so the
        // position of each value always matches its index and thirteen slots give twelve commas.
        if (selectItemScore != null && selectItemScore.length > 0) {
            for (int i = 0; i < selectItemScore.length; i++) {
                // Slot 0 starts the string without a leading comma; each later slot is prefixed by
                // one.
                if (i==0){
                    if (!TextUtils.isEmpty(selectItemScore[i])){
                        scoreStr = selectItemScore[i];
                    }else {
                        scoreStr = "";
                    }
                }else {
                    if (!TextUtils.isEmpty(selectItemScore[i])){
                        scoreStr = new StringBuffer().append(scoreStr).append(",").append(selectItemScore[i]).toString();
                    }else {
                        scoreStr = new StringBuffer().append(scoreStr).append(",").append("").toString();
                    }
                }
            }
            LogUtils.debugInfo(scoreStr);
        }

        // Replaces the generic title set in initData before the dialog appears.
        mDialog.setTitle("正在提交静态评分数据");
        mDialog.show();

        JSONObject object = new JSONObject();
        try {
            // id and year go out empty, and lictype is always "3".
            object.put("id", "");
            object.put("patrolresult", scoreStr);
            object.put("year", "");
            object.put("enttype", data.getEnttype());

            object.put("iscanteen", iscanteen);
            object.put("userid", data.getUserid());
            object.put("lictype", "3");
            object.put("regno", data.getRegno());
            object.put("orgname", evaluateUnit);
            object.put("patroller", evaluater);
            object.put("entname", data.getEntname());
            // These three come from getEntInfo, or stay "" if that load has not filled them.
            object.put("entperson", bossName);
            object.put("entaddr", comAddr);
            object.put("phone", phone);
            object.put("patroltime", evaluateTime);

            // Each resultN key carries slot N-1, the same values already joined into patrolresult.
            object.put("result1", selectItemScore[0]);
            object.put("result2", selectItemScore[1]);
            object.put("result3", selectItemScore[2]);
            object.put("result4", selectItemScore[3]);
            object.put("result5", selectItemScore[4]);
            object.put("result6", selectItemScore[5]);
            object.put("result7", selectItemScore[6]);
            object.put("result8", selectItemScore[7]);
            object.put("result9", selectItemScore[8]);
            object.put("result10", selectItemScore[9]);
            object.put("result11", selectItemScore[10]);
            object.put("result12", selectItemScore[11]);
            object.put("result13", selectItemScore[12]);

            // The total is put as a number, not as text like the per-item results.
            object.put("score", staticScore);
            // Only reached if every put succeeded; a JSONException skips the network call and just
            // prints its stack trace.
            submitToServer(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the JSON text under "strObject" to the map from BaseParam.build() and posts it to the
     * static risk grading endpoint under NetworkManager.BASE_URL. The task is given the main
     * looper. Either callback first closes the progress dialog, then reports the result.
     */
    public void submitToServer(String json) {
        HashMap maps = BaseParam.build();
        maps.put("strObject", json);
        Log.i("params", maps.toString());
        OKHttp3Task.newInstance(maps, getMainLooper())
                .test().startTask(NetworkManager.BASE_URL + "api/v1/sp/spvfoodrisk/staticRiskGrade", new IOkCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        // The isShowing check keeps the dismiss harmless if the dialog is already
                        // gone.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        LogUtils.debugInfo("Result", s);
                        try {
                            // The response must parse as a JSON object; a body that fails to parse
                            // goes to the catch below.
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean yields false when "status" is missing or not a boolean,
                            // which shows the retry toast. A body that is not JSON falls into the
                            // catch, which shows the same retry toast.
                            boolean status2 = jsonObject.optBoolean("status");
                            if (status2) {
                                Toast.makeText(mContext, "静态评分提交成功", Toast.LENGTH_SHORT).show();
                                // On success the list screen is started and Success2Bean is posted
                                // to EventBus; this activity itself is not finished here.
                                Intent intent = new Intent(EntStaticRiskEvaluateActivity.this, EntRiskEvaluateListActivity.class);
                                startActivity(intent);

                                EventBus.getDefault().post(new Success2Bean());
                            } else {
                                Toast.makeText(EntStaticRiskEvaluateActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(EntStaticRiskEvaluateActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        // A failed request keeps every form value in place, so the user can tap
                        // save again.
                        Toast.makeText(EntStaticRiskEvaluateActivity.this, "提交不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Looks up each radio group, its buttons and its score label, plus the total label and save
     * button, all from the layout given by initView. Must run before any listener is attached.
     */
    private void findSelectView() {
        tvAreaScore = findViewById(R.id.tvAreaScore);
        rgArea = findViewById(R.id.rgArea);
        rbArea50 = findViewById(R.id.rbArea50);
        rbArea200 = findViewById(R.id.rbArea200);
        rbArea201 = findViewById(R.id.rbArea201);
        rbArea1001 = findViewById(R.id.rbArea1001);

        tvPrePackNormalScore = findViewById(R.id.tvPrePackNormalScore);
        rgPrePackNormal = findViewById(R.id.rgPrePackNormal);
        rbPrePackNormal500 = findViewById(R.id.rbPrePackNormal500);
        rbPrePackNormal501 = findViewById(R.id.rbPrePackNormal501);
        rbPrePackNormal2001 = findViewById(R.id.rbPrePackNormal2001);
        rbPrePackNormal5001 = findViewById(R.id.rbPrePackNormal5001);

        tvPrePackFrozenScore = findViewById(R.id.tvPrePackFrozenScore);
        rgPrePackFrozen = findViewById(R.id.rgPrePackFrozen);
        rbPrePackFrozen100 = findViewById(R.id.rbPrePackFrozen100);
        rbPrePackFrozen101 = findViewById(R.id.rbPrePackFrozen101);
        rbPrePackFrozen301 = findViewById(R.id.rbPrePackFrozen301);
        rbPrePackFrozen1001 = findViewById(R.id.rbPrePackFrozen1001);

        tvNotPackNormalScore = findViewById(R.id.tvNotPackNormalScore);
        rgNotPackNormal = findViewById(R.id.rgNotPackNormal);
        rbNotPackNormal1 = findViewById(R.id.rbNotPackNormal1);
        rbNotPackNormal101 = findViewById(R.id.rbNotPackNormal101);
        rbNotPackNormal301 = findViewById(R.id.rbNotPackNormal301);
        rbNotPackNormal1001 = findViewById(R.id.rbNotPackNormal1001);

        tvNotPackFrozenScore = findViewById(R.id.tvNotPackFrozenScore);
        rgNotPackFrozen = findViewById(R.id.rgNotPackFrozen);
        rbNotPackFrozen50 = findViewById(R.id.rbNotPackFrozen50);
        rbNotPackFrozen51 = findViewById(R.id.rbNotPackFrozen51);
        rbNotPackFrozen101 = findViewById(R.id.rbNotPackFrozen101);
        rbNotPackFrozen201 = findViewById(R.id.rbNotPackFrozen201);

        tvFarmProFruitScore = findViewById(R.id.tvFarmProFruitScore);
        rgFarmProFruit = findViewById(R.id.rgFarmProFruit);
        rbFarmProFruitYes = findViewById(R.id.rbFarmProFruitYes);
        rbFarmProFruitNo = findViewById(R.id.rbFarmProFruitNo);

        tvFarmProImportScore = findViewById(R.id.tvFarmProImportScore);
        rgFarmProImport = findViewById(R.id.rgFarmProImport);
        rbFarmProImportYes = findViewById(R.id.rbFarmProImportYes);
        rbFarmProImportNo = findViewById(R.id.rbFarmProImportNo);

        tvFarmProScore = findViewById(R.id.tvFarmProScore);
        rgFarmPro = findViewById(R.id.rgFarmPro);
        rbFarmProYes = findViewById(R.id.rbFarmProYes);
        rbFarmProNo = findViewById(R.id.rbFarmProNo);

        tvHandmadeFoodScore = findViewById(R.id.tvHandmadeFoodScore);
        rgHandmadeFood = findViewById(R.id.rgHandmadeFood);
        rbHandmadeFood10 = findViewById(R.id.rbHandmadeFood10);
        rbHandmadeFood11 = findViewById(R.id.rbHandmadeFood11);

        tvHandmadeCakeScore = findViewById(R.id.tvHandmadeCakeScore);
        rgHandmadeCake = findViewById(R.id.rgHandmadeCake);
        rbHandmadeCakeYes = findViewById(R.id.rbHandmadeCakeYes);
        rbHandmadeCakeNo = findViewById(R.id.rbHandmadeCakeNo);

        tvSaltSaleScore = findViewById(R.id.tvSaltSaleScore);
        rgSaltSale = findViewById(R.id.rgSaltSale);
        rbSaltSaleLocal = findViewById(R.id.rbSaltSaleLocal);
        rbSaltSaleNonlocal = findViewById(R.id.rbSaltSaleNonlocal);
        rbSaltSaleBoth = findViewById(R.id.rbSaltSaleBoth);
        rbSaltSaleLoss = findViewById(R.id.rbSaltSaleLoss);

        tvSupplierSumScore = findViewById(R.id.tvSupplierSumScore);
        rgSupplierSum = findViewById(R.id.rgSupplierSum);
        rbSupplierSum50 = findViewById(R.id.rbSupplierSum50);
        rbSupplierSum51 = findViewById(R.id.rbSupplierSum51);
        rbSupplierSum101 = findViewById(R.id.rbSupplierSum101);
        rbSupplierSum201 = findViewById(R.id.rbSupplierSum201);

        tvRantCounterScore = findViewById(R.id.tvRantCounterScore);
        rgRantCounter = findViewById(R.id.rgRantCounter);
        rbRantCounterYes = findViewById(R.id.rbRantCounterYes);
        rbRantCounterNo = findViewById(R.id.rbRantCounterNo);

        rlNext = findViewById(R.id.rlNext);
        tvStaticScore = findViewById(R.id.tvStaticScore);
        tvSave = findViewById(R.id.tvSave);
    }

    /**
     * 检查选项是否填写
     */
    private boolean checkSelectItem() {
        LogUtils.debugInfo("ID",rgArea.getCheckedRadioButtonId()+"---");
        // -1 is RadioGroup's value for no checked button. Groups are tested in form order, and the
        // first unchecked one shows its toast and returns false, so a tap shows at most one
        // message.
        if (rgArea.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"食品经营场所面积未选择");
            return false;
        }
        if (rgPrePackNormal.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"预包装食品单品数未选择");
            return false;
        }
        // This group reuses the message of the previous group, and the two bulk groups share one
        // message the same way.
        if (rgPrePackFrozen.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"预包装食品单品数未选择");
            return false;
        }
        if (rgNotPackNormal.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"散装食品单品数未选择");
            return false;
        }
        if (rgNotPackFrozen.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"散装食品单品数未选择");
            return false;
        }
        if (rgFarmProFruit.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"果蔬畜禽水产品未选择");
            return false;
        }
        if (rgFarmProImport.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"进口食用农产品未选择");
            return false;
        }
        if (rgFarmPro.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"食用农产品销售未选择");
            return false;
        }
        if (rgHandmadeFood.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"现场制售食品未选择");
            return false;
        }
        if (rgHandmadeCake.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"含裱花蛋糕未选择");
            return false;
        }
        if (rgSaltSale.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"食盐产地未选择");
            return false;
        }
        if (rgSupplierSum.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"供货者数量未选择");
            return false;
        }
        if (rgRantCounter.getCheckedRadioButtonId() == -1) {
            ArmsUtils.makeText(getApplicationContext(),"出租柜台未选择");
            return false;
        }
        // True only when all thirteen groups have a checked button.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, balancing the register in initData.
        EventBus.getDefault().unregister(this);

        // Disposes the contact load if it is still pending, so its callbacks cannot touch views of
        // a destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            return;
        }
    }
}
