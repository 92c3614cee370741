package android.databinding;

import android.view.View;

import com.gallerix.enforcement.coldchain.BR;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.databinding.ActivitySpbaDetailsBindingImpl;
import com.gallerix.enforcement.coldchain.databinding.BeanDetailsBindingImpl;

/**
 * Layout-to-binding table that DataBindingUtil reads (written by hand in place of the data-binding
 * compiler's output). activity_spba_details has a generated-style binding; the inflow, outflow and
 * jyjy detail layouts share BeanDetailsBindingImpl (views tagged "bean.field"). The spba layout must carry the tags
 * the compiler would write: "layout/activity_spba_details_0" on the root and "binding_1" to
 * "binding_10" on the text views in the order ActivitySpbaDetailsBindingImpl fills them.
 */
class DataBinderMapper {
    /** minSdkVersion of the app; below 14 the runtime keeps bindings in tags differently. */
    static final int TARGET_MIN_SDK = 19;

    private static final String SPBA_DETAILS_TAG = "layout/activity_spba_details_0";

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_spba_details) {
            Object tag = view.getTag();
            if (!SPBA_DETAILS_TAG.equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_spba_details is invalid. Received: " + tag);
            }
            return new ActivitySpbaDetailsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_inflow_details || layoutId == R.layout.activity_outflow_details
                || layoutId == R.layout.activity_jyjy_details) {
            return new BeanDetailsBindingImpl(bindingComponent, view);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No bound layout has a <merge> root.
        return null;
    }

    int getLayoutId(String tag) {
        return SPBA_DETAILS_TAG.equals(tag) ? R.layout.activity_spba_details : 0;
    }

    String convertBrIdToString(int id) {
        if (id == BR._all) {
            return "_all";
        }
        return id == BR.bean ? "bean" : null;
    }
}
