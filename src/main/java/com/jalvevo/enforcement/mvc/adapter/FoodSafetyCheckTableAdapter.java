/*
 * Renders a food-safety checklist. Parent rows show only a section heading; child rows show a
 * numbered item, three result buttons, and question and measure fields. Each bind rewrites every
 * widget for the row's kind and clears what that kind hides, so recycled views carry nothing over.
 * The item's result code checks one radio button, missingItems decides whether the third is
 * visible, and entType "2" relabels the first two. getFinalResultList hands back the list the
 * adapter was built with.
 */
package com.jalvevo.enforcement.mvc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.safety.FoodSafetyEntity.FormChildEntity;
import com.jalvevo.enforcement.utils.StringUtils;

import java.util.List;

public class FoodSafetyCheckTableAdapter extends RecyclerView.Adapter<FoodSafetyCheckTableAdapter.ViewHolder> {

    /**
     * Final and shared with the caller: setData refills this same object, and getFinalResultList
     * returns it.
     */
    private final List<FormChildEntity> dataList;// 源数据
    private final String entType; // 机构类型
    public FoodSafetyCheckTableAdapter(List<FormChildEntity> dataList, String entType) {
        this.dataList = dataList;
        this.entType = entType;
    }

    /**
     * Replaces the contents in place; when the adapter was built with a null list the call does
     * nothing.
     */
    public void setData(List<FormChildEntity> list) {
        if (dataList != null) {
            dataList.clear();
            dataList.addAll(list);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.setData(this.dataList.get(position), position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Returns the adapter's own list object rather than a copy, so the caller sees the entities as
     * they are held now.
     */
    public List<FormChildEntity> getFinalResultList() {
        return dataList;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        TextView tvTitle; // 大标题
        TextView tvContent; // 小标题
        RadioGroup radioGroup;
        RadioButton radioButton1;
        RadioButton radioButton2;
        RadioButton radioButton3;
        EditText etQuestion;
        EditText etMeasures;
        View line;
        LinearLayout llQuestionLayout;
        LinearLayout llMeasuresLayout;

        public ViewHolder(ViewGroup parent) {
            // mContext is assigned only through this constructor, the one onCreateViewHolder
            // calls.
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_safety_check_table, parent, false));
            mContext = parent.getContext();
        }

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.item_food_safety_title);
            tvContent = view.findViewById(R.id.item_food_safety_content);
            radioGroup = view.findViewById(R.id.item_food_safety_rb);
            radioButton1 = view.findViewById(R.id.item_food_safety_rb1);
            radioButton2 = view.findViewById(R.id.item_food_safety_rb2);
            radioButton3 = view.findViewById(R.id.item_food_safety_rb3);
            etQuestion = view.findViewById(R.id.item_food_safety_question);
            etMeasures = view.findViewById(R.id.item_food_safety_measures);
            line = view.findViewById(R.id.item_line);
            llQuestionLayout = view.findViewById(R.id.item_food_safety_question_layout);
            llMeasuresLayout = view.findViewById(R.id.item_food_safety_measures_layout);
        }

        @SuppressLint("SetTextI18n")
        public void setData(FormChildEntity entity, int position) {
            if (entity.isShowLine) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            // Parent rows show only the heading and reset every child widget, check state and
            // text.
            if (entity.isFather) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(entity.content);

                tvContent.setVisibility(View.GONE);
                tvContent.setText("");
                radioGroup.setVisibility(View.GONE);
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);

                etQuestion.setText("");
                etMeasures.setText("");
                llQuestionLayout.setVisibility(View.GONE);
                llMeasuresLayout.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.GONE);
                tvTitle.setText("");
                tvContent.setVisibility(View.VISIBLE);
                // Child rows are numbered from entity.index, e.g. index 3 and content X show as
                // 3、X.
                tvContent.setText(entity.index + "、" + entity.content);
                radioGroup.setVisibility(View.VISIBLE);
                // 去掉问题和措施中的括号、引号和转义符
                String question = dataList.get(position).getQuestion()
                        .replace("[", "")
                        .replace("]", "")
                        .replace("\"", "")
                        .replace("&quot;", "")
                        .replace("\\", "");
                // dataList.get(position) is the entity passed in, so both strings are read from
                // the row being bound.
                String measures = dataList.get(position).getMeasures()
                        .replace("[", "")
                        .replace("]", "")
                        .replace("\"", "")
                        .replace("&quot;", "")
                        .replace("\\", "");
                // Brackets, quotes, &quot; and backslashes are stripped, so ["a","b"] shows as
                // a,b.
                etQuestion.setText(StringUtils.isEmpty(question) ? "" : question);
                etMeasures.setText(StringUtils.isEmpty(measures) ? "" : measures);
                llQuestionLayout.setVisibility(View.VISIBLE);
                llMeasuresLayout.setVisibility(View.VISIBLE);
                // Result L1 checks the first button, L2 the second and L0 the third; any other
                // value, including null, leaves all three unchecked.
                if ("L1".equals(dataList.get(position).result)) {
                    radioButton1.setChecked(true);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                } else if ("L2".equals(dataList.get(position).result)) {
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(true);
                    radioButton3.setChecked(false);
                } else if ("L0".equals(dataList.get(position).result)) {
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(true);
                } else {
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                }

                if (entity.missingItems) {
                    radioButton3.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE hides the third option but keeps its space, so
                    // the first two stay where they are.
                    radioButton3.setVisibility(View.INVISIBLE);
                }
                // entType is fixed for the adapter, so every row gets the same labels; for other
                // types the layout's own labels stay.
                if ("2".equals(entType)) {
                    radioButton1.setText("是");
                    radioButton2.setText("否");
                }
            }
        }

    }
}
