/*
 * Wires a DocXiangchangView's widget fields to views found in a layout and later clears them,
 * following the pattern of Butter Knife's generated bindings. The constructor looks up each of the
 * 30 view ids under a source view, checks each view's type and assigns it to the matching field on
 * the target. unbind reverses this by nulling every field. The target must declare these fields
 * with non-private access, because this class writes them directly from the same package.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * One instance serves a single bind/unbind cycle, because it keeps the target only until unbind
 * clears it.
 */
public class DocXiangchangView_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind, and unbind treats null here as proof
     * that the bindings were already cleared.
     */
    private DocXiangchangView target;

    /**
     * The target itself is the view searched, which suits a target that has inflated its layout
     * into itself.
     */
    @UiThread
    public DocXiangchangView_ViewBinding(DocXiangchangView target) {
        this(target, target);
    }

    /**
     * This must run on the UI thread. Each lookup throws as soon as an id is missing under source
     * or its view is not of the requested class, so a layout lacking any one of these ids fails
     * the whole bind and the later fields stay unset.
     */
    @UiThread
    public DocXiangchangView_ViewBinding(DocXiangchangView target, View source) {
        this.target = target;

        // The quoted string only labels the field in the exception message raised when the lookup
        // fails.
        target.formCheckreason = Utils.findRequiredViewAsType(source, R.id.form_checkreason, "field 'formCheckreason'", FormEditext.class);
        target.formBeichecker = Utils.findRequiredViewAsType(source, R.id.form_beichecker, "field 'formBeichecker'", FormEditext.class);
        target.formCheckaddress = Utils.findRequiredViewAsType(source, R.id.form_checkaddress, "field 'formCheckaddress'", FormEditext.class);
        target.formFaren = Utils.findRequiredViewAsType(source, R.id.form_faren, "field 'formFaren'", FormEditext.class);
        target.formCheckphone = Utils.findRequiredViewAsType(source, R.id.form_checkphone, "field 'formCheckphone'", FormEditext.class);
        target.formChecker = Utils.findRequiredViewAsType(source, R.id.form_checker, "field 'formChecker'", FormEditext.class);
        target.fromWriter = Utils.findRequiredViewAsType(source, R.id.from_writer, "field 'fromWriter'", FormEditext.class);
        // Unlike most of its neighbours, this id must resolve to a Spinner rather than a
        // FormEditext.
        target.formCheckType = Utils.findRequiredViewAsType(source, R.id.form_checkType, "field 'formCheckType'", Spinner.class);
        target.fromChecktime = Utils.findRequiredViewAsType(source, R.id.from_checktime, "field 'fromChecktime'", FormEditext.class);
        target.formDept = Utils.findRequiredViewAsType(source, R.id.form_dept, "field 'formDept'", FormEditext.class);
        target.formBianhao = Utils.findRequiredViewAsType(source, R.id.form_bianhao, "field 'formBianhao'", FormEditext.class);
        target.formPtrjob = Utils.findRequiredViewAsType(source, R.id.form_ptrjob, "field 'formPtrjob'", FormEditext.class);
        target.formPtrname = Utils.findRequiredViewAsType(source, R.id.form_ptrname, "field 'formPtrname'", FormEditext.class);
        // The two RadioButtons and their RadioGroup are bound as three separate fields, so all
        // three ids must exist in the layout.
        target.radioyes = Utils.findRequiredViewAsType(source, R.id.radioyes, "field 'radioyes'", RadioButton.class);
        target.radiano = Utils.findRequiredViewAsType(source, R.id.radiano, "field 'radiano'", RadioButton.class);
        target.radiaogrounp = Utils.findRequiredViewAsType(source, R.id.radiaogrounp, "field 'radiaogrounp'", RadioGroup.class);
        target.formSign = Utils.findRequiredViewAsType(source, R.id.form_sign, "field 'formSign'", FormEditext.class);
        // This one is typed as a plain EditText, so the layout view under this id needs only to be
        // an EditText or a subclass of it.
        target.edtJiludetail = Utils.findRequiredViewAsType(source, R.id.edt_jiludetail, "field 'edtJiludetail'", EditText.class);
        target.formBjcr = Utils.findRequiredViewAsType(source, R.id.form_bjcr, "field 'formBjcr'", FormEditext.class);
        target.formBjrjob = Utils.findRequiredViewAsType(source, R.id.form_bjrjob, "field 'formBjrjob'", FormEditext.class);
        target.formBjctime = Utils.findRequiredViewAsType(source, R.id.form_bjctime, "field 'formBjctime'", FormEditext.class);
        target.formJianzhangren = Utils.findRequiredViewAsType(source, R.id.form_jianzhangren, "field 'formJianzhangren'", FormEditext.class);
        target.formIdnum = Utils.findRequiredViewAsType(source, R.id.form_idnum, "field 'formIdnum'", FormEditext.class);
        target.formIdtime = Utils.findRequiredViewAsType(source, R.id.form_idtime, "field 'formIdtime'", FormEditext.class);
        target.formZhifarenyuan = Utils.findRequiredViewAsType(source, R.id.form_zhifarenyuan, "field 'formZhifarenyuan'", FormEditext.class);
        target.formZhifatime = Utils.findRequiredViewAsType(source, R.id.form_zhifatime, "field 'formZhifatime'", FormEditext.class);
        target.edtZfrnames = Utils.findRequiredViewAsType(source, R.id.edt_zfrnames, "field 'edtZfrnames'", EditText.class);
        // Despite the edt prefix, this field is typed FormEditext, so the layout view under this
        // id must be a FormEditext.
        target.edtChecktimeend = Utils.findRequiredViewAsType(source, R.id.edt_checktimeend, "field 'edtChecktimeend'", FormEditext.class);
        // imgSign and tvSelectcompany are the only ImageView and TextView bound here.
        target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
        target.tvSelectcompany = Utils.findRequiredViewAsType(source, R.id.tv_selectcompany, "field 'tvSelectcompany'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call super so these fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        DocXiangchangView target = this.target;
        // A second call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the target
        // once the nulling below runs.
        this.target = null;

        // Nulling each field releases the view references held by the target, so the target must
        // not use these fields until it is bound again.
        target.formCheckreason = null;
        target.formBeichecker = null;
        target.formCheckaddress = null;
        target.formFaren = null;
        target.formCheckphone = null;
        target.formChecker = null;
        target.fromWriter = null;
        target.formCheckType = null;
        target.fromChecktime = null;
        target.formDept = null;
        target.formBianhao = null;
        target.formPtrjob = null;
        target.formPtrname = null;
        target.radioyes = null;
        target.radiano = null;
        target.radiaogrounp = null;
        target.formSign = null;
        target.edtJiludetail = null;
        target.formBjcr = null;
        target.formBjrjob = null;
        target.formBjctime = null;
        target.formJianzhangren = null;
        target.formIdnum = null;
        target.formIdtime = null;
        target.formZhifarenyuan = null;
        target.formZhifatime = null;
        target.edtZfrnames = null;
        target.edtChecktimeend = null;
        target.imgSign = null;
        target.tvSelectcompany = null;
    }
}
