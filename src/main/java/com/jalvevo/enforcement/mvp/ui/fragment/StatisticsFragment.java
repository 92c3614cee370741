/*
 * Shows a statistics menu of cards, each of which opens its own statistics screen when tapped.
 * onViewCreated sets the shared title bar and hides its back arrow. For a few BuildConfig.PROVINCE
 * values it also hides three of the cards. The click handlers then choose the destination per
 * build: for PROVINCE 1 the yiqing, big-data and base cards open EmptyActivity instead, while the
 * inflow and other-chart cards open their own activities in every build.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.datav.CommonX5Activity;
import com.jalvevo.enforcement.mvp.ui.activity.BaseInfoStatisticsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EmptyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FeiyanStatisticsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.InflowStatisticsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.OtherInfoStatisticsActivity;

public class StatisticsFragment extends Fragment {
    TextView pageTitleTv;
    ImageView backIv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.statistics_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pageTitleTv = (TextView) view.findViewById(R.id.include_title);
        pageTitleTv.setText("统计");
        backIv = (ImageView) view.findViewById(R.id.include_back);
        // INVISIBLE rather than GONE keeps the space the arrow takes in the title bar layout.
        backIv.setVisibility(View.INVISIBLE);

        // For PROVINCE 0, 2, 5 or 21, the yiqing_entry, bigdata_entry and base_entry cards are set
        // to GONE. Their click listeners below are still attached, but the hidden cards cannot be
        // tapped.
        if (BuildConfig.PROVINCE == 0 || BuildConfig.PROVINCE == 2 || BuildConfig.PROVINCE == 5
                || BuildConfig.PROVINCE == 21) {
            CardView yiqingCard = (CardView) view.findViewById(R.id.yiqing_entry);
            yiqingCard.setVisibility(View.GONE);
            CardView datavCard = (CardView) view.findViewById(R.id.bigdata_entry);
            datavCard.setVisibility(View.GONE);
            CardView baseCard = (CardView) view.findViewById(R.id.base_entry);
            baseCard.setVisibility(View.GONE);
            CardView inflowCard = (CardView) view.findViewById(R.id.province_inflow);
            inflowCard.setPivotY(25);
        }

        view.findViewById(R.id.yiqing_entry).setOnClickListener(v -> {
            // Defaults to FeiyanStatisticsActivity and is replaced with EmptyActivity when
            // PROVINCE is 1.
            Intent intent =  new Intent(StatisticsFragment.this.getActivity(), FeiyanStatisticsActivity.class);
            if (BuildConfig.PROVINCE == 1)
                intent = new Intent(StatisticsFragment.this.getActivity(), EmptyActivity.class);
            startActivity(intent);
        });
        view.findViewById(R.id.bigdata_entry).setOnClickListener(v -> {
            Intent intent = new Intent();
            if (BuildConfig.PROVINCE == 1) {
                intent = new Intent(StatisticsFragment.this.getActivity(), EmptyActivity.class);
            } else {
                intent.setClass(StatisticsFragment.this.getActivity(), CommonX5Activity.class);
                // The page address is Constant.MAIN followed by a fixed share path, passed to
                // CommonX5Activity in the "url" extra.
                intent.putExtra("url", com.jalvevo.enforcement.utils.Constant.MAIN + "share/054f215d80e85fea2d942a0a61db0ce8");
            }
            startActivity(intent);
        });
        view.findViewById(R.id.base_entry).setOnClickListener(v -> {
            Intent intent = new Intent();
            if (BuildConfig.PROVINCE == 1) {
                intent = new Intent(StatisticsFragment.this.getActivity(), EmptyActivity.class);
            } else {
                intent.setClass(StatisticsFragment.this.getActivity(), BaseInfoStatisticsActivity.class);
            }
            startActivity(intent);
        });
        view.findViewById(R.id.province_inflow).setOnClickListener(v -> {
            Intent intent = new Intent();
            // These two cards have no PROVINCE check, so every build opens the same activity.
            intent.setClass(StatisticsFragment.this.getActivity(), InflowStatisticsActivity.class);
            startActivity(intent);
        });
        view.findViewById(R.id.other_chart).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(StatisticsFragment.this.getActivity(), OtherInfoStatisticsActivity.class);
            startActivity(intent);
        });
    }
}
