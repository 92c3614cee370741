/*
 * Backs an editable list of checker entries, one row per SceneCheckerBean, each with an index
 * label, a name field and a number field. setData hands the adapter the list it both displays and
 * edits in place: onBindViewHolder copies a bean's checkerName and checkerNo into the row, and
 * per-row TextWatchers write each edit straight back into the same bean, so the caller reads
 * results from its own list. The first row has no delete button, while other rows remove their
 * entry and refresh the whole list. setData must run before either addData, since data starts
 * null.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckerBean;

import java.util.ArrayList;
import java.util.List;

public class AddSceneCheckerListAdapter extends RecyclerView.Adapter<AddSceneCheckerListAdapter.ViewHolder> {
    public Context ctx;
    private ArrayList<SceneCheckerBean> data;

    public AddSceneCheckerListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_scene_checker_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SceneCheckerBean bean = data.get(position);
        // Each view's tag is set to the position being bound, and the watchers below compare it
        // with the position they captured, so a watcher left over from an earlier bind of this
        // holder cannot write into the wrong bean.
        holder.itemList.setTag(position);
        holder.tvCheckIndex.setTag(position);
        holder.etCheckerName.setTag(position);
        holder.etCheckerNo.setTag(position);
        if (holder.tvCheckIndex.getTag().equals(position)) {
            // Labels are one-based: position 0 shows "执法人员-1" and position 2 shows "执法人员-3".
            holder.tvCheckIndex.setText(new StringBuilder().append("执法人员-").append(String.valueOf(position + 1)));
        }
        if (holder.etCheckerName.getTag().equals(position)) {
            // This setText runs while the watcher from the holder's previous bind is still
            // attached, so it fires that watcher; the old watcher captured the old position, which
            // no longer matches the tag just set, so it leaves the old bean unchanged.
            holder.etCheckerName.setText(bean.checkerName);
        }
        if (holder.etCheckerNo.getTag().equals(position)) {
            holder.etCheckerNo.setText(bean.checkerNo);
        }
        // Row 0 never gets a delete button, so the first entry cannot be removed from the list UI.
        if (position == 0) {
            holder.ivDelete.setVisibility(View.GONE);
        }else{
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing and then refreshing every row rebinds the rows that remain, so
                    // their index labels renumber and their tags and watchers pick up the shifted
                    // positions.
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        // The old watcher is detached before a new one is added; otherwise each rebind would stack
        // another watcher on the same field and one edit would update several beans.
        holder.etCheckerName.removeTextChangedListener(holder.nameWatcher);
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text stores "" rather than keeping the previous value, so clearing a field
                // also clears the bean.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (holder.etCheckerName.getTag().equals(position)) {
                        data.get(position).checkerName = editable.toString();
                    }
                } else {
                    if (holder.etCheckerName.getTag().equals(position)) {
                        data.get(position).checkerName = "";
                    }
                }
            }
        };
        holder.etCheckerName.addTextChangedListener(holder.nameWatcher);
        holder.etCheckerNo.removeTextChangedListener(holder.noWatcher);
        holder.noWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (holder.etCheckerNo.getTag().equals(position)) {
                        data.get(position).checkerNo = editable.toString();
                    }
                } else {
                    if (holder.etCheckerNo.getTag().equals(position)) {
                        data.get(position).checkerNo = "";
                    }
                }
            }
        };
        holder.etCheckerNo.addTextChangedListener(holder.noWatcher);
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows instead of failing.
        return data != null ? data.size() : 0;
    }

    public void setData(ArrayList<SceneCheckerBean> data) {
        // The list is kept by reference, not copied, so the watchers' edits land in the caller's
        // own list.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<SceneCheckerBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(SceneCheckerBean bean) {
        data.add(bean);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemList;
        private TextView tvCheckIndex;
        private ImageView ivDelete;
        private EditText etCheckerName;
        private EditText etCheckerNo;
        /**
         * The watchers currently attached to the two fields, kept so the next bind can remove them
         * before adding new ones.
         */
        private TextWatcher nameWatcher;
        private TextWatcher noWatcher;

        public ViewHolder(View view) {
            super(view);
            itemList = (LinearLayout) view.findViewById(R.id.item_list);
            tvCheckIndex = (TextView) view.findViewById(R.id.tvCheckIndex);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
            etCheckerName = (EditText) view.findViewById(R.id.etCheckerName);
            etCheckerNo = (EditText) view.findViewById(R.id.etCheckerNo);
        }
    }
}
