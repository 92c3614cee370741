/*
 * Binds Fragment1's six header EditTexts and its footer button inside the fragment's inflated
 * view, sends footer clicks to Fragment1.onClick, and undoes all of this on unbind. It has only
 * the constructor that takes an explicit root, which is the view Fragment1 passes to
 * ButterKnife.bind.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class Fragment1_ViewBinding implements Unbinder {
  private Fragment1 target;

  private View footviewView;

  @UiThread
  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    View view;
    target.enterpriseNameEdt = Utils.findRequiredViewAsType(source, R.id.enterprise_name_edt, "field 'enterpriseNameEdt'", EditText.class);
    target.titleLianxirenEdt = Utils.findRequiredViewAsType(source, R.id.title_lianxiren_edt, "field 'titleLianxirenEdt'", EditText.class);
    target.titleLxfs = Utils.findRequiredViewAsType(source, R.id.title_lxfs, "field 'titleLxfs'", EditText.class);
    target.titleXkzbh = Utils.findRequiredViewAsType(source, R.id.title_xkzbh, "field 'titleXkzbh'", EditText.class);
    target.titleChecknum = Utils.findRequiredViewAsType(source, R.id.title_checknum, "field 'titleChecknum'", EditText.class);
    target.titleAddressEdt = Utils.findRequiredViewAsType(source, R.id.title_address_edt, "field 'titleAddressEdt'", EditText.class);
    // The footer is fetched as a plain view and kept, because it is both a field and a click
    // source whose listener unbind must remove.
    view = Utils.findRequiredView(source, R.id.footview_tv, "field 'footviewTv' and method 'onClick'");
    target.footviewTv = Utils.castView(view, R.id.footview_tv, "field 'footviewTv'", Button.class);
    footviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment1 target = this.target;
    // Fragment1 calls this from onDestroyView; a second call throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterpriseNameEdt = null;
    target.titleLianxirenEdt = null;
    target.titleLxfs = null;
    target.titleXkzbh = null;
    target.titleChecknum = null;
    target.titleAddressEdt = null;
    target.footviewTv = null;

    // Removing the listener keeps the button from holding the fragment through the anonymous
    // listener.
    footviewView.setOnClickListener(null);
    footviewView = null;
  }
}
