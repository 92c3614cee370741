/*
 * Menu screen with eight tiles in three rows that opens the flight-check screens. The first row
 * opens FlightTaskListActivity with "defaulttab" 0 or 1. The second and third rows open
 * FlightCheckRecordActivity through toCheckRecord, with "type" 1 for the second row and 0 for the
 * third, and "defaulttab" 0 to 2 by column. The back view finishes the activity; the screen keeps
 * no state and the shown code never calls the presenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightCheckComponent;
import com.jalvevo.enforcement.di.module.FlightCheckModule;
import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.jalvevo.enforcement.mvp.presenter.FlightCheckPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 飞行检查
 */

public class FlightCheckActivity extends BaseActivity<FlightCheckPresenter> implements FlightCheckContract.View {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view.
        DaggerFlightCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .flightCheckModule(new FlightCheckModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        includeTitle.setText("飞行检查");
    }

    /**
     * Showing and hiding loading do nothing here, so presenter progress calls have no visible
     * effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flight_check;
    }

    /**
     * Tile views named by row and column: row 1 has two tiles, rows 2 and 3 have three each.
     */
    @BindView(R.id.tv_flight_r1_grid_1)
    TextView tvFlightR1Grid1;
    @BindView(R.id.tv_flight_r1_grid_2)
    TextView tvFlightR1Grid2;
    @BindView(R.id.tv_flight_r2_grid_1)
    TextView tvFlightR2Grid1;
    @BindView(R.id.tv_flight_r2_grid_2)
    TextView tvFlightR2Grid2;
    @BindView(R.id.tv_flight_r2_grid_3)
    TextView tvFlightR2Grid3;
    @BindView(R.id.tv_flight_r3_grid_1)
    TextView tvFlightR3Grid1;
    @BindView(R.id.tv_flight_r3_grid_2)
    TextView tvFlightR3Grid2;
    @BindView(R.id.tv_flight_r3_grid_3)
    TextView tvFlightR3Grid3;

    @OnClick({R.id.include_back, R.id.tv_flight_r1_grid_1, R.id.tv_flight_r1_grid_2, R.id.tv_flight_r2_grid_1,
            R.id.tv_flight_r2_grid_2, R.id.tv_flight_r2_grid_3, R.id.tv_flight_r3_grid_1, R.id.tv_flight_r3_grid_2,
            R.id.tv_flight_r3_grid_3})
    public void onClick(View view) {
        // Example: tapping tv_flight_r3_grid_2 calls toCheckRecord(0, 1), which opens the record
        // screen with type 0 and defaulttab 1.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tv_flight_r1_grid_1:
                // Each case uses its own intent name because all cases share one switch scope.
                Intent intent = new Intent(this, FlightTaskListActivity.class);
                intent.putExtra("defaulttab", 0);
                startActivity(intent);
                break;
            case R.id.tv_flight_r1_grid_2:
                Intent i2 = new Intent(this, FlightTaskListActivity.class);
                i2.putExtra("defaulttab", 1);
                startActivity(i2);
                break;
            case R.id.tv_flight_r2_grid_1:
                toCheckRecord(1, 0);
                break;
            case R.id.tv_flight_r2_grid_2:
                toCheckRecord(1, 1);
                break;
            case R.id.tv_flight_r2_grid_3:
                toCheckRecord(1, 2);
                break;
            case R.id.tv_flight_r3_grid_1:
                toCheckRecord(0, 0);
                break;
            case R.id.tv_flight_r3_grid_2:
                toCheckRecord(0, 1);
                break;
            case R.id.tv_flight_r3_grid_3:
                toCheckRecord(0, 2);
                break;
            default:
                break;
        }
    }

    /**
     * The "type" and "defaulttab" keys must match the ones FlightCheckRecordActivity reads from
     * its intent.
     */
    private void toCheckRecord(int type, int defaulttab) {
        Intent intent = new Intent(this, FlightCheckRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("defaulttab", defaulttab);
        startActivity(intent);
    }
}
