/*
 * Looks up every view of SanxiaoDetailActivity's layout by id, stores each in the matching
 * activity field, and sends clicks from eleven of them to the activity's single onClick method.
 * The constructor must run once the layout is in place, because each lookup is required and throws
 * if the id or the expected type is missing. It keeps its own references to the clicked views so
 * that unbind can detach their listeners after clearing the activity's fields. unbind works
 * exactly once per instance, and a second call throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.bm.library.PhotoView;

public class SanxiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a repeated unbind call throws.
   */
  private SanxiaoDetailActivity target;

  /**
   * This field and the other View fields below keep each click source apart from the activity's
   * field. That way unbind can still reach the view to remove its listener after nulling the
   * activity field.
   */
  private View actionbarBackView;

  private View sfzzmIvView;

  private View sfzfmIvView;

  private View zpzIvView;

  private View grqmIvView;

  private View rejectBtnView;

  private View approveBtnView;

  private View generateLicBtnView;

  private View previewLicBtnView;

  private View sendLicBtnView;

  private View previewLayoutView;

  @UiThread
  public SanxiaoDetailActivity_ViewBinding(SanxiaoDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched. Call it
    // only after the activity has set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SanxiaoDetailActivity_ViewBinding(final SanxiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has the wrong type, this description goes into the exception
    // message and names both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack' and method 'onClick'");
    target.actionbarBack = Utils.castView(view, R.id.actionbar_back, "field 'actionbarBack'", ImageView.class);
    actionbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread. Its guard is shared by all such listeners, so two near-simultaneous taps
    // on different views here also yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class hands the clicked view to the same onClick, so that method
        // has only the view to tell the eleven sources apart.
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.actionbarRightIv = Utils.findRequiredViewAsType(source, R.id.actionbar_right_iv, "field 'actionbarRightIv'", ImageView.class);
    target.actionbarRightTv = Utils.findRequiredViewAsType(source, R.id.actionbar_right_tv, "field 'actionbarRightTv'", TextView.class);
    // Fields ending in Et are cast only to TextView, so the layout may hold either a plain
    // TextView or an EditText under these ids, and the cast succeeds for both.
    target.qymcEt = Utils.findRequiredViewAsType(source, R.id.qymc_et, "field 'qymcEt'", TextView.class);
    // The field xbTv is bound to the id xb_et, so a change to either name must keep this pairing
    // intact.
    target.xbTv = Utils.findRequiredViewAsType(source, R.id.xb_et, "field 'xbTv'", TextView.class);
    target.sfzEt = Utils.findRequiredViewAsType(source, R.id.sfz_et, "field 'sfzEt'", TextView.class);
    target.lxfsEt = Utils.findRequiredViewAsType(source, R.id.lxfs_et, "field 'lxfsEt'", TextView.class);
    target.jydzEt = Utils.findRequiredViewAsType(source, R.id.jydz_et, "field 'jydzEt'", TextView.class);
    target.xsspCb = Utils.findRequiredViewAsType(source, R.id.xssp_cb, "field 'xsspCb'", CheckBox.class);
    target.zsspCb = Utils.findRequiredViewAsType(source, R.id.zssp_cb, "field 'zsspCb'", CheckBox.class);
    target.jysdEt = Utils.findRequiredViewAsType(source, R.id.jysd_et, "field 'jysdEt'", TextView.class);
    target.yxqEt = Utils.findRequiredViewAsType(source, R.id.yxq_et, "field 'yxqEt'", TextView.class);
    target.slbmEt = Utils.findRequiredViewAsType(source, R.id.slbm_et, "field 'slbmEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sfzzm_iv, "field 'sfzzmIv' and method 'onClick'");
    target.sfzzmIv = Utils.castView(view, R.id.sfzzm_iv, "field 'sfzzmIv'", ImageView.class);
    sfzzmIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzfm_iv, "field 'sfzfmIv' and method 'onClick'");
    target.sfzfmIv = Utils.castView(view, R.id.sfzfm_iv, "field 'sfzfmIv'", ImageView.class);
    sfzfmIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zpz_iv, "field 'zpzIv' and method 'onClick'");
    target.zpzIv = Utils.castView(view, R.id.zpz_iv, "field 'zpzIv'", ImageView.class);
    zpzIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grqm_iv, "field 'grqmIv' and method 'onClick'");
    target.grqmIv = Utils.castView(view, R.id.grqm_iv, "field 'grqmIv'", ImageView.class);
    grqmIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other Et fields, shyjEt must be an EditText, so a plain TextView under this id
    // makes the cast throw.
    target.shyjEt = Utils.findRequiredViewAsType(source, R.id.shyj_et, "field 'shyjEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'rejectBtn' and method 'onClick'");
    target.rejectBtn = Utils.castView(view, R.id.reject_btn, "field 'rejectBtn'", Button.class);
    rejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_btn, "field 'approveBtn' and method 'onClick'");
    target.approveBtn = Utils.castView(view, R.id.approve_btn, "field 'approveBtn'", Button.class);
    approveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.generate_lic_btn, "field 'generateLicBtn' and method 'onClick'");
    target.generateLicBtn = Utils.castView(view, R.id.generate_lic_btn, "field 'generateLicBtn'", Button.class);
    generateLicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_lic_btn, "field 'previewLicBtn' and method 'onClick'");
    target.previewLicBtn = Utils.castView(view, R.id.preview_lic_btn, "field 'previewLicBtn'", Button.class);
    previewLicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_lic_btn, "field 'sendLicBtn' and method 'onClick'");
    target.sendLicBtn = Utils.castView(view, R.id.send_lic_btn, "field 'sendLicBtn'", Button.class);
    sendLicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLayout2 = Utils.findRequiredViewAsType(source, R.id.btn_layout2, "field 'btnLayout2'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Needs a PhotoView under this id, and any other view type fails the cast.
    target.imagePreviewIv = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'imagePreviewIv'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.preview_layout, "field 'previewLayout' and method 'onClick'");
    target.previewLayout = Utils.castView(view, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
    previewLayoutView = view;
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
    // The activity is read into a local before this.target is cleared. The fields can still be
    // nulled through the local, while a later call sees null and throws.
    SanxiaoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that reads these thirty fields after unbind gets null.
    target.actionbarBack = null;
    target.titleTv = null;
    target.actionbarRightIv = null;
    target.actionbarRightTv = null;
    target.qymcEt = null;
    target.xbTv = null;
    target.sfzEt = null;
    target.lxfsEt = null;
    target.jydzEt = null;
    target.xsspCb = null;
    target.zsspCb = null;
    target.jysdEt = null;
    target.yxqEt = null;
    target.slbmEt = null;
    target.sfzzmIv = null;
    target.sfzfmIv = null;
    target.zpzIv = null;
    target.grqmIv = null;
    target.shyjEt = null;
    target.rejectBtn = null;
    target.approveBtn = null;
    target.btnLayout = null;
    target.generateLicBtn = null;
    target.previewLicBtn = null;
    target.sendLicBtn = null;
    target.btnLayout2 = null;
    target.rootLayout = null;
    target.scrollView = null;
    target.imagePreviewIv = null;
    target.previewLayout = null;

    // Each anonymous listener holds the activity, so removing it from the view breaks the link
    // from the views back to the activity. The saved View references are then dropped too.
    actionbarBackView.setOnClickListener(null);
    actionbarBackView = null;
    sfzzmIvView.setOnClickListener(null);
    sfzzmIvView = null;
    sfzfmIvView.setOnClickListener(null);
    sfzfmIvView = null;
    zpzIvView.setOnClickListener(null);
    zpzIvView = null;
    grqmIvView.setOnClickListener(null);
    grqmIvView = null;
    rejectBtnView.setOnClickListener(null);
    rejectBtnView = null;
    approveBtnView.setOnClickListener(null);
    approveBtnView = null;
    generateLicBtnView.setOnClickListener(null);
    generateLicBtnView = null;
    previewLicBtnView.setOnClickListener(null);
    previewLicBtnView = null;
    sendLicBtnView.setOnClickListener(null);
    sendLicBtnView = null;
    previewLayoutView.setOnClickListener(null);
    previewLayoutView = null;
  }
}
