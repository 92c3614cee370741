/*
 * Connects TakeoutDetailPlatformItemFragment's annotated fields to the views of an inflated layout
 * and routes clicks to its onViewClicked. The constructor looks up each view by id in the source
 * view, casting where a specific type is needed. It also keeps its own references to the three
 * clickable views so their listeners can be removed later. unbind reverses this: it nulls every
 * field on the fragment, detaches the three listeners and drops its own references, and it may run
 * only once per binding.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.mclz.takeout.R;

public class TakeoutDetailPlatformItemFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null makes a second unbind call throw IllegalStateException.
   */
  private TakeoutDetailPlatformItemFragment target;

  /**
   * Held separately from the fragment's fields because unbind nulls those fields first and still
   * needs these views to remove their click listeners.
   */
  private View labelCpxxMoreView;
  private View img1ContainerView;
  private View img2ContainerView;

  /**
   * Must run on the UI thread. The findRequiredView calls throw if an id is missing from source,
   * so the layout has to contain every one of these views.
   */
  @UiThread
  public TakeoutDetailPlatformItemFragment_ViewBinding(final TakeoutDetailPlatformItemFragment target,
      View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the error raised when the view is missing or has
    // the wrong type.
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.takeoutLabelDwmcTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_dwmc_tv, "field 'takeoutLabelDwmcTv'", TextView.class);
    target.takeoutShmcTv = Utils.findRequiredViewAsType(source, R.id.takeout_shmc_tv, "field 'takeoutShmcTv'", TextView.class);
    target.takeoutLabelJydzTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_jydz_tv, "field 'takeoutLabelJydzTv'", TextView.class);
    target.takeoutShdzTv = Utils.findRequiredViewAsType(source, R.id.takeout_shdz_tv, "field 'takeoutShdzTv'", TextView.class);
    target.takeoutLabelFrdbTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_frdb_tv, "field 'takeoutLabelFrdbTv'", TextView.class);
    target.takeoutFrdbTv = Utils.findRequiredViewAsType(source, R.id.takeout_frdb_tv, "field 'takeoutFrdbTv'", TextView.class);
    target.takeoutLabelXkzhTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_xkzh_tv, "field 'takeoutLabelXkzhTv'", TextView.class);
    target.takeoutXkzhTv = Utils.findRequiredViewAsType(source, R.id.takeout_xkzh_tv, "field 'takeoutXkzhTv'", TextView.class);
    target.takeoutLabelJylxTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_jylx_tv, "field 'takeoutLabelJylxTv'", TextView.class);
    target.takeoutJylxTv = Utils.findRequiredViewAsType(source, R.id.takeout_jylx_tv, "field 'takeoutJylxTv'", TextView.class);
    target.takeoutLabelYxqTv = Utils.findRequiredViewAsType(source, R.id.takeout_label_yxq_tv, "field 'takeoutLabelYxqTv'", TextView.class);
    target.takeoutYxqTv = Utils.findRequiredViewAsType(source, R.id.takeout_yxq_tv, "field 'takeoutYxqTv'", TextView.class);
    target.labelCyzzTv = Utils.findRequiredViewAsType(source, R.id.label_cyzz_tv, "field 'labelCyzzTv'", TextView.class);
    target.labelCyzzCompareTv = Utils.findRequiredViewAsType(source, R.id.label_cyzz_compare_tv, "field 'labelCyzzCompareTv'", TextView.class);
    target.labelCpxxTv = Utils.findRequiredViewAsType(source, R.id.label_cpxx_tv, "field 'labelCpxxTv'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast for the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.label_cpxx_more_tv, "field 'labelCpxxMoreTv' and method 'onViewClicked'");
    target.labelCpxxMoreTv = Utils.castView(view, R.id.label_cpxx_more_tv, "field 'labelCpxxMoreTv'", TextView.class);
    labelCpxxMoreView = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.takeoutBadComentList = Utils.findRequiredViewAsType(source, R.id.takeout_bad_coment_list, "field 'takeoutBadComentList'", RecyclerView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // img1Container is declared as a plain View, so no cast is needed here.
    view = Utils.findRequiredView(source, R.id.img1_container, "field 'img1Container' and method 'onViewClicked'");
    target.img1Container = view;
    img1ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2_container, "field 'img2Container' and method 'onViewClicked'");
    target.img2Container = view;
    img2ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // commentHeaderView is also a plain View, so the untyped lookup is enough.
    target.commentHeaderView = Utils.findRequiredView(source, R.id.comment_header, "field 'commentHeaderView'");
    target.zhpjTv = Utils.findRequiredViewAsType(source, R.id.takeout_zhpj_tv, "field 'zhpjTv'", TextView.class);
    target.pjsTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'pjsTv'", TextView.class);
    target.cpsTv = Utils.findRequiredViewAsType(source, R.id.bad_comment_num_tv, "field 'cpsTv'", TextView.class);
    target.cplTv = Utils.findRequiredViewAsType(source, R.id.bad_comment_rate_tv, "field 'cplTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeoutDetailPlatformItemFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references; the fragment must not use
    // them again until it is bound again.
    target.labelTv = null;
    target.takeoutLabelDwmcTv = null;
    target.takeoutShmcTv = null;
    target.takeoutLabelJydzTv = null;
    target.takeoutShdzTv = null;
    target.takeoutLabelFrdbTv = null;
    target.takeoutFrdbTv = null;
    target.takeoutLabelXkzhTv = null;
    target.takeoutXkzhTv = null;
    target.takeoutLabelJylxTv = null;
    target.takeoutJylxTv = null;
    target.takeoutLabelYxqTv = null;
    target.takeoutYxqTv = null;
    target.labelCyzzTv = null;
    target.labelCyzzCompareTv = null;
    target.labelCpxxTv = null;
    target.labelCpxxMoreTv = null;
    target.takeoutBadComentList = null;
    target.img1 = null;
    target.img2 = null;
    target.img1Container = null;
    target.img2Container = null;
    target.commentHeaderView = null;
    target.zhpjTv = null;
    target.pjsTv = null;
    target.cpsTv = null;
    target.cplTv = null;

    // Listeners are removed through the binding's own references, since the fragment's fields were
    // cleared above.
    labelCpxxMoreView.setOnClickListener(null);
    labelCpxxMoreView = null;
    img1ContainerView.setOnClickListener(null);
    img1ContainerView = null;
    img2ContainerView.setOnClickListener(null);
    img2ContainerView = null;
  }
}
