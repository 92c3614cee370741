/*
 * Shows a single monthly meeting record as read-only text. initData sets the title, takes the
 * record id from the launching intent and calls requestInfo. requestInfo fetches the detail with a
 * GET request, and on success fills each text view from the response's listObject. On failure it
 * shows a toast instead; both outcomes call hideProgress first. The back button and the check
 * button both simply close the screen.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.SafetyDayRecordDetailBean;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
public class FoodSafetyMonthCheckActivity extends BaseActivity {
    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.tvRecorder)
    TextView tvRecorder;    //记录人
    @BindView(R.id.tvTime)
    TextView tvTime;    //调度时间
    @BindView(R.id.tvSpace)
    TextView tvSpace;    //会议地点
    @BindView(R.id.tvType)
    TextView tvType;    //会议类型
    @BindView(R.id.tv_type_title)
    TextView tvTitle;    //title

    @BindView(R.id.tvFzr)
    TextView tvFzr;    //会议主持人

    @BindView(R.id.tvChecker)
    TextView tvChecker;    //食安员

    @BindView(R.id.tvJoin)
    TextView tvJoin;    //参会人员

    @BindView(R.id.tvContent)
    TextView tvContent;    //会议内容

    @BindView(R.id.tvTotal)
    TextView tvTotal;    //会议总结


    @BindView(R.id.tvQuestion)
    TextView tvQuestion;    //本月工作

    @BindView(R.id.tvOther)
    TextView tvOther;    //其他情况


    //数据相关
    private String id;

    @Override
    protected int initView() {
        return R.layout.activity_main_food_safety_month_check;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("月调度记录");

        // A missing extra leaves id null, and that null still goes into the request params.
        id = getIntent().getStringExtra("id");

        requestInfo();
    }


    @OnClick({R.id.include_back, R.id.check_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            // The check button behaves like back: it only closes the screen.
            case R.id.check_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //请求月调度记录详情
    private void requestInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The record id is the only request parameter.
        params.put("id", id);

        OKHttp3Task.newInstance(params, Looper.getMainLooper())
                .test().responseBeanGet(params, Constant.SAFETY_MONTH_DETAILS, new IBeanCallBack<SafetyDayRecordDetailBean>() {
            @Override
            public void fail(String errorMessage) {
                hideProgress();
                Toast.makeText(FoodSafetyMonthCheckActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String result, SafetyDayRecordDetailBean bean) {
                hideProgress();

                // Every displayed value comes from bean.listObject, and the response is read as
                // SafetyDayRecordDetailBean.
                SafetyDayRecordDetailBean.ListObjectDTO item = bean.listObject;

                //赋值相关
                tvTime.setText(TimeUtil.cutTime(item.meetingtime));
                tvSpace.setText(item.meetingaddr);

                // meetingtype "1" shows 现场会议; every other value, null included, shows 视频会议.
                tvType.setText("1".equals(item.meetingtype) ? "现场会议" : "视频会议");

                tvFzr.setText(item.keyworker);
                tvChecker.setText(item.foodsafeofficer);

                tvJoin.setText(item.otherparticipant);
                tvRecorder.setText(item.recorder);
                tvContent.setText(item.meetingcontent);
                tvTotal.setText(item.meetingcontent);

                tvQuestion.setText(item.thismonthwork);
                tvOther.setText(item.othercases);
            }
        });
    }

}
