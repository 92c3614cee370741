/*
 * Fills the header of a daily-check form with the enterprise's name, contact person, phone,
 * licence number and address from the Enterinfo passed as an argument. It also shows the number
 * this check will be, by asking the server how many reviews the enterprise already has. It talks
 * to the rest of the form only over EventBus: its footer button posts a MessageDoubleEvent tagged
 * "fragment1". A MessageEvent whose data is "提交" or "打印" makes it post a FormEvent with the header
 * values or a print request. It is subscribed only between onCreateView and onDestroyView, so
 * events sent while its view is gone are not received.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.BaseParam;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日常检查界面头布局
 */
@SuppressLint("NonConstantResourceId")
public class Fragment1 extends Fragment {

    @BindView(R.id.enterprise_name_edt)
    EditText enterpriseNameEdt;
    @BindView(R.id.title_lianxiren_edt)
    EditText titleLianxirenEdt;
    @BindView(R.id.title_lxfs)
    EditText titleLxfs;
    @BindView(R.id.title_xkzbh)
    EditText titleXkzbh;
    @BindView(R.id.title_checknum)
    EditText titleChecknum;
    @BindView(R.id.title_address_edt)
    EditText titleAddressEdt;//地址
    @BindView(R.id.footview_tv)
    Button footviewTv;
    Unbinder unbinder;
    private Enterinfo enterinfo;//上个界面传递过来的企业信息

    /**
     * Stores the Enterinfo as a Serializable under "bean", the key initData reads it back from.
     */
    public static Fragment getInstance(Enterinfo enterinfo) {
        Fragment1 fragment1 = new Fragment1();

        Bundle arguments = new Bundle();
        arguments.putSerializable("bean", enterinfo);
        fragment1.setArguments(arguments);

        return fragment1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form1, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Registration comes after binding because talk reads the bound fields; onDestroyView
        // unbinds and unregisters together.
        EventBus.getDefault().register(this);

        initData();

        return view;
    }


    private void initData() {
        if (getArguments() != null) {
            enterinfo = (Enterinfo) getArguments().getSerializable("bean");
        }

        // Without arguments or a bean the fields stay empty and no count is requested.
        if (enterinfo == null) return;
        enterpriseNameEdt.setText(enterinfo.getEntname());
        titleLianxirenEdt.setText(enterinfo.getFzr());
        titleLxfs.setText(enterinfo.getPhone());
        titleXkzbh.setText(enterinfo.getRegno());

        titleAddressEdt.setText(enterinfo.getAddress());

        getJCCS(enterinfo.getFsuserid() + "");
    }

    /**
     * 获取检查次数
     */
    private void getJCCS(String fsuserid) {
        HashMap params = BaseParam.build();
        params.put("fsuserid", fsuserid);

        // The callback runs on the main looper, so it may touch views directly.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().startTask(Constant.REVIEWCOUNT, new IOkCallBack() {
            @Override
            public void onSuccess(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    boolean status = jsonObject.optBoolean("status");
                    // titleChecknum is null once the view is unbound, so a reply that arrives
                    // after onDestroyView is dropped; a count of 2 shows 3, the number of the
                    // check being made.
                    if (status && titleChecknum != null) {
                        int count = jsonObject.getInt("count");
                        titleChecknum.setText((count + 1) + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.footview_tv)
    public void onClick() {
        EventBus.getDefault().post(new MessageDoubleEvent("fragment1", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageEvent messageEvent) {
        // Reads the fields as currently edited, so text the user changed is what gets sent;
        // fsuserid and enttype are set only when a bean was given.
        RCJDBean rcjdBean = new RCJDBean();
        rcjdBean.setEntname(enterpriseNameEdt.getText().toString());
        rcjdBean.setAddr(titleAddressEdt.getText().toString());
        rcjdBean.setFzr(titleLianxirenEdt.getText().toString());
        rcjdBean.setPhone(titleLxfs.getText().toString());
        if (enterinfo != null) {
            rcjdBean.setFsuserid(enterinfo.getFsuserid());
            rcjdBean.setEnttype(enterinfo.getEnttype());
        }

        rcjdBean.setLicno(titleXkzbh.getText().toString());
        rcjdBean.setReviewnum(titleChecknum.getText().toString());

        // Any other data value is ignored; "打印" sends a new PrintBean and none of the collected
        // values.
        switch (messageEvent.data) {
            case "提交":
                EventBus.getDefault().post(new FormEvent(rcjdBean, null, "fragment1", "提交"));
                break;
            case "打印":
                EventBus.getDefault().post(new FormEvent(null, new PrintBean(), "fragment1", "打印"));
                break;

        }

    }


}
