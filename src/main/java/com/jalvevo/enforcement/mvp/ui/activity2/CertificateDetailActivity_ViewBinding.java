/*
 * Binds each view field of a CertificateDetailActivity to the view with the matching id and clears
 * those fields again on unbind. The constructor looks up every view by id under a source view and
 * casts it to the field's declared type. unbind nulls the same fields and drops the activity
 * reference, so a binding can be cleared only once. Every lookup is required, so the constructor
 * must run after the activity's content view is set, or the first missing id throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class CertificateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared, and unbind
   * checks for that.
   */
  private CertificateDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * It must be called after setContentView, or the required lookups find nothing and throw.
   */
  @UiThread
  public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when the id is absent under source or the view is not the
   * requested class. The quoted field name is what appears in that error message, which helps
   * locate the failing field.
   */
  @UiThread
  public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target, View source) {
    this.target = target;

    // iv_me_back is looked up as a TextView, not an ImageView, so the layout element with this id
    // must be a TextView or a subclass of it, or binding fails here.
    target.iv_me_back = Utils.findRequiredViewAsType(source, R.id.iv_me_back, "field 'iv_me_back'", TextView.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.employee_name = Utils.findRequiredViewAsType(source, R.id.employee_name, "field 'employee_name'", TextView.class);
    target.employee_no = Utils.findRequiredViewAsType(source, R.id.employee_no, "field 'employee_no'", TextView.class);
    // The QR code view and employee_qr_code_empty below are bound separately, so the layout must
    // declare both ids even if only one is shown at a time.
    target.employee_qr_code = Utils.findRequiredViewAsType(source, R.id.employee_qr_code, "field 'employee_qr_code'", ImageView.class);
    target.employee_no2 = Utils.findRequiredViewAsType(source, R.id.employee_no2, "field 'employee_no2'", TextView.class);
    target.e_user_head = Utils.findRequiredViewAsType(source, R.id.e_user_head, "field 'e_user_head'", ImageView.class);
    target.e_user_name = Utils.findRequiredViewAsType(source, R.id.e_user_name, "field 'e_user_name'", TextView.class);
    target.e_user_sex = Utils.findRequiredViewAsType(source, R.id.e_user_sex, "field 'e_user_sex'", TextView.class);
    target.e_user_card_id = Utils.findRequiredViewAsType(source, R.id.e_user_card_id, "field 'e_user_card_id'", TextView.class);
    target.e_user_certificate_id = Utils.findRequiredViewAsType(source, R.id.e_user_certificate_id, "field 'e_user_certificate_id'", TextView.class);
    target.e_user_state = Utils.findRequiredViewAsType(source, R.id.e_user_state, "field 'e_user_state'", TextView.class);
    target.e_user_time = Utils.findRequiredViewAsType(source, R.id.e_user_time, "field 'e_user_time'", TextView.class);
    target.e_user_manager = Utils.findRequiredViewAsType(source, R.id.e_user_manager, "field 'e_user_manager'", TextView.class);
    target.employee_no22 = Utils.findRequiredViewAsType(source, R.id.employee_no22, "field 'employee_no22'", TextView.class);
    target.e_user_head2 = Utils.findRequiredViewAsType(source, R.id.e_user_head2, "field 'e_user_head2'", ImageView.class);
    target.e_user_name2 = Utils.findRequiredViewAsType(source, R.id.e_user_name2, "field 'e_user_name2'", TextView.class);
    target.e_user_sex2 = Utils.findRequiredViewAsType(source, R.id.e_user_sex2, "field 'e_user_sex2'", TextView.class);
    target.e_user_card_id2 = Utils.findRequiredViewAsType(source, R.id.e_user_card_id2, "field 'e_user_card_id2'", TextView.class);
    target.e_user_certificate_id2 = Utils.findRequiredViewAsType(source, R.id.e_user_certificate_id2, "field 'e_user_certificate_id2'", TextView.class);
    target.e_user_state2 = Utils.findRequiredViewAsType(source, R.id.e_user_state2, "field 'e_user_state2'", TextView.class);
    target.e_user_time2 = Utils.findRequiredViewAsType(source, R.id.e_user_time2, "field 'e_user_time2'", TextView.class);
    target.e_user_manager2 = Utils.findRequiredViewAsType(source, R.id.e_user_manager2, "field 'e_user_manager2'", TextView.class);
    target.e_user_stop = Utils.findRequiredViewAsType(source, R.id.e_user_stop, "field 'e_user_stop'", TextView.class);
    // Both lists are bound as plain RecyclerView, so the layout must declare a RecyclerView, or a
    // subclass, for each of these two ids.
    target.employee_study_recycler = Utils.findRequiredViewAsType(source, R.id.employee_study_recycler, "field 'employee_study_recycler'", RecyclerView.class);
    target.employee_exam_recycler = Utils.findRequiredViewAsType(source, R.id.employee_exam_recycler, "field 'employee_exam_recycler'", RecyclerView.class);
    target.study_more = Utils.findRequiredViewAsType(source, R.id.study_more, "field 'study_more'", TextView.class);
    target.exam_more = Utils.findRequiredViewAsType(source, R.id.exam_more, "field 'exam_more'", TextView.class);
    target.ll_view_default1 = Utils.findRequiredViewAsType(source, R.id.ll_view_default1, "field 'll_view_default1'", LinearLayout.class);
    target.ll_view_default2 = Utils.findRequiredViewAsType(source, R.id.ll_view_default2, "field 'll_view_default2'", LinearLayout.class);
    target.employee_qr_code_empty = Utils.findRequiredViewAsType(source, R.id.employee_qr_code_empty, "field 'employee_qr_code_empty'", TextView.class);
    // The last lookup in the constructor. Any id added to the activity's fields needs a matching
    // lookup here and a matching null in unbind.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the views can still be
    // cleared through it. A second call finds null and throws IllegalStateException rather than
    // doing nothing silently.
    CertificateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. Any later use of these
    // fields fails with NullPointerException instead of touching views from a discarded layout.
    target.iv_me_back = null;
    target.tv_get_code = null;
    target.employee_name = null;
    target.employee_no = null;
    target.employee_qr_code = null;
    target.employee_no2 = null;
    target.e_user_head = null;
    target.e_user_name = null;
    target.e_user_sex = null;
    target.e_user_card_id = null;
    target.e_user_certificate_id = null;
    target.e_user_state = null;
    target.e_user_time = null;
    target.e_user_manager = null;
    target.employee_no22 = null;
    target.e_user_head2 = null;
    target.e_user_name2 = null;
    target.e_user_sex2 = null;
    target.e_user_card_id2 = null;
    target.e_user_certificate_id2 = null;
    target.e_user_state2 = null;
    target.e_user_time2 = null;
    target.e_user_manager2 = null;
    target.e_user_stop = null;
    target.employee_study_recycler = null;
    target.employee_exam_recycler = null;
    target.study_more = null;
    target.exam_more = null;
    target.ll_view_default1 = null;
    target.ll_view_default2 = null;
    target.employee_qr_code_empty = null;
    target.ratingBar = null;
  }
}
