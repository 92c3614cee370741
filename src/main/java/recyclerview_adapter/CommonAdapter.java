/*
 * Adapts the enforcement adapter to the bare-package ViewHolder: createHolder builds row holders
 * of that type, so the final convert override can cast each one and pass it to the subclass's
 * convert.
 */
package recyclerview_adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import recyclerview_adapter.base.ViewHolder;

/**
 * Same single-layout adapter as the enforcement CommonAdapter, for callers that bind rows through
 * the bare-package ViewHolder.
 */
public abstract class CommonAdapter<T> extends com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(mContext, itemView);
    }

    @Override
    protected final void convert(com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder holder, T t, int position) {
        // The cast holds only while createHolder returns this ViewHolder; a subclass overriding it
        // with another type would fail here.
        convert((ViewHolder) holder, t, position);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
