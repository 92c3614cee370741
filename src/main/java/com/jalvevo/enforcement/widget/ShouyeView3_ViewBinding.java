/*
 * Binds and releases the view fields of ShouyeView3. The constructor looks up each @BindView id in
 * source and stores the matching TextView in the target's field, and unbind clears the same
 * fields. ShouyeView3.init reaches it through ButterKnife.bind(this, view). Because inflate was
 * given this as root, view is the ShouyeView3 itself, and init discards the returned Unbinder.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ShouyeView3_ViewBinding implements Unbinder {
    private ShouyeView3 target;

    /**
     * Uses the view itself as the place to search, for views whose bound children live inside
     * them.
     */
    @UiThread
    public ShouyeView3_ViewBinding(ShouyeView3 target) {
        this(target, target);
    }

    /**
     * The fields are assigned straight from here, so each must be visible within the package.
     */
    @UiThread
    public ShouyeView3_ViewBinding(ShouyeView3 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is absent or
        // the view is not a TextView; a layout missing any of these 19 ids makes binding fail.
        target.tvTaizhang = Utils.findRequiredViewAsType(source, R.id.tv_taizhang, "field 'tvTaizhang'", TextView.class);
        target.tvYipiaotong = Utils.findRequiredViewAsType(source, R.id.tv_yipiaotong, "field 'tvYipiaotong'", TextView.class);
        target.tvZuoritaizhang = Utils.findRequiredViewAsType(source, R.id.tv_zuoritaizhang, "field 'tvZuoritaizhang'", TextView.class);
        target.tvHuanbi1 = Utils.findRequiredViewAsType(source, R.id.tv_huanbi1, "field 'tvHuanbi1'", TextView.class);
        target.tv_zuoriyipiaotong = Utils.findRequiredViewAsType(source, R.id.tv_zuoriyipiaotong, "field 'tv_zuoriyipiaotong'", TextView.class);
        target.tvHuanbi2 = Utils.findRequiredViewAsType(source, R.id.tv_huanbi2, "field 'tvHuanbi2'", TextView.class);
        target.tvCurrenttime = Utils.findRequiredViewAsType(source, R.id.tv_currenttime, "field 'tvCurrenttime'", TextView.class);
        target.title_label_tv = Utils.findRequiredViewAsType(source, R.id.title_label_tv, "field 'title_label_tv'", TextView.class);
        target.taizhang_num_label_tv = Utils.findRequiredViewAsType(source, R.id.taizhang_num_label_tv, "field 'taizhang_num_label_tv'", TextView.class);
        target.mclz_num_label_tv = Utils.findRequiredViewAsType(source, R.id.mclz_num_label_tv, "field 'mclz_num_label_tv'", TextView.class);
        target.cover_num_label_tv = Utils.findRequiredViewAsType(source, R.id.cover_num_label_tv, "field 'cover_num_label_tv'", TextView.class);
        target.online_num_label_tv = Utils.findRequiredViewAsType(source, R.id.online_num_label_tv, "field 'online_num_label_tv'", TextView.class);
        target.online_rate = Utils.findRequiredViewAsType(source, R.id.online_rate, "field 'online_rate'", TextView.class);
        target.joinRate = Utils.findRequiredViewAsType(source, R.id.join_rate, "field 'joinRate'", TextView.class);
        target.shouyeViewJrl = Utils.findRequiredViewAsType(source, R.id.shouye_view_jrl, "field 'shouyeViewJrl'", TextView.class);
        target.shouyeViewDevCount = Utils.findRequiredViewAsType(source, R.id.shouye_view_dev_count, "field 'shouyeViewDevCount'", TextView.class);
        target.shouye_view_dev_tv = Utils.findRequiredViewAsType(source, R.id.shouye_view_dev_tv, "field 'shouye_view_dev_tv'", TextView.class);
        target.tv_login_welcome = Utils.findRequiredViewAsType(source, R.id.tv_login_welcome, "field 'tv_login_welcome'", TextView.class);
        target.tv_login_name = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
    }

    /**
     * Clearing the target first makes a second call throw instead of silently clearing fields
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShouyeView3 target = this.target;
        // Subclasses overriding unbind must call this through super, as @CallSuper marks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTaizhang = null;
        target.tvYipiaotong = null;
        target.tvZuoritaizhang = null;
        target.tvHuanbi1 = null;
        target.tv_zuoriyipiaotong = null;
        target.tvHuanbi2 = null;
        target.tvCurrenttime = null;
        target.title_label_tv = null;
        target.taizhang_num_label_tv = null;
        target.mclz_num_label_tv = null;
        target.cover_num_label_tv = null;
        target.online_num_label_tv = null;
        target.online_rate = null;
        target.joinRate = null;
        target.shouyeViewJrl = null;
        target.shouyeViewDevCount = null;
        target.shouye_view_dev_tv = null;
        target.tv_login_welcome = null;
        target.tv_login_name = null;
    }
}
