/*
 * Shows a vertical list of exam history records loaded from the bundled "examhistory.json".
 * onCreateView inflates the layout and binds the RecyclerView. onViewCreated then stores the host
 * activity as the context, builds the adapter over mList, and fills that same list from the parsed
 * JSON. Tapping any row opens ExamResultActivity.
 */
package com.gallerix.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonSyntaxException;
import com.gallerix.exam.R;
import com.gallerix.exam.activity.ExamResultActivity;
import com.gallerix.exam.bean.ExamHistoryBean;
import com.gallerix.exam.utils.JsonUtils;
import com.gallerix.exam.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

public class ExamListFragment extends Fragment {
    @BindView(R.id.exam_history_recycler)
    RecyclerView examHistoryRecycler;
    /**
     * Assigned in onCreateView and released in onDestroyView, so the bound RecyclerView reference
     * only lives as long as the fragment's view.
     */
    Unbinder unbinder;
    private CommonAdapter<ExamHistoryBean.DataBean> mAdapter;
    /**
     * The adapter is built over this same list instance, so initDate must change it in place
     * (clear/addAll) and then notify; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<ExamHistoryBean.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public static ExamListFragment newInstance() {
        return new ExamListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context must be set before initAdapter, which uses it for the layout manager and
        // adapter. initAdapter must run before initDate, which calls notifyDataSetChanged on
        // mAdapter.
        mContext = getActivity();
        initAdapter();
        initDate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exam_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        examHistoryRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommonAdapter<ExamHistoryBean.DataBean>(mContext, R.layout.item_exam_history_list, mList) {

            @Override
            protected void convert(ViewHolder holder, ExamHistoryBean.DataBean item, int position) {
                // Each row shows the item's entname, examiners, orgname and endtime as given, with
                // no null handling or date formatting here.
                holder.setText(R.id.tv_exam_title, item.entname);
                holder.setText(R.id.tv_exam_summary, "考试人员:" + item.examiners);
                holder.setText(R.id.tv_exam_addr, item.orgname);
                holder.setText(R.id.tv_exam_time, item.endtime);
                // The status label is a fixed string for every row and is not read from the item.
                holder.setText(R.id.tv_exam_iscomplete, "合格");
                holder.setOnClickListener(R.id.item_exam_history_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ExamResultActivity.class);
                        // Every row starts the same activity with no extras, so the result screen
                        // is not told which record was tapped.
                        startActivity(intent);
                    }
                });
            }
        };
        examHistoryRecycler.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        ExamHistoryBean exam = null;
        try {
            String json = JsonUtils.getJson("examhistory.json", mContext);
            exam = JsonUtils.deserialize(json, ExamHistoryBean.class);
            // The list is replaced only when the parsed data is non-empty; on an empty or null
            // list the rows already shown stay as they are.
            if (!ListUtils.isEmpty(exam.data)) {
                mList.clear();
                mList.addAll(exam.data);
                mAdapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
