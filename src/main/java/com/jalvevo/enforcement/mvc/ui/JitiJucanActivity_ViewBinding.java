package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Assigns the activity's view fields and sends the clicks of its buttons to onViewClicked; unbind
 * reverses all of it.
 */
public class JitiJucanActivity_ViewBinding implements Unbinder {
  private static final int[] CLICKS = {R.id.include_back, R.id.tv_cssguidang, R.id.tv_csshenhe, R.id.tv_csshengqing,
      R.id.tv_jcsguidang, R.id.tv_jcshenhe, R.id.tv_jcshengqing, R.id.tv_ldcs, R.id.tv_cstj, R.id.tv_jctj, R.id.tv_jcba};

  private JitiJucanActivity target;

  private final View[] clickViews = new View[CLICKS.length];

  @UiThread
  public JitiJucanActivity_ViewBinding(JitiJucanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JitiJucanActivity_ViewBinding(final JitiJucanActivity target, View source) {
    this.target = target;
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tvCsshengqing = Utils.findRequiredViewAsType(source, R.id.tv_csshengqing, "field 'tvCsshengqing'", TextView.class);
    target.tvCsshenhe = Utils.findRequiredViewAsType(source, R.id.tv_csshenhe, "field 'tvCsshenhe'", TextView.class);
    target.tvCssguidang = Utils.findRequiredViewAsType(source, R.id.tv_cssguidang, "field 'tvCssguidang'", TextView.class);
    target.tvJcshengqing = Utils.findRequiredViewAsType(source, R.id.tv_jcshengqing, "field 'tvJcshengqing'", TextView.class);
    target.tvJcshenhe = Utils.findRequiredViewAsType(source, R.id.tv_jcshenhe, "field 'tvJcshenhe'", TextView.class);
    target.tvJcsguidang = Utils.findRequiredViewAsType(source, R.id.tv_jcsguidang, "field 'tvJcsguidang'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    JitiJucanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvCsshengqing = null;
    target.tvCsshenhe = null;
    target.tvCssguidang = null;
    target.tvJcshengqing = null;
    target.tvJcshenhe = null;
    target.tvJcsguidang = null;
    for (View v : clickViews) v.setOnClickListener(null);
  }
}
