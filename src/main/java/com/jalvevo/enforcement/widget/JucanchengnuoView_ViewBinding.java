/*
 * Binds the child views of a JucanchengnuoView and later releases them, using ButterKnife's
 * generated-binding pattern. The constructor looks up each view by resource id inside the source
 * view, casts it to its declared type and stores it in the matching field of the target. unbind()
 * reverses this by nulling the same fields and dropping the target. The binding can be undone only
 * once: the constructor must run first, and a second unbind() fails.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Each field assigned in the constructor is set back to null in unbind(), in the same order, so a
 * field added to one list must be added to the other.
 */
public class JucanchengnuoView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private JucanchengnuoView target;

  /**
   * For a view that is its own root, so the target also serves as the view searched for ids.
   */
  @UiThread
  public JucanchengnuoView_ViewBinding(JucanchengnuoView target) {
    this(target, target);
  }

  /**
   * The source is the view searched for ids; the target receives the found views. Runs on the UI
   * thread because it touches views.
   */
  @UiThread
  public JucanchengnuoView_ViewBinding(JucanchengnuoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view has another
    // type; the quoted description names the field in that error, so a layout change shows up here
    // at bind time rather than later as a null field.
    target.edJbzName = Utils.findRequiredViewAsType(source, R.id.ed_jbz_name, "field 'edJbzName'", EditText.class);
    target.edJbzAddress = Utils.findRequiredViewAsType(source, R.id.ed_jbz_address, "field 'edJbzAddress'", EditText.class);
    target.edJbzTell = Utils.findRequiredViewAsType(source, R.id.ed_jbz_tell, "field 'edJbzTell'", EditText.class);
    target.edCbztell = Utils.findRequiredViewAsType(source, R.id.ed_cbztell, "field 'edCbztell'", EditText.class);
    target.edJcrenshu = Utils.findRequiredViewAsType(source, R.id.ed_jcrenshu, "field 'edJcrenshu'", EditText.class);
    target.edJcdidian = Utils.findRequiredViewAsType(source, R.id.ed_jcdidian, "field 'edJcdidian'", EditText.class);
    target.edJcshijian = Utils.findRequiredViewAsType(source, R.id.ed_jcshijian, "field 'edJcshijian'", EditText.class);
    target.zao = Utils.findRequiredViewAsType(source, R.id.zao, "field 'zao'", CheckBox.class);
    target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", CheckBox.class);
    target.wan = Utils.findRequiredViewAsType(source, R.id.wan, "field 'wan'", CheckBox.class);
    target.rbJiehun = Utils.findRequiredViewAsType(source, R.id.rb_jiehun, "field 'rbJiehun'", RadioButton.class);
    target.rbSangshi = Utils.findRequiredViewAsType(source, R.id.rb_sangshi, "field 'rbSangshi'", RadioButton.class);
    target.rbShengri = Utils.findRequiredViewAsType(source, R.id.rb_shengri, "field 'rbShengri'", RadioButton.class);
    target.rbShengzi = Utils.findRequiredViewAsType(source, R.id.rb_shengzi, "field 'rbShengzi'", RadioButton.class);
    target.rbJianfang = Utils.findRequiredViewAsType(source, R.id.rb_jianfang, "field 'rbJianfang'", RadioButton.class);
    target.rbQiaoqian = Utils.findRequiredViewAsType(source, R.id.rb_qiaoqian, "field 'rbQiaoqian'", RadioButton.class);
    target.rbShengxue = Utils.findRequiredViewAsType(source, R.id.rb_shengxue, "field 'rbShengxue'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    // Custom widget types are requested the same way as platform ones; the layout must declare
    // this id with a MyRadioGroup, or binding fails.
    target.rgJucanreason = Utils.findRequiredViewAsType(source, R.id.rg_jucanreason, "field 'rgJucanreason'", MyRadioGroup.class);
    target.edTell1 = Utils.findRequiredViewAsType(source, R.id.ed_tell1, "field 'edTell1'", EditText.class);
    target.edTell2 = Utils.findRequiredViewAsType(source, R.id.ed_tell2, "field 'edTell2'", EditText.class);
    target.edTell3 = Utils.findRequiredViewAsType(source, R.id.ed_tell3, "field 'edTell3'", EditText.class);
    target.edJbzsign = Utils.findRequiredViewAsType(source, R.id.ed_jbzsign, "field 'edJbzsign'", EditText.class);
    target.edCbzsign = Utils.findRequiredViewAsType(source, R.id.ed_cbzsign, "field 'edCbzsign'", EditText.class);
    target.edTime = Utils.findRequiredViewAsType(source, R.id.ed_time, "field 'edTime'", EditText.class);
    target.edJcshijian2 = Utils.findRequiredViewAsType(source, R.id.ed_jcshijian2, "field 'edJcshijian2'", EditText.class);
    target.zao2 = Utils.findRequiredViewAsType(source, R.id.zao2, "field 'zao2'", CheckBox.class);
    target.zhong2 = Utils.findRequiredViewAsType(source, R.id.zhong2, "field 'zhong2'", CheckBox.class);
    target.wan2 = Utils.findRequiredViewAsType(source, R.id.wan2, "field 'wan2'", CheckBox.class);
    target.edJcshijian3 = Utils.findRequiredViewAsType(source, R.id.ed_jcshijian3, "field 'edJcshijian3'", EditText.class);
    target.zao3 = Utils.findRequiredViewAsType(source, R.id.zao3, "field 'zao3'", CheckBox.class);
    target.zhong3 = Utils.findRequiredViewAsType(source, R.id.zhong3, "field 'zhong3'", CheckBox.class);
    target.wan3 = Utils.findRequiredViewAsType(source, R.id.wan3, "field 'wan3'", CheckBox.class);
    // This id is bound as a TextView, unlike the ImageViews around it, so the layout must use a
    // TextView (or a subclass) for it.
    target.photo1Imageview = Utils.findRequiredViewAsType(source, R.id.photo1_imageview, "field 'photo1Imageview'", ImageView.class);
    target.imageview1Scan = Utils.findRequiredViewAsType(source, R.id.imageview1_scan, "field 'imageview1Scan'", TextView.class);
    target.imgJbzsign = Utils.findRequiredViewAsType(source, R.id.img_jbzsign, "field 'imgJbzsign'", ImageView.class);
    target.imgCbzsign = Utils.findRequiredViewAsType(source, R.id.img_cbzsign, "field 'imgCbzsign'", ImageView.class);
    // PinchImageView is a widget type from this package; the layout element for this id must be
    // that type.
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JucanchengnuoView target = this.target;
    // Guards against a second call: the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the target is detached even if a later step is
    // interrupted.
    this.target = null;

    // Nulling each field lets the views be released with their layout while the target object
    // lives on; any use of these fields after unbind() gets null.
    target.edJbzName = null;
    target.edJbzAddress = null;
    target.edJbzTell = null;
    target.edCbztell = null;
    target.edJcrenshu = null;
    target.edJcdidian = null;
    target.edJcshijian = null;
    target.zao = null;
    target.zhong = null;
    target.wan = null;
    target.rbJiehun = null;
    target.rbSangshi = null;
    target.rbShengri = null;
    target.rbShengzi = null;
    target.rbJianfang = null;
    target.rbQiaoqian = null;
    target.rbShengxue = null;
    target.rbOther = null;
    target.rgJucanreason = null;
    target.edTell1 = null;
    target.edTell2 = null;
    target.edTell3 = null;
    target.edJbzsign = null;
    target.edCbzsign = null;
    target.edTime = null;
    target.edJcshijian2 = null;
    target.zao2 = null;
    target.zhong2 = null;
    target.wan2 = null;
    target.edJcshijian3 = null;
    target.zao3 = null;
    target.zhong3 = null;
    target.wan3 = null;
    target.photo1Imageview = null;
    target.imageview1Scan = null;
    target.imgJbzsign = null;
    target.imgCbzsign = null;
    target.pinch = null;
  }
}
