/*
 * Shows one weekly inspection record, fetched by the "id" extra of the starting Intent.
 * BaseActivity gets the layout from initView and then calls initData, which sets the title and
 * starts requestInfo. The success callback fills the text fields from the returned record. The
 * back view and check_tv both just close the screen.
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
public class FoodSafetyWeekCheckActivity extends BaseActivity {
    @BindView(R.id.tv_type_title)
    TextView tvTitle;
    @BindView(R.id.tvChecker)
    TextView tvChecker;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvMeasures)
    TextView tvMeasures;
    @BindView(R.id.tvOther)
    TextView tvOther;

    /**
     * Record id taken from the Intent extra "id" and sent as the only request parameter.
     */
    private String id;
    @BindView(R.id.include_title)
    TextView includeTitle;

    @Override
    protected int initView() {
        return R.layout.activity_main_food_safety_week_check;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("周排查记录");
        // If the extra is missing, id is null and is still put into the request map.
        id = getIntent().getStringExtra("id");
        requestInfo();
    }

    @OnClick({R.id.include_back, R.id.check_tv})
    public void onViewClicked(View view) {
        // Both ids fall through to finish, so either click closes the screen.
        switch (view.getId()) {
            case R.id.include_back:
            case R.id.check_tv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 查询数据
     */
    private void requestInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The main looper is passed in, and both callbacks update views directly.
        OKHttp3Task
                .newInstance(map, Looper.getMainLooper())
                .test()
                .responseBeanGet(map, Constant.SAFETY_WEEK_DETAILS, new IBeanCallBack<SafetyDayRecordDetailBean>() {
                    @Override
                    public void fail(String result) {
                        // hideProgress is called first on both the failure and the success path.
                        hideProgress();
                        Toast.makeText(FoodSafetyWeekCheckActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String result, SafetyDayRecordDetailBean bean) {
                        hideProgress();
                        SafetyDayRecordDetailBean.ListObjectDTO listObjectDTO = bean.listObject;
                        // Only inspectiontime passes through TimeUtil.cutTime before it is shown;
                        // the other fields are shown unchanged.
                        tvTime.setText(TimeUtil.cutTime(listObjectDTO.inspectiontime));
                        tvChecker.setText(listObjectDTO.foodsafeofficer);
                        tvTotal.setText(listObjectDTO.generalcondition);
                        tvQuestion.setText(listObjectDTO.hiddenproblems);
                        tvMeasures.setText(listObjectDTO.rectificationplan);
                        tvOther.setText(listObjectDTO.othercases);
                    }
                });
    }
}
