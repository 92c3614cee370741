/*
 * Shows the result of one exam, fetched once using the "examid" extra. The header lists company,
 * examinee, pass text, score, counts, accuracy and start and end times. Below it, three ten-column
 * grids show question numbers for true/false, single-choice and multiple-choice questions.
 * initData binds each grid to an empty list before the request. The response fills the header,
 * appends each question list and refreshes the matching adapter. Each grid cell is colored by its
 * question's attr1, and only cells with attr1 equal to 1 respond to a tap.
 */
package com.gallerix.exam.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.ExamResultDetailBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

/**
 * 考试结果
 */
public class ExamResultActivity extends BaseActivity {

    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout commonTitleBarLayoutLeft;
    @BindView(R.id.common_title_bar_tv_title)
    TextView titleBar;
    @BindView(R.id.test_name_tv)
    TextView testNameTv;
    @BindView(R.id.firm_name_tv)
    TextView firmNameTv;
    @BindView(R.id.test_result_tv)
    TextView testResultTv;
    @BindView(R.id.test_score_tv)
    TextView testScoreTv;
    @BindView(R.id.all_topic_tv)
    TextView allTopicTv;
    @BindView(R.id.yes_topic_tv)
    TextView yesTopicTv;
    @BindView(R.id.accuracy_tv)
    TextView accuracyTv;
    @BindView(R.id.test_time_tv1)
    TextView tvStartTime;
    @BindView(R.id.test_time_tv2)
    TextView tvEndTime;
    @BindView(R.id.single_topic_tv)
    TextView singleTopicTv;
    @BindView(R.id.single_topic_rv)
    RecyclerView singleTopicRv;
    @BindView(R.id.single_choice_tv)
    TextView singleChoiceTv;
    @BindView(R.id.single_choice_rv)
    RecyclerView singleChoiceRv;
    @BindView(R.id.multiple_choice_tv)
    TextView multipleChoiceTv;
    @BindView(R.id.multiple_choice_rv)
    RecyclerView multipleChoiceRv;

    /**
     * The same object as this, set in initData and used by the request's progress callbacks.
     */
    private ExamResultActivity activity;
    private CommonAdapter<ExamResultDetailBean.DataBean.JudgenumslistBean> mJudgeAdapter;
    private CommonAdapter<ExamResultDetailBean.DataBean.SinglenumslistBean> mSingleChoiceAdapter;
    private CommonAdapter<ExamResultDetailBean.DataBean.MultnumlistlistBean> mMultipleChoiceAdapter;
    /**
     * Backing lists for the three grids. They start empty and are only appended to, once per
     * response.
     */
    private List<ExamResultDetailBean.DataBean.JudgenumslistBean> judgeList = new ArrayList<>();
    private List<ExamResultDetailBean.DataBean.SinglenumslistBean> singleChoiceList = new ArrayList<>();
    private List<ExamResultDetailBean.DataBean.MultnumlistlistBean> multipleChoiceList = new ArrayList<>();
    private String examid;
    private String entname;

