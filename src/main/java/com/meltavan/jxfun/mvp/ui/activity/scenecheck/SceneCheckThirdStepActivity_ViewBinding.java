/*
 * Connects the rlNext view to SceneCheckThirdStepActivity.onClick through a debouncing click
 * listener. When no source view is given, it searches the window's decor view. unbind removes the
 * listener and drops both references, and it throws if called a second time.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

public class SceneCheckThirdStepActivity_ViewBinding implements Unbinder {
  private SceneCheckThirdStepActivity target;

  private View rlNextView;

  @UiThread
  public SceneCheckThirdStepActivity_ViewBinding(SceneCheckThirdStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneCheckThirdStepActivity_ViewBinding(final SceneCheckThirdStepActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming onClick if rlNext is missing from source.
    view = Utils.findRequiredView(source, R.id.rlNext, "method 'onClick'");
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlNextView.setOnClickListener(null);
    rlNextView = null;
  }
}
