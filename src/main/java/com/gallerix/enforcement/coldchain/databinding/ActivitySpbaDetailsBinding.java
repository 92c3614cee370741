package com.gallerix.enforcement.coldchain.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordListBean;

/**
 * Binding of activity_spba_details (written by hand in place of the data-binding compiler's
 * output): the bean variable and the view with an id. ActivitySpbaDetailsBindingImpl fills the
 * text views.
 */
public abstract class ActivitySpbaDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SpRecordListBean.ListObjectBean mBean;

    protected ActivitySpbaDetailsBinding(DataBindingComponent bindingComponent, View root,
                                         int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setBean(@Nullable SpRecordListBean.ListObjectBean bean);

    @Nullable
    public SpRecordListBean.ListObjectBean getBean() {
        return mBean;
    }
}
