/*
 * Shows a two-column grid of modules read from the asset control/control_main.json and picks the
 * cadre, manager or system list by the stored role code. A tap opens the activity named in the
 * module's androidGoPage by reflection, with the user's ids decoded from the "userinfo"
 * preferences. Modules with show off, or with a class that can't be found, only show a toast.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.adapter.ControlMainAdapter;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainListBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.JsonUtils;

import java.io.IOException;

/**
 * 工作台 of the cadre-responsibility role: the module grid of assets/control/control_main.json for
 * the user's role (cadre, manager, or system list otherwise). A module opens with the user's
 * ids, as from the cadre-responsibility home screen.
 */
public class WorkPlatformFragment extends Fragment {

    /**
     * The same literal as in VendorsContentFragment, used with Encoder.decode for the stored user
     * fields.
     */
    private static final String KEY = "2016petecc2017$%2018@#2019";

    public static WorkPlatformFragment newInstance() {
        return new WorkPlatformFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_platform, container, false);
        ((TextView) view.findViewById(R.id.include_title)).setText("工作台");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ControlMainListBean modules = readModules();
        // readModules returns null when the asset can't be opened or read or is empty; the grid
        // then gets no adapter and only the toast shows.
        if (modules == null) {
            Toast.makeText(getContext(), "模块加载失败", Toast.LENGTH_SHORT).show();
            return view;
        }
        SharedPreferences share = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The role code is used as stored, without Encoder.decode, and is compared to the plain
        // constants below. A missing key gives "", which falls through to systemList.
        final String rolecode = share.getString("rolecode", "");
        // The listener captures share and rolecode, so the other user fields are read and decoded
        // at tap time rather than here.
        ControlMainAdapter adapter = new ControlMainAdapter(2, new ControlMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ControlMainBean bean, int position) {
                open(bean, share, rolecode);
            }
        });
        recyclerView.setAdapter(adapter);
        // Calling equals on the literal means any other value, including "", selects systemList.
        if ("GS_JG_BB_CADRE".equals(rolecode)) {
            adapter.replaceAll(modules.cadresList);
        } else if ("GS_JG_BB_MANAGER".equals(rolecode)) {
            adapter.replaceAll(modules.manageList);
        } else {
            adapter.replaceAll(modules.systemList);
        }
        return view;
    }

    private ControlMainListBean readModules() {
        try {
            String content = ConvertUtils.toString(getContext().getAssets().open("control/control_main.json"));
            // Empty content returns null without attempting to deserialize.
            return TextUtils.isEmpty(content) ? null : JsonUtils.deserialize(content, ControlMainListBean.class);
        } catch (IOException e) {
            return null;
        }
    }

    private void open(ControlMainBean bean, SharedPreferences share, String rolecode) {
        // A module with show false never navigates; it only shows the in-development toast.
        if (!bean.show) {
            Toast.makeText(getContext(), "功能开发中", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // androidGoPage must be a fully qualified class name; an unknown name throws
            // ClassNotFoundException, which is caught below.
            Intent intent = new Intent(getContext(), Class.forName(bean.androidGoPage));
            // The type extra is fixed at 1 for every module opened from this grid.
            intent.putExtra("type", 1);
            intent.putExtra("userid", Encoder.decode(KEY, share.getString("userId", "")));
            intent.putExtra("orgid", Encoder.decode(KEY, share.getString("userorgid", "")));
            intent.putExtra("rolecode", rolecode);
            intent.putExtra("orglevel", Encoder.decode(KEY, share.getString("orglevel", "")));
            intent.putExtra("orgcode", Encoder.decode(KEY, share.getString("orgcode", "")));
            intent.putExtra("userrealname", Encoder.decode(KEY, share.getString("userrealname", "")));
            // The module name from the asset becomes the screen title, and "from" is always
            // "main".
            intent.putExtra("from", "main");
            intent.putExtra("title", bean.appName);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            // An unknown class shows the same message as a hidden module.
            Toast.makeText(getContext(), "功能开发中", Toast.LENGTH_SHORT).show();
        }
    }
}
