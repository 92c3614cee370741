/*
 * Connects MyMapFragment to its layout. The constructor stores the map view, banner, search list
 * and search field, and wires six clickable views. All six are routed to the single
 * onViewClicked(View), which must branch on the view it receives. Only imgLocal and tvArea are
 * both fragment fields and click targets; search_btn, img_magnify, img_shrink and tongji are held
 * only for their listeners. unbind reverses both steps and can run once.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.jalvevo.enforcement.R;
import com.stx.xhb.xbanner.XBanner;

public class MyMapFragment_ViewBinding implements Unbinder {
  private MyMapFragment target;

  /**
   * Kept so unbind can remove listeners. searchBtnView, imgMagnifyView, imgShrinkView and
   * tongjiView are the only references to those views held anywhere here.
   */
  private View imgLocalView;

  private View tvAreaView;

  private View searchBtnView;

  private View imgMagnifyView;

  private View imgShrinkView;

  private View tongjiView;

  @UiThread
  public MyMapFragment_ViewBinding(final MyMapFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the field description if the layout
    // lacks the id. The typed lookups also throw when the view has another class, for example if
    // my_map_view is not a TextureMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.my_map_view, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.img_local, "field 'imgLocal' and method 'onViewClicked'");
    target.imgLocal = Utils.castView(view, R.id.img_local, "field 'imgLocal'", ImageView.class);
    imgLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", ListView.class);
    // The field name differs from the id: searchEdit is bound to query_register_search_edt, so
    // renaming either side means updating this line.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks are never cast, so their layout class can change as long as the
    // id stays.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_magnify, "method 'onViewClicked'");
    imgMagnifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shrink, "method 'onViewClicked'");
    imgShrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongji, "method 'onViewClicked'");
    tongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target before anything else, so a second call throws IllegalStateException. It clears
   * the fragment's map, banner, list and text fields. It then removes each stored view's listener,
   * which releases the listener's captured reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.imgLocal = null;
    target.xbanner = null;
    target.searchList = null;
    target.searchEdit = null;
    target.tvArea = null;

    imgLocalView.setOnClickListener(null);
    imgLocalView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    imgMagnifyView.setOnClickListener(null);
    imgMagnifyView = null;
    imgShrinkView.setOnClickListener(null);
    imgShrinkView = null;
    tongjiView.setOnClickListener(null);
    tongjiView = null;
  }
}
