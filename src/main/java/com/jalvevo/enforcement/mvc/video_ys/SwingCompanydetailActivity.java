/*
 * Shows one enterprise's detail page: a collapsing header with a pager of live video players and a
 * thumbnail strip, followed by stacked sections linked to a tab strip. initData reads uuid, userid
 * and listtype from the intent, builds the tabs and a parallel anchorList of section views at
 * matching indices, wires the listeners, the adapters and the header, then starts two loads.
 * getShopDetail fills the header, the video list and the qualification images. getDataByRetrofit
 * zips the section requests into one AllDetail that setData spreads over the sections. Selecting a
 * page or thumbnail fetches that position's stream address and plays it. onDestroy releases every
 * player and both subscriptions.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.ui.PlayBackActivity;
import com.jalvevo.enforcement.mvc.video_ys.bean.YouhuihuodongBean;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.LawRetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.RetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.AllDetail;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewCaipin;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewGongyinglaiyuan;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopComment;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopDetail;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopSafe;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopXh;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.VideoDetail;
import com.jalvevo.enforcement.mvp.ui.activity.LicenseActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.AppBarStateChangeListener;
import com.jalvevo.enforcement.utils.FileUtils;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.PicassoRoundTransform;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.MyGSYVideoPlayer;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 企业详细信息
 */
