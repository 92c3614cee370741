/*
 * Connects the views of a BookCompanyListActivity layout to the activity's fields and sends taps
 * on four of them to the activity's single onClick. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set. The two-argument constructor looks
 * up each required id, and an id missing from the layout makes the lookup throw. The four views
 * that carry click listeners are kept in fields so that unbind can detach them. unbind works once
 * and throws on a second call.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class BookCompanyListActivity_ViewBinding implements Unbinder {
  private BookCompanyListActivity target;

  /**
   * Only views that got a click listener are kept here; the typed widget fields live on the target
   * and are cleared separately in unbind.
   */
  private View includeBackView;

  private View includeRight2View;

  private View queryRegisterZxingImgView;

  private View areaAllView;

  @UiThread
  public BookCompanyListActivity_ViewBinding(BookCompanyListActivity target) {
    // The decor view is the root of the whole window, so any id inflated by setContentView is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCompanyListActivity_ViewBinding(final BookCompanyListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception text when the id is absent or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener ignores a click that arrives in quick succession after another, so
    // a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.include_right2, "field 'includeRight2' and method 'onClick'");
    target.includeRight2 = Utils.castView(view, R.id.include_right2, "field 'includeRight2'", TextView.class);
    includeRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    queryRegisterZxingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.nmsc_type_spinner_layout = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner_layout, "field 'nmsc_type_spinner_layout'", LinearLayout.class);
    target.nmscSpinner = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner, "field 'nmscSpinner'", Spinner.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    // area_all has a click handler but no field on the activity, so it is found but never cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.area_all, "method 'onClick'");
    areaAllView = view;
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
    // A local copy is taken before this.target is cleared, so the fields below can still be
    // nulled.
    BookCompanyListActivity target = this.target;
    // Binding is one-shot: after the first unbind, target is null and any further call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRight2 = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.nmsc_type_spinner_layout = null;
    target.nmscSpinner = null;
    target.llViewDefault = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer keep it reachable.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    includeRight2View.setOnClickListener(null);
    includeRight2View = null;
    queryRegisterZxingImgView.setOnClickListener(null);
    queryRegisterZxingImgView = null;
    areaAllView.setOnClickListener(null);
    areaAllView = null;
  }
}