    @Override
    protected int initView() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar.setText("考试结果");
        // examid is the only input the request sends.
        examid = getIntent().getStringExtra("examid");
        entname = getIntent().getStringExtra("entname");
        // Turns off nested scrolling on all three grids, leaving scrolling to their parent layout.
        singleChoiceRv.setNestedScrollingEnabled(false);
        singleTopicRv.setNestedScrollingEnabled(false);
        multipleChoiceRv.setNestedScrollingEnabled(false);
        activity = this;
        // Adapters are attached before the request, so the response only has to append data and
        // notify.
        initJudgeAdapter();
        initSingleChoiceAdapter();
        initMultipleChoiceAdapter();
        getResultDetail();
    }

    /**
     * Closes the screen and plays the given slide animations; the View argument is not used.
     */
    public void onClickBack(View v) {
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

    /**
     * 获取考试结果详情
     */
    private void getResultDetail() {
        // Fetches the result by examid, showing progress on subscribe and hiding it on completion
        // or error.
        NetworkManager.getAPI2(ExamAPI.class)
                .getResultDetail(examid)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> activity.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())// 请求在主线程
                .doFinally(() -> {
                    if(activity!=null) {
                        activity.hideProgress();
                    }
                })
                .subscribe(new Observer<ExamResultDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamResultDetailBean bean) {
                        // Flag 1 with data fills the screen and flag 0 shows a toast. Any other
                        // flag, or a flag-1 body without data, leaves the screen unchanged.
                        if (bean.flag == 1) {
                            if (bean.data != null) {
                                firmNameTv.setText(bean.data.entname);
                                testNameTv.setText(bean.data.examername);
                                testResultTv.setText(bean.data.ispass);
                                // The int cast drops any fractional part of the score before
                                // display.
                                testScoreTv.setText((int) bean.data.score + "");
                                allTopicTv.setText(bean.data.totalcout + "");
                                yesTopicTv.setText(bean.data.rightcout + "");
                                // Accuracy is a percentage with two decimals. For example, 7 right
                                // out of 9 gives 77.777… and shows 77.78%; a total of 0 skips the
                                // division and shows 0.00%.
                                float f = 0;
                                if (bean.data.totalcout != 0) {
                                    f = (float) (bean.data.rightcout) / (float) bean.data.totalcout * 100f;
                                }
                                DecimalFormat df1 = new DecimalFormat("0.00");
                                String s = df1.format(f);
                                accuracyTv.setText(s + "%");
                                tvStartTime.setText(bean.data.starttime);
                                tvEndTime.setText(bean.data.endtime);
                                // Each section label shows the count, then the right count, for
                                // example "10/8" for 10 questions with 8 right.
                                singleTopicTv.setText(bean.data.judgecout + "/" + bean.data.judgerightcout);
                                // Appends rather than replaces. The lists start empty and this
                                // runs once from initData, so each grid shows one response's
                                // questions.
                                judgeList.addAll(bean.data.judgenumslist);
                                mJudgeAdapter.notifyDataSetChanged();
                                singleChoiceTv.setText(bean.data.singlecout + "/" + bean.data.singlerightcout);
                                singleChoiceList.addAll(bean.data.singlenumslist);
                                mSingleChoiceAdapter.notifyDataSetChanged();
                                multipleChoiceTv.setText(bean.data.multnumcout + "/" + bean.data.multnumrightcout);
                                multipleChoiceList.addAll(bean.data.multnumlistlist);
                                mMultipleChoiceAdapter.notifyDataSetChanged();
                            }
                        } else if (bean.flag == 0) {
                            Toast.makeText(ExamResultActivity.this, "数据未获取到", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show the same toast as flag 0 and leave the
                        // header fields unset.
                        Toast.makeText(ExamResultActivity.this, "数据未获取到", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 判断题
     */
    private void initJudgeAdapter() {
        // Ten cells per row, so 23 questions take three rows of 10, 10 and 3.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);    //创建布局管理
        singleTopicRv.setLayoutManager(layoutManager);
        mJudgeAdapter = new CommonAdapter<ExamResultDetailBean.DataBean.JudgenumslistBean>(this, R.layout.item_test_result, judgeList) {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, ExamResultDetailBean.DataBean.JudgenumslistBean bean, int position) {
                // The cell shows the question number, and its background reflects attr1 when it is
                // 1 or 2.
                holder.setText(R.id.test_result_tv, bean.questionno + "");
                // attr1 of 1 gets the first shape and, on tap, a toast saying the answer was
                // correct.
                if (bean.attr1 == 1) {
                    holder.setBackgroundRes(R.id.test_result_tv, R.drawable.test_result_shape1);
                    holder.setOnClickListener(R.id.test_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "该题回答是正确的", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (bean.attr1 == 2) {
                    holder.setBackgroundRes(R.id.test_result_tv, R.drawable.test_result_shape);
                    // attr1 of 2 installs an empty click listener. This replaces the toast
                    // listener that a reused cell may still carry from an attr1-1 question.
                    holder.setOnClickListener(R.id.test_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
        };

        singleTopicRv.setAdapter(mJudgeAdapter);
    }

    /**
     * 单选题
     */
    private void initSingleChoiceAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);    //创建布局管理
        singleChoiceRv.setLayoutManager(layoutManager);
        // Same grid and cell rules as the true/false grid, bound to singleChoiceList.
        mSingleChoiceAdapter = new CommonAdapter<ExamResultDetailBean.DataBean.SinglenumslistBean>(this, R.layout.item_test_result, singleChoiceList) {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, ExamResultDetailBean.DataBean.SinglenumslistBean bean, int position) {
                holder.setText(R.id.test_result_tv, bean.questionno + "");
                if (bean.attr1 == 1) {
                    holder.setBackgroundRes(R.id.test_result_tv, R.drawable.test_result_shape1);
                    holder.setOnClickListener(R.id.test_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "该题回答是正确的", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (bean.attr1 == 2) {
                    holder.setBackgroundRes(R.id.test_result_tv, R.drawable.test_result_shape);
                    holder.setOnClickListener(R.id.test_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
        };
        singleChoiceRv.setAdapter(mSingleChoiceAdapter);
    }

    /**
     * 多选题
     */
    private void initMultipleChoiceAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 10);    //创建布局管理
        multipleChoiceRv.setLayoutManager(layoutManager);
        // Same grid and cell rules again, bound to multipleChoiceList.
        mMultipleChoiceAdapter = new CommonAdapter<ExamResultDetailBean.DataBean.MultnumlistlistBean>(this, R.layout.item_test_result, multipleChoiceList) {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, ExamResultDetailBean.DataBean.MultnumlistlistBean bean, int position) {
                holder.setText(R.id.test_result_tv, bean.questionno + "");
                if (bean.attr1 == 1) {
                    holder.setBackgroundRes(R.id.test_result_tv, R.drawable.test_result_shape1);
                    holder.setOnClickListener(R.id.test_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "该题回答是正确的", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (bean.attr1 == 2) {
                    holder.setBackgroundRes(R.id.test_result_tv, R.drawable.test_result_shape);
                    holder.setOnClickListener(R.id.test_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
        };
        multipleChoiceRv.setAdapter(mMultipleChoiceAdapter);
    }

}
