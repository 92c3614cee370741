/*
 * Binds the activity's views and its two click handlers, and clears them again on unbind. The
 * constructor looks up each required view in the source view by id and assigns it to the matching
 * field of the target, then attaches debounced click listeners that call goBack and commit. unbind
 * may run only once: it nulls the target reference first, then clears every view field and
 * detaches both listeners.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class RecordCadresAddActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value marks the bindings as already cleared.
   */
  private RecordCadresAddActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View includeBackView;
  private View scoreCommitView;

  @UiThread
  public RecordCadresAddActivity_ViewBinding(RecordCadresAddActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCadresAddActivity_ViewBinding(RecordCadresAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type; the string names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
    target.record_name = Utils.findRequiredViewAsType(source, R.id.score_record_name, "field 'record_name'", EditText.class);
    target.record_job = Utils.findRequiredViewAsType(source, R.id.score_record_job, "field 'record_job'", EditText.class);
    target.record_phone = Utils.findRequiredViewAsType(source, R.id.score_record_phone, "field 'record_phone'", EditText.class);
    target.record_loginname = Utils.findRequiredViewAsType(source, R.id.score_record_loginname, "field 'record_loginname'", EditText.class);
    target.record_password = Utils.findRequiredViewAsType(source, R.id.score_record_password, "field 'record_password'", EditText.class);
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rgLayout, "field 'rgLayout'", RadioGroup.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.score_send, "field 'send'", Spinner.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.linerGl = Utils.findRequiredViewAsType(source, R.id.linerGl, "field 'linerGl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
    includeBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a fast double tap on commit calls it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.score_commit, "method 'commit'");
    scoreCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCadresAddActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.record_name = null;
    target.record_job = null;
    target.record_phone = null;
    target.record_loginname = null;
    target.record_password = null;
    target.rgLayout = null;
    target.send = null;
    target.areaTv = null;
    target.linerGl = null;

    // The listeners are removed so the views no longer hold references back to this binding and
    // its target.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    scoreCommitView.setOnClickListener(null);
    scoreCommitView = null;
  }
}
