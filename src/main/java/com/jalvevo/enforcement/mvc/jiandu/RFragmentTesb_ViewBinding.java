/*
 * Connects an inflated form layout to its RFragmentTesb fragment and forwards clicks from five of
 * its views to the fragment. The constructor finds each view by id in source, checks its type and
 * stores it in the matching fragment field. For the two signature images and three of the buttons,
 * it also keeps the raw view in a private field and attaches a debouncing listener that calls
 * target.onClick. unbind() must come after construction and only once: it drops the fragment
 * reference first, nulls every view field, then detaches the five listeners through the stored
 * views.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.MyRadioGroup;

/**
 * Binds the views of an RFragmentTesb layout to its fields and wires five click handlers. unbind()
 * undoes all of it and may be called only once.
 */
public class RFragmentTesb_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private RFragmentTesb target;

  /**
   * Kept apart from the fragment's fields so unbind() can still reach these views to remove their
   * listeners after those fields are nulled.
   */
  private View imgZfrysignClickView;
  private View imgFrsignClickView;
  private View postTvClickView;
  private View printTvClickView;
  private View post1TvClickView;

  @UiThread
  public RFragmentTesb_ViewBinding(final RFragmentTesb target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and the quoted text names the field in that message. A throw here leaves the
    // fields set so far in place.
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.dalyformBhTv = Utils.findRequiredViewAsType(source, R.id.dalyform_bh_tv, "field 'dalyformBhTv'", TextView.class);
    target.tvDatastart = Utils.findRequiredViewAsType(source, R.id.tv_datastart, "field 'tvDatastart'", TextView.class);
    target.tvDataend = Utils.findRequiredViewAsType(source, R.id.tv_dataend, "field 'tvDataend'", TextView.class);
    target.titleMc = Utils.findRequiredViewAsType(source, R.id.title_mc, "field 'titleMc'", EditText.class);
    target.titleDz = Utils.findRequiredViewAsType(source, R.id.title_dz, "field 'titleDz'", EditText.class);
    target.titleLxr = Utils.findRequiredViewAsType(source, R.id.title_lxr, "field 'titleLxr'", EditText.class);
    target.titleLxfs = Utils.findRequiredViewAsType(source, R.id.title_lxfs, "field 'titleLxfs'", EditText.class);
    target.titleXkzbh = Utils.findRequiredViewAsType(source, R.id.title_xkzbh, "field 'titleXkzbh'", EditText.class);
    target.titleChecknum = Utils.findRequiredViewAsType(source, R.id.title_checknum, "field 'titleChecknum'", EditText.class);
    // These nine options are CheckBoxes, so any number can be ticked at once, unlike the
    // RadioButtons bound further down.
    target.rbSheji = Utils.findRequiredViewAsType(source, R.id.rb_sheji, "field 'rbSheji'", CheckBox.class);
    target.rbZhizao = Utils.findRequiredViewAsType(source, R.id.rb_zhizao, "field 'rbZhizao'", CheckBox.class);
    target.rbAnzhuang = Utils.findRequiredViewAsType(source, R.id.rb_anzhuang, "field 'rbAnzhuang'", CheckBox.class);
    target.rbGaizao = Utils.findRequiredViewAsType(source, R.id.rb_gaizao, "field 'rbGaizao'", CheckBox.class);
    target.rbWeixiu = Utils.findRequiredViewAsType(source, R.id.rb_weixiu, "field 'rbWeixiu'", CheckBox.class);
    target.rbUse = Utils.findRequiredViewAsType(source, R.id.rb_use, "field 'rbUse'", CheckBox.class);
    target.rbQpcz = Utils.findRequiredViewAsType(source, R.id.rb_qpcz, "field 'rbQpcz'", CheckBox.class);
    target.rbJingying = Utils.findRequiredViewAsType(source, R.id.rb_jingying, "field 'rbJingying'", CheckBox.class);
    target.rbQita = Utils.findRequiredViewAsType(source, R.id.rb_qita, "field 'rbQita'", CheckBox.class);
    target.edtDivicename = Utils.findRequiredViewAsType(source, R.id.edt_divicename, "field 'edtDivicename'", EditText.class);
    target.tvRegcode = Utils.findRequiredViewAsType(source, R.id.tv_regcode, "field 'tvRegcode'", EditText.class);
    target.dalyformContentEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_content_edit, "field 'dalyformContentEdit'", EditText.class);
    // These RadioButtons are bound one by one; whether they exclude each other depends on the
    // layout, likely through checkGroup.
    target.rbTonguo = Utils.findRequiredViewAsType(source, R.id.rb_tonguo, "field 'rbTonguo'", RadioButton.class);
    target.rbZhilingshu = Utils.findRequiredViewAsType(source, R.id.rb_zhilingshu, "field 'rbZhilingshu'", RadioButton.class);
    target.rbChafeng = Utils.findRequiredViewAsType(source, R.id.rb_chafeng, "field 'rbChafeng'", RadioButton.class);
    target.rbKouya = Utils.findRequiredViewAsType(source, R.id.rb_kouya, "field 'rbKouya'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.dalyformCheckZfryEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zfry_edit, "field 'dalyformCheckZfryEdit'", EditText.class);
    View view;
    // The lookup and the cast are split so the untyped view can be stored for unbind() and given a
    // listener. The message names both the field and onClick, because either one needs this view.
    view = Utils.findRequiredView(source, R.id.img_zfrysign, "field 'imgZfrysign' and method 'onClick'");
    target.imgZfrysign = Utils.castView(view, R.id.img_zfrysign, "field 'imgZfrysign'", ImageView.class);
    // Stored before the listener is set, so unbind() can always detach it.
    imgZfrysignClickView = view;
    // Butter Knife's DebouncingOnClickListener drops a second click that arrives before its posted
    // re-enable runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick with the clicked view, so the fragment
        // must tell them apart by id.
        target.onClick(p0);
      }
    });
    target.dalyformCheckZfrysjTv = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv'", TextView.class);
    target.dalyformCheckBjcdwEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_bjcdw_edit, "field 'dalyformCheckBjcdwEdit'", EditText.class);
    // Second click target, wired the same way as imgZfrysign.
    view = Utils.findRequiredView(source, R.id.img_frsign, "field 'imgFrsign' and method 'onClick'");
    target.imgFrsign = Utils.castView(view, R.id.img_frsign, "field 'imgFrsign'", ImageView.class);
    imgFrsignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dalyformCheckBjcsjTv = Utils.findRequiredViewAsType(source, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv'", TextView.class);
    // postTv, printTv and post1Tv are bound as Buttons and share the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.post_tv, "field 'postTv' and method 'onClick'");
    target.postTv = Utils.castView(view, R.id.post_tv, "field 'postTv'", Button.class);
    postTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tv, "field 'printTv' and method 'onClick'");
    target.printTv = Utils.castView(view, R.id.print_tv, "field 'printTv'", Button.class);
    printTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post1_tv, "field 'post1Tv' and method 'onClick'");
    target.post1Tv = Utils.castView(view, R.id.post1_tv, "field 'post1Tv'", Button.class);
    post1TvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two buttons are bound as fields only; no click listener is attached to them here.
    target.post2Tv = Utils.findRequiredViewAsType(source, R.id.post2_tv, "field 'post2Tv'", Button.class);
    target.post3Tv = Utils.findRequiredViewAsType(source, R.id.post3_tv, "field 'post3Tv'", Button.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", EditText.class);
    target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", EditText.class);
    target.dalyformCheckJlrEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jlr_edit, "field 'dalyformCheckJlrEdit'", EditText.class);
    // Bound last, so a missing check_group id fails only after all the other views were found.
    target.checkGroup = Utils.findRequiredViewAsType(source, R.id.check_group, "field 'checkGroup'", MyRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after the field is set to
    // null.
    RFragmentTesb target = this.target;
    // A second unbind() fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads any of these fields gets null, so it must not run once
    // the view is unbound.
    target.resultTitle = null;
    target.dalyformBhTv = null;
    target.tvDatastart = null;
    target.tvDataend = null;
    target.titleMc = null;
    target.titleDz = null;
    target.titleLxr = null;
    target.titleLxfs = null;
    target.titleXkzbh = null;
    target.titleChecknum = null;
    target.rbSheji = null;
    target.rbZhizao = null;
    target.rbAnzhuang = null;
    target.rbGaizao = null;
    target.rbWeixiu = null;
    target.rbUse = null;
    target.rbQpcz = null;
    target.rbJingying = null;
    target.rbQita = null;
    target.edtDivicename = null;
    target.tvRegcode = null;
    target.dalyformContentEdit = null;
    target.rbTonguo = null;
    target.rbZhilingshu = null;
    target.rbChafeng = null;
    target.rbKouya = null;
    target.rbOther = null;
    target.dalyformCheckZfryEdit = null;
    target.imgZfrysign = null;
    target.dalyformCheckZfrysjTv = null;
    target.dalyformCheckBjcdwEdit = null;
    target.imgFrsign = null;
    target.dalyformCheckBjcsjTv = null;
    target.postTv = null;
    target.printTv = null;
    target.post1Tv = null;
    target.post2Tv = null;
    target.post3Tv = null;
    target.tvFaren = null;
    target.tvZhiwu = null;
    target.dalyformCheckJlrEdit = null;
    target.checkGroup = null;

    // Removing the listeners breaks the link from each view back to the fragment. These fields are
    // never null here, because the constructor either set all five or threw.
    imgZfrysignClickView.setOnClickListener(null);
    imgZfrysignClickView = null;
    imgFrsignClickView.setOnClickListener(null);
    imgFrsignClickView = null;
    postTvClickView.setOnClickListener(null);
    postTvClickView = null;
    printTvClickView.setOnClickListener(null);
    printTvClickView = null;
    post1TvClickView.setOnClickListener(null);
    post1TvClickView = null;
  }
}
