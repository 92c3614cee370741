/*
 * Subclasses give lines() the texts of an item and may override bindRow. onBindViewHolder grows
 * each recycled holder's stack of TextViews to the needed count, sets the texts in order, then
 * calls bindRow. Rows are built in code without a layout file. Each setData or addData call
 * redraws the whole list through notifyDataSetChanged.
 */
package com.gallerix.enforcement.coldchain.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the cold-store lists: a bold title line and "label：value" lines under it. setData
 * replaces the rows (first page), addData appends the next page.
 */
abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {
    protected final Context ctx;
    protected final List<T> data = new ArrayList<>();

    TextRowAdapter(Context context) {
        this.ctx = context;
    }

    public void setData(List<T> list) {
        // Clears first, so a null list leaves the adapter empty rather than keeping the old page.
        data.clear();
        addData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The texts of one row; the first is the title. Always the same count per adapter. */
    abstract String[] lines(T item);

    /** Hook for clicks and extra views of a row. */
    void bindRow(RowHolder holder, T item) {
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        layout.setPadding(pad, pad, pad, pad);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(layout);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = data.get(position);
        String[] texts = lines(item);
        // Lines are only added here, so with a fixed line count per adapter this loop runs only on
        // a holder's first bind. The first TextView it creates becomes the bold title.
        while (holder.lines.size() < texts.length) {
            TextView tv = new TextView(ctx);
            boolean title = holder.lines.isEmpty();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, title ? 16 : 14);
            tv.setTextColor(title ? 0xff333333 : 0xff666666);
            if (title) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
            tv.setPadding(0, title ? 0 : dp(4), 0, 0);
            // Inserted at its own index so the text lines stay above any view bindRow appended,
            // such as the cold-store list's link.
            holder.layout.addView(tv, holder.lines.size());
            holder.lines.add(tv);
        }
        for (int i = 0; i < texts.length; i++) {
            holder.lines.get(i).setText(texts[i]);
        }
        bindRow(holder, item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Null fields become empty text, so a concatenation shows "地址：" rather than "地址：null".
     */
    static String text(String value) {
        return value == null ? "" : value;
    }

    int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                ctx.getResources().getDisplayMetrics());
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout;
        final List<TextView> lines = new ArrayList<>();
        /**
         * Optional extra view that a subclass's bindRow may create; null until then.
         */
        TextView action;

        RowHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }
}
