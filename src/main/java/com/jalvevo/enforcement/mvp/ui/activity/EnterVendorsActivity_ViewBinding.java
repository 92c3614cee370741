/*
 * Connects an EnterVendorsActivity to the views of its layout: it looks up each view by resource
 * id and stores it in a field of the activity. It also installs click listeners on seventeen of
 * those views. Twelve of them forward to the activity's onClick and five forward to onViewClicked.
 * The binding keeps its own untyped references to the clickable views so that unbind can later
 * detach their listeners and clear every field it set. Construct it once after the layout is in
 * place and call unbind once when the views are no longer needed.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.PinchImageView;

public class EnterVendorsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null in unbind, and that null also marks the
   * binding as already released, so a second unbind call is rejected.
   */
  private EnterVendorsActivity target;

  /**
   * This field and the other sixteen View fields below hold the clickable views as plain View.
   * They exist only so that unbind can remove each listener without going through the activity's
   * typed fields, which unbind has already nulled by then.
   */
  private View includeBackView;

  private View tvAreaView;

  private View btnAddEmployeeView;

  private View photo1ImageView;

  private View photo2ImageView;

  private View photo3ImageView;

  private View photo4ImageView;

  private View photo5ImageView;

  private View btnVendorsSaveView;

  private View btnVendorsApplyView;

  private View btnDealPassView;

  private View btnDealNoPassView;

  private View imageview1ScanView;

  private View imageview2ScanView;

  private View imageview3ScanView;

  private View imageview4ScanView;

  private View imageview5ScanView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set, or the required lookups below will
   * fail.
   */
  @UiThread
  public EnterVendorsActivity_ViewBinding(EnterVendorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong class makes Utils throw,
   * and the description string, for example "field 'tvArea' and method 'onClick'", names the
   * member in that error. Fields are assigned in layout order, so if a lookup throws partway
   * through, the fields before it are already set and the rest are not.
   */
  @UiThread
  public EnterVendorsActivity_ViewBinding(final EnterVendorsActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds each one long enough to cast it into the
    // activity's field, keep it in a binding field and attach its listener.
    View view;
    // Clickable views are found and cast in two separate steps because the same object is needed
    // both as a typed field on the activity and as a plain View kept by the binding.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then passes
    // the clicked view to the activity. Because many views share one handler, onClick has to tell
    // them apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a handler use the combined find-and-cast call and are not kept by the binding,
    // because unbind only needs to null the activity's field for them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tvVendorsDealHis = Utils.findRequiredViewAsType(source, R.id.tv_vendors_deal_his, "field 'tvVendorsDealHis'", TextView.class);
    target.btnUpUnfoldInfo = Utils.findRequiredViewAsType(source, R.id.btn_up_unfold_info, "field 'btnUpUnfoldInfo'", Button.class);
    target.edVendorsName = Utils.findRequiredViewAsType(source, R.id.ed_vendors_name, "field 'edVendorsName'", EditText.class);
    target.spnVerdorsForms = Utils.findRequiredViewAsType(source, R.id.spn_verdors_forms, "field 'spnVerdorsForms'", Spinner.class);
    target.tvVerdorsForms = Utils.findRequiredViewAsType(source, R.id.tv_verdors_forms, "field 'tvVerdorsForms'", TextView.class);
    // Although it is a TextView, tvArea is clickable and goes to the same onClick handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edAreaDetail = Utils.findRequiredViewAsType(source, R.id.ed_area_detail, "field 'edAreaDetail'", EditText.class);
    target.edVendorsPrincipal = Utils.findRequiredViewAsType(source, R.id.ed_vendors_principal, "field 'edVendorsPrincipal'", EditText.class);
    target.edVendorsPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.ed_vendors_principal_phone, "field 'edVendorsPrincipalPhone'", EditText.class);
    target.edVendorsPrincipalID = Utils.findRequiredViewAsType(source, R.id.ed_vendors_principal_ID, "field 'edVendorsPrincipalID'", EditText.class);
    target.edVendorsContact = Utils.findRequiredViewAsType(source, R.id.ed_vendors_contact, "field 'edVendorsContact'", EditText.class);
    target.edVendorsContactTell = Utils.findRequiredViewAsType(source, R.id.ed_vendors_contact_tell, "field 'edVendorsContactTell'", EditText.class);
    target.edVendorsBusinessArea = Utils.findRequiredViewAsType(source, R.id.ed_vendors_business_area, "field 'edVendorsBusinessArea'", EditText.class);
    target.edVendorsWarehouseArea = Utils.findRequiredViewAsType(source, R.id.ed_vendors_warehouse_area, "field 'edVendorsWarehouseArea'", EditText.class);
    target.edVendorsSort = Utils.findRequiredViewAsType(source, R.id.ed_vendors_sort, "field 'edVendorsSort'", EditText.class);
    target.edVendorsValidity = Utils.findRequiredViewAsType(source, R.id.ed_vendors_validity, "field 'edVendorsValidity'", EditText.class);
    target.edVendorsNum = Utils.findRequiredViewAsType(source, R.id.ed_vendors_num, "field 'edVendorsNum'", EditText.class);
    target.spnVerdorsDivisions = Utils.findRequiredViewAsType(source, R.id.spn_verdors_divisions, "field 'spnVerdorsDivisions'", Spinner.class);
    target.tvVerdorsDivisions = Utils.findRequiredViewAsType(source, R.id.tv_verdors_divisions, "field 'tvVerdorsDivisions'", TextView.class);
    target.llVendorsInfo = Utils.findRequiredViewAsType(source, R.id.ll_vendors_info, "field 'llVendorsInfo'", LinearLayout.class);
    // The add-employee button shares onClick. The employee list it sits next to is a RecyclerView
    // field that the binding only assigns and never attaches a listener to.
    view = Utils.findRequiredView(source, R.id.btn_add_employee, "field 'btnAddEmployee' and method 'onClick'");
    target.btnAddEmployee = Utils.castView(view, R.id.btn_add_employee, "field 'btnAddEmployee'", Button.class);
    btnAddEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three unfold buttons (info, employees, materials) are bound without any listener, so
    // whatever handles their clicks is outside this binding.
    target.btnUpUnfoldEmp = Utils.findRequiredViewAsType(source, R.id.btn_up_unfold_emp, "field 'btnUpUnfoldEmp'", Button.class);
    target.employeeRecyclerView = Utils.findRequiredViewAsType(source, R.id.employee_recyclerView, "field 'employeeRecyclerView'", RecyclerView.class);
    target.btnUpUnfoldMat = Utils.findRequiredViewAsType(source, R.id.btn_up_unfold_mat, "field 'btnUpUnfoldMat'", Button.class);
    // The five photo image views, bound here and below, all route to onClick, so the handler
    // receives each clicked view and must tell the five apart.
    view = Utils.findRequiredView(source, R.id.photo1_imageview, "field 'photo1Imageview' and method 'onClick'");
    target.photo1Imageview = Utils.castView(view, R.id.photo1_imageview, "field 'photo1Imageview'", ImageView.class);
    photo1ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo2_imageview, "field 'photo2Imageview' and method 'onClick'");
    target.photo2Imageview = Utils.castView(view, R.id.photo2_imageview, "field 'photo2Imageview'", ImageView.class);
    photo2ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo3_imageview, "field 'photo3Imageview' and method 'onClick'");
    target.photo3Imageview = Utils.castView(view, R.id.photo3_imageview, "field 'photo3Imageview'", ImageView.class);
    photo3ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo4_imageview, "field 'photo4Imageview' and method 'onClick'");
    target.photo4Imageview = Utils.castView(view, R.id.photo4_imageview, "field 'photo4Imageview'", ImageView.class);
    photo4ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo5_imageview, "field 'photo5Imageview' and method 'onClick'");
    target.photo5Imageview = Utils.castView(view, R.id.photo5_imageview, "field 'photo5Imageview'", ImageView.class);
    photo5ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to llVendorsDeal the views are the processing section: times, template spinner,
    // opinion text and the details of the person who processed it. None of them gets a listener.
    target.llVerdorsMaterial = Utils.findRequiredViewAsType(source, R.id.ll_verdors_material, "field 'llVerdorsMaterial'", LinearLayout.class);
    target.tvDealAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_accept_time, "field 'tvDealAcceptTime'", TextView.class);
    target.tvDealOffTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_off_time, "field 'tvDealOffTime'", TextView.class);
    target.spnDealTemplate = Utils.findRequiredViewAsType(source, R.id.spn_deal_template, "field 'spnDealTemplate'", Spinner.class);
    target.edDealOpinion = Utils.findRequiredViewAsType(source, R.id.ed_deal_opinion, "field 'edDealOpinion'", EditText.class);
    target.tvDealPeople = Utils.findRequiredViewAsType(source, R.id.tv_deal_people, "field 'tvDealPeople'", TextView.class);
    target.tvDealTell = Utils.findRequiredViewAsType(source, R.id.tv_deal_tell, "field 'tvDealTell'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.llVendorsDeal = Utils.findRequiredViewAsType(source, R.id.ll_vendors_deal, "field 'llVendorsDeal'", LinearLayout.class);
    // Save and apply sit inside llEnterBtn, which is bound after them. Both route to onClick.
    view = Utils.findRequiredView(source, R.id.btn_vendors_save, "field 'btnVendorsSave' and method 'onClick'");
    target.btnVendorsSave = Utils.castView(view, R.id.btn_vendors_save, "field 'btnVendorsSave'", Button.class);
    btnVendorsSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vendors_apply, "field 'btnVendorsApply' and method 'onClick'");
    target.btnVendorsApply = Utils.castView(view, R.id.btn_vendors_apply, "field 'btnVendorsApply'", Button.class);
    btnVendorsApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEnterBtn = Utils.findRequiredViewAsType(source, R.id.ll_enter_btn, "field 'llEnterBtn'", LinearLayout.class);
    // Pass and no-pass sit inside llDealBtn and also route to onClick.
    view = Utils.findRequiredView(source, R.id.btn_deal_pass, "field 'btnDealPass' and method 'onClick'");
    target.btnDealPass = Utils.castView(view, R.id.btn_deal_pass, "field 'btnDealPass'", Button.class);
    btnDealPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deal_no_pass, "field 'btnDealNoPass' and method 'onClick'");
    target.btnDealNoPass = Utils.castView(view, R.id.btn_deal_no_pass, "field 'btnDealNoPass'", Button.class);
    btnDealNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDealBtn = Utils.findRequiredViewAsType(source, R.id.ll_deal_btn, "field 'llDealBtn'", LinearLayout.class);
    // The five scan views are TextViews even though their names say imageview. Unlike the photo
    // views, they forward to onViewClicked, so that method receives the clicked view and must tell
    // the five apart.
    view = Utils.findRequiredView(source, R.id.imageview1_scan, "field 'imageview1Scan' and method 'onViewClicked'");
    target.imageview1Scan = Utils.castView(view, R.id.imageview1_scan, "field 'imageview1Scan'", TextView.class);
    imageview1ScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview2_scan, "field 'imageview2Scan' and method 'onViewClicked'");
    target.imageview2Scan = Utils.castView(view, R.id.imageview2_scan, "field 'imageview2Scan'", TextView.class);
    imageview2ScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview3_scan, "field 'imageview3Scan' and method 'onViewClicked'");
    target.imageview3Scan = Utils.castView(view, R.id.imageview3_scan, "field 'imageview3Scan'", TextView.class);
    imageview3ScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview4_scan, "field 'imageview4Scan' and method 'onViewClicked'");
    target.imageview4Scan = Utils.castView(view, R.id.imageview4_scan, "field 'imageview4Scan'", TextView.class);
    imageview4ScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview5_scan, "field 'imageview5Scan' and method 'onViewClicked'");
    target.imageview5Scan = Utils.castView(view, R.id.imageview5_scan, "field 'imageview5Scan'", TextView.class);
    imageview5ScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pinch is the last field and gets no listener. Its type is the project's PinchImageView, so
    // the cast fails if the layout uses a different class for this id.
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterVendorsActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail fast here instead of touching
    // views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are touched, which makes the binding count as
    // released even if a later step throws.
    this.target = null;

    // Nulls every activity field assigned in the constructor, including the ones with no listener,
    // so the activity no longer references views from the layout.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvVendorsDealHis = null;
    target.btnUpUnfoldInfo = null;
    target.edVendorsName = null;
    target.spnVerdorsForms = null;
    target.tvVerdorsForms = null;
    target.tvArea = null;
    target.edAreaDetail = null;
    target.edVendorsPrincipal = null;
    target.edVendorsPrincipalPhone = null;
    target.edVendorsPrincipalID = null;
    target.edVendorsContact = null;
    target.edVendorsContactTell = null;
    target.edVendorsBusinessArea = null;
    target.edVendorsWarehouseArea = null;
    target.edVendorsSort = null;
    target.edVendorsValidity = null;
    target.edVendorsNum = null;
    target.spnVerdorsDivisions = null;
    target.tvVerdorsDivisions = null;
    target.llVendorsInfo = null;
    target.btnAddEmployee = null;
    target.btnUpUnfoldEmp = null;
    target.employeeRecyclerView = null;
    target.btnUpUnfoldMat = null;
    target.photo1Imageview = null;
    target.photo2Imageview = null;
    target.photo3Imageview = null;
    target.photo4Imageview = null;
    target.photo5Imageview = null;
    target.llVerdorsMaterial = null;
    target.tvDealAcceptTime = null;
    target.tvDealOffTime = null;
    target.spnDealTemplate = null;
    target.edDealOpinion = null;
    target.tvDealPeople = null;
    target.tvDealTell = null;
    target.tvDealTime = null;
    target.llVendorsDeal = null;
    target.btnVendorsSave = null;
    target.btnVendorsApply = null;
    target.llEnterBtn = null;
    target.btnDealPass = null;
    target.btnDealNoPass = null;
    target.llDealBtn = null;
    target.imageview1Scan = null;
    target.imageview2Scan = null;
    target.imageview3Scan = null;
    target.imageview4Scan = null;
    target.imageview5Scan = null;
    target.pinch = null;

    // Each anonymous listener holds the binding and the activity it was built with, so removing it
    // stops the view from keeping the activity reachable. The binding's own reference to the view
    // is cleared right after.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnAddEmployeeView.setOnClickListener(null);
    btnAddEmployeeView = null;
    photo1ImageView.setOnClickListener(null);
    photo1ImageView = null;
    photo2ImageView.setOnClickListener(null);
    photo2ImageView = null;
    photo3ImageView.setOnClickListener(null);
    photo3ImageView = null;
    photo4ImageView.setOnClickListener(null);
    photo4ImageView = null;
    photo5ImageView.setOnClickListener(null);
    photo5ImageView = null;
    btnVendorsSaveView.setOnClickListener(null);
    btnVendorsSaveView = null;
    btnVendorsApplyView.setOnClickListener(null);
    btnVendorsApplyView = null;
    btnDealPassView.setOnClickListener(null);
    btnDealPassView = null;
    btnDealNoPassView.setOnClickListener(null);
    btnDealNoPassView = null;
    // The scan views are released the same way as the others, even though their listeners call
    // onViewClicked instead of onClick.
    imageview1ScanView.setOnClickListener(null);
    imageview1ScanView = null;
    imageview2ScanView.setOnClickListener(null);
    imageview2ScanView = null;
    imageview3ScanView.setOnClickListener(null);
    imageview3ScanView = null;
    imageview4ScanView.setOnClickListener(null);
    imageview4ScanView = null;
    imageview5ScanView.setOnClickListener(null);
    imageview5ScanView = null;
  }
}
