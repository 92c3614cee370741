/*
 * Shows one exam question as a pager page and grades taps on its answer rows. The question and a
 * mode string travel in the arguments Bundle. onCreateView inflates the layout, keeps the
 * container as the pager and binds the views; onActivityCreated then runs setData, which fills the
 * texts and installs one click listener per row. A correct tap marks the row and moves the pager
 * to page getNum(). A wrong tap marks the row red, may reveal the answer panel, and disables the
 * other rows.
 */
package com.gallerix.exam;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerix.exam.bean.HistoryBean;

/**
 * 考试信息详情
 */
@SuppressLint("ValidFragment")
public class ExamView extends Fragment {

    /**
     * The question and mode are kept in the arguments Bundle, so a fragment recreated by the system
     * gets them back. The pager is the container this page is shown in (the viewPager passed to the
     * constructor, which cannot go into a Bundle), taken in onCreateView.
     */
    private HistoryBean.ItemExamInfo.Qusetion qusetion;
    private ViewPager mViewPager;
    /**
     * Mode read from the arguments; only the value "1" makes a wrong pick reveal the
     * correct-answer panel.
     */
    private String mType;

    public ExamView() {
    }

    public ExamView(HistoryBean.ItemExamInfo.Qusetion qusetion, ViewPager viewPager, String type) {
        Bundle bundle = new Bundle();
        // These keys must match the ones setData reads back; the question stays in the Bundle
        // until setData pulls it out.
        bundle.putSerializable("qusetion", qusetion);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    //题目类型
    @BindView (R.id.tv_question_type)
    TextView tvQuestionType;
    //题目内容
    @BindView (R.id.tv_question_title)
    TextView tvQuestionTitle;

    //tab1的内容
    @BindView (R.id.tv_tab1)
    TextView tvTab1;
    //tab2的内容
    @BindView (R.id.tv_tab2)
    TextView tvTab2;
    //tab3的内容
    @BindView (R.id.tv_tab3)
    TextView tvTab3;
    //tab4的内容
    @BindView (R.id.tv_tab4)
    TextView tvTab4;

    // tab1的abcd
    @BindView (R.id.tv_name_tab1)
    TextView tvNameTab1;
    // tab2的abcd
    @BindView (R.id.tv_name_tab2)
    TextView tvNameTab2;
    // tab3的abcd
    @BindView (R.id.tv_name_tab3)
    TextView tvNameTab3;
    // tab4的abcd
    @BindView (R.id.tv_name_tab4)
    TextView tvNameTab4;

    //正确的结果
    @BindView (R.id.tv_reslut_true)
    TextView tvReslutTrue;

    /**
     * Row containers that take the taps: rows 3 and 4 are hidden for true/false questions, and
     * after a wrong pick the other rows are disabled so they no longer respond to taps.
     */
    @BindView (R.id.ll_tab1)
    LinearLayout llTab1;

    @BindView (R.id.ll_tab2)
    LinearLayout llTab2;

    @BindView (R.id.ll_tab3)
    LinearLayout llTab3;

    @BindView (R.id.ll_tab4)
    LinearLayout llTab4;

    //正确结果信息
    @BindView (R.id.ll_reslut)
    LinearLayout llReslut;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exam_question, null);
        // The parent passed in is taken to be the pager hosting this page. A parent of another
        // type throws ClassCastException here, and a null parent leaves mViewPager null for the
        // correct-answer path.
        mViewPager = (ViewPager) container;

