/*
 * Binds JucandengjiView in the ButterKnife pattern. The constructor finds each form view by its
 * resource id and stores it in the matching field of the target. unbind sets each of those fields
 * back to null. Both handle the same 37 fields in the same order, so adding or removing a field
 * means changing both lists and the layout ids.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Assigns the registration form's view fields from its inflated layout; unbind clears them.
 */
public class JucandengjiView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private JucandengjiView target;

  /**
   * The bindings touch views, so the constructors are meant to run on the main thread.
   */
  @UiThread
  public JucandengjiView_ViewBinding(JucandengjiView target) {
    // The form view is its own source, so ids are looked up within its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public JucandengjiView_ViewBinding(JucandengjiView target, View source) {
    // The target is stored before any lookup. Each lookup throws if its id is missing or the view
    // has another type, and the text such as "field 'edJbzName'" names the field in that error.
    // Fields assigned before a failing lookup stay set.
    this.target = target;

    target.edJbzName = Utils.findRequiredViewAsType(source, R.id.ed_jbz_name, "field 'edJbzName'", EditText.class);
    target.edJcCaigou = Utils.findRequiredViewAsType(source, R.id.ed_jc_caigou, "field 'edJcCaigou'", EditText.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.rbJianfang = Utils.findRequiredViewAsType(source, R.id.rb_jianfang, "field 'rbJianfang'", RadioButton.class);
    target.rbJiehun = Utils.findRequiredViewAsType(source, R.id.rb_jiehun, "field 'rbJiehun'", RadioButton.class);
    target.rbJtcy = Utils.findRequiredViewAsType(source, R.id.rb_jtcy, "field 'rbJtcy'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rbQiaoqian = Utils.findRequiredViewAsType(source, R.id.rb_qiaoqian, "field 'rbQiaoqian'", RadioButton.class);
    target.rbQphy = Utils.findRequiredViewAsType(source, R.id.rb_qphy, "field 'rbQphy'", RadioButton.class);
    target.rbSangshi = Utils.findRequiredViewAsType(source, R.id.rb_sangshi, "field 'rbSangshi'", RadioButton.class);
    target.rbShengri = Utils.findRequiredViewAsType(source, R.id.rb_shengri, "field 'rbShengri'", RadioButton.class);
    target.rbShengxue = Utils.findRequiredViewAsType(source, R.id.rb_shengxue, "field 'rbShengxue'", RadioButton.class);
    target.rbShengzi = Utils.findRequiredViewAsType(source, R.id.rb_shengzi, "field 'rbShengzi'", RadioButton.class);
    target.rbWqcs = Utils.findRequiredViewAsType(source, R.id.rb_wqcs, "field 'rbWqcs'", RadioButton.class);
    target.rgChushilaiyuan = Utils.findRequiredViewAsType(source, R.id.rg_chushilaiyuan, "field 'rgChushilaiyuan'", RadioGroup.class);
    // This group is looked up as MyRadioGroup, so the layout must declare that class for
    // rg_jucanreason. The other two groups may be plain RadioGroups or any subclass.
    target.rgJucanreason = Utils.findRequiredViewAsType(source, R.id.rg_jucanreason, "field 'rgJucanreason'", MyRadioGroup.class);
    target.rgQingzhen = Utils.findRequiredViewAsType(source, R.id.rg_qingzhen, "field 'rgQingzhen'", RadioGroup.class);
    // sp_helper is taken as a TextView, so any TextView subclass in the layout fits.
    target.spHelper = Utils.findRequiredViewAsType(source, R.id.sp_helper, "field 'spHelper'", TextView.class);
    target.wan = Utils.findRequiredViewAsType(source, R.id.wan, "field 'wan'", CheckBox.class);
    target.wan2 = Utils.findRequiredViewAsType(source, R.id.wan2, "field 'wan2'", CheckBox.class);
    target.wan3 = Utils.findRequiredViewAsType(source, R.id.wan3, "field 'wan3'", CheckBox.class);
    // yes and no are bound as RadioButtons on their own. Which group holds them is decided by the
    // layout.
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.zao = Utils.findRequiredViewAsType(source, R.id.zao, "field 'zao'", CheckBox.class);
    target.zao2 = Utils.findRequiredViewAsType(source, R.id.zao2, "field 'zao2'", CheckBox.class);
    target.zao3 = Utils.findRequiredViewAsType(source, R.id.zao3, "field 'zao3'", CheckBox.class);
    target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", CheckBox.class);
    target.zhong2 = Utils.findRequiredViewAsType(source, R.id.zhong2, "field 'zhong2'", CheckBox.class);
    target.zhong3 = Utils.findRequiredViewAsType(source, R.id.zhong3, "field 'zhong3'", CheckBox.class);
    target.edJcdidian = Utils.findRequiredViewAsType(source, R.id.ed_jcdidian, "field 'edJcdidian'", EditText.class);
    target.edJcrenshu = Utils.findRequiredViewAsType(source, R.id.ed_jcrenshu, "field 'edJcrenshu'", EditText.class);
    target.edJbzAddress = Utils.findRequiredViewAsType(source, R.id.ed_jbz_address, "field 'edJbzAddress'", EditText.class);
    target.edJbzTell = Utils.findRequiredViewAsType(source, R.id.ed_jbz_tell, "field 'edJbzTell'", EditText.class);
    target.edJcshijian = Utils.findRequiredViewAsType(source, R.id.ed_jcshijian, "field 'edJcshijian'", EditText.class);
    target.edJcshijian2 = Utils.findRequiredViewAsType(source, R.id.ed_jcshijian2, "field 'edJcshijian2'", EditText.class);
    target.edJcshijian3 = Utils.findRequiredViewAsType(source, R.id.ed_jcshijian3, "field 'edJcshijian3'", EditText.class);
    target.edJcMenu = Utils.findRequiredViewAsType(source, R.id.ed_jc_menu, "field 'edJcMenu'", EditText.class);
    target.edJcOrg = Utils.findRequiredViewAsType(source, R.id.ed_jc_org, "field 'edJcOrg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views, so a repeated unbind throws instead of running again.
    JucandengjiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the form no longer refers to these views, and any code that reads the fields
    // sees null.
    target.edJbzName = null;
    target.edJcCaigou = null;
    target.no = null;
    target.rbJianfang = null;
    target.rbJiehun = null;
    target.rbJtcy = null;
    target.rbOther = null;
    target.rbQiaoqian = null;
    target.rbQphy = null;
    target.rbSangshi = null;
    target.rbShengri = null;
    target.rbShengxue = null;
    target.rbShengzi = null;
    target.rbWqcs = null;
    target.rgChushilaiyuan = null;
    target.rgJucanreason = null;
    target.rgQingzhen = null;
    target.spHelper = null;
    target.wan = null;
    target.wan2 = null;
    target.wan3 = null;
    target.yes = null;
    target.zao = null;
    target.zao2 = null;
    target.zao3 = null;
    target.zhong = null;
    target.zhong2 = null;
    target.zhong3 = null;
    target.edJcdidian = null;
    target.edJcrenshu = null;
    target.edJbzAddress = null;
    target.edJbzTell = null;
    target.edJcshijian = null;
    target.edJcshijian2 = null;
    target.edJcshijian3 = null;
    target.edJcMenu = null;
    target.edJcOrg = null;
  }
}
