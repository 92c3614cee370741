/*
 * Binds the twelve views that DocsCaseResourceActivity declares with @BindView to its fields,
 * looking each one up by id and checking its type. No listeners are attached here, because the
 * activity sets its own click handlers in initData. As a result unbind only nulls the fields and
 * marks itself cleared.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DocsCaseResourceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private DocsCaseResourceActivity target;

  @UiThread
  public DocsCaseResourceActivity_ViewBinding(DocsCaseResourceActivity target) {
    // Binding against the decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocsCaseResourceActivity_ViewBinding(DocsCaseResourceActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws with the quoted field name in the message, so
    // a layout id change must be matched here and in the activity's annotation.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.docviewpage = Utils.findRequiredViewAsType(source, R.id.docviewpage, "field 'docviewpage'", ViewPager.class);
    target.doctab = Utils.findRequiredViewAsType(source, R.id.doctab, "field 'doctab'", MagicIndicator.class);
    target.activityDocs = Utils.findRequiredViewAsType(source, R.id.activity_docs, "field 'activityDocs'", LinearLayout.class);
    target.spCompanytype = Utils.findRequiredViewAsType(source, R.id.sp_companytype, "field 'spCompanytype'", Spinner.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.edtSearchtiaojian1 = Utils.findRequiredViewAsType(source, R.id.edt_searchtiaojian1, "field 'edtSearchtiaojian1'", EditText.class);
    target.tiaojianlayout1 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout1, "field 'tiaojianlayout1'", LinearLayout.class);
    target.edtSearchtiaojian2 = Utils.findRequiredViewAsType(source, R.id.edt_searchtiaojian2, "field 'edtSearchtiaojian2'", EditText.class);
    target.tiaojianlayout2 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout2, "field 'tiaojianlayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocsCaseResourceActivity target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its listeners and getParams_2 must not
    // run once unbinding has happened.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.docviewpage = null;
    target.doctab = null;
    target.activityDocs = null;
    target.spCompanytype = null;
    target.btnSearch = null;
    target.edtSearchtiaojian1 = null;
    target.tiaojianlayout1 = null;
    target.edtSearchtiaojian2 = null;
    target.tiaojianlayout2 = null;
  }
}
