/*
 * Middle step of an on-site inspection flow. It takes the enterprise details, inspection settings,
 * selected items, remarks, photo paths and failed-item tallies carried in the launching Intent,
 * lets the inspector type any other problems, and relays everything to
 * SceneCheckFifthStepActivity. initData copies every extra into fields and wires the views, and
 * startCheck, fired by the next button, writes the same fields back under the same keys plus
 * "otherProblem". The fields act as a relay store between those two methods, and nothing here
 * alters the carried values.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.EnterInfo;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;

/**
 * 现场检查第四步
 */
public class SceneCheckFourthStepActivity extends BaseActivity {


    public static final int CAPTURE_COMPANY = 222;
    private static int SELECT_PICTURE_CODE = 10001;
    private static int REQUEST_CODE = 1;
    private String manageRange;
    private EnterInfo data;
    private MaterialDialog mDialog;
    private int checkTimes;
    private String entType;
    private Context mContext;
    private String entName;
    private String entAddress;
    private String entContacter;
    private String entPhone;
    private String regNo;
    private String fsUserId;
    private ImageView includeBack, includeRight;
    private TextView includeTitle;
    private String entManagerange;
    private int checkTypeIndex;
    private String checkTime;
    private int checkFormIndex;
    private String checkerNameAndNo;

    /**
     * Item selections and their remarks come from an earlier step and are passed on exactly as
     * received.
     */
    private String selectItemIndex;
    private ArrayList<String> selectItemRemarks;
    /**
     * Read from and written back under the key "ImagePathList", which differs from the field name.
     */
    private ArrayList<String> imgPathList;
    //失分类别总数
    private int totalCheckItems;
    //重要不合格项数
    private int importantItems;
    //重要不合格项index记录
    private String importantItemsIndex;
    //重要不合格项问题记录
    private int importantItemsProNum;
    private String importantItemsProIndex;
    //一般不合格项
    private int commonItems;
    private String commonItemsIndex;
    private int commonItemsProNum;
    private String commonItemsProIndex;
    //失分分类总数
    private int commonLossItemsNum;
    /**
     * The only user input on this screen; its text becomes otherProblem when the next button is
     * pressed.
     */
    private EditText etOtherProblem;
    /**
     * Which of these panels is revealed depends on entType in initData.
     */
    private LinearLayout llProduceEnt, llSaleEnt, llFoodEnt;
    private RelativeLayout rlNext;
    private String otherProblem;

    @Override
    protected int initView() {
        return R.layout.activity_scene_check_fourth_step;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Indeterminate progress dialog, since progress(true, 0) means a spinner with no maximum.
        // Touches outside it do not dismiss it, and its cancel listener does nothing.
        mDialog = new MaterialDialog.Builder(this)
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

        // startCheck builds the next-step Intent with this application context, while the Activity
        // itself still launches it via startActivity.
        mContext = getApplicationContext();

        // Every extra is copied once here. String extras missing from the Intent become null, and
        // startCheck forwards them as null.
        entName = getIntent().getStringExtra("entName");
        entAddress = getIntent().getStringExtra("entAddress");
        entContacter = getIntent().getStringExtra("entContacter");
        entPhone = getIntent().getStringExtra("entPhone");
        regNo = getIntent().getStringExtra("regNo");
        fsUserId = getIntent().getStringExtra("fsUserId");
        entType = getIntent().getStringExtra("entType");
        // A missing checkTimes defaults to 1, while the index and count extras below default to 0.
        checkTimes = getIntent().getIntExtra("checkTimes", 1);
        entManagerange = getIntent().getStringExtra("EntManage");
        checkTypeIndex = getIntent().getIntExtra("CheckType", 0);
        checkTime = getIntent().getStringExtra("CheckTime");
        checkFormIndex = getIntent().getIntExtra("CheckForm", 0);
        checkerNameAndNo = getIntent().getStringExtra("CheckerNameAndNo");

        selectItemIndex = getIntent().getStringExtra("selectItemIndex");
        // Both lists are taken as given; if absent they stay null, and startCheck passes null on.
        selectItemRemarks = getIntent().getStringArrayListExtra("selectItemRemarks");
        imgPathList = getIntent().getStringArrayListExtra("ImagePathList");
        totalCheckItems = getIntent().getIntExtra("totalCheckItems", 0);
        importantItems = getIntent().getIntExtra("importantItems", 0);
        importantItemsIndex = getIntent().getStringExtra("importantItemsIndex");
        importantItemsProNum = getIntent().getIntExtra("importantItemsProNum", 0);
        importantItemsProIndex = getIntent().getStringExtra("importantItemsProIndex");
        commonItems = getIntent().getIntExtra("commonItems", 0);
        commonItemsIndex = getIntent().getStringExtra("commonItemsIndex");
        commonItemsProNum = getIntent().getIntExtra("commonItemsProNum", 0);
        commonItemsProIndex = getIntent().getStringExtra("commonItemsProIndex");
        commonLossItemsNum = getIntent().getIntExtra("commonLossItemsNum", 0);


        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);

        etOtherProblem = (EditText) findViewById(R.id.etOtherProblem);
        llProduceEnt = (LinearLayout) findViewById(R.id.llProduceEnt);
        llSaleEnt = (LinearLayout) findViewById(R.id.llSaleEnt);
        llFoodEnt = (LinearLayout) findViewById(R.id.llFoodEnt);
        rlNext = (RelativeLayout) findViewById(R.id.rlNext);
        // entType "1" and "3" both reveal llFoodEnt, and "2" reveals llSaleEnt. A null or empty
        // type, or any other value, leaves all three panels as the layout declares them.
        if (!TextUtils.isEmpty(entType)) {
            if (entType.equals("1")) {
                llFoodEnt.setVisibility(View.VISIBLE);
            }
            if (entType.equals("2")) {
                llSaleEnt.setVisibility(View.VISIBLE);
            }
            if (entType.equals("3")) {
                llFoodEnt.setVisibility(View.VISIBLE);
            }
        }

        includeTitle.setText("记录其他问题");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // startCheck reads the text box at click time, so every edit made up to the press is
        // captured.
        rlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCheck();
            }
        });


    }

    /**
     * Builds the fifth-step Intent from the fields set in initData, so it depends on initData
     * having run. Keys and extra types match those read there; for example, checkTimes goes out as
     * an int, so a getIntExtra reader gets it back.
     */
    public void startCheck() {
        otherProblem = etOtherProblem.getText().toString();
        // toString on the EditText text is never null, so this only turns an empty entry into "".
        // The next step therefore always receives a non-null otherProblem.
        if (TextUtils.isEmpty(otherProblem)) {
            otherProblem = "";
        }
        Intent intent = new Intent(mContext, SceneCheckFifthStepActivity.class);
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
        // The only value this screen adds to the data it received.
        intent.putExtra("otherProblem", otherProblem);
        // This activity is not finished here, so Back from the fifth step returns to it.
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Only delegates to the base class; nothing is released here.
        super.onDestroy();

    }
}
