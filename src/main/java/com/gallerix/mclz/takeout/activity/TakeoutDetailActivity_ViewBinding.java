/*
 * Binds the detail screen's view fields by their ids and clears them again. A missing view or a
 * view of the wrong type fails at bind time. unbind may be called only once per binding.
 */
package com.gallerix.mclz.takeout.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.gallerix.mclz.takeout.R;

public class TakeoutDetailActivity_ViewBinding implements Unbinder {
    private TakeoutDetailActivity target;

    @UiThread
    public TakeoutDetailActivity_ViewBinding(TakeoutDetailActivity target) {
        // The decor view is used as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeoutDetailActivity_ViewBinding(TakeoutDetailActivity target, View source) {
        this.target = target;

        // The field label appears only in the error raised when a lookup fails.
        target.takeoutActionbarLeftBackBtn = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_left_back_btn, "field 'takeoutActionbarLeftBackBtn'", ImageView.class);
        target.takeoutActionbarTitle = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_title, "field 'takeoutActionbarTitle'", TextView.class);
        target.takeoutActionbarRightBtn = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_right_btn, "field 'takeoutActionbarRightBtn'", TextView.class);
        target.takeoutDetailTabs = Utils.findRequiredViewAsType(source, R.id.takeout_detail_tabs, "field 'takeoutDetailTabs'", TabLayout.class);
        target.takeoutDetailPages = Utils.findRequiredViewAsType(source, R.id.takeout_detail_pages, "field 'takeoutDetailPages'", ViewPager.class);
        // The preview overlay is only shown or hidden, so it is bound as a plain View without a
        // type check.
        target.previewImageLayout = Utils.findRequiredView(source, R.id.takeout_preview_layout, "field 'previewImageLayout'");
        target.img = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'img'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeoutDetailActivity target = this.target;
        // A repeated unbind fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views once the binding is
        // released.
        target.takeoutActionbarLeftBackBtn = null;
        target.takeoutActionbarTitle = null;
        target.takeoutActionbarRightBtn = null;
        target.takeoutDetailTabs = null;
        target.takeoutDetailPages = null;
        target.previewImageLayout = null;
        target.img = null;
    }
}
