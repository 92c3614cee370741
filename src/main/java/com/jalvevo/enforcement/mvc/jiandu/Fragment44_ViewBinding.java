/*
 * Wires a Fragment44 to its inflated view. The constructor looks up each id in source with Butter
 * Knife's required-view helpers, casts it and stores it into the fragment's fields. For the
 * clickable ones it also attaches debounced listeners that forward to target.onClick, and keeps
 * those views in this object. unbind later clears the fragment's fields and detaches the
 * listeners. It is meant to be called once, and a second call throws.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Binds Fragment44's views from daly_sc_form444 and routes its eight clickable views (dates,
 * signatures, submit, print, share) to the fragment's onClick.
 */
public class Fragment44_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private Fragment44 target;

    /**
     * The clickable views are kept here as well as in the fragment, because unbind nulls the
     * fragment's fields first and still needs these references to remove the listeners.
     */
    private View imgFrsignView;

    private View imgZfrysignView;

    private View dalyformCheckDateTvView;

    private View dalyformCheckBjcsjTvView;

    private View dalyformCheckZfrysjTvView;

    private View postTvView;

    private View printTvView;

    private View shareTvView;

    /**
     * Runs on the main thread because it touches views. If any id is missing from source, the
     * required-view helpers throw with the field named in the message, so the layout and these
     * lookups must stay in step.
     */
    @UiThread
    public Fragment44_ViewBinding(final Fragment44 target, View source) {
        this.target = target;

        // Reused for each clickable lookup: it holds the raw View so the listener can be set and
        // the reference kept, while castView supplies the typed field.
        View view;
        // findRequiredViewAsType finds and casts in one step; a view of another type under this id
        // fails with a message naming the field.
        target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
        target.titleMc = Utils.findRequiredViewAsType(source, R.id.title_mc, "field 'titleMc'", EditText.class);
        target.titleDz = Utils.findRequiredViewAsType(source, R.id.title_dz, "field 'titleDz'", EditText.class);
        target.titleLxr = Utils.findRequiredViewAsType(source, R.id.title_lxr, "field 'titleLxr'", EditText.class);
        target.titleLxfs = Utils.findRequiredViewAsType(source, R.id.title_lxfs, "field 'titleLxfs'", EditText.class);
        target.titleXkzbh = Utils.findRequiredViewAsType(source, R.id.title_xkzbh, "field 'titleXkzbh'", EditText.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvContentBiao = Utils.findRequiredViewAsType(source, R.id.tvContentBiao, "field 'tvContentBiao'", TextView.class);
        target.titleChecknum = Utils.findRequiredViewAsType(source, R.id.title_checknum, "field 'titleChecknum'", EditText.class);
        target.dalyformBhTv = Utils.findRequiredViewAsType(source, R.id.dalyform_bh_tv, "field 'dalyformBhTv'", TextView.class);
        target.dalyformCheckJcxallEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcxall_edit, "field 'dalyformCheckJcxallEdit'", EditText.class);
        target.dalyformCheckZdxEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zdx_edit, "field 'dalyformCheckZdxEdit'", EditText.class);
        target.dalyformCheckZdxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zdx_s_edit, "field 'dalyformCheckZdxSEdit'", EditText.class);
        target.dalyformDisZxdEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_zxd_edit, "field 'dalyformDisZxdEdit'", EditText.class);
        target.dalyformDisZdxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_zdx_s_edit, "field 'dalyformDisZdxSEdit'", EditText.class);
        target.dalyformCheckYbxEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_ybx_edit, "field 'dalyformCheckYbxEdit'", EditText.class);
        target.dalyformCheckYbxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_ybx_s_edit, "field 'dalyformCheckYbxSEdit'", EditText.class);
        target.dalyformDisYbxEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_ybx_edit, "field 'dalyformDisYbxEdit'", EditText.class);
        target.dalyformDisYbxSEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_dis_ybx_s_edit, "field 'dalyformDisYbxSEdit'", EditText.class);
        // The three radio buttons and their group are bound separately, so the fragment can read a
        // single button's state or the group's checked id.
        target.dalyformCheckJcjg11radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_1radio, "field 'dalyformCheckJcjg11radio'", RadioButton.class);
        target.dalyformCheckJcjg12radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_2radio, "field 'dalyformCheckJcjg12radio'", RadioButton.class);
        target.dalyformCheckJcjg13radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_3radio, "field 'dalyformCheckJcjg13radio'", RadioButton.class);
        target.dalyformCheckJcjg1Group = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg1_group, "field 'dalyformCheckJcjg1Group'", RadioGroup.class);
        target.dalyformSmEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_sm_edit, "field 'dalyformSmEdit'", EditText.class);
        target.dalyformCheckFrfzrEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_frfzr_edit, "field 'dalyformCheckFrfzrEdit'", EditText.class);
        // The description names both the field and onClick, so a missing img_frsign reports that
        // the click binding fails too.
        view = Utils.findRequiredView(source, R.id.img_frsign, "field 'imgFrsign' and method 'onClick'");
        target.imgFrsign = Utils.castView(view, R.id.img_frsign, "field 'imgFrsign'", ImageView.class);
        imgFrsignView = view;
        // Butter Knife's debouncing listeners share one enabled flag that is re-enabled by a post
        // to the main thread. A second tap on this or any other debounced view before that post
        // runs is dropped, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same onClick with their own view, so the fragment
                // must tell them apart from v itself.
                target.onClick(v);
            }
        });
        // These two edit fields sit between the signature images but are not clickable, so they
        // get no listener.
        target.dalyformCheckBjcdwEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_bjcdw_edit, "field 'dalyformCheckBjcdwEdit'", EditText.class);
        target.dalyformCheckZfryEdit = Utils.findRequiredViewAsType(source, R.id.dalyform_check_zfry_edit, "field 'dalyformCheckZfryEdit'", EditText.class);
        // The second signature image is bound the same way as img_frsign; its listener passes this
        // image, not the first.
        view = Utils.findRequiredView(source, R.id.img_zfrysign, "field 'imgZfrysign' and method 'onClick'");
        target.imgZfrysign = Utils.castView(view, R.id.img_zfrysign, "field 'imgZfrysign'", ImageView.class);
        imgZfrysignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three text views from here on are bound as clickable TextViews, not edit fields, and
        // their clicks go to onClick like the buttons'.
        view = Utils.findRequiredView(source, R.id.dalyform_check_date_tv, "field 'dalyformCheckDateTv' and method 'onClick'");
        target.dalyformCheckDateTv = Utils.castView(view, R.id.dalyform_check_date_tv, "field 'dalyformCheckDateTv'", TextView.class);
        dalyformCheckDateTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv' and method 'onClick'");
        target.dalyformCheckBjcsjTv = Utils.castView(view, R.id.dalyform_check_bjcsj_tv, "field 'dalyformCheckBjcsjTv'", TextView.class);
        dalyformCheckBjcsjTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv' and method 'onClick'");
        target.dalyformCheckZfrysjTv = Utils.castView(view, R.id.dalyform_check_zfrysj_tv, "field 'dalyformCheckZfrysjTv'", TextView.class);
        dalyformCheckZfrysjTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Submit, print and share are cast to Button; a different widget type under these ids
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.post_tv, "field 'postTv' and method 'onClick'");
        target.postTv = Utils.castView(view, R.id.post_tv, "field 'postTv'", Button.class);
        postTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound exactly like post_tv; only the id and stored field differ.
        view = Utils.findRequiredView(source, R.id.print_tv, "field 'printTv' and method 'onClick'");
        target.printTv = Utils.castView(view, R.id.print_tv, "field 'printTv'", Button.class);
        printTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last clickable view; with it, eight listener references are held for unbind.
        view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onClick'");
        target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", Button.class);
        shareTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A second set of radio buttons and group, bound after the buttons; lookup order does not
        // matter, since each reads from the same source view.
        target.dalyformCheckJcjg21radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_1radio, "field 'dalyformCheckJcjg21radio'", RadioButton.class);
        target.dalyformCheckJcjg22radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_2radio, "field 'dalyformCheckJcjg22radio'", RadioButton.class);
        target.dalyformCheckJcjg23radio = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_3radio, "field 'dalyformCheckJcjg23radio'", RadioButton.class);
        target.dalyformCheckJcjg2Group = Utils.findRequiredViewAsType(source, R.id.dalyform_check_jcjg2_group, "field 'dalyformCheckJcjg2Group'", RadioGroup.class);
        // The last field bound; it has no listener, so unbind only nulls it.
        target.ed_zfry = Utils.findRequiredViewAsType(source, R.id.ed_zfry, "field 'ed_zfry'", EditText.class);
    }

    /**
     * Nulls every fragment field, then removes and drops each stored listener, so the fragment
     * holds no old views and no click reaches it once the view is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        Fragment44 target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the guard above.
        this.target = null;

        // Each field set in the constructor is nulled here; a newly bound field must be added to
        // both places, or the fragment keeps a stale view.
        target.resultTitle = null;
        target.titleMc = null;
        target.titleDz = null;
        target.titleLxr = null;
        target.titleLxfs = null;
        target.titleXkzbh = null;
        target.tvOrgName = null;
        target.tvContent = null;
        target.tvContentBiao = null;
        target.titleChecknum = null;
        target.dalyformBhTv = null;
        target.dalyformCheckJcxallEdit = null;
        target.dalyformCheckZdxEdit = null;
        target.dalyformCheckZdxSEdit = null;
        target.dalyformDisZxdEdit = null;
        target.dalyformDisZdxSEdit = null;
        target.dalyformCheckYbxEdit = null;
        target.dalyformCheckYbxSEdit = null;
        target.dalyformDisYbxEdit = null;
        target.dalyformDisYbxSEdit = null;
        target.dalyformCheckJcjg11radio = null;
        target.dalyformCheckJcjg12radio = null;
        target.dalyformCheckJcjg13radio = null;
        target.dalyformCheckJcjg1Group = null;
        target.dalyformSmEdit = null;
        target.dalyformCheckFrfzrEdit = null;
        target.imgFrsign = null;
        target.dalyformCheckBjcdwEdit = null;
        target.dalyformCheckZfryEdit = null;
        target.imgZfrysign = null;
        target.dalyformCheckDateTv = null;
        target.dalyformCheckBjcsjTv = null;
        target.dalyformCheckZfrysjTv = null;
        target.postTv = null;
        target.printTv = null;
        target.shareTv = null;
        target.dalyformCheckJcjg21radio = null;
        target.dalyformCheckJcjg22radio = null;
        target.dalyformCheckJcjg23radio = null;
        target.dalyformCheckJcjg2Group = null;
        target.ed_zfry = null;

        // Listeners are removed through the kept references, because the fragment's matching
        // fields were nulled just above; setting null drops the link from the view back to target.
        imgFrsignView.setOnClickListener(null);
        imgFrsignView = null;
        imgZfrysignView.setOnClickListener(null);
        imgZfrysignView = null;
        dalyformCheckDateTvView.setOnClickListener(null);
        dalyformCheckDateTvView = null;
        dalyformCheckBjcsjTvView.setOnClickListener(null);
        dalyformCheckBjcsjTvView = null;
        dalyformCheckZfrysjTvView.setOnClickListener(null);
        dalyformCheckZfrysjTvView = null;
        postTvView.setOnClickListener(null);
        postTvView = null;
        printTvView.setOnClickListener(null);
        printTvView = null;
        // The last of the eight; after this the binding holds no views and cannot be reused.
        shareTvView.setOnClickListener(null);
        shareTvView = null;
    }
}
