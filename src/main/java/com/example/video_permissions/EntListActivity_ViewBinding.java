/*
 * Binds the views that EntListActivity marks with @BindView. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument one finds each ID under the given root and
 * stores it, typed, into the activity's package-visible field. Each lookup is required, so a
 * missing ID or a view of another class fails with an exception while binding. unbind nulls all
 * thirteen fields and the target, and a second call throws IllegalStateException. Fields the
 * activity sets itself, such as areaTv and areaFilterLayout, are not touched here.
 */
package com.example.video_permissions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EntListActivity_ViewBinding implements Unbinder {
    private EntListActivity target;

    @UiThread
    public EntListActivity_ViewBinding(EntListActivity target) {
        // Searching the whole window means every ID must exist somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntListActivity_ViewBinding(EntListActivity target, View source) {
        this.target = target;

        target.commonTitleBarLayoutLeft = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'commonTitleBarLayoutLeft'", LinearLayout.class);
        target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
        target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", LinearLayout.class);
        target.areaAll = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaAll'", TextView.class);
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
        target.btnAllOn = Utils.findRequiredViewAsType(source, R.id.btn_all_on, "field 'btnAllOn'", TextView.class);
        target.btnAllOff = Utils.findRequiredViewAsType(source, R.id.btn_all_off, "field 'btnAllOff'", TextView.class);
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EntListActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binder no longer refers to the activity once unbinding starts.
        this.target = null;

        target.commonTitleBarLayoutLeft = null;
        target.commonTitleBarTvTitle = null;
        target.toolbarRightBtn = null;
        target.titlebar = null;
        target.areaAll = null;
        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.searchBtn = null;
        target.recyclerView = null;
        target.btnAllOn = null;
        target.btnAllOff = null;
        target.btnChange = null;
        target.rlBottom = null;
    }
}
