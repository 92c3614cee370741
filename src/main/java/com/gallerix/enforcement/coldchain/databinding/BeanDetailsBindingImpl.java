/*
 * Shows a bean on any of several detail layouts without a field per view. At construction it walks
 * the view tree once and keeps each text view tagged "bean.<field>" together with the text that
 * view had in the layout. Setting the bean marks the binding dirty and asks for a rebind. The
 * rebind looks up each field's getter by reflection and writes the kept text followed by the
 * value. No observable fields are watched, so a changed bean shows only after it is set again or
 * invalidateAll is called.
 */
package com.gallerix.enforcement.coldchain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerix.enforcement.coldchain.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding of the detail layouts activity_inflow_details, activity_outflow_details and
 * activity_jyjy_details (written by hand in place of the data-binding compiler's output): each text
 * view tagged "bean.field" shows its text as written in the layout followed by the field of the
 * "bean" variable, as @{"label" + bean.field} would.
 */
public class BeanDetailsBindingImpl extends ViewDataBinding {
    /**
     * Text views tagged "bean.", in depth-first tree order; index i here matches index i in
     * labels.
     */
    private final List<TextView> boundViews = new ArrayList<>();
    /**
     * Text each tagged view had before any binding; it is kept because executeBindings overwrites
     * the views' own text.
     */
    private final List<CharSequence> labels = new ArrayList<>();
    private Object mBean;
    private boolean dirty = true;

    public BeanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Must run before the first binding, or the labels would capture text that was already
        // bound.
        collect(root);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A view with no tag gives "null" from String.valueOf and is skipped; a tagged ViewGroup is
     * still searched for children.
     */
    private void collect(View view) {
        if (view instanceof TextView && String.valueOf(view.getTag()).startsWith("bean.")) {
            boundViews.add((TextView) view);
            labels.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than BR.bean are refused with false, and the stored bean is left as it was.
        if (variableId != BR.bean) return false;
        mBean = variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        for (int i = 0; i < boundViews.size(); i++) {
            // Drops the five characters of "bean.", so the tag "bean.regno" gives the field
            // "regno".
            String field = boundViews.get(i).getTag().toString().substring(5);
            Object value = null;
            try {
                if (mBean != null) {
                    // "regno" becomes a call to getRegno(); only public no-argument get-prefixed
                    // methods are found, so an "is" getter would fail. A null bean skips the
                    // lookup and leaves value null.
                    value = mBean.getClass().getMethod("get" + Character.toUpperCase(field.charAt(0)) + field.substring(1)).invoke(mBean);
                }
            } catch (ReflectiveOperationException e) {
                // A tag naming a getter the bean lacks stops binding with an exception instead of
                // showing an empty value.
                throw new IllegalStateException("bean has no field " + field, e);
            }
            // With the label "Code: " and the value "123", the view shows "Code: 123"; a null
            // value shows "Code: " alone.
            boundViews.get(i).setText(labels.get(i) + (value == null ? "" : value.toString()));
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no change was handled, because no observable fields are registered (the
        // field count passed to super is 0).
        return false;
    }
}
