/*
 * Lists top-level checkbox options with a separately clickable label, keeping the choice in the
 * entities themselves: choose holds the checkbox state and textChoose marks which label is
 * highlighted. For type 200 or 300, touching a box or a label moves the highlight to that row and
 * posts a CommonEvent on the EventBus default bus. Checking a box on a normal row sets every child
 * in its list to the same state. The last row acts as the "other" option and clears every other
 * row's children instead. getCheckResultList returns the live list carrying these edits, so the
 * caller reads the outcome from it.
 */
package com.jalvevo.enforcement.mvc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.event.CommonEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckboxEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 多选 适配器
 */
public class FarmLotCheckboxAdapter extends RecyclerView.Adapter<FarmLotCheckboxAdapter.ViewHolder> {


    /**
     * Held by reference from the constructor, and setData refills this same list in place, so the
     * caller and the adapter share one list.
     */
    private List<FarmLotCheckboxEntity> dataList;
    /**
     * Only 200 and 300 post events and move the highlight. Other values still record choose and
     * textChoose on touch, but nothing more.
     */
    private int type;

    public FarmLotCheckboxAdapter(List<FarmLotCheckboxEntity> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * Creates a list only when the constructor got null, then copies the new items in and redraws
     * every row.
     */
    public void setData(List<FarmLotCheckboxEntity> dataList) {
        if (this.dataList != null) {
            this.dataList.clear();
        } else {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public FarmLotCheckboxAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new FarmLotCheckboxAdapter.ViewHolder(parent);
    }

    @Override

    public void onBindViewHolder(FarmLotCheckboxAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(dataList.get(position), position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Returns the live list, not a copy, so its choose, textChoose and child flags reflect every
     * user change so far.
     */
    public List<FarmLotCheckboxEntity> getCheckResultList() {
        return dataList;

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        CheckBox checkbox;
        TextView checkboxText;

        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farm_checkbox_list, parent, false));
            this.mContext = parent.getContext();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            checkboxText = (TextView) itemView.findViewById(R.id.item_checkbox_text);
        }

        @SuppressLint("SetTextI18n")
        public void setData(FarmLotCheckboxEntity bean, int position) {
            // setChecked runs while a recycled row's old listener may still be attached. The
            // isPressed check in that listener keeps this programmatic change from being stored or
            // posted as a user touch.
            checkbox.setChecked(bean.choose);
            checkboxText.setText(bean.name);
            checkboxText.setVisibility(View.VISIBLE);

            // Style precedence: the last row is always plain black. Otherwise a checked row, then
            // a highlighted label, is shown bold in the primary dark colour, and anything else is
            // plain black.
            if (position == dataList.size() - 1) {
                checkboxText.setTextColor(mContext.getResources().getColor(R.color.black));
                checkboxText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (bean.choose) {
                checkboxText.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                checkboxText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (bean.textChoose) {
                checkboxText.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                checkboxText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                checkboxText.setTextColor(mContext.getResources().getColor(R.color.black));
                checkboxText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }



            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 只有是用户触摸的时候才会响应，否则不响应
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    // Guards against a position captured at bind time that no longer exists after
                    // the list shrank.
                    if (position > dataList.size() - 1) {
                        return;
                    }
                    dataList.get(position).choose = isChecked;

                    // Set before the type check, so every type marks this label. For 200/300 the
                    // loop below then clears the mark on every other row.
                    dataList.get(position).textChoose = true;

                    if (type == 200 || type==300) {

                        // 只标记当前项的文字为选中
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == position) {
                                dataList.get(i).textChoose = true;
                            } else {
                                dataList.get(i).textChoose = false;
                            }
                        }

                        if (position == dataList.size() -1){ //选择其他

                            // Choosing "other" clears choose and textChoose on every child of
                            // every non-last row, whether "other" was checked or unchecked. The
                            // last row's own children are left alone. Each non-last entity needs a
                            // non-null child list here.
                            for (int i=0;i<dataList.size();i++){
                                if (i!=dataList.size() -1 ){
                                    for (int j=0;j<dataList.get(i).list.size();j++){
                                        dataList.get(i).list.get(j).choose = false;
                                        dataList.get(i).list.get(j).textChoose = false;
                                    }
                                }
                            }
                            EventBus.getDefault().post(new CommonEvent(type, "选择其他", isChecked));

                        }else {
                            // Children follow their parent: checking row 1 marks every item in row
                            // 1's list as chosen, and unchecking clears them all.
                            for (int i=0;i<dataList.get(position).list.size();i++){
                                dataList.get(position).list.get(i).choose = isChecked;

                            }
                            // Passes the row position and its updated child list along with the
                            // new checked state.
                            EventBus.getDefault().post(new CommonEvent(type, "选择", position,dataList.get(position).list, isChecked));


                        }
                    }

                }
            });

            // A label tap moves only the highlight. It never changes choose or any child item.
            checkboxText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 200 || type==300) {
                        // 只标记当前项的文字为选中
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == position) {
                                dataList.get(i).textChoose = true;
                            } else {
                                dataList.get(i).textChoose = false;
                            }
                        }
                        if (position == dataList.size() -1){ //选择其他
                            // For "other", the event carries the row's current checked state,
                            // since a label tap does not toggle it.
                            EventBus.getDefault().post(new CommonEvent(type, "选择其他", dataList.get(position).choose));

                        }else {
                            // Sends the row's child list with a fixed true flag under the "显示子选项"
                            // tag, without changing any selection.
                            EventBus.getDefault().post(new CommonEvent(type, "显示子选项", position,dataList.get(position).list, true));
                        }



                    }
                }
            });

        }


    }

}
