/*
 * Connects ChushiView's annotated fields to the views in its inflated layout and later releases
 * them. The two-argument constructor finds each view by id inside source and assigns it to the
 * matching field. unbind sets those same fields back to null and can run only once.
 * ButterKnife.bind(this, view) in ChushiView's init leads here, with the form as target and the
 * inflated root as source.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Implements Unbinder, so the caller can release every bound view reference with a single call.
 */
public class ChushiView_ViewBinding implements Unbinder {
  /**
   * Stays set only until unbind; a null value marks the bindings as already cleared.
   */
  private ChushiView target;

  /**
   * Uses the form itself as the search root, which works because ChushiView inflates its layout
   * into itself.
   */
  @UiThread
  public ChushiView_ViewBinding(ChushiView target) {
    this(target, target);
  }

  /**
   * Must run on the UI thread. Every lookup is required: an id missing from source, or a view of
   * another type, fails with an exception whose message names the field. So a layout change
   * without the matching field change stops the form at construction.
   */
  @UiThread
  public ChushiView_ViewBinding(ChushiView target, View source) {
    this.target = target;

    target.edChushiName = Utils.findRequiredViewAsType(source, R.id.ed_chushi_name, "field 'edChushiName'", EditText.class);
    target.spinnerChushisex = Utils.findRequiredViewAsType(source, R.id.spinner_chushisex, "field 'spinnerChushisex'", Spinner.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", EditText.class);
    target.edChushiTell = Utils.findRequiredViewAsType(source, R.id.ed_chushi_tell, "field 'edChushiTell'", EditText.class);
    target.edChushiWenhua = Utils.findRequiredViewAsType(source, R.id.ed_chushi_wenhua, "field 'edChushiWenhua'", EditText.class);
    target.edChushiId = Utils.findRequiredViewAsType(source, R.id.ed_chushi_id, "field 'edChushiId'", EditText.class);
    target.edChushiOthercarrer = Utils.findRequiredViewAsType(source, R.id.ed_chushi_othercarrer, "field 'edChushiOthercarrer'", EditText.class);
    target.edChushiWorkyears = Utils.findRequiredViewAsType(source, R.id.ed_chushi_workyears, "field 'edChushiWorkyears'", EditText.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.rgQingzhen = Utils.findRequiredViewAsType(source, R.id.rg_qingzhen, "field 'rgQingzhen'", RadioGroup.class);
    target.edChushiAddress = Utils.findRequiredViewAsType(source, R.id.ed_chushi_address, "field 'edChushiAddress'", EditText.class);
    target.edChushiWorkfanwei = Utils.findRequiredViewAsType(source, R.id.ed_chushi_workfanwei, "field 'edChushiWorkfanwei'", EditText.class);
    target.edChushiHealthcardid = Utils.findRequiredViewAsType(source, R.id.ed_chushi_healthcardid, "field 'edChushiHealthcardid'", EditText.class);
    target.isYouxiao = Utils.findRequiredViewAsType(source, R.id.isYouxiao, "field 'isYouxiao'", RadioButton.class);
    target.isWuxiao = Utils.findRequiredViewAsType(source, R.id.isWuxiao, "field 'isWuxiao'", RadioButton.class);
    target.rgHealth = Utils.findRequiredViewAsType(source, R.id.rg_health, "field 'rgHealth'", RadioGroup.class);
    target.edChushiPeixun = Utils.findRequiredViewAsType(source, R.id.ed_chushi_peixun, "field 'edChushiPeixun'", EditText.class);
    target.llVerdorsMaterial = Utils.findRequiredViewAsType(source, R.id.ll_verdors_material, "field 'llVerdorsMaterial'", LinearLayout.class);
    target.photo1Imageview = Utils.findRequiredViewAsType(source, R.id.photo1_imageview, "field 'photo1Imageview'", ImageView.class);
    target.photo2Imageview = Utils.findRequiredViewAsType(source, R.id.photo2_imageview, "field 'photo2Imageview'", ImageView.class);
    target.photo3Imageview = Utils.findRequiredViewAsType(source, R.id.photo3_imageview, "field 'photo3Imageview'", ImageView.class);
    target.photo4Imageview = Utils.findRequiredViewAsType(source, R.id.photo4_imageview, "field 'photo4Imageview'", ImageView.class);
    target.imageview1Scan = Utils.findRequiredViewAsType(source, R.id.imageview1_scan, "field 'imageview1Scan'", TextView.class);
    target.imageview2Scan = Utils.findRequiredViewAsType(source, R.id.imageview2_scan, "field 'imageview2Scan'", TextView.class);
    target.imageview3Scan = Utils.findRequiredViewAsType(source, R.id.imageview3_scan, "field 'imageview3Scan'", TextView.class);
    target.imageview4Scan = Utils.findRequiredViewAsType(source, R.id.imageview4_scan, "field 'imageview4Scan'", TextView.class);
    // Looked up as a TextView to match its declared type in ChushiView; changing only one of the
    // two makes this lookup fail.
    target.edChushiOrgname = Utils.findRequiredViewAsType(source, R.id.ed_chushi_orgname, "field 'edChushiOrgname'", TextView.class);
  }

  /**
   * After this runs every bound field is null, so any ChushiView method that reads one of them
   * throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChushiView target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared; the local copy keeps the object reachable for the
    // lines below.
    this.target = null;

    // Each field assigned in the constructor has a matching null here, so adding a binding needs a
    // line in both places.
    target.edChushiName = null;
    target.spinnerChushisex = null;
    target.tvBirthday = null;
    target.edChushiTell = null;
    target.edChushiWenhua = null;
    target.edChushiId = null;
    target.edChushiOthercarrer = null;
    target.edChushiWorkyears = null;
    target.yes = null;
    target.no = null;
    target.rgQingzhen = null;
    target.edChushiAddress = null;
    target.edChushiWorkfanwei = null;
    target.edChushiHealthcardid = null;
    target.isYouxiao = null;
    target.isWuxiao = null;
    target.rgHealth = null;
    target.edChushiPeixun = null;
    target.llVerdorsMaterial = null;
    target.photo1Imageview = null;
    target.photo2Imageview = null;
    target.photo3Imageview = null;
    target.photo4Imageview = null;
    target.imageview1Scan = null;
    target.imageview2Scan = null;
    target.imageview3Scan = null;
    target.imageview4Scan = null;
    target.edChushiOrgname = null;
  }
}
