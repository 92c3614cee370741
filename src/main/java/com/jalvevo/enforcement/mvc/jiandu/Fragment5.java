/*
 * Shows a form of six bound text fields and answers a broadcast submit request over EventBus.
 * onCreateView inflates the layout, binds the fields and registers for MessageEvent, and
 * onDestroyView undoes both. When a MessageEvent whose data is "提交" arrives on the main thread,
 * talk() reads two fields and posts a new MessageEvent carrying their joined text.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment5 extends Fragment {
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
    EditText titleAddressEdt;

    /**
     * Returned by ButterKnife.bind. It is only valid between onCreateView and onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated without a parent, so the container argument goes unused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form1, null);
        Log.e("ddsfec", "onCreateView: 1");
        unbinder = ButterKnife.bind(this, view);
        // This pairs with the unregister in onDestroyView. EventBus throws if the same object
        // registers twice, so a new onCreateView needs that unregister to have run first.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageEvent event) {
        switch (event.data) {
            case "提交":
                String enterpriseNameStr = enterpriseNameEdt.getText().toString();
                String titleAddress = titleAddressEdt.getText().toString();

                // Name and address are joined with no separator: name "Acme" and address "Main St"
                // give "结果1AcmeMain St". This object is registered for MessageEvent too, so it
                // also receives this post, which falls through to default.
                EventBus.getDefault().post(new MessageEvent("结果1" + enterpriseNameStr + titleAddress));

                break;
            default:
        }
    }
}
