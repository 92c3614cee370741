/*
 * Shows one enterprise's name, responsible person, industry icon and current grade from Intent
 * extras, and lets the user pick a new grade from A to D to send to the update endpoint. The radio
 * group listener records the choice in resultLevel. The commit button reads that choice, rejects
 * an empty one, then posts the id and the level. On success it posts the string "刷新已分级" on
 * EventBus, shows the server message and closes; on failure it shows the error and stays open.
 */
package com.jalvevo.enforcement.mvc.ui.layered;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.LayeredUpdateBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LayeredUpdateActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nto_layered);

        Intent intent = getIntent();

        String entname = intent.getStringExtra("entname");
        String enttype = intent.getStringExtra("enttype");
        String fzr = intent.getStringExtra("fzr");
        String id = intent.getStringExtra("id");
        // All extras are read as strings and may be null; level uses the codes "0" to "5" and
        // enttype uses "1" to "5".
        String levelI = intent.getStringExtra("level");

        TextView tvCommit = (TextView) this.findViewById(R.id.tvCommit);
        RadioGroup radioGroup = (RadioGroup) this.findViewById(R.id.quality_report_group);

        StatusBarUtil.initStatusBar(this);

        this.findViewById(R.id.common_title_bar_layout_left).setOnClickListener(v -> {
            finish();
        });

        TextView titleText = (TextView) this.findViewById(R.id.common_title_bar_tv_title);
        titleText.setText("分层分级等级修改");

        TextView title = (TextView) this.findViewById(R.id.item_onsite_check_title_tv);
        TextView xkzzt = (TextView) this.findViewById(R.id.item_onsite_check_xkzzt_tv);
        TextView jycs = (TextView) this.findViewById(R.id.item_onsite_check_jycs_tv);

        title.setText(StringUtils.valueOf(entname));
        xkzzt.setText("法定代表人(负责人)：" + StringUtils.valueOf(fzr));

        String level = levelI;
        // The empty check also catches null, which keeps null out of the string switch below,
        // where it would throw.
        if ("0".equals(levelI) || TextUtils.isEmpty(levelI)) {
            level = "未分级";
            jycs.setText("分层分级：" + level);
        } else {
            // Codes 1 to 4 map to A to D and pre-check the radio button at index 0 to 3; code 5
            // shows "异常分级" with nothing checked; any other value is shown as received.
            switch (levelI) {
                case "1":
                    level = "A";
                    ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                    break;
                case "2":
                    level = "B";
                    ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
                    break;
                case "3":
                    level = "C";
                    ((RadioButton) radioGroup.getChildAt(2)).setChecked(true);
                    break;
                case "4":
                    level = "D";
                    ((RadioButton) radioGroup.getChildAt(3)).setChecked(true);
                    break;
                case "5":
                    level = "异常分级";
                    break;
            }
            jycs.setText("分层分级：" + level);
        }

        // String.valueOf turns a null extra into "null", which matches no case, so the switch
        // cannot throw and the icon keeps its layout default.
        String entTypeStrig = String.valueOf(enttype);
        ImageView icon = (ImageView) this.findViewById(R.id.item_onsite_check_fddbr_tv);

        switch (entTypeStrig) {
            case "1":
                icon.setImageDrawable(this.getResources().getDrawable(R.drawable.sc));
                break;
            case "2":
                //流通
                icon.setImageDrawable(this.getResources().getDrawable(R.drawable.lt));
                break;
            case "3":
                icon.setImageDrawable(this.getResources().getDrawable(R.drawable.cy));
                break;
            case "4":
                icon.setImageDrawable(this.getResources().getDrawable(R.drawable.xjy));
                break;
            case "5":
                icon.setImageDrawable(this.getResources().getDrawable(R.drawable.xzf));
                break;
        }
        // A one-element array lets the listener below write the choice from inside the anonymous
        // class; it stays null until the user taps a button.
        String[] resultLevel = new String[1];

        // The listener is added after the current grade was pre-checked, so that pre-check does
        // not fill resultLevel, and submitting without a new tap shows the prompt.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup checkGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.quality_A:
                        resultLevel[0] = "1";
                        break;
                    case R.id.quality_B:
                        resultLevel[0] = "2";
                        break;
                    case R.id.quality_C:
                        resultLevel[0] = "3";
                        break;
                    case R.id.quality_D:
                        resultLevel[0] = "4";
                        break;
                }
            }
        });

        tvCommit.setBackgroundResource(R.drawable.shape_blue_btn);

        // Example: tapping B stores "2", so the request carries the id and level "2".
        tvCommit.setOnClickListener(v -> {
            String s = resultLevel[0];
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(LayeredUpdateActivity.this.getBaseContext(), "请选择等级", Toast.LENGTH_LONG).show();
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("level", s);

                // The main looper is passed to the task; the callbacks below update views and
                // finish the activity.
                OKHttp3Task
                        .newInstance(params, Looper.getMainLooper())
                        .test()
                        .responseBean(Constant.LAYERED_COMPANY_UPDATE, new IBeanCallBack<LayeredUpdateBean>() {
                            @SuppressLint("ShowToast")
                            @Override
                            public void success(String json, LayeredUpdateBean result) {
                                // The payload is a plain String, so it reaches subscribers whose
                                // event type is String or a supertype of it, not ControlMainEvent
                                // handlers.
                                EventBus.getDefault().post("刷新已分级");
                                ToastUtils.showToast(LayeredUpdateActivity.this.getBaseContext(), result.errMessage);
                                tvCommit.setBackgroundResource(R.drawable.shape_gray_btn);
                                LayeredUpdateActivity.this.finish();
                            }

                            @SuppressLint("ShowToast")
                            @Override
                            public void fail(String error) {
                                // The screen stays open, so the user can change the choice and
                                // submit again.
                                Toast.makeText(LayeredUpdateActivity.this.getBaseContext(), "修改失败" + error, Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });
    }
}
