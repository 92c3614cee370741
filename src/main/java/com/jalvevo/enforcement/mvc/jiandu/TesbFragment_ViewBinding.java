/*
 * Connects a TesbFragment to the views under a given layout root and undoes that link in unbind.
 * The constructor finds each required view by id, casts it, and stores it in the fragment's field.
 * Eight of those views also get a click listener that forwards to the fragment's onClick, and
 * their raw Views are kept in this object's fields. unbind nulls the fragment's fields, then
 * detaches those listeners through the saved Views. The two steps are a pair: the constructor runs
 * once, and unbind may run only once after it.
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

public class TesbFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private TesbFragment target;

  /**
   * Each of the eight fields below holds the raw View that got a click listener, so unbind can
   * still reach it after the fragment's typed fields have been nulled.
   */
  private View tvDatastartView;
  private View tvDataendView;
  private View imgZfrysignView;
  private View dalyformCheckZfrysjTvView;
  private View imgFrsignView;
  private View dalyformCheckBjcsjTvView;
  private View postTvView;
  private View printTvView;

  /**
   * Marked for the main thread; source must be the inflated layout root of target, since every
   * lookup searches by id under it and the first missing id makes construction throw before later
   * fields are bound.
   */
  @UiThread
  public TesbFragment_ViewBinding(final TesbFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step; the quoted description goes
    // into the exception message when the view is absent or of another type, naming the field to
    // blame.
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.dalyformBhTv = Utils.findRequiredViewAsType(source, R.id.dalyform_bh_tv, "field 'dalyformBhTv'", TextView.class);
    // Views that also get a listener are fetched as plain View and cast separately, because the
    // uncast View is kept in tvDatastartView for unbind; the description names both the field and
    // onClick so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tv_datastart, "field 'tvDatastart' and method 'onClick'");
    target.tvDatastart = Utils.castView(view, R.id.tv_datastart, "field 'tvDatastart'", TextView.class);
    tvDatastartView = view;
    // All eight listeners forward to the same target.onClick, so the fragment has to tell them
    // apart by the View it receives, for example by its id; the debouncing base class drops a
    // repeated click arriving before the previous one is released on the main thread, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor parameter, which is why target is declared final.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dataend, "field 'tvDataend' and method 'onClick'");
    target.tvDataend = Utils.castView(view, R.id.tv_dataend, "field 'tvDataend'", TextView.class);
    tvDataendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleMc = Utils.findRequiredViewAsType(source, R.id.title_mc, "field 'titleMc'", EditText.class);
    target.titleDz = Utils.findRequiredViewAsType(source, R.id.title_dz, "field 'titleDz'", EditText.class);
    target.titleLxr = Utils.findRequiredViewAsType(source, R.id.title_lxr, "field 'titleLxr'", EditText.class);
    target.titleLxfs = Utils.findRequiredViewAsType(source, R.id.title_lxfs, "field 'titleLxfs'", EditText.class);
    target.titleXkzbh = Utils.findRequiredViewAsType(source, R.id.title_xkzbh, "field 'titleXkzbh'", EditText.class);
    target.titleChecknum = Utils.findRequiredViewAsType(source, R.id.title_checknum, "field 'titleChecknum'", EditText.class);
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
    target.rbTonguo = Utils.findRequiredViewAsType(source, R.id.rb_tonguo, "field 'rbTonguo'", RadioButton.class);
    target.rbZhilingshu = Utils.findRequiredViewAsType(source, R.id.rb_zhilingshu, "field 'rbZhilingshu'", RadioButton.class);
    target.rbChafeng = Utils.findRequiredViewAsType(source, R.id.rb_chafeng, "field 'rbChafeng'", RadioButton.class);
    target.rbKouya = Utils.findRequiredViewAsType(source, R.id.rb_kouya, "field 'rbKouya'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.dalyformCheckZfryEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zfry_edit, "field 'dalyformCheckZfryEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_zfrysign, "field 'imgZfrysign' and method 'onClick'");
    target.imgZfrysign = Utils.castView(view, R.id.img_zfrysign, "field 'imgZfrysign'", ImageView.class);
    imgZfrysignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv' and method 'onClick'");
    target.dalyformCheckZfrysjTv = Utils.castView(view, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv'", TextView.class);
    dalyformCheckZfrysjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dalyformCheckBjcdwEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_bjcdw_edit, "field 'dalyformCheckBjcdwEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_frsign, "field 'imgFrsign' and method 'onClick'");
    target.imgFrsign = Utils.castView(view, R.id.img_frsign, "field 'imgFrsign'", ImageView.class);
    imgFrsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv' and method 'onClick'");
    target.dalyformCheckBjcsjTv = Utils.castView(view, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv'", TextView.class);
    dalyformCheckBjcsjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_tv, "field 'postTv' and method 'onClick'");
    target.postTv = Utils.castView(view, R.id.post_tv, "field 'postTv'", Button.class);
    postTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tv, "field 'printTv' and method 'onClick'");
    target.printTv = Utils.castView(view, R.id.print_tv, "field 'printTv'", Button.class);
    printTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // post1Tv to post3Tv are bound as Buttons but get no listener here, so any click handling for
    // them has to be set up by the fragment itself.
    target.post1Tv = Utils.findRequiredViewAsType(source, R.id.post1_tv, "field 'post1Tv'", Button.class);
    target.post2Tv = Utils.findRequiredViewAsType(source, R.id.post2_tv, "field 'post2Tv'", Button.class);
    target.post3Tv = Utils.findRequiredViewAsType(source, R.id.post3_tv, "field 'post3Tv'", Button.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", EditText.class);
    target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", EditText.class);
    target.dalyformCheckJlrEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jlr_edit, "field 'dalyformCheckJlrEdit'", EditText.class);
  }

  /**
   * Works in a fixed order: the guard first, so a second call throws instead of acting on cleared
   * state; then every fragment field, so the fragment stops holding views of a destroyed layout;
   * then the listeners, so those views stop holding the fragment through the captured target.
   * Subclasses that override it must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled on the next line but is still needed to clear
    // the fragment's fields.
    TesbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the saved View fields, because the fragment's typed fields
    // were already set to null above; each saved field is nulled right after, so this object holds
    // no views either.
    tvDatastartView.setOnClickListener(null);
    tvDatastartView = null;
    tvDataendView.setOnClickListener(null);
    tvDataendView = null;
    imgZfrysignView.setOnClickListener(null);
    imgZfrysignView = null;
    dalyformCheckZfrysjTvView.setOnClickListener(null);
    dalyformCheckZfrysjTvView = null;
    imgFrsignView.setOnClickListener(null);
    imgFrsignView = null;
    dalyformCheckBjcsjTvView.setOnClickListener(null);
    dalyformCheckBjcsjTvView = null;
    postTvView.setOnClickListener(null);
    postTvView = null;
    printTvView.setOnClickListener(null);
    printTvView = null;
  }
}
