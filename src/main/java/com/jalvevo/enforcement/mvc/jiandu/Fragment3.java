package com.jalvevo.enforcement.mvc.jiandu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Third page of the daily-check form: the inspector's remarks (检查说明, reviewremark). On submit
 * the record built by the first pages ("fragment2") gets the remark and goes on as "fragment3"
 * to the result page; a print request passes through unchanged. The next button moves to page 4.
 */
public class Fragment3 extends Fragment {

    private EditText remarkEdt;

    /**
     * @param type   enterprise type of the check (kept in the arguments as the other pages do)
     * @param remark remark of a stored record, "" for a new check
     */
    public static Fragment getInstance(String type, String remark) {
        Fragment3 fragment = new Fragment3();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putString("remark", remark);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daly_sc_form3, container, false);
        remarkEdt = view.findViewById(R.id.dalyform_remark_edit);
        if (getArguments() != null && getArguments().getString("remark") != null) {
            remarkEdt.setText(getArguments().getString("remark"));
        }
        view.findViewById(R.id.footview_tv).setOnClickListener(v ->
                EventBus.getDefault().post(new MessageDoubleEvent("fragment3", "")));
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(FormEvent event) {
        if (!"fragment2".equals(event.data)) {
            return;
        }
        if ("提交".equals(event.type) && event.bean != null) {
            event.bean.setReviewremark(remarkEdt.getText().toString());
        }
        EventBus.getDefault().post(new FormEvent(event.bean, event.printBean, "fragment3", event.type));
    }
}
