/*
 * Lists checkbox options whose label is the checkbox's own text, storing each user toggle straight
 * into the entity's choose flag. When isLook is true the boxes are read-only. Otherwise a touch on
 * a box posts a CommonEvent on the EventBus default bus. Types 201 and 301 treat the list as one
 * parent's children and report, with that row's fatherPosition, how many are checked and whether
 * all are. Other types report the single toggled row, and the last row is sent as the "other"
 * choice.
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

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.event.CommonEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckboxEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 复选框 适配器
 */
public class FarmLotCheckboxSingleAdapter extends RecyclerView.Adapter<FarmLotCheckboxSingleAdapter.ViewHolder> {


    /**
     * Held by reference from the constructor; setData refills this same list in place, and
     * getCheckResultList hands it back with the user's toggles applied.
     */
    private List<FarmLotCheckboxEntity> dataList;
    private int type;
    /**
     * True for view-only display: boxes are disabled and get no change listener.
     */
    private boolean isLook;

    public FarmLotCheckboxSingleAdapter(List<FarmLotCheckboxEntity> dataList, int type,boolean isLook) {
        this.dataList = dataList;
        this.type = type;
        this.isLook = isLook;
    }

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
    public FarmLotCheckboxSingleAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new FarmLotCheckboxSingleAdapter.ViewHolder(parent);
    }

    @Override

    public void onBindViewHolder(FarmLotCheckboxSingleAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(dataList.get(position), position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public List<FarmLotCheckboxEntity> getCheckResultList() {
        return dataList;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        CheckBox checkbox;

        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farm_checkbox_list, parent, false));
            this.mContext = parent.getContext();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
        }

        @SuppressLint("SetTextI18n")
        public void setData(FarmLotCheckboxEntity bean, int position) {
            // Runs before any listener is attached below. In editable mode, the isPressed check
            // keeps a recycled row's old listener from acting on this programmatic change.
            checkbox.setChecked(bean.choose);
            checkbox.setText(bean.name);

            if (bean.choose) {
                checkbox.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                checkbox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                checkbox.setTextColor(mContext.getResources().getColor(R.color.black));
                checkbox.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // isLook is set only in the constructor, so every holder of an adapter takes the same
            // branch and nothing needs undoing on rebind.
            if (isLook)
            {
                checkbox.setEnabled(false);    // 将CheckBox设置为禁用 用户不可点击
                checkbox.setClickable(false);
                checkbox.setFocusable(false);
                checkbox.setFocusableInTouchMode(false);
            }else {
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // 只有是用户触摸的时候才会响应，否则不响应
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        // Skips a stale bound position left over after the list shrank.
                        if (position > dataList.size() - 1) {
                            return;
                        }
                        dataList.get(position).choose = isChecked;

                        if (type == 201 || type == 301) {


                            // Counts over the whole list after this row's flag is updated. For
                            // example, 2 of 3 checked posts selectNum 2 and all-chosen false,
                            // while 3 of 3 posts 3 and true.
                            int selectNum = 0;

                            for (int i = 0; i<dataList.size();i++){
                                if (dataList.get(i).choose){
                                    selectNum ++;
                                }
                            }
                            // The event carries the toggled row's fatherPosition together with the
                            // count and the all-chosen result.
                            EventBus.getDefault().post(new CommonEvent(type, "选择子项",dataList.get(position).fatherPosition, selectNum,selectNum == dataList.size()))
                            ;
                        }
                        else {
                            // The last row is the "other" choice and gets its own event tag. Both
                            // events send the position, an empty string and the new state.
                            if (position == dataList.size() -1){ //选择其他
                                EventBus.getDefault().post(new CommonEvent(type, "选择其他", position,"", isChecked));

                            }else {
                                EventBus.getDefault().post(new CommonEvent(type, "选择", position,"", isChecked));
                            }

                        }
                    }
                });

            }

        }


    }

}
