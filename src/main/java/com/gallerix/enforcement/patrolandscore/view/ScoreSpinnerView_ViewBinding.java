/*
 * Looks up the two spinners of ScoreSpinnerView by id in a source view, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.gallerix.enforcement.patrolandscore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.enforcement.patrolandscore.R;

public class ScoreSpinnerView_ViewBinding implements Unbinder {
  private ScoreSpinnerView target;

  @UiThread
  public ScoreSpinnerView_ViewBinding(ScoreSpinnerView target) {
    // With no separate source, the target view is searched as its own root.
    this(target, target);
  }

  @UiThread
  public ScoreSpinnerView_ViewBinding(ScoreSpinnerView target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails at once, with the field named in the message.
    target.choiceScoreSpinner = Utils.findRequiredViewAsType(source, R.id.choice_score_spinner, "field 'choiceScoreSpinner'", Spinner.class);
    target.choiceScoreInfoSpinner = Utils.findRequiredViewAsType(source, R.id.choice_score_info_spinner, "field 'choiceScoreInfoSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreSpinnerView target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceScoreSpinner = null;
    target.choiceScoreInfoSpinner = null;
  }
}
