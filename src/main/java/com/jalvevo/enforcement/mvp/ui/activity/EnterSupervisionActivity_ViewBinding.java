/*
 * Looks up the views of an EnterSupervisionActivity layout, stores 22 of them in the activity's
 * fields, and sends clicks on 13 views to the activity's single onClick method. The constructor
 * does all lookups and wiring in one pass, keeping each clickable view in its own field. unbind
 * reverses this: it clears the activity's view fields, then detaches each listener. It may run
 * only once per binding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.github.mikephil.charting.charts.RadarChart;

public class EnterSupervisionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EnterSupervisionActivity target;

  /**
   * Each of the 13 view fields keeps one clickable view so unbind can remove its listener later,
   * even for views that have no matching field in the activity.
   */
  private View view2131230897;

  private View view2131230898;

  private View view2131230970;

  private View view2131230971;

  private View view2131230972;

  private View view2131230973;

  private View view2131230974;

  private View view2131230975;

  private View view2131230976;

  private View view2131231007;

  private View view2131231003;

  private View view2131230994;

  private View view2131755766;

  @UiThread
  public EnterSupervisionActivity_ViewBinding(EnterSupervisionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterSupervisionActivity_ViewBinding(final EnterSupervisionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message that ButterKnife throws when
    // the id is missing from the layout or the view has the wrong type, so a layout change fails
    // here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131230897 = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled, so a quick double tap reaches onClick once. Every listener here forwards
    // the clicked view to the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'include_back_tv' and method 'onClick'");
    target.include_back_tv = Utils.castView(view, R.id.include_back_tv, "field 'include_back_tv'", TextView.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and need no field here
    // because there is nothing to detach.
    target.enterSupervsionTv = Utils.findRequiredViewAsType(source, R.id.enter_supervsion_tv, "field 'enterSupervsionTv'", TextView.class);
    target.enterSupviCretlevel = Utils.findRequiredViewAsType(source, R.id.enter_supvi_cretlevel, "field 'enterSupviCretlevel'", ImageView.class);
    target.enterSupviRegno = Utils.findRequiredViewAsType(source, R.id.enter_supvi_regno, "field 'enterSupviRegno'", TextView.class);
    target.enterSupviAddr = Utils.findRequiredViewAsType(source, R.id.enter_supvi_addr, "field 'enterSupviAddr'", TextView.class);
    target.enterSupviCharger = Utils.findRequiredViewAsType(source, R.id.enter_supvi_charger, "field 'enterSupviCharger'", TextView.class);
    target.enterSupviPhone = Utils.findRequiredViewAsType(source, R.id.enter_supvi_phone, "field 'enterSupviPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_supvi_mclz, "field 'enterSupviMclz' and method 'onClick'");
    target.enterSupviMclz = Utils.castView(view, R.id.enter_supvi_mclz, "field 'enterSupviMclz'", TextView.class);
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_jfgl, "field 'enterSupviJfgl' and method 'onClick'");
    target.enterSupviJfgl = Utils.castView(view, R.id.enter_supvi_jfgl, "field 'enterSupviJfgl'", TextView.class);
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_rcjc, "field 'enterSupviRcjc' and method 'onClick'");
    target.enterSupviRcjc = Utils.castView(view, R.id.enter_supvi_rcjc, "field 'enterSupviRcjc'", TextView.class);
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_fxpd, "field 'enterSupviFxpd' and method 'onClick'");
    target.enterSupviFxpd = Utils.castView(view, R.id.enter_supvi_fxpd, "field 'enterSupviFxpd'", TextView.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_sazs, "field 'enterSupviSazs' and method 'onClick'");
    target.enterSupviSazs = Utils.castView(view, R.id.enter_supvi_sazs, "field 'enterSupviSazs'", TextView.class);
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_ksjl, "field 'enterSupviKsjl' and method 'onClick'");
    target.enterSupviKsjl = Utils.castView(view, R.id.enter_supvi_ksjl, "field 'enterSupviKsjl'", TextView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_aizp, "field 'enterSupviAizp' and method 'onClick'");
    target.enterSupviAizp = Utils.castView(view, R.id.enter_supvi_aizp, "field 'enterSupviAizp'", TextView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the layout id differ here: enter_score_tv is bound to the view with id
    // sazs_score.
    target.enter_score_tv = Utils.findRequiredViewAsType(source, R.id.sazs_score, "field 'enter_score_tv'", TextView.class);
    target.enter_type_tv = Utils.findRequiredViewAsType(source, R.id.enter_type_tv, "field 'enter_type_tv'", TextView.class);
    // enterSupviYpt and enterSupviQyzl are cast to LinearLayout, so the layout must declare these
    // ids on a LinearLayout or a subclass of it, or the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.enter_supvi_ypt, "field 'enterSupviYpt' and method 'onClick'");
    target.enterSupviYpt = Utils.castView(view, R.id.enter_supvi_ypt, "field 'enterSupviYpt'", LinearLayout.class);
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_qyzl, "field 'enterSupviQyzl' and method 'onClick'");
    target.enterSupviQyzl = Utils.castView(view, R.id.enter_supvi_qyzl, "field 'enterSupviQyzl'", LinearLayout.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enterSupviEmpty = Utils.findRequiredViewAsType(source, R.id.enter_supvi_empty, "field 'enterSupviEmpty'", TextView.class);
    // Two RadarChart fields are bound from different ids, rc into sazsRc and radarChart into
    // chart, so the layout must contain both charts.
    target.sazsRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'sazsRc'", RadarChart.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'chart'", RadarChart.class);
    // phone_layout and enter_supvi_zgz only get a click listener; the activity has no field for
    // them, so the view fields here are their only references.
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_supvi_zgz, "method 'onClick'");
    view2131755766 = view;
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
    EnterSupervisionActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor, finds target null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the activity's fields, so even if a later step throws, the binding
    // already counts as cleared.
    this.target = null;

    target.includeBack = null;
    target.include_back_tv = null;
    target.enterSupervsionTv = null;
    target.enterSupviCretlevel = null;
    target.enterSupviRegno = null;
    target.enterSupviAddr = null;
    target.enterSupviCharger = null;
    target.enterSupviPhone = null;
    target.enterSupviMclz = null;
    target.enterSupviJfgl = null;
    target.enterSupviRcjc = null;
    target.enterSupviFxpd = null;
    target.enterSupviSazs = null;
    target.enterSupviKsjl = null;
    target.enterSupviAizp = null;
    target.enter_score_tv = null;
    target.enter_type_tv = null;
    target.enterSupviYpt = null;
    target.enterSupviQyzl = null;
    target.enterSupviEmpty = null;
    target.sazsRc = null;
    target.chart = null;

    // Each anonymous listener holds the target activity, so removing it stops the view from
    // keeping the activity alive. Each view field is then nulled so this binding holds no views
    // either.
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}
