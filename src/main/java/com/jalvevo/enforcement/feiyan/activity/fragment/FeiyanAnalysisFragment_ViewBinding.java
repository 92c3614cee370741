/*
 * Connects FeiyanAnalysisFragment's @BindView fields and its @OnClick handler to a view tree, and
 * later undoes that link. The constructor finds each view by id in source, casts it to the field's
 * type and stores it on the target. The eight clickable views also get a DebouncingOnClickListener
 * that forwards to onViewClicked, and they are kept in this object's own fields. unbind clears the
 * target's fields and removes those listeners, and it may run only once per binding.
 */
package com.jalvevo.enforcement.feiyan.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FeiyanAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FeiyanAnalysisFragment target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View btnAddView;

  private View tvCurrSbtwView;

  private View tvCurrWbtwView;

  private View tvCurrYcqyView;

  private View tvCurrYcrsView;

  private View tvCurrXdsbView;

  private View tvCurrXdwbView;

  /**
   * feiyan_message_iv has no field on the fragment, so this is the only reference kept to it.
   */
  private View feiyanMessageIvView;

  @UiThread
  public FeiyanAnalysisFragment_ViewBinding(FeiyanAnalysisFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    // view is reused for each clickable id in four steps: found once, cast for the field, saved
    // for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", FloatingActionButton.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap normally starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.feiyanOrgcodeTv = Utils.findRequiredViewAsType(source, R.id.feiyan_orgcode_tv, "field 'feiyanOrgcodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_curr_sbtw, "field 'tvCurrSbtw' and method 'onViewClicked'");
    target.tvCurrSbtw = Utils.castView(view, R.id.tv_curr_sbtw, "field 'tvCurrSbtw'", TextView.class);
    tvCurrSbtwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curr_wbtw, "field 'tvCurrWbtw' and method 'onViewClicked'");
    target.tvCurrWbtw = Utils.castView(view, R.id.tv_curr_wbtw, "field 'tvCurrWbtw'", TextView.class);
    tvCurrWbtwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curr_ycqy, "field 'tvCurrYcqy' and method 'onViewClicked'");
    target.tvCurrYcqy = Utils.castView(view, R.id.tv_curr_ycqy, "field 'tvCurrYcqy'", TextView.class);
    tvCurrYcqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curr_ycrs, "field 'tvCurrYcrs' and method 'onViewClicked'");
    target.tvCurrYcrs = Utils.castView(view, R.id.tv_curr_ycrs, "field 'tvCurrYcrs'", TextView.class);
    tvCurrYcrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curr_xdsb, "field 'tvCurrXdsb' and method 'onViewClicked'");
    target.tvCurrXdsb = Utils.castView(view, R.id.tv_curr_xdsb, "field 'tvCurrXdsb'", TextView.class);
    tvCurrXdsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curr_xdwb, "field 'tvCurrXdwb' and method 'onViewClicked'");
    target.tvCurrXdwb = Utils.castView(view, R.id.tv_curr_xdwb, "field 'tvCurrXdwb'", TextView.class);
    tvCurrXdwbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    target.barchat = Utils.findRequiredViewAsType(source, R.id.barchat, "field 'barchat'", BarChart.class);
    target.menuRv = Utils.findRequiredViewAsType(source, R.id.menuRv, "field 'menuRv'", RecyclerView.class);
    // Bound for the click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.feiyan_message_iv, "method 'onViewClicked'");
    feiyanMessageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then clearing it first makes a second call fail fast instead of working
    // on bindings that are already cleared.
    FeiyanAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 15 bound view fields are set to null, so the fragment holds no views after
    // onDestroyView.
    target.pullLoadMoreRecyclerView = null;
    target.btnAdd = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
    target.feiyanOrgcodeTv = null;
    target.tvCurrSbtw = null;
    target.tvCurrWbtw = null;
    target.tvCurrYcqy = null;
    target.tvCurrYcrs = null;
    target.tvCurrXdsb = null;
    target.tvCurrXdwb = null;
    target.lineChart = null;
    target.barchat = null;
    target.menuRv = null;

    // The listeners capture the fragment in order to call onViewClicked, so removing them from the
    // saved views drops those references along with the views.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvCurrSbtwView.setOnClickListener(null);
    tvCurrSbtwView = null;
    tvCurrWbtwView.setOnClickListener(null);
    tvCurrWbtwView = null;
    tvCurrYcqyView.setOnClickListener(null);
    tvCurrYcqyView = null;
    tvCurrYcrsView.setOnClickListener(null);
    tvCurrYcrsView = null;
    tvCurrXdsbView.setOnClickListener(null);
    tvCurrXdsbView = null;
    tvCurrXdwbView.setOnClickListener(null);
    tvCurrXdwbView = null;
    feiyanMessageIvView.setOnClickListener(null);
    feiyanMessageIvView = null;
  }
}
