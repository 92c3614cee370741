/*
 * Binds the two title-bar views and the four detail text views of a KnowlegeBaseInfoActivity by id
 * when constructed, and nulls those six fields when unbind is called. Every lookup is required, so
 * the constructor throws if the layout lacks any of these ids or holds a view of another class
 * there.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

public class KnowlegeBaseInfoActivity_ViewBinding implements Unbinder {
  private KnowlegeBaseInfoActivity target;

  @UiThread
  public KnowlegeBaseInfoActivity_ViewBinding(KnowlegeBaseInfoActivity target) {
    // Uses the decor view as the root, which requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowlegeBaseInfoActivity_ViewBinding(KnowlegeBaseInfoActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.lawTitle = Utils.findRequiredViewAsType(source, R.id.law_title, "field 'lawTitle'", TextView.class);
    target.lawContent = Utils.findRequiredViewAsType(source, R.id.law_content, "field 'lawContent'", TextView.class);
    target.lawDate = Utils.findRequiredViewAsType(source, R.id.law_date, "field 'lawDate'", TextView.class);
    target.lawRecoreder = Utils.findRequiredViewAsType(source, R.id.law_recoreder, "field 'lawRecoreder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowlegeBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.lawTitle = null;
    target.lawContent = null;
    target.lawDate = null;
    target.lawRecoreder = null;
  }
}
