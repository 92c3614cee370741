/*
 * Binds views from FoodCompanyActivity's layout into the activity's fields and attaches click
 * handlers, using Butter Knife's runtime helpers. The constructor looks up each required view
 * under the given root, casts it to the field's type and stores it on the target. For each view
 * that has a handler, it also keeps a private reference so unbind can detach that listener later.
 * unbind clears every field it set on the target, then removes each listener it added, and a
 * second call throws IllegalStateException.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.gallerix.enforcement.patrolandscore.R;

public class FoodCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private FoodCompanyActivity target;

  /**
   * These views are kept only so unbind can clear the click listeners the constructor attached:
   * one field per view with a handler, eight in all.
   */
  private View view7f0c00bf;

  private View view7f0c00d5;

  private View view7f0c00d6;

  private View view7f0c00d7;

  private View view7f0c0129;

  private View view7f0c00be;

  private View view7f0c0168;

  private View view7f0c0133;

  @UiThread
  public FoodCompanyActivity_ViewBinding(FoodCompanyActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodCompanyActivity_ViewBinding(final FoodCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted text only names the member in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'select'", Spinner.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchEdit'", EditText.class);
    // A view with both a field and a handler is looked up once with findRequiredView, then cast
    // with castView, so the field and the listener share the same View object.
    view = Utils.findRequiredView(source, R.id.include_right, "field 'right' and method 'goCheck'");
    target.right = Utils.castView(view, R.id.include_right, "field 'right'", Button.class);
    view7f0c00bf = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap calls goCheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCheck();
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyRg = Utils.findRequiredViewAsType(source, R.id.company_rg, "field 'companyRg'", TextView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_barcode = Utils.findRequiredViewAsType(source, R.id.goods_barcode, "field 'goods_barcode'", TextView.class);
    target.goods_addr = Utils.findRequiredViewAsType(source, R.id.goods_addr, "field 'goods_addr'", TextView.class);
    target.goods_batch = Utils.findRequiredViewAsType(source, R.id.goods_batch, "field 'goods_batch'", TextView.class);
    target.goods_brand = Utils.findRequiredViewAsType(source, R.id.goods_brand, "field 'goods_brand'", TextView.class);
    target.goods_exp = Utils.findRequiredViewAsType(source, R.id.goods_exp, "field 'goods_exp'", TextView.class);
    target.goods_specs = Utils.findRequiredViewAsType(source, R.id.goods_specs, "field 'goods_specs'", TextView.class);
    target.goods_licences = Utils.findRequiredViewAsType(source, R.id.goods_licences, "field 'goods_licences'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.licence_img1, "field 'licence_img1' and method 'intoPhotoView'");
    target.licence_img1 = Utils.castView(view, R.id.licence_img1, "field 'licence_img1'", ImageView.class);
    view7f0c00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the four views wired to intoPhotoView can share one
        // handler and be told apart by p0.
        target.intoPhotoView(p0);
      }
    });
    target.licence_date1 = Utils.findRequiredViewAsType(source, R.id.licence_date1, "field 'licence_date1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.licence_img2, "field 'licence_img2' and method 'intoPhotoView'");
    target.licence_img2 = Utils.castView(view, R.id.licence_img2, "field 'licence_img2'", ImageView.class);
    view7f0c00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoPhotoView(p0);
      }
    });
    target.licence_date2 = Utils.findRequiredViewAsType(source, R.id.licence_date2, "field 'licence_date2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.licence_img3, "field 'licence_img3' and method 'intoPhotoView'");
    target.licence_img3 = Utils.castView(view, R.id.licence_img3, "field 'licence_img3'", ImageView.class);
    view7f0c00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoPhotoView(p0);
      }
    });
    target.licence_date3 = Utils.findRequiredViewAsType(source, R.id.licence_date3, "field 'licence_date3'", TextView.class);
    // photoView is bound as a field only. Clicks in that area go to the photo_view frame bound as
    // bigPhoto below.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'photoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'bigPhoto' and method 'intoPhotoView'");
    target.bigPhoto = Utils.castView(view, R.id.photo_view, "field 'bigPhoto'", FrameLayout.class);
    view7f0c0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoPhotoView(p0);
      }
    });
    // The last three views get a listener but no field, so the reference stored here is the only
    // one unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
    view7f0c00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f0c0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'scan'");
    view7f0c0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCompanyActivity target = this.target;
    // Fails fast on a second unbind instead of calling setOnClickListener on references already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so any later unbind hits the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree. Activity code
    // that reads them after unbind gets null.
    target.title = null;
    target.select = null;
    target.searchEdit = null;
    target.right = null;
    target.companyName = null;
    target.companyRg = null;
    target.goods_name = null;
    target.goods_barcode = null;
    target.goods_addr = null;
    target.goods_batch = null;
    target.goods_brand = null;
    target.goods_exp = null;
    target.goods_specs = null;
    target.goods_licences = null;
    target.licence_img1 = null;
    target.licence_date1 = null;
    target.licence_img2 = null;
    target.licence_date2 = null;
    target.licence_img3 = null;
    target.licence_date3 = null;
    target.photoView = null;
    target.bigPhoto = null;

    // Each listener is an anonymous class holding the final target. Removing it stops a retained
    // view from keeping the activity reachable and from calling its handlers after unbind.
    view7f0c00bf.setOnClickListener(null);
    view7f0c00bf = null;
    view7f0c00d5.setOnClickListener(null);
    view7f0c00d5 = null;
    view7f0c00d6.setOnClickListener(null);
    view7f0c00d6 = null;
    view7f0c00d7.setOnClickListener(null);
    view7f0c00d7 = null;
    view7f0c0129.setOnClickListener(null);
    view7f0c0129 = null;
    view7f0c00be.setOnClickListener(null);
    view7f0c00be = null;
    view7f0c0168.setOnClickListener(null);
    view7f0c0168 = null;
    view7f0c0133.setOnClickListener(null);
    view7f0c0133 = null;
  }
}
