/*
 * Looks up the activity's views by id and assigns them to its fields. Clicks on the scan icon, the
 * query button and the back icon are all sent to the activity's onClick. unbind clears those
 * fields and listeners so the binding no longer holds the activity or its views.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class TicketsQueryActivity_ViewBinding implements Unbinder {
  private TicketsQueryActivity target;

  /**
   * These keep the three clickable views so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View view2131756818;

  private View view2131756821;

  private View view2131755745;

  @UiThread
  public TicketsQueryActivity_ViewBinding(TicketsQueryActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsQueryActivity_ViewBinding(final TicketsQueryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; castView then throws if the view is not an
    // ImageView. The quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.ticket_scan, "field 'ticketScan' and method 'onClick'");
    target.ticketScan = Utils.castView(view, R.id.ticket_scan, "field 'ticketScan'", ImageView.class);
    view2131756821 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one fast double
    // tap starts one query or one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_query, "field 'ticketQuery' and method 'onClick'");
    target.ticketQuery = Utils.castView(view, R.id.ticket_query, "field 'ticketQuery'", Button.class);
    view2131756818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scan_btn, "field 'scanBtn'", LinearLayout.class);
    target.ticketsNo = Utils.findRequiredViewAsType(source, R.id.tickets_no, "field 'ticketsNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsQueryActivity target = this.target;
    // A second unbind call throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketScan = null;
    target.ticketQuery = null;
    target.scanBtn = null;
    target.ticketsNo = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous listeners.
    view2131756821.setOnClickListener(null);
    view2131756821 = null;
    view2131756818.setOnClickListener(null);
    view2131756818 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
