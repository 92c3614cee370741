/*
 * Binds the six EditText fields of a Fragment5 to views inside source and clears them again. The
 * constructor looks up each id as a required view of type EditText and throws if one is missing or
 * has another type. unbind() may be called only once; after it runs, target is detached and all
 * six fields are null. No listeners are attached, so there are no view references to keep.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class Fragment5_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run, which makes a second unbind() throw IllegalStateException.
     */
    private Fragment5 target;

    @UiThread
    public Fragment5_ViewBinding(Fragment5 target, View source) {
        this.target = target;

        target.enterpriseNameEdt = Utils.findRequiredViewAsType(source, R.id.enterprise_name_edt, "field 'enterpriseNameEdt'", EditText.class);
        target.titleLianxirenEdt = Utils.findRequiredViewAsType(source, R.id.title_lianxiren_edt, "field 'titleLianxirenEdt'", EditText.class);
        target.titleLxfs = Utils.findRequiredViewAsType(source, R.id.title_lxfs, "field 'titleLxfs'", EditText.class);
        target.titleXkzbh = Utils.findRequiredViewAsType(source, R.id.title_xkzbh, "field 'titleXkzbh'", EditText.class);
        target.titleChecknum = Utils.findRequiredViewAsType(source, R.id.title_checknum, "field 'titleChecknum'", EditText.class);
        target.titleAddressEdt = Utils.findRequiredViewAsType(source, R.id.title_address_edt, "field 'titleAddressEdt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment5 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the null check above catches any repeated call.
        this.target = null;

        target.enterpriseNameEdt = null;
        target.titleLianxirenEdt = null;
        target.titleLxfs = null;
        target.titleXkzbh = null;
        target.titleChecknum = null;
        target.titleAddressEdt = null;
    }
}
