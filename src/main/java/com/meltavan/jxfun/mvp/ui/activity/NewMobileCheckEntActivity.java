/*
 * Runs a screen where the user fills in an offline check report for one enterprise record passed
 * in the launching Intent, attaches up to three photos and submits the report. initData fills the
 * views from that record, sets a default check time, and wires the yes/no choice, the date-time
 * picker and the submit confirmation. Photos come back through onActivityResult into imgPathList,
 * which also rebuilds the grid adapter, and a delete event from the bus trims the same list.
 * Submitting checks time, remark and photo count, uploads the first photo on a new thread, then
 * posts the report with the upload response. The shared disposable field holds the latest
 * subscription and is disposed in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.ImageInfoGridAdapter;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.api.IMobileCheckEntApi;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckProListBean;
import com.meltavan.jxfun.mvp.model.beans.PhotoInfo;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.utils.OkhttpUtil;
import com.meltavan.jxfun.mvp.widget.NoScrollGridView;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.GlideForEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 新增线下检查报告
 */
public class NewMobileCheckEntActivity extends BaseActivity {
    private RelativeLayout rlIsProblem;
    private RelativeLayout rlMobileChecktime;
    private ImageView includeBack;
    private TextView includeTitle;
    private ImageView includeRight;
    private TextView tvEntName;
    private TextView tvRegNo;
    private TextView tvCheckId;
    private TextView tvCheckTime;
    private TextView tvCheckSubstation;
    private TextView tvCheckPro;
    private TextView tvProblem;
    private TextView tvIsProblem;
    private TextView tvMobileChecktime;
    private EditText etCheckRemark;
    private NoScrollGridView gvShowImage;
    private TextView tvMobileCheckSubmit;

    private Context mContext;
    private String userId;

    /**
     * Enterprise record read from the Intent extra "data" and read again for most arguments of
     * saveCheckData; when the extra is missing it is null and the display block is skipped.
     */
    private MobileCheckProListBean.MobileCheckProBean data;

    private ImageInfoGridAdapter picAdapter;
    /**
     * Local paths of chosen photos in pick order; onActivityResult appends to it, onMoonEvent
     * removes from it, and submitCheckData uploads only its element 0.
     */
    private ArrayList<String> imgPathList;
    private ArrayList selectImgList;
    private ArrayList<Uri> totalImgList;
    /**
     * Photo cap of 3, used for the adapter, for the remaining Matisse count and for the
     * ISListConfig maxNum.
     */
    private final int MAX_SELECT_IMG = 3;
    private ISListConfig config;

    /**
     * Choices for the yes/no dialog; the chosen index, not the text, is what gets submitted.
     */
    private String[] problems = {"是", "否"};

    /**
     * Starts as the current time with seconds; a picker choice replaces it with year-month-day
     * hour:minute and no seconds.
     */
    private String mobileChecktime;
    private String mobileRemark;

    private static int REQUEST_CODE = 1;

    /**
     * Request code for the Matisse picker, matched again in onActivityResult.
     */
    private static int SELECT_PICTURE_CODE = 10001;

    /**
     * Index into problems, default 0, so the first choice is preselected in the dialog and is sent
     * as "0" if the user never opens it.
     */
    private int problemIndex = 0;

    /**
     * Progress dialog built once in initData, shown by submitCheckData and dismissed when the
     * upload fails or the save call ends.
     */
    private MaterialDialog mDialog;
    public static final int CAPTURE_COMPANY = 222;

    /**
     * Latest Rx subscription: postImg stores its upload subscription here and saveCheckData
     * overwrites it with the save subscription.
     */
    private Disposable disposable;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView() {
        return R.layout.activity_add_mobile_check;
    }

