/*
 * Binds the warning home activity's title views and nine tiles by id, and wires each clickable
 * view to its handler method on the activity. For each clickable view, the constructor finds it,
 * casts it into the activity's field and keeps it in a private field. It then installs a
 * debouncing listener that forwards the click to the matching method. unbind reverses this: it
 * nulls the activity's fields and removes every stored listener. It can run only once; a second
 * call throws.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

public class EntWarnningHomeActivity_ViewBinding implements Unbinder {
  private EntWarnningHomeActivity target;

  /**
   * Each ClickView field holds the view that received a listener, so unbind can remove that
   * listener later.
   */
  private View includeBackClickView;

  private View llCdtProEntClickView;

  private View llCdtSaleEntClickView;

  private View llCdtCateringEntClickView;

  private View llFoodProEntClickView;

  private View llFoodSaleEntClickView;

  private View llFoodCateringEntClickView;

  private View llDataProEntClickView;

  private View llDataSaleEntClickView;

  private View llDataCateringEntClickView;

  @UiThread
  public EntWarnningHomeActivity_ViewBinding(EntWarnningHomeActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntWarnningHomeActivity_ViewBinding(final EntWarnningHomeActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the handler, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackClickView = view;
    // Butterknife's DebouncingOnClickListener swallows a rapid repeat click before forwarding it,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is only displayed, so it gets no listener and no ClickView field.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // From here on, the nine tiles follow the same pattern: find, cast to LinearLayout, store,
    // then forward the click.
    view = Utils.findRequiredView(source, R.id.llCdtProEnt, "field 'llCdtProEnt' and method 'onCdtProClick'");
    target.llCdtProEnt = Utils.castView(view, R.id.llCdtProEnt, "field 'llCdtProEnt'", LinearLayout.class);
    llCdtProEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on llCdtProEnt reaches onCdtProClick, which opens the tab screen with 1 and 0.
        target.onCdtProClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCdtSaleEnt, "field 'llCdtSaleEnt' and method 'CdtSaleClick'");
    target.llCdtSaleEnt = Utils.castView(view, R.id.llCdtSaleEnt, "field 'llCdtSaleEnt'", LinearLayout.class);
    llCdtSaleEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler's name has no "on" prefix, so the name in the error text must match it
        // exactly.
        target.CdtSaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCdtCateringEnt, "field 'llCdtCateringEnt' and method 'CdtCateringClick'");
    target.llCdtCateringEnt = Utils.castView(view, R.id.llCdtCateringEnt, "field 'llCdtCateringEnt'", LinearLayout.class);
    llCdtCateringEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to CdtCateringClick, also named without the "on" prefix.
        target.CdtCateringClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFoodProEnt, "field 'llFoodProEnt' and method 'onFoodProClick'");
    target.llFoodProEnt = Utils.castView(view, R.id.llFoodProEnt, "field 'llFoodProEnt'", LinearLayout.class);
    llFoodProEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onFoodProClick.
        target.onFoodProClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFoodSaleEnt, "field 'llFoodSaleEnt' and method 'onFoodSaleClick'");
    target.llFoodSaleEnt = Utils.castView(view, R.id.llFoodSaleEnt, "field 'llFoodSaleEnt'", LinearLayout.class);
    llFoodSaleEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onFoodSaleClick.
        target.onFoodSaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFoodCateringEnt, "field 'llFoodCateringEnt' and method 'onFoodCateringClick'");
    target.llFoodCateringEnt = Utils.castView(view, R.id.llFoodCateringEnt, "field 'llFoodCateringEnt'", LinearLayout.class);
    llFoodCateringEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onFoodCateringClick.
        target.onFoodCateringClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDataProEnt, "field 'llDataProEnt' and method 'onDataProClick'");
    target.llDataProEnt = Utils.castView(view, R.id.llDataProEnt, "field 'llDataProEnt'", LinearLayout.class);
    llDataProEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onDataProClick.
        target.onDataProClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDataSaleEnt, "field 'llDataSaleEnt' and method 'onDataSaleClick'");
    target.llDataSaleEnt = Utils.castView(view, R.id.llDataSaleEnt, "field 'llDataSaleEnt'", LinearLayout.class);
    llDataSaleEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onDataSaleClick.
        target.onDataSaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDataCateringEnt, "field 'llDataCateringEnt' and method 'onDataCateringClick'");
    target.llDataCateringEnt = Utils.castView(view, R.id.llDataCateringEnt, "field 'llDataCateringEnt'", LinearLayout.class);
    llDataCateringEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onDataCateringClick.
        target.onDataCateringClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntWarnningHomeActivity target = this.target;
    // Throws on a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set on the activity, including includeTitle,
    // which has no listener.
    target.includeBack = null;
    target.includeTitle = null;
    target.llCdtProEnt = null;
    target.llCdtSaleEnt = null;
    target.llCdtCateringEnt = null;
    target.llFoodProEnt = null;
    target.llFoodSaleEnt = null;
    target.llFoodCateringEnt = null;
    target.llDataProEnt = null;
    target.llDataSaleEnt = null;
    target.llDataCateringEnt = null;

    // Each listener captured the activity, so clearing the listeners and the stored views drops
    // those references. The ten views are handled in the same order they were bound.
    includeBackClickView.setOnClickListener(null);
    includeBackClickView = null;
    llCdtProEntClickView.setOnClickListener(null);
    llCdtProEntClickView = null;
    llCdtSaleEntClickView.setOnClickListener(null);
    llCdtSaleEntClickView = null;
    llCdtCateringEntClickView.setOnClickListener(null);
    llCdtCateringEntClickView = null;
    llFoodProEntClickView.setOnClickListener(null);
    llFoodProEntClickView = null;
    llFoodSaleEntClickView.setOnClickListener(null);
    llFoodSaleEntClickView = null;
    llFoodCateringEntClickView.setOnClickListener(null);
    llFoodCateringEntClickView = null;
    llDataProEntClickView.setOnClickListener(null);
    llDataProEntClickView = null;
    llDataSaleEntClickView.setOnClickListener(null);
    llDataSaleEntClickView = null;
    llDataCateringEntClickView.setOnClickListener(null);
    llDataCateringEntClickView = null;
  }
}
