/*
 * Finds each view of the statistics screen under a given root, casts it to its declared type and
 * stores it in the activity's fields. It then routes three clicks to the activity's onClick
 * through debounced listeners. Every lookup is required and throws when an id is absent or of the
 * wrong class, so binding must happen after the layout is set. unbind undoes all of this: it nulls
 * the fields, detaches the listeners and refuses a second call.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.base.view.CircleProgress;
import com.jalvevo.enforcement.R;

/**
 * Binds the views of BaseInfoStatisticsActivity and sends the back, area and clear-area clicks to
 * its onClick.
 */
public class BaseInfoStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind runs, which is how a second unbind is
   * detected.
   */
  private BaseInfoStatisticsActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. The clear-area view has
   * no field on the activity at all.
   */
  private View backIvView;
  private View areaLayoutView;
  private View clearAreaIvView;

  @UiThread
  public BaseInfoStatisticsActivity_ViewBinding(BaseInfoStatisticsActivity target) {
    // Searches from the window's decor view, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoStatisticsActivity_ViewBinding(final BaseInfoStatisticsActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views. Each one is found once, cast into its field
    // where it has one, remembered for unbind, and then given a listener.
    View view;
    // findRequiredView throws IllegalStateException with this description when back_iv is absent.
    // A broken layout therefore fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // A DebouncingOnClickListener ignores further clicks until its re-enable posted on the main
    // thread runs. A quick double tap on back therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one onClick on the activity, which must tell them apart by the id
        // of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onClick'");
    target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clear_area_iv only takes a click. The activity has no field for it, so nothing is assigned.
    view = Utils.findRequiredView(source, R.id.clear_area_iv, "method 'onClick'");
    clearAreaIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only need a field. findRequiredViewAsType looks up and casts in one
    // step, and throws if, for example, circle_progress is not a CircleProgress.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", CircleProgress.class);
    target.horizontalRv = Utils.findRequiredViewAsType(source, R.id.horizontal_rv, "field 'horizontalRv'", RecyclerView.class);
    // 21 count fields follow: seven prefixes (sc, xzf, xs, xjyd, cy, xcy, xx), each with a
    // ZsptNum, JjhkNum and MclzNum view. Adding a row needs three ids in the layout and three
    // fields in the activity.
    target.scZsptNumTv = Utils.findRequiredViewAsType(source, R.id.sc_zspt_num_tv, "field 'scZsptNumTv'", TextView.class);
    target.scJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.sc_jjhk_num_tv, "field 'scJjhkNumTv'", TextView.class);
    target.scMclzNumTv = Utils.findRequiredViewAsType(source, R.id.sc_mclz_num_tv, "field 'scMclzNumTv'", TextView.class);
    target.xzfZsptNumTv = Utils.findRequiredViewAsType(source, R.id.xzf_zspt_num_tv, "field 'xzfZsptNumTv'", TextView.class);
    target.xzfJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.xzf_jjhk_num_tv, "field 'xzfJjhkNumTv'", TextView.class);
    target.xzfMclzNumTv = Utils.findRequiredViewAsType(source, R.id.xzf_mclz_num_tv, "field 'xzfMclzNumTv'", TextView.class);
    target.xsZsptNumTv = Utils.findRequiredViewAsType(source, R.id.xs_zspt_num_tv, "field 'xsZsptNumTv'", TextView.class);
    target.xsJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.xs_jjhk_num_tv, "field 'xsJjhkNumTv'", TextView.class);
    target.xsMclzNumTv = Utils.findRequiredViewAsType(source, R.id.xs_mclz_num_tv, "field 'xsMclzNumTv'", TextView.class);
    target.xjydZsptNumTv = Utils.findRequiredViewAsType(source, R.id.xjyd_zspt_num_tv, "field 'xjydZsptNumTv'", TextView.class);
    target.xjydJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.xjyd_jjhk_num_tv, "field 'xjydJjhkNumTv'", TextView.class);
    target.xjydMclzNumTv = Utils.findRequiredViewAsType(source, R.id.xjyd_mclz_num_tv, "field 'xjydMclzNumTv'", TextView.class);
    target.cyZsptNumTv = Utils.findRequiredViewAsType(source, R.id.cy_zspt_num_tv, "field 'cyZsptNumTv'", TextView.class);
    target.cyJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.cy_jjhk_num_tv, "field 'cyJjhkNumTv'", TextView.class);
    target.cyMclzNumTv = Utils.findRequiredViewAsType(source, R.id.cy_mclz_num_tv, "field 'cyMclzNumTv'", TextView.class);
    target.xcyZsptNumTv = Utils.findRequiredViewAsType(source, R.id.xcy_zspt_num_tv, "field 'xcyZsptNumTv'", TextView.class);
    target.xcyJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.xcy_jjhk_num_tv, "field 'xcyJjhkNumTv'", TextView.class);
    target.xcyMclzNumTv = Utils.findRequiredViewAsType(source, R.id.xcy_mclz_num_tv, "field 'xcyMclzNumTv'", TextView.class);
    target.xxZsptNumTv = Utils.findRequiredViewAsType(source, R.id.xx_zspt_num_tv, "field 'xxZsptNumTv'", TextView.class);
    target.xxJjhkNumTv = Utils.findRequiredViewAsType(source, R.id.xx_jjhk_num_tv, "field 'xxJjhkNumTv'", TextView.class);
    target.xxMclzNumTv = Utils.findRequiredViewAsType(source, R.id.xx_mclz_num_tv, "field 'xxMclzNumTv'", TextView.class);
    // The swipeRefreshLayout field is bound to the id refresh_view, not to an id matching its
    // name. Renaming that id in the layout makes this lookup throw.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoStatisticsActivity target = this.target;
    // A second unbind finds target null and throws, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the binding counts as spent from this point on.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. clear_area_iv
    // has no field, so it appears only among the listener removals below.
    target.backIv = null;
    target.areaLayout = null;
    target.titleTv = null;
    target.includeRight = null;
    target.areaTv = null;
    target.timeTv = null;
    target.circleProgress = null;
    target.horizontalRv = null;
    target.scZsptNumTv = null;
    target.scJjhkNumTv = null;
    target.scMclzNumTv = null;
    target.xzfZsptNumTv = null;
    target.xzfJjhkNumTv = null;
    target.xzfMclzNumTv = null;
    target.xsZsptNumTv = null;
    target.xsJjhkNumTv = null;
    target.xsMclzNumTv = null;
    target.xjydZsptNumTv = null;
    target.xjydJjhkNumTv = null;
    target.xjydMclzNumTv = null;
    target.cyZsptNumTv = null;
    target.cyJjhkNumTv = null;
    target.cyMclzNumTv = null;
    target.xcyZsptNumTv = null;
    target.xcyJjhkNumTv = null;
    target.xcyMclzNumTv = null;
    target.xxZsptNumTv = null;
    target.xxJjhkNumTv = null;
    target.xxMclzNumTv = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed too, because each anonymous listener holds the activity. The stored
    // views are then dropped so this binding keeps none of them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    clearAreaIvView.setOnClickListener(null);
    clearAreaIvView = null;
  }
}
