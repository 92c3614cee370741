/*
 * Binds the views of the add-administrator form into fields of a RecordAdministrationAddActivity
 * and wires the submit button to its commit method. The constructor looks up each required view
 * under a root view. unbind reverses this by nulling every field and detaching the one click
 * listener, after which the binding cannot be used again.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class RecordAdministrationAddActivity_ViewBinding implements Unbinder {
    private RecordAdministrationAddActivity target;

    private View view7f100599;

    @UiThread
    public RecordAdministrationAddActivity_ViewBinding(RecordAdministrationAddActivity target) {
        // Using the decor view as root covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordAdministrationAddActivity_ViewBinding(final RecordAdministrationAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or belongs to another view type, so a mismatched
        // layout fails at bind time.
        target.record_name = Utils.findRequiredViewAsType(source, R.id.score_record_name, "field 'record_name'", EditText.class);
        target.record_job = Utils.findRequiredViewAsType(source, R.id.score_record_job, "field 'record_job'", EditText.class);
        target.record_phone = Utils.findRequiredViewAsType(source, R.id.score_record_phone, "field 'record_phone'", EditText.class);
        target.record_loginname = Utils.findRequiredViewAsType(source, R.id.score_record_loginname, "field 'record_loginname'", EditText.class);
        target.record_password = Utils.findRequiredViewAsType(source, R.id.score_record_password, "field 'record_password'", EditText.class);
        target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rgLayout, "field 'rgLayout'", RadioGroup.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.score_send, "field 'send'", Spinner.class);
        target.linearPosition = Utils.findRequiredViewAsType(source, R.id.linearPosition, "field 'linearPosition'", LinearLayout.class);
        target.linerGl = Utils.findRequiredViewAsType(source, R.id.linerGl, "field 'linerGl'", LinearLayout.class);
        target.linerG2 = Utils.findRequiredViewAsType(source, R.id.linerG2, "field 'linerG2'", LinearLayout.class);
        // The submit button is not kept in an activity field; only this binding holds it, so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.score_commit, "method 'commit'");
        view7f100599 = view;
        // Debouncing drops a second tap that arrives before the first is handled, so one quick
        // double tap does not call commit and send the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.commit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordAdministrationAddActivity target = this.target;
        // Calling unbind twice throws instead of failing later on already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.record_name = null;
        target.record_job = null;
        target.record_phone = null;
        target.record_loginname = null;
        target.record_password = null;
        target.rgLayout = null;
        target.send = null;
        target.linearPosition = null;
        target.linerGl = null;
        target.linerG2 = null;

        // Removing the listener drops its hold on the target activity.
        view7f100599.setOnClickListener(null);
        view7f100599 = null;
    }
}
