/*
 * Binds a ScoreEditActivity to its layout. The constructor finds each required view under a root
 * view and stores it in the matching activity field. It also attaches debounced click listeners to
 * the back, add and commit views, which call goBack, addScore and commit. Those three views are
 * kept in fields so unbind can detach their listeners later. unbind clears every field the
 * constructor set, and it can succeed only once per binding.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.view.ScoreSpinnerView;

public class ScoreEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is also how a second unbind
     * is detected.
     */
    private ScoreEditActivity target;

    /**
     * Keeps the back view so unbind can remove its listener; the next two fields do the same for
     * the add and commit views.
     */
    private View view2131493054;
    private View view2131493190;
    private View view2131493193;

    @UiThread
    public ScoreEditActivity_ViewBinding(ScoreEditActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole window;
        // the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreEditActivity_ViewBinding(final ScoreEditActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view is not of
        // the given class, so layout ids and field types must stay in step.
        target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
        target.record_num = Utils.findRequiredViewAsType(source, R.id.score_record_num, "field 'record_num'", EditText.class);
        target.record_man = Utils.findRequiredViewAsType(source, R.id.score_record_man, "field 'record_man'", TextView.class);
        target.record_phone = Utils.findRequiredViewAsType(source, R.id.score_record_phone, "field 'record_phone'", TextView.class);
        target.record_date = Utils.findRequiredViewAsType(source, R.id.score_record_date, "field 'record_date'", TextView.class);
        target.zfry_1 = Utils.findRequiredViewAsType(source, R.id.score_zfry_1, "field 'zfry_1'", EditText.class);
        target.zfzh_1 = Utils.findRequiredViewAsType(source, R.id.score_zfzh_1, "field 'zfzh_1'", EditText.class);
        target.zfry_2 = Utils.findRequiredViewAsType(source, R.id.score_zfry_2, "field 'zfry_2'", EditText.class);
        target.zfzh_2 = Utils.findRequiredViewAsType(source, R.id.score_zfzh_2, "field 'zfzh_2'", EditText.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.score_send, "field 'send'", Spinner.class);
        target.score_total = Utils.findRequiredViewAsType(source, R.id.score_total, "field 'score_total'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_list, "field 'recyclerView'", RecyclerView.class);
        target.scoreSpinner = Utils.findRequiredViewAsType(source, R.id.score_ssv, "field 'scoreSpinner'", ScoreSpinnerView.class);
        view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
        view2131493054 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
        // reset, so a fast double tap calls goBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.score_add, "method 'addScore'");
        view2131493190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addScore();
            }
        });
        view = Utils.findRequiredView(source, R.id.score_commit, "method 'commit'");
        view2131493193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ScoreEditActivity target = this.target;
        // The first unbind nulls target, so a repeated call fails here instead of touching fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.record_num = null;
        target.record_man = null;
        target.record_phone = null;
        target.record_date = null;
        target.zfry_1 = null;
        target.zfzh_1 = null;
        target.zfry_2 = null;
        target.zfzh_2 = null;
        target.send = null;
        target.score_total = null;
        target.recyclerView = null;
        target.scoreSpinner = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity and would keep it reachable through the view.
        view2131493054.setOnClickListener(null);
        view2131493054 = null;
        view2131493190.setOnClickListener(null);
        view2131493190 = null;
        view2131493193.setOnClickListener(null);
        view2131493193 = null;
    }
}
