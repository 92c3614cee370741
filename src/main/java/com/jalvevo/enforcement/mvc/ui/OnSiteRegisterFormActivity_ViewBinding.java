/*
 * Connects an OnSiteRegisterFormActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in the
 * activity's matching field. It also attaches a click listener to ten of those views, and every
 * listener forwards to the single target.onClick(View). For those ten views a second reference is
 * kept here, so that unbind can detach the listeners after it has already cleared the activity's
 * own fields. The constructor must run once the layout is in place, and unbind may be called only
 * once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class OnSiteRegisterFormActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and the null doubles as the
   * marker that the bindings were already cleared.
   */
  private OnSiteRegisterFormActivity target;

  /**
   * Views that carry a click listener are held here as well as in the activity, because unbind
   * nulls the activity's fields before it detaches the listeners through these copies.
   */
  private View formOnSiteDate1ImgView;

  private View formOnSiteDate2ImgView;

  private View formPlayerAddTvView;

  private View formPlayerPassTvView;

  private View nextView;

  private View next2View;

  private View next3View;

  private View formOnSiteCheckerDate1ImgView;

  private View printView;

  private View includeBackView;

  @UiThread
  public OnSiteRegisterFormActivity_ViewBinding(OnSiteRegisterFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnSiteRegisterFormActivity_ViewBinding(final OnSiteRegisterFormActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, holding the raw View before it is cast and
    // before its listener is set.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.formXchcfzrEdt = Utils.findRequiredViewAsType(source, R.id.form_xchcfzr_edt, "field 'formXchcfzrEdt'", EditText.class);
    target.formHcksrqEdt = Utils.findRequiredViewAsType(source, R.id.form_hcksrq_edt, "field 'formHcksrqEdt'", EditText.class);
    // Clickable views are fetched untyped first and then cast, so the same View object can be
    // stored both as the typed activity field and in the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.form_on_site_date1_img, "field 'formOnSiteDate1Img' and method 'onClick'");
    target.formOnSiteDate1Img = Utils.castView(view, R.id.form_on_site_date1_img, "field 'formOnSiteDate1Img'", ImageView.class);
    formOnSiteDate1ImgView = view;
    // DebouncingOnClickListener ignores a further click that arrives right after one it has just
    // passed on, and otherwise calls doClick. All ten listeners route to the same target.onClick,
    // which receives the clicked view and so is left to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.formHcjzrqEdt = Utils.findRequiredViewAsType(source, R.id.form_hcjzrq_edt, "field 'formHcjzrqEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.form_on_site_date2_img, "field 'formOnSiteDate2Img' and method 'onClick'");
    target.formOnSiteDate2Img = Utils.castView(view, R.id.form_on_site_date2_img, "field 'formOnSiteDate2Img'", ImageView.class);
    formOnSiteDate2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.formHcjlEdt = Utils.findRequiredViewAsType(source, R.id.form_hcjl_edt, "field 'formHcjlEdt'", EditText.class);
    target.formPlayerlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.form_playerlist_recyclerview, "field 'formPlayerlistRecyclerview'", RecyclerView.class);
    // The add and pass text views sit next to the player list RecyclerView bound just above, and
    // share the same onClick entry point as the buttons.
    view = Utils.findRequiredView(source, R.id.form_player_add_tv, "field 'formPlayerAddTv' and method 'onClick'");
    target.formPlayerAddTv = Utils.castView(view, R.id.form_player_add_tv, "field 'formPlayerAddTv'", TextView.class);
    formPlayerAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_player_pass_tv, "field 'formPlayerPassTv' and method 'onClick'");
    target.formPlayerPassTv = Utils.castView(view, R.id.form_player_pass_tv, "field 'formPlayerPassTv'", TextView.class);
    formPlayerPassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // next, next2 and next3 are three distinct Button ids, each with its own listener and its own
    // private copy. Removing one from the layout breaks binding for the whole screen, not just
    // that step.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next2, "field 'next2' and method 'onClick'");
    target.next2 = Utils.castView(view, R.id.next2, "field 'next2'", Button.class);
    next2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", EditText.class);
    target.focus2 = Utils.findRequiredViewAsType(source, R.id.focus2, "field 'focus2'", EditText.class);
    // These two fields are Spinner despite the Edt suffix, and the cast checks against Spinner.
    // Changing either layout widget to an EditText makes binding throw.
    target.formHcjgEdt = Utils.findRequiredViewAsType(source, R.id.form_hcjg_edt, "field 'formHcjgEdt'", Spinner.class);
    target.formXzmbEdt = Utils.findRequiredViewAsType(source, R.id.form_xzmb_edt, "field 'formXzmbEdt'", Spinner.class);
    target.formOnSiteCheckerHcjlEdt = Utils.findRequiredViewAsType(source, R.id.form_on_site_checker_hcjl_edt, "field 'formOnSiteCheckerHcjlEdt'", EditText.class);
    target.formOnSiteCheckerHcryEdt = Utils.findRequiredViewAsType(source, R.id.form_on_site_checker_hcry_edt, "field 'formOnSiteCheckerHcryEdt'", EditText.class);
    target.formOnSiteCheckerHcrqEdt = Utils.findRequiredViewAsType(source, R.id.form_on_site_checker_hcrq_edt, "field 'formOnSiteCheckerHcrqEdt'", EditText.class);
    target.formOnSiteCheckerPhoneEdt = Utils.findRequiredViewAsType(source, R.id.form_on_site_checker_phone_edt, "field 'formOnSiteCheckerPhoneEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next3, "field 'next3' and method 'onClick'");
    target.next3 = Utils.castView(view, R.id.next3, "field 'next3'", Button.class);
    next3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_on_site_checker_date1_img, "field 'formOnSiteCheckerDate1Img' and method 'onClick'");
    target.formOnSiteCheckerDate1Img = Utils.castView(view, R.id.form_on_site_checker_date1_img, "field 'formOnSiteCheckerDate1Img'", ImageView.class);
    formOnSiteCheckerDate1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Six plain EditText fields bound with no listener. The activity reads or fills them itself.
    target.gjxEdt = Utils.findRequiredViewAsType(source, R.id.gjx_edt, "field 'gjxEdt'", EditText.class);
    target.zdxEdt = Utils.findRequiredViewAsType(source, R.id.zdx_edt, "field 'zdxEdt'", EditText.class);
    target.ybxEdt = Utils.findRequiredViewAsType(source, R.id.ybx_edt, "field 'ybxEdt'", EditText.class);
    target.gjxAllEdt = Utils.findRequiredViewAsType(source, R.id.gjx_all_edt, "field 'gjxAllEdt'", EditText.class);
    target.zdxAllEdt = Utils.findRequiredViewAsType(source, R.id.zdx_all_edt, "field 'zdxAllEdt'", EditText.class);
    target.ybxAllEdt = Utils.findRequiredViewAsType(source, R.id.ybx_all_edt, "field 'ybxAllEdt'", EditText.class);
    target.formCountresultEdt = Utils.findRequiredViewAsType(source, R.id.form_countresult_edt, "field 'formCountresultEdt'", EditText.class);
    target.formCountTv = Utils.findRequiredViewAsType(source, R.id.form_count_tv, "field 'formCountTv'", TextView.class);
    // print is bound the same way as the navigation buttons, so a tap on it also lands in
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onClick'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", Button.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // includeBack is the only header view given a listener. includeTitle and includeRight below
    // are bound for display only and react to no click through this binding.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnSiteRegisterFormActivity target = this.target;
    // Guard against double unbinding. Without it the later setOnClickListener calls would run on
    // fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.formXchcfzrEdt = null;
    target.formHcksrqEdt = null;
    target.formOnSiteDate1Img = null;
    target.formHcjzrqEdt = null;
    target.formOnSiteDate2Img = null;
    target.formHcjlEdt = null;
    target.formPlayerlistRecyclerview = null;
    target.formPlayerAddTv = null;
    target.formPlayerPassTv = null;
    target.next = null;
    target.next2 = null;
    target.focus = null;
    target.focus2 = null;
    target.formHcjgEdt = null;
    target.formXzmbEdt = null;
    target.formOnSiteCheckerHcjlEdt = null;
    target.formOnSiteCheckerHcryEdt = null;
    target.formOnSiteCheckerHcrqEdt = null;
    target.formOnSiteCheckerPhoneEdt = null;
    target.next3 = null;
    target.formOnSiteCheckerDate1Img = null;
    target.gjxEdt = null;
    target.zdxEdt = null;
    target.ybxEdt = null;
    target.gjxAllEdt = null;
    target.zdxAllEdt = null;
    target.ybxAllEdt = null;
    target.formCountresultEdt = null;
    target.formCountTv = null;
    target.print = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;

    // Detaching each listener drops the anonymous listener object, which holds the activity
    // through the captured final target. Views that outlive the activity then no longer keep it
    // reachable. Each private copy is nulled right after its listener is removed.
    formOnSiteDate1ImgView.setOnClickListener(null);
    formOnSiteDate1ImgView = null;
    formOnSiteDate2ImgView.setOnClickListener(null);
    formOnSiteDate2ImgView = null;
    formPlayerAddTvView.setOnClickListener(null);
    formPlayerAddTvView = null;
    formPlayerPassTvView.setOnClickListener(null);
    formPlayerPassTvView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    next2View.setOnClickListener(null);
    next2View = null;
    next3View.setOnClickListener(null);
    next3View = null;
    formOnSiteCheckerDate1ImgView.setOnClickListener(null);
    formOnSiteCheckerDate1ImgView = null;
    printView.setOnClickListener(null);
    printView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
