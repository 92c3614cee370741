/*
 * Binds the widgets of one form layout to fields of an RFragmentJCJGJLB and sends clicks from six
 * of them to that fragment's single onClick(View) handler. The constructor looks up each view by
 * resource id under the given source view and casts it to the type of the matching field. For the
 * six clickable views it also keeps its own reference and attaches a debounced listener. unbind()
 * is meant to be called once when the views are discarded: it nulls every injected field on the
 * fragment, then detaches the six listeners. A second call throws because the stored target is
 * already null.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class RFragmentJCJGJLB_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that the
   * bindings were already cleared.
   */
  private RFragmentJCJGJLB target;

  /**
   * Six clickable views, kept separately from the fragment's fields because unbind() nulls those
   * fields first and still needs these to remove the listeners.
   */
  private View dalyformCheckDateTvView;
  private View dalyformCheckZfrysjTvView;
  private View dalyformCheckBjcsjTvView;
  private View postTvView;
  private View printTvView;
  private View post1TvView;

  /**
   * Must run on the UI thread. Each findRequiredView/findRequiredViewAsType call throws
   * IllegalStateException, quoting its description string, if the id is missing under source or
   * the view is not the expected type. Binding therefore fails as a whole rather than leaving
   * fields null.
   */
  @UiThread
  public RFragmentJCJGJLB_ViewBinding(final RFragmentJCJGJLB target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which needs both a typed field and a
    // listener.
    View view;
    target.dalyformBhTv = Utils.findRequiredViewAsType(source, R.id.dalyform_bh_tv, "field 'dalyformBhTv'", TextView.class);
    target.titleMc = Utils.findRequiredViewAsType(source, R.id.title_mc, "field 'titleMc'", EditText.class);
    target.titleDz = Utils.findRequiredViewAsType(source, R.id.title_dz, "field 'titleDz'", EditText.class);
    target.titleLxr = Utils.findRequiredViewAsType(source, R.id.title_lxr, "field 'titleLxr'", EditText.class);
    target.titleLxfs = Utils.findRequiredViewAsType(source, R.id.title_lxfs, "field 'titleLxfs'", EditText.class);
    target.titleXkzbh = Utils.findRequiredViewAsType(source, R.id.title_xkzbh, "field 'titleXkzbh'", EditText.class);
    target.titleChecknum = Utils.findRequiredViewAsType(source, R.id.title_checknum, "field 'titleChecknum'", EditText.class);
    target.dalyformContentEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_content_edit, "field 'dalyformContentEdit'", EditText.class);
    // Clickable views are fetched as a plain View and then cast. The uncast instance is stored for
    // listener removal, and the cast one is assigned to the fragment's field.
    view = Utils.findRequiredView(source, R.id.dalyform_check_date_tv, "field 'dalyformCheckDateTv' and method 'onClick'");
    target.dalyformCheckDateTv = Utils.castView(view, R.id.dalyform_check_date_tv, "field 'dalyformCheckDateTv'", TextView.class);
    dalyformCheckDateTvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still waiting to be re-enabled on the main thread. Rapid repeated taps therefore
    // reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler with the clicked view, so the fragment must tell
        // them apart from that view, for example by its id.
        target.onClick(v);
      }
    });
    target.dalyformCheckJcxallEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcxall_edit, "field 'dalyformCheckJcxallEdit'", EditText.class);
    target.dalyformCheckZdxEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zdx_edit, "field 'dalyformCheckZdxEdit'", EditText.class);
    target.dalyformCheckZdxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zdx_s_edit, "field 'dalyformCheckZdxSEdit'", EditText.class);
    target.dalyformDisZxdEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_zxd_edit, "field 'dalyformDisZxdEdit'", EditText.class);
    target.dalyformDisZdxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_zdx_s_edit, "field 'dalyformDisZdxSEdit'", EditText.class);
    target.dalyformCheckYbxEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_ybx_edit, "field 'dalyformCheckYbxEdit'", EditText.class);
    target.dalyformCheckYbxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_ybx_s_edit, "field 'dalyformCheckYbxSEdit'", EditText.class);
    target.dalyformDisYbxEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_ybx_edit, "field 'dalyformDisYbxEdit'", EditText.class);
    target.dalyformDisYbxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_ybx_s_edit, "field 'dalyformDisYbxSEdit'", EditText.class);
    // Both the individual radio buttons and their groups are injected. The fragment can read
    // either a button's checked state or a group's checked id.
    target.dalyformCheckJcjg11radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_1radio, "field 'dalyformCheckJcjg11radio'", RadioButton.class);
    target.dalyformCheckJcjg12radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_2radio, "field 'dalyformCheckJcjg12radio'", RadioButton.class);
    target.dalyformCheckJcjg13radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_3radio, "field 'dalyformCheckJcjg13radio'", RadioButton.class);
    target.dalyformCheckJcjg1Group = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_group, "field 'dalyformCheckJcjg1Group'", RadioGroup.class);
    target.dalyformCheckJcjg21radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_1radio, "field 'dalyformCheckJcjg21radio'", RadioButton.class);
    target.dalyformCheckJcjg22radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_2radio, "field 'dalyformCheckJcjg22radio'", RadioButton.class);
    target.dalyformCheckJcjg23radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_3radio, "field 'dalyformCheckJcjg23radio'", RadioButton.class);
    target.dalyformCheckJcjg2Group = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_group, "field 'dalyformCheckJcjg2Group'", RadioGroup.class);
    target.dalyformSmEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_sm_edit, "field 'dalyformSmEdit'", EditText.class);
    target.dalyformCheckZfryEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zfry_edit, "field 'dalyformCheckZfryEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv' and method 'onClick'");
    target.dalyformCheckZfrysjTv = Utils.castView(view, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv'", TextView.class);
    dalyformCheckZfrysjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dalyformCheckBjcdwEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_bjcdw_edit, "field 'dalyformCheckBjcdwEdit'", EditText.class);
    target.dalyformCheckFrfzrEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_frfzr_edit, "field 'dalyformCheckFrfzrEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv' and method 'onClick'");
    target.dalyformCheckBjcsjTv = Utils.castView(view, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv'", TextView.class);
    dalyformCheckBjcsjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three ids end in _tv, but the views are cast to Button, so a layout that declares them
    // as another type fails in castView.
    view = Utils.findRequiredView(source, R.id.post_tv, "field 'postTv' and method 'onClick'");
    target.postTv = Utils.castView(view, R.id.post_tv, "field 'postTv'", Button.class);
    postTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tv, "field 'printTv' and method 'onClick'");
    target.printTv = Utils.castView(view, R.id.print_tv, "field 'printTv'", Button.class);
    printTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post1_tv, "field 'post1Tv' and method 'onClick'");
    target.post1Tv = Utils.castView(view, R.id.post1_tv, "field 'post1Tv'", Button.class);
    post1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two image views get no listener, so no extra reference is kept for them and unbind()
    // only nulls their fields.
    target.imgZfrysign = Utils.findRequiredViewAsType(source, R.id.img_zfrysign, "field 'imgZfrysign'", ImageView.class);
    target.imgFrsign = Utils.findRequiredViewAsType(source, R.id.img_frsign, "field 'imgFrsign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RFragmentJCJGJLB target = this.target;
    // A second unbind(), or one after a failed clear, ends here with IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call is rejected by the check above
    // even if the clearing below is interrupted.
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected while the fragment lives on.
    // Fragment code that runs after this sees null for every one of these widgets.
    target.dalyformBhTv = null;
    target.titleMc = null;
    target.titleDz = null;
    target.titleLxr = null;
    target.titleLxfs = null;
    target.titleXkzbh = null;
    target.titleChecknum = null;
    target.dalyformContentEdit = null;
    target.dalyformCheckDateTv = null;
    target.dalyformCheckJcxallEdit = null;
    target.dalyformCheckZdxEdit = null;
    target.dalyformCheckZdxSEdit = null;
    target.dalyformDisZxdEdit = null;
    target.dalyformDisZdxSEdit = null;
    target.dalyformCheckYbxEdit = null;
    target.dalyformCheckYbxSEdit = null;
    target.dalyformDisYbxEdit = null;
    target.dalyformDisYbxSEdit = null;
    target.dalyformCheckJcjg11radio = null;
    target.dalyformCheckJcjg12radio = null;
    target.dalyformCheckJcjg13radio = null;
    target.dalyformCheckJcjg1Group = null;
    target.dalyformCheckJcjg21radio = null;
    target.dalyformCheckJcjg22radio = null;
    target.dalyformCheckJcjg23radio = null;
    target.dalyformCheckJcjg2Group = null;
    target.dalyformSmEdit = null;
    target.dalyformCheckZfryEdit = null;
    target.dalyformCheckZfrysjTv = null;
    target.dalyformCheckBjcdwEdit = null;
    target.dalyformCheckFrfzrEdit = null;
    target.dalyformCheckBjcsjTv = null;
    target.postTv = null;
    target.printTv = null;
    target.post1Tv = null;
    target.imgZfrysign = null;
    target.imgFrsign = null;

    // The stored references are used because the fragment's fields were nulled just above.
    // Removing each listener drops the anonymous class, which captures the final target, from the
    // view.
    dalyformCheckDateTvView.setOnClickListener(null);
    dalyformCheckDateTvView = null;
    dalyformCheckZfrysjTvView.setOnClickListener(null);
    dalyformCheckZfrysjTvView = null;
    dalyformCheckBjcsjTvView.setOnClickListener(null);
    dalyformCheckBjcsjTvView = null;
    postTvView.setOnClickListener(null);
    postTvView = null;
    printTvView.setOnClickListener(null);
    printTvView = null;
    // Every listener set in the constructor is removed here, and none of the six stored references
    // is left behind.
    post1TvView.setOnClickListener(null);
    post1TvView = null;
  }
}