    /**
     * Setup order matters: the dialog, user id, record and adapter come first, views are looked up
     * before any setText or listener call, and the grid is configured last so it can use the
     * adapter created above.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mDialog = new MaterialDialog.Builder(this)
                .title("正在提交数据")
                .content("请稍等...")
                .progress(true, 0)
                .build();
        // Touches outside the progress dialog do not close it, and its cancel listener does
        // nothing extra.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // Application context used for every toast in this class.
        mContext = getApplicationContext();
        // The user id is read from the "userinfo" preferences under key "userId", with an empty
        // default, and then decoded; saveCheckData later parses it with Long.valueOf, so it must
        // decode to numeric text.
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_APPEND);
        //1、获取用户登录Id
        this.userId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("userId", ""));
        // A cast of null is allowed, so a missing extra leaves data null instead of failing here.
        data = (MobileCheckProListBean.MobileCheckProBean) getIntent().getSerializableExtra("data");
        picAdapter = new ImageInfoGridAdapter(this, MAX_SELECT_IMG);
        imgPathList = new ArrayList<>();

        // Registers onMoonEvent for DeleteImgRefreshEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);

        tvEntName = (TextView) findViewById(R.id.tvEntName);
        tvRegNo = (TextView) findViewById(R.id.tvRegNo);
        tvCheckId = (TextView) findViewById(R.id.tvCheckId);
        tvCheckTime = (TextView) findViewById(R.id.tvCheckTime);
        tvCheckSubstation = (TextView) findViewById(R.id.tvCheckSubstation);
        tvCheckPro = (TextView) findViewById(R.id.tvCheckPro);
        tvProblem = (TextView) findViewById(R.id.tvProblem);
        rlIsProblem = (RelativeLayout) findViewById(R.id.rlIsProblem);
        tvIsProblem = (TextView) findViewById(R.id.tvIsProblem);
        rlMobileChecktime = (RelativeLayout) findViewById(R.id.rlMobileChecktime);
        tvMobileChecktime = (TextView) findViewById(R.id.tvMobileChecktime);
        etCheckRemark = (EditText) findViewById(R.id.etCheckRemark);
        gvShowImage = (NoScrollGridView) findViewById(R.id.gvShowImage);
        tvMobileCheckSubmit = (TextView) findViewById(R.id.tvMobileCheckSubmit);

        includeTitle.setText("线下检查报告");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //实例化当前时间
        mobileChecktime = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        // Showing and storing the current time means the time check in submitCheckData passes even
        // if the picker is never opened.
        tvMobileChecktime.setText(mobileChecktime);

        // Each field falls back to a placeholder when the record value is empty, so no view keeps
        // stale layout text for empty input.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getEntname())) {
                tvEntName.setText(data.getEntname());
            } else {
                tvEntName.setText("未获取到企业名称");
            }

            if (!TextUtils.isEmpty(data.getRegno())) {
                tvRegNo.setText(data.getRegno());
            } else {
                tvRegNo.setText("--");
            }

            if (!TextUtils.isEmpty(data.getPatrolnum())) {
                tvCheckId.setText(data.getPatrolnum());
            } else {
                tvCheckId.setText("--");
            }

            if (!TextUtils.isEmpty(data.getChecktime())) {
                tvCheckTime.setText(data.getChecktime());
            } else {
                tvCheckTime.setText("--");
            }

            if (!TextUtils.isEmpty(data.getPatroltype())) {
                // Patrol type codes "1" to "6" map to fixed labels; any other non-empty code
                // matches no case and leaves tvCheckPro with its layout text.
                switch (data.getPatroltype()) {
                    case "1":
                        tvCheckPro.setText("基本信息");
                        break;
                    case "2":
                        tvCheckPro.setText("商品备案");
                        break;
                    case "3":
                        tvCheckPro.setText("进货台账");
                        break;
                    case "4":
                        tvCheckPro.setText("销货台账");
                        break;
                    case "5":
                        tvCheckPro.setText("库存");
                        break;
                    case "6":
                        tvCheckPro.setText("客户");
                        break;
                }
            } else {
                tvCheckPro.setText("--");
            }

            if (!TextUtils.isEmpty(data.getPatroller())) {
                tvCheckSubstation.setText(data.getPatroller());
            } else {
                tvCheckSubstation.setText("--");
            }

            if (!TextUtils.isEmpty(data.getRemarks())) {
                tvProblem.setText(data.getRemarks());
            } else {
                tvProblem.setText("--");
            }
        }

        // Opens a single-choice dialog preselected at problemIndex.
        rlIsProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(NewMobileCheckEntActivity.this)
                        .title("选择检查类型")
                        .items(problems)
                        .itemsCallbackSingleChoice(problemIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                dialog.dismiss();
                                tvIsProblem.setText(text);
                                // Storing the chosen index lets the next dialog preselect it and
                                // sets the value sent as the problem flag.
                                problemIndex = which;
                                return false;
                            }
                        })
                        .show();
            }
        });
        rlMobileChecktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picker range ends at today's date, and the initial selection is today at the
                // current hour and minute, so future times cannot be chosen.
                DateTimePicker picker = new DateTimePicker(NewMobileCheckEntActivity.this, 3);
                picker.setDateRangeStart(2021, 1, 1);
                picker.setDateRangeEnd(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay());
                picker.setTimeRangeStart(00, 00);
                picker.setTimeRangeEnd(23, 59);
                picker.setSelectedItem(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() + 1, DateUtil.getCurrentDay(), DateUtil.getCurrentHour(), DateUtil.getCurrentMinute());
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Joins the picker's strings into "year-month-day hour:minute", which
                        // overwrites the default value that included seconds.
                        mobileChecktime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        tvMobileChecktime.setText(mobileChecktime);
                        LogUtils.debugInfo("mobileChecktime",mobileChecktime);
                    }
                });
                picker.show();

            }
        });

        // Submission needs a confirmation; the positive button dismisses that dialog before
        // submitCheckData runs validation.
        tvMobileCheckSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(NewMobileCheckEntActivity.this)
                        .title("提示")
                        .titleColor(getResources().getColor(R.color.red))
                        .content("是否提交本次巡检报告?")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.red_E05D53))
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                submitCheckData();
                            }
                        })
                        .show();

            }
        });

        initPicShow();
        initPicSelector();
    }

    /**
     * Attaches the adapter and sizes grid cells once, after the first layout gives the grid a real
     * width.
     */
    public void initPicShow() {
        gvShowImage.setAdapter(picAdapter);
        //保证每个item显示的高度都相等
        gvShowImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Worked example: width 1000 px, image_size 300 px and space_size 20 px give 1000/300
            // = 3 columns and (1000 - 2*20)/3 = 320 px per item.
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                //获取gridview的宽度
                int width = gvShowImage.getWidth();
                //计算列数
                int columCount = width / getResources().getDimensionPixelOffset(R.dimen.image_size);
                //除开间隔剩余额度，则是每个item的额度
                int itemWidth = (width - (columCount - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / columCount;
                // 设置item的显示高度
                picAdapter.setItemSize(itemWidth);

                // Removing the listener after the first call keeps the size from being recomputed
                // on later layouts; older API levels only have the older method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    gvShowImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    gvShowImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        // A click on the last cell while fewer than MAX_SELECT_IMG photos are held opens Matisse;
        // any other click goes to the else branch.
        gvShowImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == picAdapter.getCount() - 1 && picAdapter.getDatas().size() < MAX_SELECT_IMG) {
                    // Matisse may return only the remaining count, for example 3 - 1 = 2 when one
                    // photo is held, and the result comes back to onActivityResult under
                    // SELECT_PICTURE_CODE.
                    Matisse.from(NewMobileCheckEntActivity.this)
                            .choose(MimeType.ofAll())
                            .countable(true)
                            .maxSelectable(MAX_SELECT_IMG - imgPathList.size())
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.jalvevo.enforcement.jx.FileProvider"))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideForEngine())
                            .originalEnable(true)
                            .forResult(SELECT_PICTURE_CODE);
                } else {
                    //点击已选图片，收集图片路径
                    if (imgPathList != null && imgPathList.size() > 0) {
                        String[] paths = new String[imgPathList.size()];
                        for (int i = 0; i < imgPathList.size(); i++) {
                            paths[i] = imgPathList.get(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers a Glide-based loader on the ISNav singleton and builds a multi-select config
     * capped at MAX_SELECT_IMG, with camera on and cropping off.
     */
    public void initPicSelector() {
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                .rememberSelected(true)
                // “确定”按钮背景色
                .btnBgColor(Color.WHITE)
                // “确定”按钮文字颜色
                .btnTextColor(Color.BLACK)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#FFFFFF"))
                // 返回图标ResId
                .backResId(R.drawable.back_black)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.BLACK)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#FFFFFF"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)

                .maxNum(MAX_SELECT_IMG)
                .build();
    }

    /**
     * Runs on the main thread and removes the path at the event's position; positions at or past
     * the list size are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(DeleteImgRefreshEvent event) {
        LogUtils.debugInfo("EventBus");
        if (event != null) {
            if (imgPathList != null && imgPathList.size() > 0 && event.getPosition() < imgPathList.size()) {
                imgPathList.remove(event.getPosition());
            }
        }
    }

    /**
     * Checks run in order (time, remark, at least one photo), and the first failure shows a toast
     * and returns before the progress dialog appears.
     */
    public void submitCheckData() {
        mobileRemark = etCheckRemark.getText().toString();
        if (TextUtils.isEmpty(mobileChecktime)) {
            Toast.makeText(mContext, "请选择线下检查时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mobileRemark)) {
            Toast.makeText(mContext, "请描述现场检查的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imgPathList.size() == 0) {
            Toast.makeText(mContext, "请上传现场检查的图片", Toast.LENGTH_SHORT).show();
            return;
        }

        // Replaces the dialog title set in initData before showing it.
        mDialog.setTitle("正在提交线下检查报告");
        mDialog.show();
        // 1、先对一张照片进行上传
        postImg(mobileChecktime, mobileRemark, imgPathList.get(0));
    }

    /**
     * Runs the blocking upload inside Observable.create on a new thread and delivers the response
     * string on the main thread; an exception from the upload reaches onError, and the emitter
     * never calls onComplete.
     */
    public void postImg(final String mobileChecktime, final String mobileRemark, final String imgpath) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<String> emitter) throws Exception {
                File file = new File(imgpath);
                // Upload endpoint is NetworkManager.BASE_URL with the file uploader path appended.
                String getdetailreport_ = NetworkManager.BASE_URL + "pub/file/fileuploader.do";
                String url = getdetailreport_;
                // Sends the file as form field "file" with no extra parameters and returns the
                // server's response as a string.
                String uploadResult = OkhttpUtil.uploadFileExceute(url, null, "file", file);
                Log.e("MobileCheckPicLoad", "run: " + uploadResult);
                emitter.onNext(uploadResult);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NotNull String uploadFileResult) {
                // 图片路径转换
                String tempPic = transPicpath(uploadFileResult);
                // The converted path is only logged here.
                LogUtils.debugInfo("ImageUrl-2", NetworkManager.HTTP + "/" + tempPic);
                // The raw upload response, not the converted path, is what goes to saveCheckData
                // as the image value.
                saveCheckData(mobileChecktime, mobileRemark, uploadFileResult);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Upload failure dismisses the progress dialog, shows a toast and disposes the
                // upload subscription, so no save request is sent.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                Toast.makeText(mContext, "现场图片提交失败", Toast.LENGTH_SHORT).show();
                disposable.dispose();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Posts the report using the record's fields, problemIndex as "0" or "1", the uploaded image
     * value, the parsed user id and the entered time and remark; empty check time and remarks are
     * sent as "".
     */
    public void saveCheckData(final String mobileChecktime, final String mobileRemark, final String imgUrl) {
        IMobileCheckEntApi api = NetworkManager.getAPI2(IMobileCheckEntApi.class);
        api.saveMobileCheckPro(data.getPatrolnum(), data.getRegno(), data.getEntname(),
                        data.getEntid(),
                        TextUtils.isEmpty(data.getChecktime()) ? "" : data.getChecktime(),
                        data.getPatroltype(),
                        TextUtils.isEmpty(data.getRemarks()) ? "" : data.getRemarks(),
                        String.valueOf(problemIndex), imgUrl,
                        Long.valueOf(userId), mobileChecktime, mobileRemark)
                .compose(RxHelper.observableIO2Main(NewMobileCheckEntActivity.this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // The dialog is hidden on success, on a false flag, and on error alike.
                    // onError itself only shows the failure toast.
                    @Override
                    public void run() throws Exception {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                })
                .subscribe(new Observer<Success2Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Success2Bean imgListBean) {
                        // A null result does nothing, a true flag shows success and closes the
                        // screen, and a false flag leaves the screen open so the user can
                        // resubmit.
                        if (imgListBean != null) {
                            if (imgListBean.flag) {
                                // 成功
                                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // 失败
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only a successful Matisse result is handled; other request codes or a cancel leave the photo
     * list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> list = Matisse.obtainPathResult(data);

                for (String s : list) {
                    LogUtils.debugInfo("MobileCheckPic", s);
                }
                // New paths are appended after the ones already held, keeping pick order.
                imgPathList.addAll(list);
                if (picAdapter != null) {
                    // The adapter list is cleared and rebuilt from imgPathList so both hold the
                    // same paths in the same order; for example, 1 held plus 2 picked gives 3
                    // adapter items.
                    picAdapter.getDatas().clear();
                    for (int i = 0; i < imgPathList.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        // Each photo is marked with image type 1 and its local absolute path.
                        photoInfo.setImagetype(1);
                        photoInfo.setAbsolutePath(imgPathList.get(i));
                        picAdapter.addData(photoInfo);
                    }
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 图片路径转换
     *
     * @param string 图片地址
     * @return 转换后的图片相对路径
     */
    public static String transPicpath(String string) {
        // Null input, or input shorter than 9 characters, falls through to the fixed noPic path.
        if (string != null) {
            if (string.length() >= 9) {
                //因为以下标为8的字符是否为“_”判断是否为旧数据
                if ("_".equals(string.substring(8, 9))) {
                    // With "_" at index 8, the first six characters and the next two become
                    // folders; for example "12345678_a.jpg" gives
                    // "upload/licpic/123456/78/12345678_a.jpg".
                    return "upload/licpic/" + string.substring(0, 6)
                            + "/" + string.substring(6, 8)
                            + "/" + string;
                } else {
                    //旧的图片格式
                    return "upload/licpic/2011XX/" + string;
                }
            }
        }
        // Default path returned for null or short input.
        return "upload/licpic/noPic.jpg";
    }

    /**
     * Unregisters from EventBus, which pairs with the register in initData, and disposes the
     * current subscription so no callback runs after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
