/*
 * Lets a logged-in user write a text comment with a star rating and optional photos about the user
 * whose id arrives in the intent. initData checks the stored login and sets up the three-column
 * thumbnail grid. When a picture path is passed in, initData also watermarks that picture and
 * uploads it at once. Picked images go through Luban compression into fileList. Once every picked
 * image has reported back, submitPhoto uploads the whole list and keeps the server's returned
 * message in picPath. submitComent then sends the text, picPath, rating and login identity as one
 * JSON string, and closes the screen on success.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.bean.PhotoBean;
import com.jalvevo.enforcement.mvc.video_ys.bean.PingjiaSubimitBean;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.OkhttpUtil;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.gallerix.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SubmitCommentActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    TextView includeRight;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.addimg)
    ImageView addimg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_submit_comment)
    LinearLayout activitySubmitComment;
    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.mainlayout)
    LinearLayout mainlayout;
    @BindView(R.id.rank)
    Ratingbar rank;
    private Context mContext;
    private static final String TAG = "SubmitCommentActivity";
    private static final int REQUEST_IMAGE = 1000;
    private SharedPreferences sp;
    /**
     * Paths returned by the picker for the current batch only; it is cleared on each result, so
     * its size is the number of compression callbacks to wait for.
     */
    private ArrayList<String> defaultDataArray = new ArrayList<>();
    /**
     * Every image shown in the grid and sent by submitPhoto, across all batches plus the
     * watermarked passed-in picture; its size also caps how many more the picker may return.
     */
    private ArrayList<File> fileList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private ArrayList<File> compressFileList = new ArrayList<>();
    private ArrayList<String> compressFilePathList = new ArrayList<>();
    private CommonAdapter<File> adapter;
    private Gson mGson = new Gson();
    /**
     * Count of compression callbacks, success or error, received for the current batch; reset to 0
     * when a new batch arrives.
     */
    private int currentPosition = 0;
    private long denglurenId;
    private String denglurenName;
    /**
     * Message returned by the last successful photo upload; it stays null until one succeeds, and
     * once set it lets the comment be sent without text.
     */
    private String picPath;
    private AlertDialog dilog;
    /**
     * Id of the user being commented on, taken from the intent; 0 when the extra is missing or
     * empty.
     */
    private long userid;
    private String defaultpath;
    @Override
    protected int initView() {
        return R.layout.activity_submit_comment;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        // Login id and real name are read from the userinfo preferences and passed through
        // Encoder.decode before use; parseLong throws NumberFormatException if the decoded id is
        // not numeric.
        denglurenId = Long.parseLong(Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userId", "0")));
        denglurenName = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userrealname", ""));

        Intent intent = getIntent();
        // the detail screen passes the enterprise's userid as text
        String uid = intent.getStringExtra("userid");
        // A missing or empty extra yields 0 without calling parseLong.
        userid = TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid);
        defaultpath = intent.getStringExtra("pic");
        // Without a nonzero id and a non-empty name, a dialog that back and outside touches cannot
        // close forces a choice: the negative button finishes this screen, and the positive one
        // opens LoginActivity flagged with isFromComment, leaving this screen beneath it.
        if (denglurenId == 0 || TextUtils.isEmpty(denglurenName)) {
            //dialog
            dilog = new AlertDialog.Builder(SubmitCommentActivity.this)
                    .setTitle("请登录或注册")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(SubmitCommentActivity.this, LoginActivity.class);
                            intent.putExtra("isFromComment", true);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }).create();
            dilog.setCanceledOnTouchOutside(false);
            dilog.setCancelable(false);
            dilog.show();
        }
        // Created once. Compression onStart and the passed-in picture's upload show it, and only
        // the upload callbacks dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("请稍后");
            progressDialog.setMessage("图片处理中...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        initAdapter();
        // Keeps the latest star value in rating; if the user never touches the bar, rating stays
        // at its default 0 when the comment is sent.
        rank.setOnRatingChangeListener(new Ratingbar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingValue) {
                rating = ratingValue;
            }
        });
        if (!TextUtils.isEmpty(defaultpath)) {
            // The watermark text is a label plus the phone number stored under "tell", or the
            // literal NULL when none is stored.
            String headimg = "手机号：" + getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("tell", "NULL");

            //水印
            Bitmap bitmap = BitmapFactory.decodeFile(defaultpath);
            Bitmap bitmapMark = WatermarkUtil.addTextWatermark(bitmap, headimg);
            // The watermarked copy sits beside the source file, e.g. /sd/p.jpg becomes
            // /sd/pwm.jpg.
            File file = new File(defaultpath.replace(".jpg", "wm.jpg"));
            WatermarkUtil.save(bitmapMark, file, Bitmap.CompressFormat.JPEG, true);
            // The watermarked file is listed and uploaded here. Later submitPhoto calls send it
            // again with all of fileList.
            fileList.add(file);
            adapter.notifyDataSetChanged();
            progressDialog.show();
            submitPhoto();
        }

    }

    /**
     * Latest value from the rating listener, sent with the comment.
     */
    private float rating;
    /**
     * Builds the grid adapter over fileList itself, so adding to that list and calling
     * notifyDataSetChanged is enough to show new thumbnails.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<File>(mContext, R.layout.itemphotoview, fileList) {

            @Override
            protected void convert(ViewHolder holder, File file, int position) {
                ImageView imageView = holder.getView(R.id.photoview);
                Picasso.with(SubmitCommentActivity.this).load(file).placeholder(R.drawable.img_loading).into(imageView);
                //大图展示
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a thumbnail swaps the form for the full-screen PhotoView;
                        // onBackPressed swaps back.
                        photoview.setVisibility(View.VISIBLE);
                        Picasso.with(mContext).load(fileList.get(position)).into(photoview);
                        mainlayout.setVisibility(View.GONE);
                    }
                });

            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);


    }

    @OnClick({R.id.include_back, R.id.include_right, R.id.addimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.include_right:
                // Submission needs text or an uploaded picture; picPath is set only after a
                // successful upload, so picked images that are not yet uploaded do not count.
                if (TextUtils.isEmpty(edtComment.getText().toString()) && TextUtils.isEmpty(picPath))
                    Toast.makeText(mContext, "请输入评论，或选择图片", Toast.LENGTH_SHORT).show();
                else submitComent();

                break;
            case R.id.addimg:
                //单独图片选择
                UIUtils.initImageSelecter(9 - fileList.size(), true, true);
                Intent intent = new Intent(SubmitCommentActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying picked items from the request started in onViewClicked are
        // handled.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_IMAGE) {
                // Resetting the counter and the batch list here makes the completion checks below
                // compare against this batch alone.
                currentPosition = 0;
                defaultDataArray.clear();
                // A null or empty list leaves the batch unprocessed and the counter at 0.
                ArrayList<ImageItem> arrayList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (arrayList != null && arrayList.size() > 0) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        defaultDataArray.add(arrayList.get(i).path);
                    }

                    // Images below the 200 threshold, which Luban measures in KB, are left
                    // uncompressed, and the predicate keeps empty paths and GIFs out of
                    // compression; output goes to the app's compress directory.
                    Luban.with(mContext)
                            .load(defaultDataArray)                     //传人要压缩的图片列表
                            .ignoreBy(200)                                  //忽略不压缩图片的大小
                            .setTargetDir(ImageUtils.getCompressImageSavePath(mContext))
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onStart() {
                                    // Showing a dialog that is already visible has no further
                                    // effect, so repeated onStart calls change nothing.
                                    progressDialog.show();
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.e(TAG, "onSuccess: " + file.getAbsolutePath());
                                    fileList.add(file);
                                    compressFilePathList.add(file.getAbsolutePath());
                                    // Example: with three images picked and all compressed, the
                                    // third onSuccess brings the count to 3 and starts the upload.
                                    currentPosition++;
                                    adapter.notifyDataSetChanged();
                                    // onError also advances currentPosition, so the upload of the
                                    // compressed images starts even when some images failed.
                                    if (currentPosition == defaultDataArray.size()) {
                                        submitPhoto();

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "onError: " + e.getMessage());
                                    currentPosition++;
                                    if (currentPosition == defaultDataArray.size()) {
                                        // If every picked image failed and nothing was listed
                                        // earlier, there is nothing to upload, so the dialog is
                                        // closed here instead of by the upload callbacks.
                                        if (fileList.isEmpty()) {
                                            progressDialog.dismiss();
                                            Toast.makeText(mContext, "图片提交失败", Toast.LENGTH_SHORT).show();
                                        } else submitPhoto();
                                    }
                                }
                            }).launch();

                }

            }
        }
    }

    /**
     * Uploads all of fileList as multipart parts named file, with no extra parameters. Each
     * callback switches to the UI thread with runOnUiThread before touching views, and each of
     * them dismisses the progress dialog.
     */
    private void submitPhoto() {
        OkhttpUtil.upLoadFileWithParam(Constant.SUBMITPHOTO_URL, null, "file", fileList, new OkhttpUtil.OnUploadListener() {
            @Override
            public void onSuccess(Response response) {

                String json = null;
                try {
                    // The body is read on the callback's thread; an IOException while reading is
                    // reported as a failure, the same way onFail reports one.
                    json = response.body().string();
                    final PhotoBean photoBean = mGson.fromJson(json, PhotoBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            if (photoBean.isStatus()) {
                                Log.e(TAG, "success: 图片提交 " + photoBean.getMsg());
                                // The server's msg becomes picPath, replacing any value from an
                                // earlier upload, and is what submitComent sends as the picture
                                // reference.
                                picPath = photoBean.getMsg();
                                Toast.makeText(mContext, "图片提交成功", Toast.LENGTH_SHORT).show();
                            } else Toast.makeText(mContext, "图片提交失败", Toast.LENGTH_SHORT).show();

                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(mContext, "图片提交失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "图片提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void submitComent() {
        HashMap<String, String> params = new HashMap<>();
        // The login fields are read again because the user may have logged in through the prompt
        // after initData ran.
        denglurenId = Long.parseLong(Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userId", "0")));
        denglurenName = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userrealname", ""));

        // picPath can still be null here when only text was entered; the last constructor argument
        // is a fixed 0.
        PingjiaSubimitBean bean = new PingjiaSubimitBean(userid, edtComment.getText().toString(), picPath, denglurenId, denglurenName,rating,0);
        Log.e(TAG, "submitComent: " + mGson.toJson(bean));
        // The whole bean goes as one JSON string under the jsonStr form field.
        params.put("jsonStr", mGson.toJson(bean));
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.USER_PINGJIA_URL, new IBeanCallBack<PhotoBean>() {
                    @Override
                    public void success(String string, PhotoBean photoBean) {
                        // Only flag 1 counts as success and closes the screen; any other value
                        // keeps the form open for another try.
                        if (photoBean.getFlag() == 1) {
                            Toast.makeText(mContext, "评价提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else Toast.makeText(mContext, "评价提交失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void fail(String string) {

                        Toast.makeText(mContext, "评价提交失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    @Override
    public void onBackPressed() {
        // Back first closes the full-screen image if it is shown, and only otherwise leaves the
        // screen.
        if (photoview.isShown()) {
            photoview.setVisibility(View.GONE);
            mainlayout.setVisibility(View.VISIBLE);
        } else finish();

    }
}
