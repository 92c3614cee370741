/*
 * Connects NewExamActivity's view fields to its layout. The constructor looks up each view by id
 * under a root view and assigns it to the matching field, and unbind sets those same fields back
 * to null. The one-argument form uses the activity window's decor view as the root.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class NewExamActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks the bindings as cleared.
     */
    private NewExamActivity target;

    @UiThread
    public NewExamActivity_ViewBinding(NewExamActivity target) {
        // Searches the whole window, so the activity's content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewExamActivity_ViewBinding(NewExamActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // and puts the quoted field description in the message.
        target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.spinnerProportion = Utils.findRequiredViewAsType(source, R.id.spinner_uset_proportion, "field 'spinnerProportion'", Spinner.class);
        target.spinnerUsetType = Utils.findRequiredViewAsType(source, R.id.spinner_uset_type, "field 'spinnerUsetType'", Spinner.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvEnforcename1 = Utils.findRequiredViewAsType(source, R.id.tv_enforcename1, "field 'tvEnforcename1'", TextView.class);
        target.tvEnforcename2 = Utils.findRequiredViewAsType(source, R.id.tv_enforcename2, "field 'tvEnforcename2'", TextView.class);
        target.tvAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.proportion_layout = Utils.findRequiredViewAsType(source, R.id.proportion_layout, "field 'proportion_layout'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvRegon = Utils.findRequiredViewAsType(source, R.id.tv_regon, "field 'tvRegon'", TextView.class);
        target.tvExamtype = Utils.findRequiredViewAsType(source, R.id.tv_examtype, "field 'tvExamtype'", TextView.class);
        target.examAssignTv = Utils.findRequiredViewAsType(source, R.id.exam_assign_tv, "field 'examAssignTv'", TextView.class);
        target.start_exam_code = Utils.findRequiredViewAsType(source, R.id.start_exam_code, "field 'start_exam_code'", LinearLayout.class);
        target.qr_code_radio = Utils.findRequiredViewAsType(source, R.id.qr_code_radio, "field 'qr_code_radio'", RadioGroup.class);
        target.qr_code_yes = Utils.findRequiredViewAsType(source, R.id.qr_code_yes, "field 'qr_code_yes'", RadioButton.class);
        target.qr_code_no = Utils.findRequiredViewAsType(source, R.id.qr_code_no, "field 'qr_code_no'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewExamActivity target = this.target;
        // A second unbind call fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding is marked cleared before any field
        // is reset.
        this.target = null;

        // After this, the activity no longer holds any of the bound views.
        target.commonTitleBarTvTitle = null;
        target.edName = null;
        target.spinnerProportion = null;
        target.spinnerUsetType = null;
        target.tvPerson = null;
        target.tvEnforcename1 = null;
        target.tvEnforcename2 = null;
        target.tvAddPerson = null;
        target.llTime = null;
        target.proportion_layout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvMan = null;
        target.tvRegon = null;
        target.tvExamtype = null;
        target.examAssignTv = null;
        target.start_exam_code = null;
        target.qr_code_radio = null;
        target.qr_code_yes = null;
        target.qr_code_no = null;
    }
}
