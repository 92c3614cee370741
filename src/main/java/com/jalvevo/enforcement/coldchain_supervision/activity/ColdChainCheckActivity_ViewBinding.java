/*
 * Wires ColdChainCheckActivity to its layout: the constructor finds each required view under a
 * root view, casts it and stores it in the activity's fields, then hooks the two buttons and the
 * back control to the activity's onViewClicked. unbind reverses this by nulling every field and
 * detaching the three listeners, and may be called only once per binding.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ColdChainCheckActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ColdChainCheckActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; only the two buttons
   * are also stored on the activity.
   */
  private View button1BtnView;
  private View button2BtnView;
  private View includeBackView;

  @UiThread
  public ColdChainCheckActivity_ViewBinding(ColdChainCheckActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainCheckActivity_ViewBinding(final ColdChainCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view is of another type, naming the
    // field from the given description string, so a layout change that drops one of these ids
    // fails at bind time rather than later.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.coldchainCheckerTv = Utils.findRequiredViewAsType(source, R.id.coldchain_checker_tv, "field 'coldchainCheckerTv'", TextView.class);
    target.coldchainOrgcodeTv = Utils.findRequiredViewAsType(source, R.id.coldchain_orgcode_tv, "field 'coldchainOrgcodeTv'", TextView.class);
    target.coldchainCheckdateTv = Utils.findRequiredViewAsType(source, R.id.coldchain_checkdate_tv, "field 'coldchainCheckdateTv'", TextView.class);
    target.coldchainCheckResultSpinner = Utils.findRequiredViewAsType(source, R.id.coldchain_check_result_spinner, "field 'coldchainCheckResultSpinner'", Spinner.class);
    target.coldchainChecktipEt = Utils.findRequiredViewAsType(source, R.id.coldchain_checktip_et, "field 'coldchainChecktipEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button1_btn, "field 'button1Btn' and method 'onViewClicked'");
    target.button1Btn = Utils.castView(view, R.id.button1_btn, "field 'button1Btn'", Button.class);
    button1BtnView = view;
    // All three click listeners call the same onViewClicked, which has to tell them apart by view
    // id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_btn, "field 'button2Btn' and method 'onViewClicked'");
    target.button2Btn = Utils.castView(view, R.id.button2_btn, "field 'button2Btn'", Button.class);
    button2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
    target.unlockPersonTv = Utils.findRequiredViewAsType(source, R.id.unlock_person_tv, "field 'unlockPersonTv'", TextView.class);
    target.unlockOrgTv = Utils.findRequiredViewAsType(source, R.id.unlock_org_tv, "field 'unlockOrgTv'", TextView.class);
    target.unlockDateTv = Utils.findRequiredViewAsType(source, R.id.unlock_date_tv, "field 'unlockDateTv'", TextView.class);
    target.unlockReasonEt = Utils.findRequiredViewAsType(source, R.id.unlock_reason_et, "field 'unlockReasonEt'", EditText.class);
    target.unlockImageview = Utils.findRequiredViewAsType(source, R.id.unlock_imageview, "field 'unlockImageview'", ImageView.class);
    target.unlockLayout = Utils.findRequiredViewAsType(source, R.id.unlock_layout, "field 'unlockLayout'", LinearLayout.class);
    // The back control gets a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    includeBackView = view;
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
    ColdChainCheckActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.coldchainCheckerTv = null;
    target.coldchainOrgcodeTv = null;
    target.coldchainCheckdateTv = null;
    target.coldchainCheckResultSpinner = null;
    target.coldchainChecktipEt = null;
    target.button1Btn = null;
    target.button2Btn = null;
    target.checkLayout = null;
    target.unlockPersonTv = null;
    target.unlockOrgTv = null;
    target.unlockDateTv = null;
    target.unlockReasonEt = null;
    target.unlockImageview = null;
    target.unlockLayout = null;

    // Listeners are removed because each anonymous listener holds the activity, which would
    // otherwise stay reachable through these views.
    button1BtnView.setOnClickListener(null);
    button1BtnView = null;
    button2BtnView.setOnClickListener(null);
    button2BtnView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
