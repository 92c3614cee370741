/*
 * Binds WorkshopInfoActivity's annotated view fields to views found under a root view and wires
 * the back image and the add text to the activity's click handlers. The back image calls both
 * onClick() and onClick(View), while the add text calls only onClick(View). unbind() clears the
 * fields and listeners and can run only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class WorkshopInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind is detected.
     */
    private WorkshopInfoActivity target;

    /**
     * The two clickable views are kept so unbind() can remove their listeners.
     */
    private View view2131755745;
    private View view2131758461;

    @UiThread
    public WorkshopInfoActivity_ViewBinding(WorkshopInfoActivity target) {
        // Uses the window's decor view as the root, so every bound id must be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkshopInfoActivity_ViewBinding(final WorkshopInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing or the view has the
        // wrong type, so a layout change can break startup here.
        target.mainBtn = Utils.findRequiredViewAsType(source, R.id.main_btn, "field 'mainBtn'", ImageView.class);
        target.quitBtn = Utils.findRequiredViewAsType(source, R.id.quit_btn, "field 'quitBtn'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        target.mListView_info = Utils.findRequiredViewAsType(source, R.id.monitor_info_lv, "field 'mListView_info'", RecyclerView.class);
        target.mLevel = Utils.findRequiredViewAsType(source, R.id.monitor_level_tv1, "field 'mLevel'", TextView.class);
        // The view is looked up as a plain View first because it is needed both for the field cast
        // and for the click listener.
        view2131758461 = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = Utils.castView(view2131758461, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        ((View) view2131758461).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mGridView1 = Utils.findRequiredViewAsType(source, R.id.monitor_info_gv1, "field 'mGridView1'", RecyclerView.class);
        target.mGridView2 = Utils.findRequiredViewAsType(source, R.id.monitor_info_gv2, "field 'mGridView2'", RecyclerView.class);
        view2131755745 = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack', method 'onClick', and method 'onClick'");
        target.includeBack = Utils.castView(view2131755745, R.id.include_back, "field 'includeBack'", ImageView.class);
        ((View) view2131755745).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both handlers run in this order, so the empty onClick() comes before
                // onClick(View), which finishes the activity.
                target.onClick();
                target.onClick(v);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'videoRecyclerView'", RecyclerView.class);
        target.mTvEntname = Utils.findRequiredViewAsType(source, R.id.tv_entname, "field 'mTvEntname'", TextView.class);
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkshopInfoActivity target = this.target;
        // A second call throws instead of clearing things silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds references to its views.
        target.mainBtn = null;
        target.quitBtn = null;
        target.titleText = null;
        target.rightText = null;
        target.imageView1 = null;
        target.mListView_info = null;
        target.mLevel = null;
        target.mTvAdd = null;
        target.mGridView1 = null;
        target.mGridView2 = null;
        target.includeBack = null;
        target.includeTitle = null;
        target.videoRecyclerView = null;
        target.mTvEntname = null;
        target.mTvAddr = null;

        ((View) view2131758461).setOnClickListener(null);
        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity.
        view2131758461 = null;
        ((View) view2131755745).setOnClickListener(null);
        view2131755745 = null;
    }
}
