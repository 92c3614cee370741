/*
 * Home screen of enterprise warnings, laid out as nine tiles in three groups (Cdt, Food, Data) of
 * three kinds (Pro, Sale, Catering). Every tile opens EntWarnningTabActivity with two int extras:
 * WarnningType picks the group and FragmentIndex picks the kind. The binding class attaches the
 * click listeners, and each listener calls one handler here. Both the title-bar back icon and the
 * hardware back key go through exit, which finishes the activity.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.R2;
import com.gallerix.base.BaseActivity;

/**
 * Uses a different BaseActivity from the exam list screen; here initView takes no arguments.
 */
public class EntWarnningHomeActivity extends BaseActivity {
    @BindView(R2.id.llCdtProEnt)
    LinearLayout llCdtProEnt;
    @BindView(R2.id.llCdtSaleEnt)
    LinearLayout llCdtSaleEnt;
    @BindView(R2.id.llCdtCateringEnt)
    LinearLayout llCdtCateringEnt;
    @BindView(R2.id.llFoodProEnt)
    LinearLayout llFoodProEnt;
    @BindView(R2.id.llFoodSaleEnt)
    LinearLayout llFoodSaleEnt;
    @BindView(R2.id.llFoodCateringEnt)
    LinearLayout llFoodCateringEnt;
    @BindView(R2.id.llDataProEnt)
    LinearLayout llDataProEnt;
    @BindView(R2.id.llDataSaleEnt)
    LinearLayout llDataSaleEnt;
    @BindView(R2.id.llDataCateringEnt)
    LinearLayout llDataCateringEnt;
    @BindView(R2.id.include_back)
    ImageView includeBack;
    @BindView(R2.id.include_title)
    TextView includeTitle;

    private String type;


    @Override
    protected int initView() {
        // The returned layout holds the nine tiles and the title bar.
        return R.layout.activity_ent_warnning_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        // Looks up the tile views again by id and overwrites the bound fields. Clicks still come
        // from the listeners that the binding class attached, not from anything set here.
        llCdtProEnt = (LinearLayout) this.findViewById(R.id.llCdtProEnt);
        llCdtSaleEnt = (LinearLayout) this.findViewById(R.id.llCdtSaleEnt);
        llCdtCateringEnt = (LinearLayout) this.findViewById(R.id.llCdtCateringEnt);

        llFoodProEnt = (LinearLayout) this.findViewById(R.id.llFoodProEnt);
        llFoodSaleEnt = (LinearLayout) this.findViewById(R.id.llFoodSaleEnt);
        llFoodCateringEnt = (LinearLayout) this.findViewById(R.id.llFoodCateringEnt);

        llDataProEnt = (LinearLayout) this.findViewById(R.id.llDataProEnt);
        llDataSaleEnt = (LinearLayout) this.findViewById(R.id.llDataSaleEnt);
        llDataCateringEnt = (LinearLayout) this.findViewById(R.id.llDataCateringEnt);
    }

    private void initTitle() {
        includeTitle.setText("企业预警信息");
    }

    /**
     * The RequiresApi annotation marks the handler for API 24 and later for lint; it does not
     * change what runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.include_back)
    public void onClick(View view) {
        exit();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llCdtProEnt)
    public void onCdtProClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // WarnningType 1 is the Cdt group (2 Food, 3 Data), and FragmentIndex 0 is the Pro kind (1
        // Sale, 2 Catering). So this tile sends 1 and 0.
        intent.putExtra("WarnningType", 1);
        intent.putExtra("FragmentIndex", 0);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llCdtSaleEnt)
    public void CdtSaleClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Cdt group, Sale kind: sends 1 and 1.
        intent.putExtra("WarnningType", 1);
        intent.putExtra("FragmentIndex", 1);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llCdtCateringEnt)
    public void CdtCateringClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Cdt group, Catering kind: sends 1 and 2.
        intent.putExtra("WarnningType", 1);
        intent.putExtra("FragmentIndex", 2);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llFoodProEnt)
    public void onFoodProClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Food group, Pro kind: sends 2 and 0.
        intent.putExtra("WarnningType", 2);
        intent.putExtra("FragmentIndex", 0);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llFoodSaleEnt)
    public void onFoodSaleClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Food group, Sale kind: sends 2 and 1.
        intent.putExtra("WarnningType", 2);
        intent.putExtra("FragmentIndex", 1);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llFoodCateringEnt)
    public void onFoodCateringClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Food group, Catering kind: sends 2 and 2.
        intent.putExtra("WarnningType", 2);
        intent.putExtra("FragmentIndex", 2);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llDataProEnt)
    public void onDataProClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Data group, Pro kind: sends 3 and 0.
        intent.putExtra("WarnningType", 3);
        intent.putExtra("FragmentIndex", 0);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llDataSaleEnt)
    public void onDataSaleClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Data group, Sale kind: sends 3 and 1.
        intent.putExtra("WarnningType", 3);
        intent.putExtra("FragmentIndex", 1);
        this.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R2.id.llDataCateringEnt)
    public void onDataCateringClick(View view) {
        Intent intent = new Intent(this, EntWarnningTabActivity.class);
        // Data group, Catering kind: sends 3 and 2.
        intent.putExtra("WarnningType", 3);
        intent.putExtra("FragmentIndex", 2);
        this.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes through exit and returns false without passing the event to super.
        // Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出方法
     */
    private void exit() {
        // This is the single exit path used by both the back icon and the back key.
        this.finish();
    }
}
