/*
 * Looks up the activity's views by id when constructed, stores nine of them in the activity's
 * fields and gives eleven a debouncing click listener that calls onViewClicked with the tapped
 * view. It keeps its own reference to each clickable view so that unbind can detach those
 * listeners later, including the four views that have no field. Construction must happen after the
 * layout is in place, and unbind may run only once.
 */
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
  /**
   * unbind clears this; a null here is how a repeated unbind is detected.
   */
  private JitiJucanActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener; for tvLdcsView,
   * tvCstjView, tvJctjView and tvJcbaView, these are the only references this class holds to those
   * views.
   */
  private View includeBackView;

  private View tvCsshengqingView;

  private View tvCsshenheView;

  private View tvCssguidangView;

  private View tvJcshengqingView;

  private View tvJcshenheView;

  private View tvJcsguidangView;

  private View tvLdcsView;

  private View tvCstjView;

  private View tvJctjView;

  private View tvJcbaView;

  /**
   * Uses the window's decor view as the lookup root, so an id anywhere in the activity's window is
   * found.
   */
  @UiThread
  public JitiJucanActivity_ViewBinding(JitiJucanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JitiJucanActivity_ViewBinding(final JitiJucanActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message: a missing id throws, naming both
    // the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners pass the tapped view, so onViewClicked has to tell the buttons
        // apart by that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    // These two views are bound but get no listener; a view of the wrong type in the layout throws
    // here instead of failing later.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_csshengqing, "field 'tvCsshengqing' and method 'onViewClicked'");
    target.tvCsshengqing = Utils.castView(view, R.id.tv_csshengqing, "field 'tvCsshengqing'", TextView.class);
    tvCsshengqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_csshenhe, "field 'tvCsshenhe' and method 'onViewClicked'");
    target.tvCsshenhe = Utils.castView(view, R.id.tv_csshenhe, "field 'tvCsshenhe'", TextView.class);
    tvCsshenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cssguidang, "field 'tvCssguidang' and method 'onViewClicked'");
    target.tvCssguidang = Utils.castView(view, R.id.tv_cssguidang, "field 'tvCssguidang'", TextView.class);
    tvCssguidangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcshengqing, "field 'tvJcshengqing' and method 'onViewClicked'");
    target.tvJcshengqing = Utils.castView(view, R.id.tv_jcshengqing, "field 'tvJcshengqing'", TextView.class);
    tvJcshengqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcshenhe, "field 'tvJcshenhe' and method 'onViewClicked'");
    target.tvJcshenhe = Utils.castView(view, R.id.tv_jcshenhe, "field 'tvJcshenhe'", TextView.class);
    tvJcshenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcsguidang, "field 'tvJcsguidang' and method 'onViewClicked'");
    target.tvJcsguidang = Utils.castView(view, R.id.tv_jcsguidang, "field 'tvJcsguidang'", TextView.class);
    tvJcsguidangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four views from here on are click-only: the activity has no field for them, so they stay
    // reachable only through this binding.
    view = Utils.findRequiredView(source, R.id.tv_ldcs, "method 'onViewClicked'");
    tvLdcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cstj, "method 'onViewClicked'");
    tvCstjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jctj, "method 'onViewClicked'");
    tvJctjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcba, "method 'onViewClicked'");
    tvJcbaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JitiJucanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields set in the constructor are nulled; the four click-only views never had
    // fields.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvCsshengqing = null;
    target.tvCsshenhe = null;
    target.tvCssguidang = null;
    target.tvJcshengqing = null;
    target.tvJcshenhe = null;
    target.tvJcsguidang = null;

    // Each listener captured target, so it is detached here; the view reference is then dropped,
    // leaving this binding holding none of the eleven views.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    tvCsshengqingView.setOnClickListener(null);
    tvCsshengqingView = null;
    tvCsshenheView.setOnClickListener(null);
    tvCsshenheView = null;
    tvCssguidangView.setOnClickListener(null);
    tvCssguidangView = null;
    tvJcshengqingView.setOnClickListener(null);
    tvJcshengqingView = null;
    tvJcshenheView.setOnClickListener(null);
    tvJcshenheView = null;
    tvJcsguidangView.setOnClickListener(null);
    tvJcsguidangView = null;
    tvLdcsView.setOnClickListener(null);
    tvLdcsView = null;
    tvCstjView.setOnClickListener(null);
    tvCstjView = null;
    tvJctjView.setOnClickListener(null);
    tvJctjView = null;
    tvJcbaView.setOnClickListener(null);
    tvJcbaView = null;
  }
}
