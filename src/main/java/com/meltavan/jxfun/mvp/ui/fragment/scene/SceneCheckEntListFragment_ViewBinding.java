/*
 * Binds the fragment's two view fields: the constructor finds the list and the empty-result label
 * by id in the source view and fails if either one is missing or has the wrong type. unbind nulls
 * both fields and drops the target, so a second call throws IllegalStateException instead of
 * clearing again.
 */
package com.meltavan.jxfun.mvp.ui.fragment.scene;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SceneCheckEntListFragment_ViewBinding implements Unbinder {
  private SceneCheckEntListFragment target;

  @UiThread
  public SceneCheckEntListFragment_ViewBinding(SceneCheckEntListFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneCheckEntListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