@SuppressLint("NonConstantResourceId")
public class SwingCompanydetailActivity extends BaseActivity {
    /**
     * Global layout listener kept in a field so that it can unregister itself after its first
     * callback in setGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * True only after a finger touches the scroll view. Tab selection clears it, so the smooth
     * scroll started by a tab does not move the tab indicator back through the scroll callback.
     */
    private boolean isScroll;
    /**
     * Index last passed to the tab strip by setScrollPos; starts at 0, so a scroll that lands on
     * tab 0 first sends no update.
     */
    private int lastPos;
    @BindView(R.id.tab_canting)
    TabLayout tabCanting;
    /**
     * Pager adapter for the video pages; initVp creates it and setDetailData calls
     * notifyDataSetChanged on it once the video list arrives.
     */
    private PagerAdapter mSwiftAdapter;
    @BindView(R.id.coor_content_ll)
    LinearLayout coorContentLl;
    @BindView(R.id.mainlayout)
    CoordinatorLayout mainlayout;
    @BindView(R.id.back_title_2)
    RelativeLayout backTitle2;
    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.img_snp)
    ImageView imgSnp;
    @BindView(R.id.tv_comapnyname)
    TextView tvComapnyname;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.img_tell)
    ImageView imgTell;
    @BindView(R.id.tv_vr)
    TextView tvVr;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_shopphone)
    TextView tvShopphone;
    @BindView(R.id.rank_shop)
    Ratingbar rankShop;
    @BindView(R.id.tv_pjcs)
    TextView tvPjcs;
    @BindView(R.id.tv_rjxf)
    TextView tvRjxf;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_caiping)
    LinearLayout llCaiping;
    @BindView(R.id.ll_playback)
    LinearLayout llPlayback;
    @BindView(R.id.title_zizhi)
    SecondTitleView titleZizhi;
    @BindView(R.id.title_zizhi2)
    SecondTitleView titleZizhi2;
    @BindView(R.id.img_zizhi1)
    ImageView imgZizhi1;
    @BindView(R.id.img_zizhi2)
    ImageView imgZizhi2;
    @BindView(R.id.layout_zizhi)
    LinearLayout layoutZizhi;
    @BindView(R.id.title_foodsage)
    SecondTitleView titleFoodsage;
    @BindView(R.id.title_foodsage2)
    SecondTitleView titleFoodsage2;
    @BindView(R.id.img_foodsafe1)
    ImgWithTextView imgFoodsafe1;
    @BindView(R.id.img_foodsafe2)
    ImgWithTextView imgFoodsafe2;
    @BindView(R.id.title_gongying)
    SecondTitleView titleGongying;
    @BindView(R.id.title_xiaohuo)
    SecondTitleView titleXiaoHuo;
    @BindView(R.id.layout_xiaohuo)
    LinearLayout layoutXiaoHuo;
    @BindView(R.id.title_youhui)
    SecondTitleView titleYouhui;
    @BindView(R.id.layout_youhui)
    LinearLayout layoutYouhui;
    @BindView(R.id.title_tuijiancai)
    SecondTitleView titleTuijiancai;
    @BindView(R.id.img_tuijian3)
    ImgWithTextView imgTuijian3;
    @BindView(R.id.img_tuijian2)
    ImgWithTextView imgTuijian2;
    @BindView(R.id.layout_caipintuijian)
    LinearLayout layoutCaipintuijian;
    @BindView(R.id.title_comment)
    SecondTitleView titleComment;
    @BindView(R.id.layout_pingjia)
    LinearLayout layoutPingjia;
    @BindView(R.id.surf_vp)
    ViewPager surfVp;
    @BindView(R.id.img_position_label)
    ImageView imgPositionLabel;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.layout_video)
    LinearLayout layoutVideo;
    @BindView(R.id.show_dailog)
    TextView showDailog;
    @BindView(R.id.pause_img)
    ImageView pauseImg;
    private boolean isFull;
    @BindView(R.id.main_appbar_ll)
    AppBarLayout mainAppbarLl;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.img_like_zan)
    ImageView imgLikeZan;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.container)
    LinearLayout container;
    SurfaceView vpSurfview;
    @BindView(R.id.videoList)
    RecyclerView videoList;
    /**
     * Path of a frame saved from the live video. It is held between the save and the dialog
     * choice, and both dialog buttons set it back to null.
     */
    private String path;
    Context mContext;
    private static final String TAG = "SwingActivity";

    /**
     * Titles must stay in the same order as the views added to anchorList in initData, because a
     * tab's index is used directly as an anchor index.
     */
    private String[] tabTitleArr = {"企业资质", "健康管理", "供应来源", "优惠信息", "推荐产品", "用户评论"};
    /**
     * Variant used when BuildConfig.PROVINCE is 1; it inserts 销货管理 at index 3, matching
     * layoutXiaoHuo being added to anchorList at the same point.
     */
    private String[] tabTitleArr_GS = {"企业资质", "健康管理", "供应来源", "销货管理", "优惠信息", "推荐产品", "用户评论"};
    /**
     * Timestamps in milliseconds used only for logged timings; the logged values are whole seconds
     * after integer division.
     */
    long enterTime, startLoad;
    private Activity mActivity;
    private String tellNum;
    /**
     * One view per tab, at the same index as its tab. Tab selection scrolls to the view's top, and
     * scrolling maps the current offset back to an index here.
     */
    private List<View> anchorList = new ArrayList<>();
    /**
     * Backing list shared by the video pager (page count) and the thumbnail RecyclerView adapter.
     * setDetailData appends to it, so both adapters must be refreshed after it changes.
     */
    List<NewShopDetail.DataBean.VideolistBean> videolistDataa = new ArrayList<>();    //视频列表
    /**
     * Held as a double, so after a local toggle the label shows decimal text: a loaded 12 becomes
     * "13.0" after a like.
     */
    private double likecount;
    /**
     * Starts false each time the screen opens; setDetailData does not set it, so the first tap
     * always counts as a like.
     */
    private boolean isLike;    //是否赞
    /**
     * videoId is the id of the first video in the loaded list and is used by the playback screen
     * and the type "4" request. uuid identifies the enterprise in every detail request. token is
     * read from preferences and forwarded to MoreActivity.
     */
    private String videoId, uuid, token;
    private CommonAdapter<NewShopDetail.DataBean.VideolistBean> videoAdapter;
    private String userid;
    private int mPosition;

    /**
     * Paths filled in server order; the image click handlers check the size before opening index 0
     * or 1.
     */
    private ArrayList<String> zizhiPicpathList = new ArrayList<>();
    private ArrayList<String> foodsafePicpathList = new ArrayList<>();
    private ArrayList<String> tuijiancaiPicpathList = new ArrayList<>();
    private Disposable disposable;
    private Disposable detailDisposable;
    /**
     * Runs on the thread that created the activity. Message 1 shows the playback failure text, 2
     * hides the pause button and the status text once a stream is prepared, and 3 and 4 do
     * nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(mContext, "无法播放此视频!", Toast.LENGTH_SHORT).show();
                showDailog.setText("加载失败");
                showDailog.setVisibility(View.VISIBLE);
            }
            if (msg.what == 2) {
                pauseImg.setVisibility(View.GONE);
                showDailog.setVisibility(View.GONE);
            }
            if (msg.what == 3) {

            }

            if (msg.what == 4) {

            }
        }
    };
    /**
     * Player of the currently selected page. It stays null until a page is chosen, so the
     * screenshot button checks it before use.
     */
    private StandardGSYVideoPlayer currentVideoView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private boolean isPause;
    private boolean isPlay;
    /**
     * Serial number of the first video; the pause button replays only when this is non-empty, that
     * is, once at least one video has loaded.
     */
    private String resource = "";
    private String VIDEO_TYPE = "real";

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // Reference point for the logged intervals to stream start and to section data arrival.
        enterTime = System.currentTimeMillis();
        mContext = SwingCompanydetailActivity.this;
        mActivity = this;
        // Missing token gives an empty string, which is still forwarded unchanged to MoreActivity.
        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");

        uuid = getIntent().getStringExtra("uuid");
        userid = getIntent().getStringExtra("userid");
        // Static field, so each opened instance overwrites the value seen by all; -1 means the
        // intent did not carry a list type.
        listtype = getIntent().getIntExtra("listtype", -1);
        llPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PlayBackActivity.class).putExtra("videoid", videoId));
            }
        });
        // Counts a company view (type "1"); postZanLiulan itself returns early when the id text is
        // empty.
        postZanLiulan(String.valueOf(userid), "1");//增加企业流量
        if (BuildConfig.PROVINCE == 1) {


            // Tabs are created only for list types 1, 2, 3, 8 and 9. Any other value, including
            // the -1 default, leaves the strip empty while anchorList is still filled.
            for (int i = 0; i < tabTitleArr_GS.length; i++) {
                if (listtype == 3 || listtype == 8 || listtype == 9) {
                    tabCanting.addTab(tabCanting.newTab().setText(tabTitleArr_GS[i]));
                } else if (listtype == 1 || listtype == 2) {
                    tabCanting.addTab(tabCanting.newTab().setText(tabTitleArr_GS[i]));
                }
            }
        } else {
            for (int i = 0; i < tabTitleArr.length; i++) {
                if (listtype == 3 || listtype == 8 || listtype == 9) {
                    tabCanting.addTab(tabCanting.newTab().setText(tabTitleArr[i]));
                } else if (listtype == 1 || listtype == 2) {
                    tabCanting.addTab(tabCanting.newTab().setText(tabTitleArr[i]));
                }
            }
        }

        // Anchors are added in title order: qualifications, health or food safety title, supply
        // source, optional sales, promotions, recommended products, comments. That gives 7 entries
        // for province 1 and 6 otherwise, matching the two title arrays.
        anchorList.add(layoutZizhi);
        if (BuildConfig.PROVINCE == 1) {
            titleFoodsage.setVisibility(View.GONE);
            titleFoodsage2.setVisibility(View.VISIBLE);
            anchorList.add(titleFoodsage2);

            // List type 1 in province 1 shows the second qualification title in place of the
            // first; both titles open the same qualifications list.
            if (listtype == 1) {
                titleZizhi.setVisibility(View.GONE);
                titleZizhi2.setVisibility(View.VISIBLE);
            }
        } else {
            anchorList.add(titleFoodsage);
        }
        anchorList.add(titleGongying);
        if (BuildConfig.PROVINCE == 1) {
            titleXiaoHuo.setVisibility(View.VISIBLE);
            layoutXiaoHuo.setVisibility(View.VISIBLE);
            anchorList.add(layoutXiaoHuo);
        }
        anchorList.add(layoutYouhui);
        anchorList.add(layoutCaipintuijian);
        anchorList.add(layoutPingjia);
        // For list types 1 and 2, the promotions and recommended-products sections are hidden
        // along with their tabs and anchors. Both removals use the index of layoutYouhui because
        // the first one shifts the next entry down into that slot. The first removal drops
        // "优惠信息" and the second drops "推荐产品", leaving "用户评论" right after "供应来源" or "销货管理".
        // The anchors removed are layoutYouhui and then layoutCaipintuijian.
        if (listtype == 1 || listtype == 2) {
            layoutYouhui.setVisibility(View.GONE);
            layoutCaipintuijian.setVisibility(View.GONE);
            int youhuiIndex = anchorList.indexOf(layoutYouhui);
            tabCanting.removeTabAt(youhuiIndex);
            anchorList.remove(youhuiIndex);

            tabCanting.removeTabAt(youhuiIndex);
            anchorList.remove(youhuiIndex);
        }
        // Order matters: initVideoAdapter runs before initVp because selecting a page calls
        // refresh on videoAdapter, and initVp runs before getShopDetail because setDetailData
        // notifies mSwiftAdapter.
        initListener();
        initVideoAdapter();
        initWaterMark();
        initVp();
        initSwing();
        getShopDetail();
        getDataByRetrofit();
    }

    private void initWaterMark() {
        SharedPreferences pref = getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        String tell = pref.getString("tell", "NULL");
    }


    private void initVp() {
        mSwiftAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Never returns 0, so the pager shows one placeholder player before the list
                // arrives. For example, 0 videos gives 1 page and 3 videos give 3 pages.
                return videolistDataa.size() == 0 ? 1 : videolistDataa.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page inflates its own layout with a hidden SurfaceView and a visible
                // player. Both are stored by position so chooseSwingVideoChannel can find the
                // player for a page later.
                View view = LayoutInflater.from(mContext).inflate(R.layout.swing_layout_group, container, false);
                SurfaceView surfaceView = view.findViewById(R.id.swing_surface_view);
                MyGSYVideoPlayer videoView = view.findViewById(R.id.video_view);
                View takeScreenshotLayout = view.findViewById(R.id.take_screenshot_layout);
                View takeVideoLayout = view.findViewById(R.id.take_video_layout);
                takeVideoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Screenshot button: the player captures a frame, which is saved as a PNG named by
                // uptime milliseconds under the external cache "screenshots" folder, inserted into
                // MediaStore, and announced with a media scan broadcast. An empty returned URI or
                // a missing file shows the failure toast.
                takeScreenshotLayout.setOnClickListener((v) -> {
                    GSYVideoShotListener gsyVideoShotListener = bitmap -> {
                        String mSaveDirPath = SystemClock.uptimeMillis() + ".png";
                        String path = FileUtils.saveBitmap(bitmap, getExternalCacheDir().getAbsolutePath() + "/screenshots", mSaveDirPath);
                        try {
                            String url = MediaStore.Images.Media.insertImage(getContentResolver(), path, mSaveDirPath, null);
                            if (TextUtils.isEmpty(url)) {
                                Toast.makeText(SwingCompanydetailActivity.this, "截屏失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scannerIntent.setData(Uri.parse(url));
                            sendBroadcast(scannerIntent);
                            Toast.makeText(SwingCompanydetailActivity.this, "截屏成功，保存至相册", Toast.LENGTH_SHORT).show();
                        } catch (FileNotFoundException e) {
                            Toast.makeText(SwingCompanydetailActivity.this, "截屏失败", Toast.LENGTH_SHORT).show();
                        }
                    };
                    videoView.taskShotPic(gsyVideoShotListener, true);
                });

                surfaceView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                setVideoView(videoView);
                // Rebuilding pages after notifyDataSetChanged overwrites earlier entries at the
                // same position, so the maps keep the newest player per page.
                videoViewMap.put(position, videoView);
                vpSurfViewMap.put(position, surfaceView);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, which
                // replaces the placeholder page once the real video list is loaded.
                return POSITION_NONE;
            }
        };
        surfVp.setAdapter(mSwiftAdapter);
        surfVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("zhaom", "onPageSelected: " + position);
                // Playback starts only from here, from a thumbnail tap, or from the pause button;
                // loading the list alone does not play anything.
                chooseSwingVideoChannel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Order: move the thumbnail highlight first, then look up the page's player, then request its
     * stream. getSingleVideo needs the player from the map, which is why setDetailData keeps every
     * page alive with setOffscreenPageLimit.
     */
    private void chooseSwingVideoChannel(int position) {
        refresh(position);
        currentVideoView = videoViewMap.get(position);
        getSingleVideo(position, currentVideoView);
    }

    /**
     * Index of the highlighted thumbnail and the page the pause button replays; refresh updates
     * it.
     */
    int currentVp = 0;

    /**
     * Fetches the stream address for the video at this position and starts the given player. An
     * empty list returns before any request is sent.
     */
    private void getSingleVideo(int position, StandardGSYVideoPlayer currentVideoView) {
        ShopDetailInterface sdi = LawRetrofitHelper.getInstance2().create(ShopDetailInterface.class);

        if (videolistDataa.size() <= 0) return;
        // Runs on the io scheduler, because the first subscribeOn in the chain decides where the
        // subscription happens. RetryWithDelay resubscribes after errors, up to three times two
        // seconds apart, before onError is reached.
        sdi.getVideoDetail(videolistDataa.get(position).getId(), "rtmp")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Observer<VideoDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoDetail videoDetail) {
                        // Only the first entry of data is used; a null or empty result shows a
                        // toast and leaves the player untouched.
                        if (videoDetail == null || videoDetail.data == null || videoDetail.data.size() == 0) {
                            Toast.makeText(mContext, "获取视频流地址失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.e("zhaom", "获取视频流地址： " + videoDetail.data.get(0).ipoutaddress);
                        // setUp takes the stream URL with caching off and no title; startPlayLogic
                        // then begins loading, which later triggers the prepare callbacks set in
                        // setVideoView.
                        currentVideoView.setUp(videoDetail.data.get(0).ipoutaddress, false, null);
                        currentVideoView.startPlayLogic();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    Map<Integer, SurfaceView> vpSurfViewMap = new HashMap<>();
    Map<Integer, StandardGSYVideoPlayer> videoViewMap = new HashMap<>();


    /**
     * Configures one page's player: title hidden, back and fullscreen buttons shown, touch
     * gestures off. Its callbacks post to handler only while the activity is not finishing, so no
     * UI updates are queued during teardown.
     */
    final void setVideoView(StandardGSYVideoPlayer gsyVideoPlayer) {
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
//屏幕旋转
        OrientationUtils orientationUtils = new OrientationUtils(this, gsyVideoPlayer);
        orientationUtils.setEnable(false);
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                gsyVideoPlayer.startWindowFullscreen(SwingCompanydetailActivity.this, false, true);
            }
        });
        gsyVideoPlayer.setAutoFullWithSize(false);
        gsyVideoPlayer.setShowFullAnimation(false);
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartError(String url, Object... objects) {
                if (!mActivity.isFinishing())
                    handler.sendEmptyMessage(1);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                startLoad = System.currentTimeMillis();
                // Example: a stream prepared 4700 ms after entering logs 4, since the division
                // truncates to whole seconds.
                long time = (startLoad - enterTime) / (1000);
                Log.d("zhaom", "获取到流的时间: " + time);
            }

            /**
             * 视频播放出现异常的时候的回调函数
             */
            @Override
            public void onPlayError(String url, Object... objects) {
                if (!mActivity.isFinishing())
                    handler.sendEmptyMessage(1);
            }

            /**
             * 加载视频流视频真正的开始播放时；
             */
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Message 2 hides the pause button and the loading text once the stream is ready
                // to play.
                if (!mActivity.isFinishing())
                    handler.sendEmptyMessage(2);
                long now = System.currentTimeMillis();
                long time = (now - startLoad) / (1000);
                Log.d("zhaom", "加载流的时间: " + time);
            }

            /**
             * 播放器退出全屏的回调函数
             */
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
            }

            /**
             * 播放进行完之后，调用的函数
             */
            @Override
            public void onAutoComplete(String url, Object... objects) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // When a player is in its fullscreen window, back only leaves fullscreen; the activity
        // finishes on the next press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void initSwing() {

        // Header states: expanded shows the back row on a transparent toolbar, collapsed adds the
        // title text on a white toolbar, and the in-between state hides both. The screenshot icon
        // is hidden in all three.
        mainAppbarLl.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) { //展开
                    backTitle2.setVisibility(View.VISIBLE);
                    textTitle.setVisibility(View.GONE);
                    // 0x0000000 has zero alpha, so the toolbar is fully transparent over the
                    // video.
                    toolBar.setBackgroundColor(0x0000000);
                    imgSnp.setVisibility(View.GONE);//截图按钮
                } else if (state == State.COLLAPSED) { //折叠
                    backTitle2.setVisibility(View.VISIBLE);
                    textTitle.setVisibility(View.VISIBLE);
                    toolBar.setBackgroundColor(0xffffffff);
                    imgSnp.setVisibility(View.GONE);
                } else { //中间状态
                    backTitle2.setVisibility(View.GONE);
                    textTitle.setVisibility(View.GONE);
                    toolBar.setBackgroundColor(0x0000000);
                    imgSnp.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Stretches the last section so that selecting its tab can scroll it up to the top. The space
     * is screen height minus status bar, tabs and video; for example 1920 - 60 - 120 - 600 = 1140,
     * so a 400-pixel last section is raised to 1140.
     */
    private void setGlobalLayoutListener() {

        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int statusBarHeight = getStatusBarHeight(SwingCompanydetailActivity.this);
                int screenHeight = getScreenHeight();
                int heightDifference = screenHeight - statusBarHeight - tabCanting.getHeight() - videoLayout.getHeight();
                View view = anchorList.get(anchorList.size() - 1);
                if (view.getHeight() < heightDifference) {
                    // New LinearLayout params replace the view's existing ones, so the view is
                    // expected to sit in a LinearLayout; only the height comes from the
                    // calculation.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.height = heightDifference;
                    view.setLayoutParams(params);

                }
                // Removed after the first layout pass, so the height is computed once from the
                // sizes at that moment.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }

        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    protected int initView() {
        return R.layout.activity_swing_companydetail;
    }

    /**
     * Shared by every instance of this activity; initData sets it from the intent each time one
     * opens.
     */
    public static int listtype;

    /**
     * Single click router for the header and section views. Titles open MoreActivity with a
     * section code, images open the full picture, and the remaining ids handle likes, calls,
     * screenshots, complaints and closing.
     */
    @OnClick({R.id.img_tell, R.id.img_back, R.id.img_back2, R.id.img_snp, R.id.title_zizhi, R.id.title_zizhi2, R.id.img_zizhi1, R.id.img_zizhi2, R.id.title_foodsage, R.id.title_foodsage2, R.id.img_foodsafe1, R.id.img_foodsafe2, R.id.title_gongying,
            R.id.title_xiaohuo, R.id.title_youhui, R.id.title_tuijiancai, R.id.img_tuijian3, R.id.img_tuijian2, R.id.title_comment, R.id.img_like, R.id.img_comment, R.id.tv_like, R.id.img_like_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //回放功能
            case R.id.ll_playback:
                startActivity(new Intent(mContext, PlayBackActivity.class)
                        .putExtra("videoid", videoId));
                break;
//            点赞
            case R.id.img_like_zan:

            case R.id.tv_like:
                localAdd();
                break;
            case R.id.img_tell:
                // ACTION_DIAL only opens the dialer with the number filled in; nothing is dialled
                // until the user confirms there.
                if (!TextUtils.isEmpty(tellNum)) {
                    new AlertDialog.Builder(SwingCompanydetailActivity.this)
                            .setTitle("给商家拨打电话?")
                            .setMessage(tellNum)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tellNum));//跳转到拨号界面，同时传递电话号码
                                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(dialIntent);
                                }
                            }).create().show();
                } else {
                    Toast.makeText(SwingCompanydetailActivity.this, "未获取到商家电话", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_back2:
            case R.id.img_back:
                finish();
                break;
//          截图
            case R.id.img_snp:
                // A frame can be saved only while the selected player is playing. On success, 确定
                // opens SubmitCommentActivity with the file path and company id, and 取消 discards
                // the path.
                if (currentVideoView != null && currentVideoView.isInPlayingState()) {
                    currentVideoView.saveFrame(ImageUtils.generatorImageFile(mContext), new GSYVideoShotSaveListener() {
                        @Override
                        public void result(boolean success, File file) {
                            if (success) {
                                path = file.getAbsolutePath();
                        new AlertDialog.Builder(SwingCompanydetailActivity.this)
                                .setTitle("是否直接评价")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        path = null;
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        Intent intent = new Intent(mContext, SubmitCommentActivity.class);
                                        intent.putExtra("userid", getCompanyId());
                                        intent.putExtra("pic", path);
                                        startActivity(intent);
                                        dialog.dismiss();
                                        path = null;
                                    }
                                }).create().show();
                        Toast.makeText(mContext, "截图成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(mContext, "视频未播放不能截屏", Toast.LENGTH_SHORT).show();
                }
                break;
//          企业资质
            case R.id.title_zizhi:
                // Section codes sent to MoreActivity: 0 qualifications, 1 food safety or health, 2
                // supply source, 8 sales, 6 promotions, 4 recommended products, 5 comments.
                toMoreActivity("企业资质", 0);
                break;
//          企业资质2
            case R.id.title_zizhi2:
                toMoreActivity("企业资质", 0);
                break;
            case R.id.img_zizhi1:
                // The size check keeps the second slot from opening when the server returned only
                // one picture.
                if (zizhiPicpathList.size() >= 1) {
                    goShowBigImageActivity(zizhiPicpathList, 0);
                }
                break;
            case R.id.img_zizhi2:
                if (zizhiPicpathList.size() >= 2) {
                    goShowBigImageActivity(zizhiPicpathList, 1);
                }
                break;
//            食品安全
            case R.id.title_foodsage:
                toMoreActivity("食品安全", 1);
                break;
            //            健康管理
            case R.id.title_foodsage2:
                toMoreActivity("健康管理", 1);
                break;
            case R.id.img_foodsafe1:
                if (foodsafePicpathList.size() >= 1) {
                    goShowBigImageActivity(foodsafePicpathList, 0);
                }
                break;
            case R.id.img_foodsafe2:
                if (foodsafePicpathList.size() >= 2) {
                    goShowBigImageActivity(foodsafePicpathList, 1);
                }
                break;
//            供货来源
            case R.id.title_gongying:
                toMoreActivity("供应来源", 2);
                break;
//            销货管理
            case R.id.title_xiaohuo:
                toMoreActivity("销货管理", 8);
                break;
//            优惠信息
            case R.id.title_youhui:
                toMoreActivity("优惠信息", 6);
                break;
//            推荐菜品
            case R.id.title_tuijiancai:
                toMoreActivity("推荐产品", 4);
                break;
            case R.id.img_tuijian3:
                if (tuijiancaiPicpathList.size() >= 1) {
                    goShowBigImageActivity(tuijiancaiPicpathList, 0);
                }
                break;
            case R.id.img_tuijian2:
                if (tuijiancaiPicpathList.size() >= 2) {
                    goShowBigImageActivity(tuijiancaiPicpathList, 1);
                }
                break;
//            用户评论
            case R.id.title_comment:
                toMoreActivity("用户评论", 5);
                break;
            case R.id.img_like:
                // Unlike the other like calls, this sends the first video's id with type "4".
                postZanLiulan(videoId, "4");
                break;
            case R.id.img_comment:
                Intent intent = new Intent(mContext, SubmitTousuActivity.class);
                intent.putExtra("userid", getCompanyId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }



    /**
     * 点赞 / 取消点赞
     */
    private void localAdd() {
        // Toggles the local like state and count, then sends type "5" to remove a like or "3" to
        // add one. The server reply is only logged, so the display never waits for it or reverts.
        // Example: 12 loaded, tap shows 13.0, tap again shows 12.0.
        if (isLike == true) {
            imgLikeZan.setImageResource(R.drawable.mainpage_zan);
            isLike = false;
            likecount -= 1;
            tvLike.setText(String.valueOf(likecount));
            postZanLiulan(String.valueOf(userid), "5");//取消点赞
        } else if (isLike == false) {
            //点赞的样式
            imgLikeZan.setImageResource(R.drawable.mainpage_zan_pressed);
            isLike = true;
            likecount += 1;
            tvLike.setText(String.valueOf(likecount));
            postZanLiulan(String.valueOf(userid), "3");//点赞

        }
    }

    /**
     * Returns the userid extra; used as the company id for comments, complaints and MoreActivity.
     */
    public String getCompanyId() {
        return userid;
    }

    /**
     * Fills the header from the detail response. A null response or data shows a toast and stops,
     * leaving the video list and qualification images empty.
     */
    private void setDetailData(NewShopDetail newShopDetail) {
        if (newShopDetail == null || newShopDetail.getData() == null) {
            Toast.makeText(mContext, "数据加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Seeds the local like counter that localAdd adjusts.
        likecount = newShopDetail.getData().getDianzan();
        tvLike.setText(String.valueOf(newShopDetail.getData().getDianzan()));//点赞量
        tvLiulanliang.setText(String.valueOf(newShopDetail.getData().getLiulan()));//流览量
        tvComapnyname.setText(String.valueOf(newShopDetail.getData().getEntname()));//公司名
        tvAddr.setText(newShopDetail.getData().getAddr());//公司地址
        tvShopphone.setText(newShopDetail.getData().getPhone());//公司电话
        tellNum = newShopDetail.getData().getPhone();

        rankShop.setStar(newShopDetail.getData().getZongfen());

        tvPjcs.setText(newShopDetail.getData().getPjcs() + "条");//评论数
        tvRjxf.setText("人均¥" + newShopDetail.getData().getPjcs() + "/人");//人均消费
        tvLevel.setText("信用等级 " + newShopDetail.getData().getCredlevel());//信用等级

        List<ImgWithTextView> foodImgList = new ArrayList<>();//推荐菜品图片
        foodImgList.add(imgTuijian3);
        foodImgList.add(imgTuijian2);

        if (newShopDetail.getData().getVideolist() != null) {
            //            视频列表
            videolistDataa.addAll(newShopDetail.getData().getVideolist());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            videoList.setLayoutManager(layoutManager);
            videoList.setAdapter(videoAdapter);
            mSwiftAdapter.notifyDataSetChanged();
            // Keeping every video page in memory keeps every player registered in videoViewMap, so
            // any position can be played.
            surfVp.setOffscreenPageLimit(videolistDataa.size());//vp缓存页
            if (videolistDataa.size() > 0) {
                // Only the first video supplies resource and videoId; other videos are reached
                // through the pager and thumbnails.
                resource = videolistDataa.get(0).getSerialnumber();//转发通道号
                videoId = String.valueOf(videolistDataa.get(0).getId());//视频ID
            }
        }
        //企业资质图片
        zizhiImgList.add(imgZizhi1);
        zizhiImgList.add(imgZizhi2);
        if (newShopDetail.getData().getSuserlic() != null) {
            for (int i = 0; i < newShopDetail.getData().getSuserlic().size(); i++) {
                zizhiPicpathList.add(newShopDetail.getData().getSuserlic().get(i).getPicpath());
            }
            setImgFormNet(zizhiPicpathList, zizhiImgList);
        }
    }


    /**
     * 给控件添加数据
     */
    private void setData(AllDetail allDetail) {
        // comment, gongyinglaiyuan and shopSafe are used directly, while shopXh is checked for
        // null; the five-request branch builds AllDetail without a sales result.
        NewShopSafe shopSafe = allDetail.getShopSafe();
        NewGongyinglaiyuan gongyinglaiyuan = allDetail.getGongyinglaiyuan();
        NewShopComment comment = allDetail.getShopComment();
        NewShopXh shopXh = allDetail.getShopXh();

        //健康菜品图片
        foodImgList.add(imgFoodsafe1);
        foodImgList.add(imgFoodsafe2);
        // With no safety records both picture slots are removed from the layout.
        if (shopSafe.getData() != null && shopSafe.getData().size() > 0) {
            for (int i = 0; i < shopSafe.getData().size(); i++) {
                foodsafePicpathList.add(shopSafe.getData().get(i).getHealthpic());
                foodSafeNames.add(shopSafe.getData().get(i).getName());
            }
            setImgFormNet2(foodsafePicpathList, foodSafeNames, foodImgList);

        } else {
            imgFoodsafe1.setVisibility(View.GONE);
            imgFoodsafe2.setVisibility(View.GONE);
        }
        //添加供应来源视图
        if (gongyinglaiyuan.getData() != null) {
            // Supply source entries are added to layoutZizhi, the view used as the first tab's
            // anchor.
            for (int i = 0; i < gongyinglaiyuan.getData().size(); i++) {
                GongyinlaiyuanView gongyinlaiyuanView = new GongyinlaiyuanView(mContext);
                gongyinlaiyuanView.setDate(gongyinglaiyuan.getData().get(i));
                layoutZizhi.addView(gongyinlaiyuanView);
            }
        }

        //添加销货管理视图
        if (shopXh != null && shopXh.getData() != null) {
            for (int i = 0; i < shopXh.getData().size(); i++) {
                XiaoHuoView xiaoHuoView = new XiaoHuoView(mContext);
                xiaoHuoView.setDate(shopXh.getData().get(i));
                layoutXiaoHuo.addView(xiaoHuoView);
            }
        }


        //添加优惠信息视图
        if (allDetail.getYouhuihuodongBean() != null && allDetail.getYouhuihuodongBean().getData() != null) {
            // Each promotion becomes one YouhuiView; for list types 1 and 2 the container was
            // already hidden in initData.
            List<YouhuihuodongBean.DataBean> youhui = allDetail.getYouhuihuodongBean().getData();
            for (int i = 0; i < youhui.size(); i++) {
                YouhuiView youhuiView = new YouhuiView(mContext);
                youhuiView.setData(youhui.get(i));
                layoutYouhui.addView(youhuiView);
            }
        }

        //添加用户评论视图
        if (comment.getData() != null) {
            for (int i = 0; i < comment.getData().size(); i++) {
                PingjiaView pingjiaView = new PingjiaView(mContext);
                pingjiaView.setData(comment.getData().get(i));
                layoutPingjia.addView(pingjiaView);
            }
        }
        //添加菜品数据

        setCaipin(allDetail.getNewCaipin());
    }

    /**
     * Uses its own local slot and name lists, so it does not touch the food-safety fields. A null
     * data list leaves the product row as it is.
     */
    private void setCaipin(NewCaipin newCaipin) {
        //推荐菜品图片
        ArrayList<ImgWithTextView> foodImgList = new ArrayList<>();
        ArrayList<String> foodSafeNames = new ArrayList<>();
        foodImgList.add(imgTuijian3);
        foodImgList.add(imgTuijian2);
        if (newCaipin.getData() != null) {
            for (int i = 0; i < newCaipin.getData().size(); i++) {
                tuijiancaiPicpathList.add(newCaipin.getData().get(i).getPicpath());
                foodSafeNames.add(newCaipin.getData().get(i).getName());
            }
            setImgFormNet2(tuijiancaiPicpathList, foodSafeNames, foodImgList, llCaiping);
        }
    }

    /**
     * 给控件设置资质图片
     */
    private void setImgFormNet(ArrayList<String> picpathList, ArrayList<ImageView> imageView) {
        // Hides the first unused slot (the view's frame, with the word on it). For example, 1 path
        // and 2 views hides view 1. Path i is loaded into view i, and paths beyond the views are
        // not shown.
        if (picpathList.size() < imageView.size()) {
            ((View) imageView.get(picpathList.size()).getParent()).setVisibility(View.GONE);
        }
        for (int i = 0; i < picpathList.size() && i < imageView.size(); i++) {
            // Each picture is rounded with radius 20 and shows the loading drawable until it
            // arrives, or the failure drawable if it cannot load.
            Picasso.with(mContext).load(picpathList.get(i)).placeholder(R.drawable.img_loading).error(R.drawable.img_fail1).transform(new PicassoRoundTransform(20)).into(imageView.get(i));
        }
        // Emptied so the caller's field list starts fresh the next time it is filled.
        imageView.clear();
    }

    /**
     * 给控件设置健康图片数据
     */
    private void setImgFormNet2(ArrayList<String> picpathList, ArrayList<String> nameList, ArrayList<ImgWithTextView> customImgTvViews) {
        // Shows food-safety pictures in two fixed slots. Trace: 0 paths removes both slots, then
        // sets slot 0 to INVISIBLE so it still takes space; 1 path fills slot 0 and makes slot 1
        // INVISIBLE; 2 paths fill both. Paths and names are read in pairs by index, one view per
        // path.
        if (picpathList.size() < customImgTvViews.size()) {
            if (picpathList.size() == 0) {
                customImgTvViews.get(picpathList.size()).setVisibility(View.GONE);
                customImgTvViews.get(picpathList.size() + 1).setVisibility(View.GONE);
            }
            customImgTvViews.get(picpathList.size()).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < picpathList.size(); i++) {
            customImgTvViews.get(i).setView(picpathList.get(i), nameList.get(i));
        }
        // Both lists are cleared after use; callers pass field lists, which are refilled on the
        // next call.
        customImgTvViews.clear();
        nameList.clear();
    }

    /**
     * 推荐菜品
     */
    private void setImgFormNet2(ArrayList<String> picpathList, ArrayList<String> nameList, ArrayList<ImgWithTextView> customImgTvViews, LinearLayout llCaipin) {
        // Same slot rules as the food-safety version, except that 0 products hide the whole
        // product row through llCaipin and 1 product leaves slot 1 INVISIBLE.
        if (picpathList.size() < customImgTvViews.size()) {
            if (picpathList.size() == 0) {
                llCaipin.setVisibility(View.GONE);
            }
            customImgTvViews.get(picpathList.size()).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < picpathList.size(); i++) {
            customImgTvViews.get(i).setView(picpathList.get(i), nameList.get(i));
        }
        customImgTvViews.clear();
        nameList.clear();
    }

    /**
     * Stores the selected index and redraws every thumbnail, so only the one matching currentVp
     * shows its marker.
     */
    public void refresh(int position) {
        currentVp = position;
        videoAdapter.notifyDataSetChanged();
    }

    private void initVideoAdapter() {
        // Binds the same list as the pager, so thumbnail position i and page i refer to the same
        // video.
        videoAdapter = new CommonAdapter<NewShopDetail.DataBean.VideolistBean>(mContext, R.layout.caipinitem, videolistDataa) {

            @Override
            protected void convert(ViewHolder holder, NewShopDetail.DataBean.VideolistBean item, int position) {
                holder.setText(R.id.tv_name, item.getAddr());
                if (currentVp == position) {
                    holder.setVisible(R.id.item_caipin_showicon_img, true);
                } else {
                    holder.setVisible(R.id.item_caipin_showicon_img, false);
                }
                ImageView img = holder.getView(R.id.img);
                String picPath = item.getVideopic();

                // Thumbnail from videopic with rounded corners; a default image shows while
                // loading and a play background on failure.
                Picasso.with(mContext).load(picPath).transform(new PicassoRoundTransform(20)).error(R.mipmap.play_bg).placeholder(R.mipmap.playback_default).into(img);
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the pager to the tapped video and also selects its channel
                        // directly, so the stream request does not rely on the pager's page-change
                        // callback.
                        surfVp.setCurrentItem(position);
                        chooseSwingVideoChannel(position);
                    }
                });
            }
        };
    }

    private void initListener() {
        pauseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseImg.setVisibility(View.GONE);
                // Replays the current page only after the video list has supplied a serial number;
                // before that the tap just hides the button.
                if (!TextUtils.isEmpty(resource))
                    chooseSwingVideoChannel(currentVp);
            }
        });
        tabCanting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing isScroll stops the scroll callback from moving the indicator during
                // this programmatic scroll.
                isScroll = false;
                mainAppbarLl.setExpanded(false, true);
                int position = tab.getPosition();
                int y = anchorList.get(position).getTop();
                // Jumping to the top before the smooth scroll makes the anchor's getTop value the
                // exact target offset.
                scrollView.scrollTo(0, 0);//先归零顶部,在划向tab的位置.
                scrollView.smoothScrollTo(0, y);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                // Returning false lets the scroll view still handle the touch; the listener only
                // marks that the user started the scroll.
                return false;
            }
        });
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (isScroll) {
                    int ty = t;
                    int count = tabCanting.getTabCount();
                    // Walks from the last tab down and picks the first anchor whose top is under
                    // the offset plus 10 pixels. Example: tops 0, 500, 1200 and offset 495 give
                    // tab 1, since 495 > 490.
                    for (int i = count - 1; i >= 0; i--) {
                        int y = anchorList.get(i).getTop();
                        if (ty > y - 10) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Only moves the indicator when the index changes. setScrollPosition does not select the tab,
     * so onTabSelected and its scrolling are not triggered.
     */
    private void setScrollPos(int i) {
        if (lastPos != i) {
            lastPos = i;
            tabCanting.setScrollPosition(i, 0f, true);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Releases every player created by the pager, then disposes both network subscriptions and
        // drops pending handler messages before the activity is destroyed.
        if (videoViewMap.values().size() > 0) {
            for (StandardGSYVideoPlayer gsyVideoPlayer : videoViewMap.values()) {
                gsyVideoPlayer.release();
            }
        }
        if (disposable != null)
            disposable.dispose();
        if (detailDisposable != null)
            detailDisposable.dispose();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.tv_vr)
    public void onViewClicked() {
        // Opens VrActivity with no extras.
        startActivity(new Intent(SwingCompanydetailActivity.this, VrActivity.class));
    }


    /*
     * 增加用户区域点赞流量访问量
     * */
    private void postZanLiulan(String querycompanyid, String state) {
        // Sends a counter update of the given type for the given id: "1" view, "3" like, "5"
        // unlike, "4" video like. An empty id sends nothing, and the result is only logged.
        if(TextUtils.isEmpty(querycompanyid)){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", querycompanyid);
        params.put("type", state);
        OKHttp3Task.newInstance(params, getMainLooper())
                .test().responseBean(Constant.VIEDEO_TIMES_URL, new IBeanCallBack<CommanBean>() {
            @Override
            public void success(String message, CommanBean t) {
                Log.e(TAG, "success: " + message);
            }

            @Override
            public void fail(String message) {
                Log.e(TAG, "fail: " + message);
            }
        });
    }


    /**
     * Opens LicenseActivity with the single picture URL at index; callers check the list size
     * first.
     */
    private void goShowBigImageActivity(ArrayList<String> zizhiPicpathList, int index) {
        Intent intent = new Intent(SwingCompanydetailActivity.this, LicenseActivity.class);
        intent.putExtra("url", zizhiPicpathList.get(index));
        startActivity(intent);
    }

    /**
     * The type code is passed through unchanged to MoreActivity, together with uuid, token and the
     * enterprise's userid (the comment form's).
     */
    private void toMoreActivity(String title, int type) {
        Intent intent = new Intent(SwingCompanydetailActivity.this, MoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        intent.putExtra("token", token);
        intent.putExtra("userid", getCompanyId());
        startActivity(intent);
    }

    private int getScreenHeight() {

        // Full display height in pixels, used by setGlobalLayoutListener.
        return this.getResources().getDisplayMetrics().heightPixels;

    }

    /**
     * Looks up the system status bar dimension by name and returns 0 when the resource is not
     * found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void getShopDetail() {
        // Uses LawRetrofitHelper, while the section requests in getDataByRetrofit use
        // RetrofitHelper.
        Observable<NewShopDetail> shopDetail = LawRetrofitHelper.getInstance2().create(ShopDetailInterface.class).getShopDetail(uuid, "rtmp");
        // Any subscription still held in detailDisposable is disposed before this request starts.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        // The request runs on a new thread and results are handled on the main thread. Errors show
        // the message text, with "" appended so a null message prints as "null". The progress view
        // is hidden only on completion.
        shopDetail.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewShopDetail>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(@NotNull NewShopDetail newShopDetail) {
                        setDetailData(newShopDetail);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        ToastUtils.showShort(e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    /**
     * Field lists filled by setDetailData and setData and cleared by the image helpers after each
     * use.
     */
    ArrayList<ImageView> zizhiImgList = new ArrayList<>();//资质图片
    ArrayList<ImgWithTextView> foodImgList = new ArrayList<>();//食品安全
    ArrayList<String> foodSafeNames = new ArrayList<>();

    /**
     * Sends five section requests, plus the sales request when PROVINCE is 1, all keyed by uuid
     * with the same 1 and 2 arguments. zip waits for one result from each and combines them into
     * one AllDetail. If any request fails, onError runs and setData is not called for any section.
     */
    public void getDataByRetrofit() {

        ShopDetailInterface shopDetailInterface = RetrofitHelper.getInstance().create(ShopDetailInterface.class);
        Observable<NewShopComment> shopComment = shopDetailInterface.getShopCommon(uuid, 1, 2);
        Observable<NewGongyinglaiyuan> gongying = shopDetailInterface.getShopGongyingSource(uuid, 1, 2);
        Observable<NewShopSafe> safe = shopDetailInterface.getShopZhizhi(uuid, 1, 2);
        Observable<NewCaipin> caipin = shopDetailInterface.getShopCaipinMenu(uuid, 1, 2);
        Observable<YouhuihuodongBean> youhui = shopDetailInterface.getShopYOuhui(uuid, 1, 2);

        if (BuildConfig.PROVINCE == 1) {
            Observable<NewShopXh> xiaoHuo = shopDetailInterface.getShopXh(uuid, 1, 2);
            Observable.zip(shopComment, gongying, safe, caipin, youhui, xiaoHuo, new Function6<NewShopComment, NewGongyinglaiyuan, NewShopSafe, NewCaipin, YouhuihuodongBean, NewShopXh, AllDetail>() {

                @Override
                public AllDetail apply(NewShopComment newShopComment, NewGongyinglaiyuan newGongyinglaiyuan, NewShopSafe newShopSafe, NewCaipin newCaipin, YouhuihuodongBean youhui, NewShopXh shopXh) {
                    // The first AllDetail argument is always null here; the detail part comes from
                    // getShopDetail instead.
                    return new AllDetail(null, newShopComment, newShopSafe, newGongyinglaiyuan, newCaipin, youhui, shopXh);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllDetail>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so onDestroy can cancel the zipped requests if the screen
                            // closes before they finish.
                            disposable = d;
                        }

                        @Override
                        public void onNext(AllDetail allDetail) {
                            Log.e(TAG, "onNext: zip" + allDetail.toString());
                            long now = System.currentTimeMillis();
                            long time = (now - enterTime) / 1000;
                            Log.e("zhaom", "获取详情时间：" + time);
                            setData(allDetail);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onComplete: ");
                        }
                    });
        } else {
            // Same zip without the sales request, for builds where the sales section is not shown.
            Observable.zip(shopComment, gongying, safe, caipin, youhui, new Function5<NewShopComment, NewGongyinglaiyuan, NewShopSafe, NewCaipin, YouhuihuodongBean, AllDetail>() {


                @Override
                public AllDetail apply(NewShopComment newShopComment, NewGongyinglaiyuan newGongyinglaiyuan, NewShopSafe newShopSafe, NewCaipin newCaipin, YouhuihuodongBean youhui) {
                    return new AllDetail(null, newShopComment, newShopSafe, newGongyinglaiyuan, newCaipin, youhui);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllDetail>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(AllDetail allDetail) {
                            Log.e(TAG, "onNext: zip" + allDetail.toString());
                            long now = System.currentTimeMillis();
                            long time = (now - enterTime) / 1000;
                            Log.e("zhaom", "获取详情时间：" + time);
                            setData(allDetail);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onComplete: ");
                        }
                    });
        }
    }
}
