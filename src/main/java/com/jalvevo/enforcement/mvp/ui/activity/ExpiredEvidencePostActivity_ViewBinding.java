/*
 * Binds the views of the ExpiredEvidencePostActivity layout to the activity's fields and sends
 * clicks on five of those views to the activity's single onClick. The constructor looks up each id
 * in a source view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can detach that view's listener later. Binding must happen after
 * the layout is in place, and unbind may run only once; after it, every bound field on the
 * activity is null.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.jalvevo.enforcement.widget.form.MyNestView;

public class ExpiredEvidencePostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ExpiredEvidencePostActivity target;

  /**
   * These five view references are kept apart from the activity's fields so unbind can still
   * remove each click listener after it has nulled those fields.
   */
  private View includeBackView;

  private View postAllLeafTvView;

  private View button1BtnView;

  private View button2BtnView;

  private View enterInfoMoreView;

  @UiThread
  public ExpiredEvidencePostActivity_ViewBinding(ExpiredEvidencePostActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredEvidencePostActivity_ViewBinding(final ExpiredEvidencePostActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, if the
    // id is not in the hierarchy. A layout without include_back therefore fails here at bind time,
    // not later with a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding, so a double tap
    // reaches onClick once. All five clickable views share the one onClick, which must branch on
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. A view of a different class under
    // this id throws instead of being assigned.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.expiredEvidenceQymcTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_qymc_tv, "field 'expiredEvidenceQymcTv'", TextView.class);
    target.expiredEvidenceZchTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zch_tv, "field 'expiredEvidenceZchTv'", TextView.class);
    target.expiredEvidenceLxrTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_lxr_tv, "field 'expiredEvidenceLxrTv'", TextView.class);
    target.expiredEvidenceLxdhTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_lxdh_tv, "field 'expiredEvidenceLxdhTv'", TextView.class);
    target.expiredEvidenceWfjfTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_wfjf_tv, "field 'expiredEvidenceWfjfTv'", TextView.class);
    target.expiredEvidenceXydjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_xydj_tv, "field 'expiredEvidenceXydjTv'", TextView.class);
    target.expiredEvidenceSshjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_sshj_tv, "field 'expiredEvidenceSshjTv'", TextView.class);
    target.expiredEvidenceZhztTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zhzt_tv, "field 'expiredEvidenceZhztTv'", TextView.class);
    target.expiredEvidenceSsxqTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_ssxq_tv, "field 'expiredEvidenceSsxqTv'", TextView.class);
    target.expiredEvidenceDzTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_dz_tv, "field 'expiredEvidenceDzTv'", TextView.class);
    // postAllLeafTv follows the same steps as includeBack: look up the view, cast it, keep the raw
    // view for unbind, and attach a debounced forwarder.
    view = Utils.findRequiredView(source, R.id.post_all_leaf_tv, "field 'postAllLeafTv' and method 'onClick'");
    target.postAllLeafTv = Utils.castView(view, R.id.post_all_leaf_tv, "field 'postAllLeafTv'", TextView.class);
    postAllLeafTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
    target.expiredEvidenceZzbhTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_tv, "field 'expiredEvidenceZzbhTv'", TextView.class);
    target.expiredEvidenceDjrTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djr_tv, "field 'expiredEvidenceDjrTv'", TextView.class);
    target.expiredEvidenceDjsjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djsj_tv, "field 'expiredEvidenceDjsjTv'", TextView.class);
    target.qualityInspectionShyjSpiner = Utils.findRequiredViewAsType(source, R.id.quality_inspection_shyj_spiner, "field 'qualityInspectionShyjSpiner'", Spinner.class);
    target.expiredEvidenceShyjEdit = Utils.findRequiredViewAsType(source, R.id.expired_evidence_shyj_edit, "field 'expiredEvidenceShyjEdit'", EditText.class);
    // button1Btn and button2Btn both forward to onClick. The view passed as p0 is the only thing
    // that tells the two apart.
    view = Utils.findRequiredView(source, R.id.button1_btn, "field 'button1Btn' and method 'onClick'");
    target.button1Btn = Utils.castView(view, R.id.button1_btn, "field 'button1Btn'", Button.class);
    button1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_btn, "field 'button2Btn' and method 'onClick'");
    target.button2Btn = Utils.castView(view, R.id.button2_btn, "field 'button2Btn'", Button.class);
    button2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeLicense = Utils.findRequiredViewAsType(source, R.id.include_license, "field 'includeLicense'", LinearLayout.class);
    target.expiredEvidenceZzbhUi = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_ui, "field 'expiredEvidenceZzbhUi'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyNestView.class);
    target.focus1 = Utils.findRequiredViewAsType(source, R.id.focus1, "field 'focus1'", EditText.class);
    target.focus2 = Utils.findRequiredViewAsType(source, R.id.focus2, "field 'focus2'", EditText.class);
    target.enterInfoLayout = Utils.findRequiredViewAsType(source, R.id.enter_info_layout, "field 'enterInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_info_more, "field 'enterInfoMore' and method 'onClick'");
    target.enterInfoMore = Utils.castView(view, R.id.enter_info_more, "field 'enterInfoMore'", TextView.class);
    enterInfoMoreView = view;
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
    // Copying to a local and nulling this.target before clearing anything means a second call
    // throws at the check below, instead of failing on views that are already null.
    ExpiredEvidencePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Any code that reads
    // these fields after unbind sees null.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.expiredEvidenceQymcTv = null;
    target.expiredEvidenceZchTv = null;
    target.expiredEvidenceLxrTv = null;
    target.expiredEvidenceLxdhTv = null;
    target.expiredEvidenceWfjfTv = null;
    target.expiredEvidenceXydjTv = null;
    target.expiredEvidenceSshjTv = null;
    target.expiredEvidenceZhztTv = null;
    target.expiredEvidenceSsxqTv = null;
    target.expiredEvidenceDzTv = null;
    target.postAllLeafTv = null;
    target.recyclerview = null;
    target.pinch = null;
    target.expiredEvidenceZzbhTv = null;
    target.expiredEvidenceDjrTv = null;
    target.expiredEvidenceDjsjTv = null;
    target.qualityInspectionShyjSpiner = null;
    target.expiredEvidenceShyjEdit = null;
    target.button1Btn = null;
    target.button2Btn = null;
    target.includeLicense = null;
    target.expiredEvidenceZzbhUi = null;
    target.scroll = null;
    target.focus1 = null;
    target.focus2 = null;
    target.enterInfoLayout = null;
    target.enterInfoMore = null;

    // Each listener is an anonymous class that captures the activity, so detaching it breaks the
    // view-to-activity reference. The private view fields are needed here because the activity's
    // own fields were nulled above.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    postAllLeafTvView.setOnClickListener(null);
    postAllLeafTvView = null;
    button1BtnView.setOnClickListener(null);
    button1BtnView = null;
    button2BtnView.setOnClickListener(null);
    button2BtnView = null;
    enterInfoMoreView.setOnClickListener(null);
    enterInfoMoreView = null;
  }
}
