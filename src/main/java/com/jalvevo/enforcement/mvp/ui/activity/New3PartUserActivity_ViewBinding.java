/*
 * Wires New3PartUserActivity's view fields and click handling to views under a root view. The
 * constructor looks up each view by id, failing if one is missing or of the wrong type, and routes
 * clicks on the back, code and register views to the activity's onClick. unbind then clears those
 * fields and listeners; it works once per binding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.CircleImageView;

public class New3PartUserActivity_ViewBinding implements Unbinder {
    private New3PartUserActivity target;

    /**
     * The three clickable views are kept here because unbind must remove their listeners after the
     * activity's fields have been nulled.
     */
    private View view2131755745;
    private View view2131756114;
    private View view2131756328;

    @UiThread
    public New3PartUserActivity_ViewBinding(New3PartUserActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public New3PartUserActivity_ViewBinding(final New3PartUserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description text names the field
        // and method in that error; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        view2131755745 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view
        // to onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and type
        // check in one call.
        target.includeTitleDrawable = Utils.findRequiredViewAsType(source, R.id.include_title_drawable, "field 'includeTitleDrawable'", CircleImageView.class);
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextInputEditText.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextInputLayout.class);
        target.edIndentify = Utils.findRequiredViewAsType(source, R.id.ed_indentify, "field 'edIndentify'", TextInputEditText.class);
        target.indentify = Utils.findRequiredViewAsType(source, R.id.indentify, "field 'indentify'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.indentify_img, "field 'indentifyImg' and method 'onClick'");
        target.indentifyImg = Utils.castView(view, R.id.indentify_img, "field 'indentifyImg'", TextView.class);
        view2131756114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3part_regist, "field 'btn3partRegist' and method 'onClick'");
        target.btn3partRegist = Utils.castView(view, R.id.btn_3part_regist, "field 'btn3partRegist'", Button.class);
        view2131756328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPhoneOne = Utils.findRequiredViewAsType(source, R.id.ll_phone_one, "field 'llPhoneOne'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        New3PartUserActivity target = this.target;
        // A second unbind throws, because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBack = null;
        target.includeTitleDrawable = null;
        target.includeTitle = null;
        target.edPhone = null;
        target.userName = null;
        target.edIndentify = null;
        target.indentify = null;
        target.indentifyImg = null;
        target.btn3partRegist = null;
        target.llPhoneOne = null;

        // Removing the listeners drops each view's reference to the activity through the anonymous
        // listener.
        view2131755745.setOnClickListener(null);
        view2131755745 = null;
        view2131756114.setOnClickListener(null);
        view2131756114 = null;
        view2131756328.setOnClickListener(null);
        view2131756328 = null;
    }
}
