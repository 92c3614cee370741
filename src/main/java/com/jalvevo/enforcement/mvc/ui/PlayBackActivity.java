/*
 * Lets the user pick a start and end time, queries the server for playback video records of one
 * video id in that window page by page, lists them in a two-column pull-to-refresh grid, and plays
 * a tapped record in the JzvdStd player. Time buttons open one shared picker whose tag records
 * which bound is being edited, and onTimeSelect accepts a choice only if start stays strictly
 * before end. The query button, pull-to-refresh and load-more all call getVideoList with the
 * shared startDate, endDate and page. Its success callback fills mList, the same list the adapter
 * renders. Lifecycle overrides pause, resume and release the players.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.PlayBackBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.PickerDialog;
import com.jalvevo.enforcement.widget.pickerview.picker.TimePicker;
import com.jalvevo.enforcement.widget.pickerview.util.DateUtil;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PlayBackActivity extends BaseActivity implements TimePicker.OnTimeSelectListener, View.OnClickListener {
    /**
     * Seconds are a literal "00", so shown and sent times are cut to the minute: 14:37:52 formats
     * as "... 14:37:00". The same format parses the start button's text back in onClick, so the
     * two must stay in step.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
    /**
     * Month, day and weekday name in the Chinese locale, used for picker date-column entries that
     * are neither today nor tomorrow.
     */
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM月dd日  E", Locale.CHINA);
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * Both time buttons are looked up in initTime, not bound by annotation, so they stay null
     * until initData runs.
     */
    TextView btnEndTime;
    TextView btnStartTime;
    private TimePicker mTimePicker;
    /**
     * Bounds of the query window, sent to the server on each query; onTimeSelect keeps start
     * strictly earlier than end.
     */
    private Date startDate, endDate;
    private PickerDialog dialog;
    /**
     * Read from the launch intent and sent as the "videoid" parameter with every query.
     */
    private String videoid;
    JzvdStd jzvdStd;
    Button queryBtn;

    PullLoadMoreRecyclerView recyclerView;
    private CommonAdapter<PlayBackBean.DataBean.RecordsBean> mAdapter;
    /**
     * Backing list handed to mAdapter, so changing it and calling notifyDataSetChanged is how the
     * grid updates.
     */
    private ArrayList<PlayBackBean.DataBean.RecordsBean> mList;
    /**
     * 1-based page number sent as "pageNum"; reset to 1 by a query or refresh, incremented by
     * load-more.
     */
    private int page = 1;
    StandardGSYVideoPlayer detailPlayer;

    private OrientationUtils orientationUtils;
    /**
     * Set once the GSY player reports it is prepared; gates the release in onDestroy and the
     * rotation handling in onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * Tracks the pause/resume lifecycle so configuration changes are not forwarded to a paused
     * player.
     */
    private boolean isPause;
    private static final String TAG = "PlayBackActivity";

    @Override
    protected int initView() {
        return R.layout.activity_play_back;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        videoid = getIntent().getStringExtra("videoid");
        // initAdapter must run before initRecycler, which installs mAdapter on the list; jzvdStd
        // is only needed later, when an item is clicked.
        initTitle();
        initTime();
        initTimePicker();
        initAdapter();
        initRecycler();
        jzvdStd = (JzvdStd) findViewById(R.id.jz_video);
        queryBtn = (Button) findViewById(R.id.btn_play);
        queryBtn.setOnClickListener(this);

    }

    private void initTitle() {
        includeTitle.setText("视频回放");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The default window runs from seven days ago to now, and both buttons display it at once.
     */
    private void initTime() {
        btnEndTime = findViewById(R.id.btn_end_time);
        btnEndTime.setOnClickListener(this);
        endDate = new Date(System.currentTimeMillis());
        btnEndTime.setText(sSimpleDateFormat.format(endDate));

        btnStartTime = findViewById(R.id.btn_start_time);
        btnStartTime.setOnClickListener(this);
        // getStartTime is evaluated again here, so start keeps the current time of day, seven days
        // back.
        startDate = new Date(getStartTime());
        btnStartTime.setText(sSimpleDateFormat.format(startDate));
    }

    private void initPlayer() {
        detailPlayer = findViewById(R.id.detail_player);

        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);


        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//title
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);

        //设置全屏按键功能
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(PlayBackActivity.this, true, true);
            }
        });
    }

    /**
     * 时间控件初始化
     */
    private void initTimePicker() {
        // 31: 年月日时分
        mTimePicker = new TimePicker.Builder(this, 31, this)
                .dialog(new PickerDialog())
                .setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(getStartTime(), System.currentTimeMillis())
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int unit, int val, long date) {
                        // 32: 日期列显示为今天/明天/具体日期
                        if (unit == 32) {
                            // Offset 0 shows "今天" and 1 shows "明天"; any other day falls back to
                            // the month/day/weekday format.
                            int dayOffset = DateUtil.getDayOffset(date, System.currentTimeMillis());
                            if (dayOffset == 0) return "今天";
                            if (dayOffset == 1) return "明天";
                            return mDateFormat.format(date);
                        }
                        return super.format(picker, unit, val, date);
                    }
                })
                .create();
        // The tag is the only thing telling onTimeSelect which bound was picked, so these strings
        // must match the ones compared there exactly.
        mTimePicker.setTag("开始时间");
        dialog = mTimePicker.dialog();
        dialog.getTitleView().setText("请选择开始时间");
    }

    /**
     * 返回上周时间
     *
     * @return times
     */
    private long getStartTime() {
        // Calendar is lenient by default, so going below day 1 rolls into the previous year: day 3
        // minus 7 gives day -4, which lands in late December.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) - 7);
        return c.getTimeInMillis();
    }

    /**
     * Every parameter is sent as a string, including the page number; the callback delivers
     * results on the main looper passed in here.
     */
    private void getVideoList(String startTime, String endTime, String pageNum) {
        HashMap<String, String> param = new HashMap<>();
        param.put("videoid", videoid);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("pageNum", pageNum);
        OKHttp3Task.newInstance(param, getMainLooper())
                .test()
                .responseBean(Constant.VIEDEO_PLAYBACK_URL, new IBeanCallBack<PlayBackBean>() {
                    @Override
                    public void success(String retJson, PlayBackBean responseBean) {
                        List<PlayBackBean.DataBean.RecordsBean> records = responseBean.getData().records;
                        if (mList != null && records != null && records.size() != 0) {
                            // Page 1 replaces the old results and later pages append. Clearing
                            // happens only when records are non-empty, so an empty page-1 answer
                            // leaves the previous results on screen.
                            if (mList.size() != 0 && page == 1) {
                                mList.clear();
                            }
                            mList.addAll(records);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty answer on a later page shows "no more videos in this
                            // range"; on page 1 it shows "no videos in this range".
                            if ((records == null || records.size() == 0) && page != 1) {
                                ToastUtils.showToast(PlayBackActivity.this, "此时间段无更多可回放视频");
                            } else if (records == null || records.size() == 0) {
                                ToastUtils.showToast(PlayBackActivity.this, "此时间段无可回放视频");
                            }
                        }
                        Log.e(TAG, "success: " + retJson);
                        // Stops the refresh or load-more spinner; without it the list stays in its
                        // loading state.
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void fail(String s) {
                        Log.e(TAG, "fail: " + s);
                        // On failure nothing in the list changes; only the spinner is stopped.
                        if (recyclerView != null) {
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                });
    }


    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (picker.getTag().equals("开始时间")) {
            if (endDate != null) {
                // The start is accepted only if strictly before the current end: with an end of
                // 10:00, picking 10:00 is rejected with a toast and startDate is kept.
                if (endDate.compareTo(date) > 0) {
                    startDate = date;
                    btnStartTime.setText(sSimpleDateFormat.format(date));
                } else {
                    Toast.makeText(this, "结束时间需大于开始时间", Toast.LENGTH_LONG).show();
                }
            } else {
                startDate = date;
                btnStartTime.setText(sSimpleDateFormat.format(date));
            }

        } else if (picker.getTag().equals("结束时间")) {
            if (startDate != null) {
                // The end must be strictly after the start; equal times are rejected the same way.
                if (date.compareTo(startDate) > 0) {
                    endDate = date;
                    btnEndTime.setText(sSimpleDateFormat.format(date));
                } else {
                    Toast.makeText(this, "结束时间需大于开始时间", Toast.LENGTH_LONG).show();
                }
            } else {
                // Shown only when startDate is null, which cannot happen after initTime has set a
                // default.
                Toast.makeText(this, "请先选择开始时间", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initAdapter() {
        mList = new ArrayList<>();

        mAdapter = new CommonAdapter<PlayBackBean.DataBean.RecordsBean>(this, R.layout.item_playbacklist, mList) {
            @Override
            protected void convert(ViewHolder holder, final PlayBackBean.DataBean.RecordsBean listObjectBean, int position) {
                try {
                    // Each cell shows the record's startTime string as it came from the server; a
                    // failure is printed so one bad row does not break binding.
                    holder.setText(R.id.playback_starttime, mList.get(position).startTime);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a cell loads that record's url into the JzvdStd player with an
                        // empty title and starts it.
                        jzvdStd.setUp(listObjectBean.url
                                , "");
                        jzvdStd.startVideo();
                    }
                });

                ImageView image = holder.getView(R.id.enter_type_img);
            }
        };
    }

    /**
     * ISO 8601 时间字符串转为 yyyy-MM-dd HH:mm:ss（本地时区）
     *
     * @throws ParseException
     */
    private String getShowDateString(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSXXX");
        Date parsedDate = sdf.parse(date);
        Date parse = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK).parse(parsedDate.toString());
        SimpleDateFormat sdf_new = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf_new.format(parse);
    }

    private void initRecycler() {
        recyclerView = findViewById(R.id.playback_recyclerview);
        // Two columns; enabling push refresh is what lets scrolling to the bottom trigger
        // onLoadMore.
        recyclerView.setGridLayout(2);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the success callback replace the list rather than
                // append to it.
                page = 1;
                getVideoList(sSimpleDateFormat.format(startDate), sSimpleDateFormat.format(endDate), String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                page++;
                getVideoList(sSimpleDateFormat.format(startDate), sSimpleDateFormat.format(endDate), String.valueOf(page));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player is returned to portrait first; if GSY then reports it left a full-screen
        // window, the back press is consumed and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses both players so neither keeps playing in the background; onResume mirrors this
        // order.
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().onVideoPause();
        }
        Jzvd.goOnPlayOnPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().onVideoResume(false);
        }
        Jzvd.goOnPlayOnResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All Jzvd videos are released unconditionally, while the GSY player is released only if
        // it reached the prepared state.
        Jzvd.releaseAllVideos();
        if (isPlay && detailPlayer != null) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is handed to the GSY player only while it is playing and not paused.
        if (isPlay && !isPause && detailPlayer != null) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves both time buttons, the query button and the back icon.
        switch (v.getId()) {
            case R.id.btn_start_time:
                mTimePicker.setTag("开始时间");
                dialog.getTitleView().setText("请选择开始时间");
                // The start picker always opens preselected at the current time, not at the
                // current start.
                mTimePicker.setSelectedDate(System.currentTimeMillis());
                mTimePicker.show();
                break;
            case R.id.btn_end_time:
                mTimePicker.setTag("结束时间");
                dialog.getTitleView().setText("请选择结束时间");
                try {
                    // The end picker opens at the current start, parsed back from the button text;
                    // if parsing fails it opens at the current time.
                    Date eDate = sSimpleDateFormat.parse(btnStartTime.getText().toString());
                    mTimePicker.setSelectedDate(eDate.getTime());
                } catch (ParseException pe) {
                    mTimePicker.setSelectedDate(System.currentTimeMillis());
                    pe.printStackTrace();
                }
                mTimePicker.show();
                break;
            case R.id.btn_play:
                if (startDate != null && endDate != null) {
                    // A query reveals the list and restarts at page 1, so earlier results are
                    // replaced when new records arrive.
                    recyclerView.setVisibility(View.VISIBLE);
                    page = 1;
                    getVideoList(sSimpleDateFormat.format(startDate), sSimpleDateFormat.format(endDate), String.valueOf(page));
                } else {
                    ToastUtils.showToast(this, "请先选择开始时间和结束时间");
                }
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }
}
