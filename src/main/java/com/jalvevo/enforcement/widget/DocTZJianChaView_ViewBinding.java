/*
 * Binds the fields and click handling of a DocTZJianChaView through ButterKnife's Unbinder
 * contract. The constructor looks up every annotated widget under a source view and assigns it to
 * the target. For the two date fields and two signature images it also attaches a debouncing
 * listener that forwards clicks to the target's onClick, and keeps each such view so its listener
 * can be removed later. unbind clears the target's fields, then detaches those four listeners, and
 * may run only once.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class DocTZJianChaView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as released.
   */
  private DocTZJianChaView target;

  /**
   * These views are kept only so unbind can remove their click listeners after the target's own
   * fields have already been cleared.
   */
  private View tvCorrecttimeView;
  private View imgJcrSignView;
  private View imgFzrSignView;
  private View tvCurenttimeView;

  @UiThread
  public DocTZJianChaView_ViewBinding(DocTZJianChaView target) {
    // Searches the target's own hierarchy, which fits a view that binds itself after inflating its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public DocTZJianChaView_ViewBinding(final DocTZJianChaView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message, so the layout must supply every id bound here.
    target.edtWentiInfo = Utils.findRequiredViewAsType(source, R.id.edt_wentiInfo, "field 'edtWentiInfo'", EditText.class);
    target.edWeifan = Utils.findRequiredViewAsType(source, R.id.ed_weifan, "field 'edWeifan'", EditText.class);
    target.edDjt = Utils.findRequiredViewAsType(source, R.id.ed_djt, "field 'edDjt'", EditText.class);
    target.formGuiding = Utils.findRequiredViewAsType(source, R.id.form_guiding, "field 'formGuiding'", FormEditext.class);
    target.edYiju = Utils.findRequiredViewAsType(source, R.id.ed_yiju, "field 'edYiju'", EditText.class);
    target.edDjt2 = Utils.findRequiredViewAsType(source, R.id.ed_djt2, "field 'edDjt2'", EditText.class);
    target.formGenju = Utils.findRequiredViewAsType(source, R.id.form_genju, "field 'formGenju'", FormEditext.class);
    // For clickable fields the view is found first and cast separately, so one view object can be
    // stored in the field and also given the listener; the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_correcttime, "field 'tvCorrecttime' and method 'onClick'");
    target.tvCorrecttime = Utils.castView(view, R.id.tv_correcttime, "field 'tvCorrecttime'", EditText.class);
    tvCorrecttimeView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap on a date
    // field reaches onClick once rather than opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same onClick, which tells the sources apart by view
        // id.
        target.onClick(p0);
      }
    });
    target.edtAskdetail = Utils.findRequiredViewAsType(source, R.id.edt_askdetail, "field 'edtAskdetail'", EditText.class);
    target.formFuyi = Utils.findRequiredViewAsType(source, R.id.form_fuyi, "field 'formFuyi'", FormEditext.class);
    target.formSusong = Utils.findRequiredViewAsType(source, R.id.form_susong, "field 'formSusong'", FormEditext.class);
    target.formJcrSign = Utils.findRequiredViewAsType(source, R.id.form_jcr_sign, "field 'formJcrSign'", FormEditext.class);
    view = Utils.findRequiredView(source, R.id.img_jcr_sign, "field 'imgJcrSign' and method 'onClick'");
    target.imgJcrSign = Utils.castView(view, R.id.img_jcr_sign, "field 'imgJcrSign'", ImageView.class);
    imgJcrSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.formFzrSign = Utils.findRequiredViewAsType(source, R.id.form_fzr_sign, "field 'formFzrSign'", FormEditext.class);
    view = Utils.findRequiredView(source, R.id.img_fzr_sign, "field 'imgFzrSign' and method 'onClick'");
    target.imgFzrSign = Utils.castView(view, R.id.img_fzr_sign, "field 'imgFzrSign'", ImageView.class);
    imgFzrSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curenttime, "field 'tvCurenttime' and method 'onClick'");
    target.tvCurenttime = Utils.castView(view, R.id.tv_curenttime, "field 'tvCurenttime'", EditText.class);
    tvCurenttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", WenshuHeadView.class);
    target.edtZhilingdept = Utils.findRequiredViewAsType(source, R.id.edt_zhilingdept, "field 'edtZhilingdept'", EditText.class);
    target.edJcrSign = Utils.findRequiredViewAsType(source, R.id.ed_jcr_sign, "field 'edJcrSign'", EditText.class);
    target.edFzrSign = Utils.findRequiredViewAsType(source, R.id.ed_fzr_sign, "field 'edFzrSign'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocTZJianChaView target = this.target;
    // A second call throws because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtWentiInfo = null;
    target.edWeifan = null;
    target.edDjt = null;
    target.formGuiding = null;
    target.edYiju = null;
    target.edDjt2 = null;
    target.formGenju = null;
    target.tvCorrecttime = null;
    target.edtAskdetail = null;
    target.formFuyi = null;
    target.formSusong = null;
    target.formJcrSign = null;
    target.imgJcrSign = null;
    target.formFzrSign = null;
    target.imgFzrSign = null;
    target.tvCurenttime = null;
    target.headview = null;
    target.edtZhilingdept = null;
    target.edJcrSign = null;
    target.edFzrSign = null;

    // Listeners are removed through the saved views, since the target's fields were nulled just
    // above; removing them stops clicks from reaching a target whose widget references are gone.
    tvCorrecttimeView.setOnClickListener(null);
    tvCorrecttimeView = null;
    imgJcrSignView.setOnClickListener(null);
    imgJcrSignView = null;
    imgFzrSignView.setOnClickListener(null);
    imgFzrSignView = null;
    tvCurenttimeView.setOnClickListener(null);
    tvCurenttimeView = null;
  }
}
