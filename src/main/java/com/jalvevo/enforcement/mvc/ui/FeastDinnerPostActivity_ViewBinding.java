/*
 * Looks up the views of a FeastDinnerPostActivity screen by resource id, writes them into the
 * activity's fields, and sends taps on fourteen of them to the activity's one onClick method. The
 * two-argument constructor binds everything in one pass and stops with an error as soon as a
 * required view is missing or has the wrong type. unbind later undoes all of it. The activity's
 * view fields are written and cleared only through this object, which also keeps its own
 * references to the clickable views so it can detach their listeners. Binding needs the activity's
 * layout to be in place already, and unbind may run only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Implements Unbinder, so whoever creates this binding can hold it and call unbind when the
 * activity's views go away.
 */
public class FeastDinnerPostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Setting it to null is what makes a second unbind
     * call fail.
     */
    private FeastDinnerPostActivity target;

    /**
     * These fourteen fields hold each view that got a click listener below, and only those views.
     * unbind uses them to remove the listeners without looking the views up again.
     */
    private View viewIncludeQuxiaoTv;
    private View viewMenuPostImg;
    private View viewIncludeWanchenTv;
    private View viewDinnerSpinner1Img;
    private View viewDinnerSpinner2Img;
    private View viewDinnerSpinner3Img;
    private View viewDinnerJcsy1Tv;
    private View viewDinnerJcsy2Tv;
    private View viewDinnerJcrs1Tv;
    private View viewDinnerJcrs2Tv;
    private View viewDinnerJcrs3Tv;
    private View viewDinnerCbdw1Tv;
    private View viewDinnerCbdw2Tv;
    private View viewDinnerCbdw3Tv;

    @UiThread
    public FeastDinnerPostActivity_ViewBinding(FeastDinnerPostActivity target) {
        // Uses the window's decor view as the search root, so the ids are found anywhere in the
        // activity's hierarchy. This only works after the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All finds and listener registrations must run on the main thread, because they touch views.
     * Any root view that contains every id below can be passed as source.
     */
    @UiThread
    public FeastDinnerPostActivity_ViewBinding(final FeastDinnerPostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that quotes this description if the id is not under
        // source. A layout change that drops this view therefore breaks binding right here, not
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.include_quxiao_tv, "field 'includeQuxiaoTv' and method 'onClick'");
        // castView checks the found view against TextView and fails with the field's description
        // on a mismatch. The untyped view is kept separately so the listener code needs no cast.
        target.includeQuxiaoTv = Utils.castView(view, R.id.include_quxiao_tv, "field 'includeQuxiaoTv'", TextView.class);
        viewIncludeQuxiaoTv = view;
        // Each listener captures the final target parameter, so the view holds a reference back to
        // the activity until unbind clears the listener. The debouncing base class drops a second
        // tap that arrives before the first one's handling has finished, so a quick double tap
        // produces one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every one of the fourteen listeners calls this same method with the tapped view.
                // onClick must tell them apart, for example by v.getId(), so a new clickable id
                // needs a matching branch there.
                target.onClick(v);
            }
        });
        // Found and cast in one step, with no listener, so it gets no entry in the view fields and
        // no cleanup beyond clearing the activity's field.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_wanchen_tv, "field 'includeWanchenTv' and method 'onClick'");
        target.includeWanchenTv = Utils.castView(view, R.id.include_wanchen_tv, "field 'includeWanchenTv'", TextView.class);
        viewIncludeWanchenTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Binding order here differs from the field declaration order above. Order does not
        // matter, because each lookup is independent and only reads source.
        view = Utils.findRequiredView(source, R.id.menu_post_img, "field 'menuPostImg' and method 'onClick'");
        target.menuPostImg = Utils.castView(view, R.id.menu_post_img, "field 'menuPostImg'", ImageView.class);
        viewMenuPostImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_spinner1_img, "field 'dinnerSpinner1Img' and method 'onClick'");
        target.dinnerSpinner1Img = Utils.castView(view, R.id.dinner_spinner1_img, "field 'dinnerSpinner1Img'", ImageView.class);
        viewDinnerSpinner1Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_spinner2_img, "field 'dinnerSpinner2Img' and method 'onClick'");
        target.dinnerSpinner2Img = Utils.castView(view, R.id.dinner_spinner2_img, "field 'dinnerSpinner2Img'", ImageView.class);
        viewDinnerSpinner2Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_spinner3_img, "field 'dinnerSpinner3Img' and method 'onClick'");
        target.dinnerSpinner3Img = Utils.castView(view, R.id.dinner_spinner3_img, "field 'dinnerSpinner3Img'", ImageView.class);
        viewDinnerSpinner3Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_jcsy1_tv, "field 'dinnerJcsy1Tv' and method 'onClick'");
        target.dinnerJcsy1Tv = Utils.castView(view, R.id.dinner_jcsy1_tv, "field 'dinnerJcsy1Tv'", TextView.class);
        viewDinnerJcsy1Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_jcsy2_tv, "field 'dinnerJcsy2Tv' and method 'onClick'");
        target.dinnerJcsy2Tv = Utils.castView(view, R.id.dinner_jcsy2_tv, "field 'dinnerJcsy2Tv'", TextView.class);
        viewDinnerJcsy2Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three containers bound without listeners (this one, dinnerJcrsLl and dinnerCbdwLl)
        // come right after the tappable text views of their own group.
        target.dinnerJcsyLl = Utils.findRequiredViewAsType(source, R.id.dinner_jcsy_ll, "field 'dinnerJcsyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dinner_jcrs1_tv, "field 'dinnerJcrs1Tv' and method 'onClick'");
        target.dinnerJcrs1Tv = Utils.castView(view, R.id.dinner_jcrs1_tv, "field 'dinnerJcrs1Tv'", TextView.class);
        viewDinnerJcrs1Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_jcrs2_tv, "field 'dinnerJcrs2Tv' and method 'onClick'");
        target.dinnerJcrs2Tv = Utils.castView(view, R.id.dinner_jcrs2_tv, "field 'dinnerJcrs2Tv'", TextView.class);
        viewDinnerJcrs2Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_jcrs3_tv, "field 'dinnerJcrs3Tv' and method 'onClick'");
        target.dinnerJcrs3Tv = Utils.castView(view, R.id.dinner_jcrs3_tv, "field 'dinnerJcrs3Tv'", TextView.class);
        viewDinnerJcrs3Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dinnerJcrsLl = Utils.findRequiredViewAsType(source, R.id.dinner_jcrs_ll, "field 'dinnerJcrsLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dinner_cbdw1_tv, "field 'dinnerCbdw1Tv' and method 'onClick'");
        target.dinnerCbdw1Tv = Utils.castView(view, R.id.dinner_cbdw1_tv, "field 'dinnerCbdw1Tv'", TextView.class);
        viewDinnerCbdw1Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_cbdw2_tv, "field 'dinnerCbdw2Tv' and method 'onClick'");
        target.dinnerCbdw2Tv = Utils.castView(view, R.id.dinner_cbdw2_tv, "field 'dinnerCbdw2Tv'", TextView.class);
        viewDinnerCbdw2Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dinner_cbdw3_tv, "field 'dinnerCbdw3Tv' and method 'onClick'");
        target.dinnerCbdw3Tv = Utils.castView(view, R.id.dinner_cbdw3_tv, "field 'dinnerCbdw3Tv'", TextView.class);
        viewDinnerCbdw3Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dinnerCbdwLl = Utils.findRequiredViewAsType(source, R.id.dinner_cbdw_ll, "field 'dinnerCbdwLl'", LinearLayout.class);
        // The three edit texts are bound last and have no listeners, so taps on them are handled
        // by the widget itself, not by onClick.
        target.dinnerJcsyEdt = Utils.findRequiredViewAsType(source, R.id.dinner_jcsy_edt, "field 'dinnerJcsyEdt'", EditText.class);
        target.dinnerJcrsEdt = Utils.findRequiredViewAsType(source, R.id.dinner_jcrs_edt, "field 'dinnerJcrsEdt'", EditText.class);
        target.dinnerCbdwEdt = Utils.findRequiredViewAsType(source, R.id.dinner_cbdw_edt, "field 'dinnerCbdwEdt'", EditText.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, or the activity's fields and
     * the click listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeastDinnerPostActivity target = this.target;
        // Copies the target into a local first, so a second call finds null and throws instead of
        // nulling fields twice or touching listeners already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the field resets means that even if a later step throws,
        // this binder never reaches the activity again.
        this.target = null;

        // Clears all twenty-one view fields the constructor set on the activity, including the
        // seven that had no listener. After this, code in the activity that reads these fields
        // gets null.
        target.includeQuxiaoTv = null;
        target.includeTitle = null;
        target.includeWanchenTv = null;
        target.menuPostImg = null;
        target.dinnerSpinner1Img = null;
        target.dinnerSpinner2Img = null;
        target.dinnerSpinner3Img = null;
        target.dinnerJcsy1Tv = null;
        target.dinnerJcsy2Tv = null;
        target.dinnerJcsyLl = null;
        target.dinnerJcrs1Tv = null;
        target.dinnerJcrs2Tv = null;
        target.dinnerJcrs3Tv = null;
        target.dinnerJcrsLl = null;
        target.dinnerCbdw1Tv = null;
        target.dinnerCbdw2Tv = null;
        target.dinnerCbdw3Tv = null;
        target.dinnerCbdwLl = null;
        target.dinnerJcsyEdt = null;
        target.dinnerJcrsEdt = null;
        target.dinnerCbdwEdt = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // listener. Nulling the stored view then drops this binder's own reference to it.
        viewIncludeQuxiaoTv.setOnClickListener(null);
        viewIncludeQuxiaoTv = null;
        viewIncludeWanchenTv.setOnClickListener(null);
        viewIncludeWanchenTv = null;
        viewMenuPostImg.setOnClickListener(null);
        viewMenuPostImg = null;
        viewDinnerSpinner1Img.setOnClickListener(null);
        viewDinnerSpinner1Img = null;
        viewDinnerSpinner2Img.setOnClickListener(null);
        viewDinnerSpinner2Img = null;
        viewDinnerSpinner3Img.setOnClickListener(null);
        viewDinnerSpinner3Img = null;
        viewDinnerJcsy1Tv.setOnClickListener(null);
        viewDinnerJcsy1Tv = null;
        viewDinnerJcsy2Tv.setOnClickListener(null);
        viewDinnerJcsy2Tv = null;
        viewDinnerJcrs1Tv.setOnClickListener(null);
        viewDinnerJcrs1Tv = null;
        viewDinnerJcrs2Tv.setOnClickListener(null);
        viewDinnerJcrs2Tv = null;
        viewDinnerJcrs3Tv.setOnClickListener(null);
        viewDinnerJcrs3Tv = null;
        viewDinnerCbdw1Tv.setOnClickListener(null);
        viewDinnerCbdw1Tv = null;
        viewDinnerCbdw2Tv.setOnClickListener(null);
        viewDinnerCbdw2Tv = null;
        viewDinnerCbdw3Tv.setOnClickListener(null);
        viewDinnerCbdw3Tv = null;
    }
}
