/*
 * Connects TakeoutDetailFragment's view fields to the views in its inflated layout and routes
 * clicks on the "more" label to onViewClicked. The constructor looks up each view by id. A view
 * that is missing or of the wrong type makes ButterKnife's lookup throw, so the layout must
 * contain every id listed here. unbind reverses this work: it clears each field and removes the
 * click listener, and it can succeed only once per binding.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.mclz.takeout.R;

public class TakeoutDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields. It is set to null on the first unbind,
   * which marks the binding as spent.
   */
  private TakeoutDetailFragment target;

  /**
   * Holds the label_cpxx_more_tv view so that unbind can remove its click listener.
   */
  private View view2131493050;

  @UiThread
  public TakeoutDetailFragment_ViewBinding(final TakeoutDetailFragment target, View source) {
    this.target = target;

    // Used only for the one view that is both a field and a click source.
    View view;
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.takeoutLabelShmcTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_shmc_tv, "field 'takeoutLabelShmcTv'", TextView.class);
    target.takeoutShmcTv = Utils.findRequiredViewAsType(source, R.id.takeout_shmc_tv, "field 'takeoutShmcTv'", TextView.class);
    target.takeoutLabelShdzTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_shdz_tv, "field 'takeoutLabelShdzTv'", TextView.class);
    target.takeoutShdzTv = Utils.findRequiredViewAsType(source, R.id.takeout_shdz_tv, "field 'takeoutShdzTv'", TextView.class);
    target.takeoutLabelScdhTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_scdh_tv, "field 'takeoutLabelScdhTv'", TextView.class);
    target.takeoutScdhTv = Utils.findRequiredViewAsType(source, R.id.takeout_scdh_tv, "field 'takeoutScdhTv'", TextView.class);
    target.takeoutLabelPtzchTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_ptzch_tv, "field 'takeoutLabelPtzchTv'", TextView.class);
    target.takeoutPtzchTv = Utils.findRequiredViewAsType(source, R.id.takeout_ptzch_tv, "field 'takeoutPtzchTv'", TextView.class);
    target.takeoutLabelYxqTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_yxq_tv, "field 'takeoutLabelYxqTv'", TextView.class);
    target.takeoutYxqTv = Utils.findRequiredViewAsType(source, R.id.takeout_yxq_tv, "field 'takeoutYxqTv'", TextView.class);
    target.labelYjxxTv = Utils.findRequiredViewAsType(source, R.id.label_yjxx_tv, "field 'labelYjxxTv'", TextView.class);
    target.takeoutLabelXkzhTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_xkzh_tv, "field 'takeoutLabelXkzhTv'", TextView.class);
    target.takeoutXkzhTv = Utils.findRequiredViewAsType(source, R.id.takeout_xkzh_tv, "field 'takeoutXkzhTv'", TextView.class);
    target.takeoutLabelTyxydmTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_tyxydm_tv, "field 'takeoutLabelTyxydmTv'", TextView.class);
    target.takeoutTyxydmTv = Utils.findRequiredViewAsType(source, R.id.takeout_tyxydm_tv, "field 'takeoutTyxydmTv'", TextView.class);
    target.takeoutLabelFrdbTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_frdb_tv, "field 'takeoutLabelFrdbTv'", TextView.class);
    target.takeoutFrdbTv = Utils.findRequiredViewAsType(source, R.id.takeout_frdb_tv, "field 'takeoutFrdbTv'", TextView.class);
    target.labelCpxxTv = Utils.findRequiredViewAsType(source, R.id.label_cpxx_tv, "field 'labelCpxxTv'", TextView.class);
    // Found as a plain View first because it is needed twice: it is cast into the field and it is
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.label_cpxx_more_tv, "field 'labelCpxxMoreTv' and method 'onViewClicked'");
    target.labelCpxxMoreTv = Utils.castView(view, R.id.label_cpxx_more_tv, "field 'labelCpxxMoreTv'", TextView.class);
    view2131493050 = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so quick repeated
    // taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.takeoutBadComentList = Utils.findRequiredViewAsType(source, R.id.takeout_bad_coment_list, "field 'takeoutBadComentList'", RecyclerView.class);
    target.licenseNameTv = Utils.findRequiredViewAsType(source, R.id.takeout_xkzmc_tv, "field 'licenseNameTv'", TextView.class);
    target.licenseExpireDataTv = Utils.findRequiredViewAsType(source, R.id.takeout_xkzyxq_tv, "field 'licenseExpireDataTv'", TextView.class);
    target.licenseAdressTv = Utils.findRequiredViewAsType(source, R.id.takeout_xkzdz_tv, "field 'licenseAdressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeoutDetailFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTv = null;
    target.takeoutLabelShmcTv = null;
    target.takeoutShmcTv = null;
    target.takeoutLabelShdzTv = null;
    target.takeoutShdzTv = null;
    target.takeoutLabelScdhTv = null;
    target.takeoutScdhTv = null;
    target.takeoutLabelPtzchTv = null;
    target.takeoutPtzchTv = null;
    target.takeoutLabelYxqTv = null;
    target.takeoutYxqTv = null;
    target.labelYjxxTv = null;
    target.takeoutLabelXkzhTv = null;
    target.takeoutXkzhTv = null;
    target.takeoutLabelTyxydmTv = null;
    target.takeoutTyxydmTv = null;
    target.takeoutLabelFrdbTv = null;
    target.takeoutFrdbTv = null;
    target.labelCpxxTv = null;
    target.labelCpxxMoreTv = null;
    target.takeoutBadComentList = null;
    target.licenseNameTv = null;
    target.licenseExpireDataTv = null;
    target.licenseAdressTv = null;

    // Detaching the listener stops the view from calling back into the fragment after unbinding.
    view2131493050.setOnClickListener(null);
    view2131493050 = null;
  }
}
