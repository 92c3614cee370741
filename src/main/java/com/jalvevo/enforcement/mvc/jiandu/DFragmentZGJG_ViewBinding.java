/*
 * Fills the four view fields of DFragmentZGJG from its inflated layout and clears them again,
 * which is how the fragment's @BindView fields get their values. The constructor looks up each
 * view by id and type. unbind nulls both the fields and its own target, so a second unbind fails
 * with IllegalStateException.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class DFragmentZGJG_ViewBinding implements Unbinder {
    private DFragmentZGJG target;

    @UiThread
    public DFragmentZGJG_ViewBinding(DFragmentZGJG target, View source) {
        this.target = target;

        // The fields are package-private so this class, in the same package, can assign them; a
        // missing or mistyped view makes the lookup fail, with the quoted field name in its
        // message.
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DFragmentZGJG target = this.target;
        // Clearing target right after this check makes any second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullLoadMoreRecyclerView = null;
        target.ivDefault = null;
        target.tvDefaultInfo = null;
        target.llViewDefault = null;
    }
}
