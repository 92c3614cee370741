/*
 * Renders FormChildBean rows as check items with three radio choices and a remarks field. A choice
 * writes "0", "1" or "2" into the bean's result and updates the delegate's shared Fragment22.Jcxg
 * tally through checksoso, checkgods or checkdis. It then posts a StatisticsEvent tagged
 * "fragment2" that carries the tally. Remarks are written back into the bean on every text change,
 * and editIndexs records which item ids had a choice clicked so their remark field stays visible
 * when rows are rebound.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.StatisticsEvent;
import com.jalvevo.enforcement.mvc.bean.FormChildBean;
import com.jalvevo.enforcement.mvc.jiandu.Fragment22;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

public class ContentCheckDelagate implements ItemViewDelegate<Object> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Comma-wrapped id list that starts as ",". Each click appends the id and a comma, and lookups
     * search for ",id," so that ",12," does not match id 2. Clicking again appends a duplicate,
     * which the lookup ignores.
     */
    String editIndexs = ",";

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof FormChildBean;
    }

    /**
     * One tally per delegate instance, updated by every row and sent whole in each event.
     */
    private Fragment22.Jcxg inspectionBean = new Fragment22.Jcxg();

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(ViewHolder holder, Object t, final int position) {
        // The app component and image loader are looked up from the row's context on each bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();
        final FormChildBean orderInfo = (FormChildBean) t;
        holder.setText(R.id.item_dalytab_tv, StringUtils.valueOf(orderInfo.getContent()));

        holder.setText(R.id.item_dalyformchild_imp_tv, StringUtils.valueOf(orderInfo.getImporttype()));
        holder.setText(R.id.item_dalyformchild_index_tv, StringUtils.valueOf(orderInfo.getIndex()));
        final EditText edit = (EditText) holder.getView(R.id.item_dalyformchild_edit_tv);
        final RadioGroup group = (RadioGroup) holder.getView(R.id.dalyformchild_group);
        // The remark field is shown only for items whose id is in editIndexs.
        if (editIndexs.contains("," + orderInfo.getId() + ",")) {
            edit.setVisibility(View.VISIBLE);
        } else {
            edit.setVisibility(View.GONE);
        }
        // A result other than "0", "1" or "2" leaves the group with nothing checked.
        group.setOnCheckedChangeListener(null);
        // getResult must not be null, since switching on a null string throws.
        switch (orderInfo.getResult()) {
            case "0":
                group.check(R.id.dalyformchild0_rbtn);
                break;
            case "1":
                group.check(R.id.dalyformchild1_rbtn);
                break;
            case "2":
                group.check(R.id.dalyformchild2_rbtn);
                break;
            default:
                group.clearCheck();
                break;
        }
        // The listener is attached only after the saved result is applied, so the programmatic
        // check above neither changes the tally nor posts an event.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                edit.setVisibility(View.VISIBLE);
                switch (i) {
                    case R.id.dalyformchild0_rbtn:
                        orderInfo.setResult("0");
                        inspectionBean.checksoso(orderInfo.getIndex());
                        break;
                    case R.id.dalyformchild1_rbtn:
                        orderInfo.setResult("1");
                        // An importtype of exactly "*" is passed as true, and getImporttype must
                        // not be null.
                        inspectionBean.checkgods(orderInfo.getIndex(), orderInfo.getImporttype().equals("*"), orderInfo.isNotspecial());
                        break;
                    case R.id.dalyformchild2_rbtn:
                        orderInfo.setResult("2");
                        inspectionBean.checkdis(orderInfo.getIndex(), orderInfo.getImporttype().equals("*"), orderInfo.isNotspecial());
                        break;
                }
                EventBus.getDefault().post(new StatisticsEvent(inspectionBean, "fragment2"));
            }
        });
        RadioButton rbtn = (RadioButton) holder.getView(R.id.dalyformchild1_rbtn);
        // RadioGroup reports no change when the already checked option is pressed, so in that case
        // this listener re-applies result "1", the checkgods update and the event. It runs for
        // each touch event of the gesture and returns false, so the button still handles the touch
        // normally.
        rbtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (group.getCheckedRadioButtonId() == view.getId()) {
                    edit.setVisibility(View.VISIBLE);
                    orderInfo.setResult("1");
                    inspectionBean.checkgods(orderInfo.getIndex(), orderInfo.getImporttype().equals("*"), orderInfo.isNotspecial());
                    EventBus.getDefault().post(new StatisticsEvent(inspectionBean, "fragment2"));

                }
                return false;
            }
        });
        // The previous item's watcher is kept in a view tag and removed before setText, so filling
        // a recycled field with this item's marks does not overwrite the earlier bean.
        Object oldWatcher = edit.getTag(R.id.item_dalyformchild_edit_tv);
        if (oldWatcher instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is added, so loading it does not call setMarks.
        edit.setText(orderInfo.getMarks());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                orderInfo.setMarks(editable.toString());
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.item_dalyformchild_edit_tv, watcher);
        // Clicking any of the three options records the item id, shows the remark field and
        // focuses it for typing. For example, editIndexs "," becomes ",5," after item 5 is
        // clicked.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                editIndexs = editIndexs + orderInfo.getId() + ",";
                edit.setVisibility(android.view.View.VISIBLE);
                edit.setFocusableInTouchMode(true);
                edit.requestFocus();//获取焦点 光标出现
            }
        };
        holder.setOnClickListener(R.id.dalyformchild1_rbtn, onClickListener);
        holder.setOnClickListener(R.id.dalyformchild2_rbtn, onClickListener);
        holder.setOnClickListener(R.id.dalyformchild0_rbtn, onClickListener);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dalyformchild;
    }
}