        // Fills the @BindView fields from the inflated view; they stay null until this runs, so it
        // must come before setData.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound views exist when setData writes to them.
        setData();
    }

    /**
     * Needs the arguments set by the three-argument constructor, or restored from them; with no
     * arguments, getArguments() is null and this throws.
     */
    private void setData() {
        qusetion = (HistoryBean.ItemExamInfo.Qusetion) getArguments().getSerializable("qusetion");
        mType = getArguments().getString("type");
        tvQuestionType.setText(qusetion.getType());
        // Number and title are joined with no separator, so number 3 with title "Which..." shows
        // "3Which...".
        tvQuestionTitle.setText(qusetion.getNum() + qusetion.getTitle());

        // A true/false question (判断题) uses only the first two rows; any other type shows all four.
        if ("判断题".equals(qusetion.getType())) {
            llTab3.setVisibility(View.GONE);
            llTab4.setVisibility(View.GONE);
        } else {
            llTab3.setVisibility(View.VISIBLE);
            llTab4.setVisibility(View.VISIBLE);
        }

        // All four option texts are set even when rows 3 and 4 are hidden.
        tvTab1.setText(qusetion.getTab1());
        tvTab2.setText(qusetion.getTab2());
        tvTab3.setText(qusetion.getTab3());
        tvTab4.setText(qusetion.getTab4());

        //正确结果
        tvReslutTrue.setText(String.format("正确答案 %s", qusetion.getReslut()));

        // The answer is matched against the option's content text in tvTab1; a "多选题" answer holds
        // the letters of its right options ("BC"), so row 1 is right when it holds "A".
        // getReslut() and mType must be non-null here.
        llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One right row is enough to advance: with answer "AC" on a 多选题, a tap on row 1
                // moves on before row 3 is ever chosen.
                if (qusetion.getReslut().equals(tvTab1.getText().toString())
                        || "多选题".equals(qusetion.getType()) && qusetion.getReslut().contains("A")) {
                    tvNameTab1.setBackgroundResource(R.drawable.ic_check_circle_blue_24dp);
                    // Goes to the page at index getNum(), so question 3 calls setCurrentItem(3).
                    mViewPager.setCurrentItem(qusetion.getNum());
                } else {
                    tvNameTab1.setBackgroundResource(R.drawable.ic_cancel_red_24dp);
                    if (mType.equals("1")) {
                        llReslut.setVisibility(View.VISIBLE);
                    }
                    // Only the tapped row stays enabled, so it can be tapped again while the
                    // others cannot; nothing here enables them again.
                    llTab2.setEnabled(false);
                    llTab3.setEnabled(false);
                    llTab4.setEnabled(false);
                }

            }
        });

        // Same grading as row 1, checked against tvTab2 and the letter B; a wrong pick disables
        // rows 1, 3 and 4.
        llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (qusetion.getReslut().equals(tvTab2.getText().toString())
                        || "多选题".equals(qusetion.getType()) && qusetion.getReslut().contains("B")) {
                    tvNameTab2.setBackgroundResource(R.drawable.ic_check_circle_blue_24dp);
                    mViewPager.setCurrentItem(qusetion.getNum());
                } else {
                    tvNameTab2.setBackgroundResource(R.drawable.ic_cancel_red_24dp);
                    if (mType.equals("1")) {
                        llReslut.setVisibility(View.VISIBLE);
                    }
                    llTab1.setEnabled(false);
                    llTab3.setEnabled(false);
                    llTab4.setEnabled(false);
                }

            }
        });

        // Row 3 counterpart, checking tvTab3 and the letter C.
        llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qusetion.getReslut().equals(tvTab3.getText().toString())
                        || "多选题".equals(qusetion.getType()) && qusetion.getReslut().contains("C")) {
                    tvNameTab3.setBackgroundResource(R.drawable.ic_check_circle_blue_24dp);
                    mViewPager.setCurrentItem(qusetion.getNum());
                } else {
                    tvNameTab3.setBackgroundResource(R.drawable.ic_cancel_red_24dp);
                    if (mType.equals("1")) {
                        llReslut.setVisibility(View.VISIBLE);
                    }
                    llTab2.setEnabled(false);
                    llTab1.setEnabled(false);
                    llTab4.setEnabled(false);
                }

            }
        });

        // Row 4 counterpart, checking tvTab4 and the letter D. Each listener touches only its own
        // marker, so a row keeps its icon once marked.
        llTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (qusetion.getReslut().equals(tvTab4.getText().toString())
                        || "多选题".equals(qusetion.getType()) && qusetion.getReslut().contains("D")) {
                    tvNameTab4.setBackgroundResource(R.drawable.ic_check_circle_blue_24dp);
                    mViewPager.setCurrentItem(qusetion.getNum());
                } else {
                    tvNameTab4.setBackgroundResource(R.drawable.ic_cancel_red_24dp);
                    if (mType.equals("1")) {
                        llReslut.setVisibility(View.VISIBLE);
                    }
                    llTab2.setEnabled(false);
                    llTab3.setEnabled(false);
                    llTab1.setEnabled(false);
                }

            }
        });
    }
}
