/*
 * Binds the comment list screen's view fields by their ids and clears them again. Each lookup is
 * required, so a missing view or a view of the wrong type fails at bind time. unbind may run only
 * once per binding.
 */
package com.gallerix.mclz.takeout.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.mclz.takeout.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TakeoutCommentListActivity_ViewBinding implements Unbinder {
    private TakeoutCommentListActivity target;

    @UiThread
    public TakeoutCommentListActivity_ViewBinding(TakeoutCommentListActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeoutCommentListActivity_ViewBinding(TakeoutCommentListActivity target, View source) {
        this.target = target;

        // The field description is used only in the error message when the id is missing or the
        // view's type does not match.
        target.takeoutActionbarLeftBackBtn = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_left_back_btn, "field 'takeoutActionbarLeftBackBtn'", ImageView.class);
        target.takeoutActionbarTitle = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_title, "field 'takeoutActionbarTitle'", TextView.class);
        target.platformTv = Utils.findRequiredViewAsType(source, R.id.platform_tv, "field 'platformTv'", TextView.class);
        target.takeoutSearchBox = Utils.findRequiredViewAsType(source, R.id.takeout_search_box, "field 'takeoutSearchBox'", EditText.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // emptyView is looked up as a plain View because it is only shown or hidden, never cast.
        target.emptyView = Utils.findRequiredView(source, R.id.takeout_empty_layout, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeoutCommentListActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to its views after unbinding.
        target.takeoutActionbarLeftBackBtn = null;
        target.takeoutActionbarTitle = null;
        target.platformTv = null;
        target.takeoutSearchBox = null;
        target.flowLayout = null;
        target.springView = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
