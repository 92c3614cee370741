/*
 * Binds one SpRecordListBean.ListObjectBean to a details screen: ten text views each show one
 * string from the bean, and slot 11, a RecyclerView, is handed to the superclass. setBean or
 * setVariable stores the bean, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the object's lock and copies the strings into the views. invalidateAll
 * forces the same full pass, and the constructor calls it.
 */
package com.gallerix.enforcement.coldchain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallerix.enforcement.coldchain.BR;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordListBean;

public class ActivitySpbaDetailsBindingImpl extends ActivitySpbaDetailsBinding  {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are looked up.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler_view id to slot 11, so mapBindings puts that view at bindings[11], where
     * the private constructor reads it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 through mboundView10 come from bindings slots 1 to 10, and executeBindings gives
     * each one bean string; for example, mboundView4 shows barcode and mboundView10 shows
     * proenter.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySpbaDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 10 hold the root and the text views,
        // and slot 11 holds the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySpbaDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the bindings dirty so the first rebind fills all ten text views even if setBean is
        // never called; in that case each view is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings, so the full pass runs anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, whether it is 0x1 from setBean or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.bean. An object of the wrong type passed with BR.bean
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((SpRecordListBean.ListObjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. It sets bit 0x1, announces BR.bean and schedules a rebind, but leaves the
     * views untouched until executeBindings runs.
     */
    @Override
    public void setBean(@Nullable SpRecordListBean.ListObjectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so edits to the bean's fields after setBean show only after another
     * setBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setBean during the view updates
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSpfwdl = null;
        java.lang.String beanBarcode = null;
        java.lang.String beanMdsename = null;
        java.lang.String beanProenter = null;
        java.lang.String beanUnit = null;
        java.lang.String beanTypespf = null;
        java.lang.String beanSpfwzl = null;
        java.lang.String beanSavedate = null;
        // mBean is read once into a local, so all ten strings come from one bean even if setBean
        // runs meanwhile.
        com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordListBean.ListObjectBean bean = mBean;
        java.lang.String beanBrand = null;
        java.lang.String beanProadd = null;

        // 0x3 covers both 0x1 and 0x2; for example, dirtyFlags 0x2 & 0x3 = 0x2, so the bean is
        // read. With a null bean all strings stay null and are still pushed below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.spfwdl
                    beanSpfwdl = bean.getSpfwdl();
                    // read bean.barcode
                    beanBarcode = bean.getBarcode();
                    // read bean.mdsename
                    beanMdsename = bean.getMdsename();
                    // read bean.proenter
                    beanProenter = bean.getProenter();
                    // read bean.unit
                    beanUnit = bean.getUnit();
                    // read bean.typespf
                    beanTypespf = bean.getTypespf();
                    // read bean.spfwzl
                    beanSpfwzl = bean.getSpfwzl();
                    // read bean.savedate
                    beanSavedate = bean.getSavedate();
                    // read bean.brand
                    beanBrand = bean.getBrand();
                    // read bean.proadd
                    beanProadd = bean.getProadd();
                }
        }
        // All ten views are updated together whenever either bit was set; there is no per-field
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSpfwdl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanProenter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSpfwzl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanMdsename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanBarcode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTypespf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSavedate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanProadd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
