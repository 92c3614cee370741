/*
 * Binds the flight record detail screen's views into its activity's fields and sends clicks on
 * eight of them to the activity's single onClick. unbind then undoes the binding. The constructor
 * looks up each view by id under the source view and casts it to the field's declared type. The
 * eight clickable views are also kept in private fields here, so unbind can detach their
 * listeners. unbind may run only once: it nulls target first, so a second call fails the guard and
 * throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FlightRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private FlightRecordDetailActivity target;

  /**
   * Same object as target.includeBack, typed as View. It is held only so unbind can remove its
   * click listener after the activity's field has been nulled.
   */
  private View includeBackView;

  private View tvMoreView;

  private View btnSeeView;

  private View btnDailyView;

  private View btnCorrectView;

  private View btnPunishView;

  private View btnFxbgView;

  private View btnZgysView;

  @UiThread
  public FlightRecordDetailActivity_ViewBinding(FlightRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout. The content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightRecordDetailActivity_ViewBinding(final FlightRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that findRequiredView throws when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views share this one handler; the activity tells them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one call, and no View reference is kept
    // for them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tvEntName'", TextView.class);
    target.tvLicno = Utils.findRequiredViewAsType(source, R.id.tv_licno, "field 'tvLicno'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
    target.tvCheckgroupname = Utils.findRequiredViewAsType(source, R.id.tv_checkgroupname, "field 'tvCheckgroupname'", TextView.class);
    target.flightRecordZfry = Utils.findRequiredViewAsType(source, R.id.flight_record_zfry, "field 'flightRecordZfry'", TextView.class);
    target.morevisiableLl = Utils.findRequiredViewAsType(source, R.id.morevisiable_ll, "field 'morevisiableLl'", LinearLayout.class);
    target.tvEntStatus = Utils.findRequiredViewAsType(source, R.id.tv_ent_status, "field 'tvEntStatus'", TextView.class);
    target.tvTaskReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_task_receive_time, "field 'tvTaskReceiveTime'", TextView.class);
    target.tvCheckresult = Utils.findRequiredViewAsType(source, R.id.tv_checkresult, "field 'tvCheckresult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onClick'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", Button.class);
    btnSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily, "field 'btnDaily' and method 'onClick'");
    target.btnDaily = Utils.castView(view, R.id.btn_daily, "field 'btnDaily'", Button.class);
    btnDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct, "field 'btnCorrect' and method 'onClick'");
    target.btnCorrect = Utils.castView(view, R.id.btn_correct, "field 'btnCorrect'", Button.class);
    btnCorrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_punish, "field 'btnPunish' and method 'onClick'");
    target.btnPunish = Utils.castView(view, R.id.btn_punish, "field 'btnPunish'", Button.class);
    btnPunishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llBtnList wraps the action buttons but is bound only as a field, with no listener attached.
    target.llBtnList = Utils.findRequiredViewAsType(source, R.id.ll_btn_list, "field 'llBtnList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fxbg, "field 'btnFxbg' and method 'onClick'");
    target.btnFxbg = Utils.castView(view, R.id.btn_fxbg, "field 'btnFxbg'", Button.class);
    btnFxbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zgys, "field 'btnZgys' and method 'onClick'");
    target.btnZgys = Utils.castView(view, R.id.btn_zgys, "field 'btnZgys'", Button.class);
    btnZgysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightRecordDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null out fields on an activity this
    // binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the guard above holds even if a later step throws.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvEntName = null;
    target.tvLicno = null;
    target.tvOrg = null;
    target.tvMore = null;
    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.tvCheckgroupname = null;
    target.flightRecordZfry = null;
    target.morevisiableLl = null;
    target.tvEntStatus = null;
    target.tvTaskReceiveTime = null;
    target.tvCheckresult = null;
    target.btnSee = null;
    target.btnDaily = null;
    target.btnCorrect = null;
    target.btnPunish = null;
    target.llBtnList = null;
    target.btnFxbg = null;
    target.btnZgys = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity, from views that may outlive it.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
    btnDailyView.setOnClickListener(null);
    btnDailyView = null;
    btnCorrectView.setOnClickListener(null);
    btnCorrectView = null;
    btnPunishView.setOnClickListener(null);
    btnPunishView = null;
    btnFxbgView.setOnClickListener(null);
    btnFxbgView = null;
    btnZgysView.setOnClickListener(null);
    btnZgysView = null;
  }
}
