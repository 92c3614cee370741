/*
 * Screen for submitting text plus photos, tagged with the user id passed in the "userid" extra.
 * Startup decodes the stored login and, when it is missing, blocks with a dialog; it can also
 * preload one image from the "pic" extra. Each picked image goes through Luban compression, and
 * each compressed file is appended to fileList and shown in a three-column grid. Once the whole
 * batch has reported back, all of fileList is uploaded and the returned message is kept in
 * picPath. The submit button sends the text, picPath and the login identity as one JSON string and
 * closes the screen when the server accepts it.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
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
import com.google.gson.JsonParseException;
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

public class SubmitTousuActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to recognise results coming back from the image
     * grid picker.
     */
    private static final int REQUEST_IMAGE = 1000;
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
    @BindView(R.id.rank_layout)
    LinearLayout rankLayout;
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * Source paths of the current picker batch. They are cleared on each new result, and their
     * count is the total the batch-complete check compares against.
     */
    private ArrayList<String> defaultDataArray = new ArrayList<>();
    /**
     * Every image shown in the grid and passed to submitPhoto: the optional "pic" file plus every
     * compressed file, kept across picks.
     */
    private ArrayList<File> fileList = new ArrayList<>();
    private ArrayList<File> compressFileList = new ArrayList<>();
    private static final String TAG = "SubmitCommentActivity";
    private CommonAdapter<File> adapter;
    private Gson mGson = new Gson();
    /**
     * Value from the last successful upload; until one succeeds it stays null, and the submit
     * check treats that as no photo.
     */
    private String picPath;
    private SharedPreferences sp;
    /**
     * Submitter identity decoded from preferences; a zero id or empty name makes initData show the
     * login dialog.
     */
    private long denglurenId;
    private String denglurenName;
    /**
     * Id taken from the intent; 0 when the extra is missing or empty.
     */
    private long userid;
    private ArrayList<String> compressFilePathList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        sp = getSharedPreferences("userinfo",MODE_PRIVATE);
        // Stored login values are decoded with Encoder.decode and a fixed key before use; the id
        // must decode to digits or Long.parseLong throws and startup fails.
        denglurenId = Long.parseLong(Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userId", "0")));
        denglurenName = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userrealname", ""));
        Intent data = getIntent();
        // the detail screen passes the enterprise's userid as text
        String uid = data.getStringExtra("userid");
        // Non-numeric text here throws NumberFormatException, while null or empty falls back to 0.
        userid = TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid);
        defaultpath = data.getStringExtra("pic");
        // The shared layout carries a rating row that this screen hides.
        rankLayout.setVisibility(View.GONE);
        rank.setVisibility(View.GONE);
        edtComment.setHint("请输入要投诉的内容");
        // Without a stored id or name the dialog cannot be dismissed by back or an outside touch.
        // Cancel closes the screen; confirm opens LoginActivity on top while this screen stays,
        // which is why submitComent reads the credentials again.
        if (denglurenId == 0 || TextUtils.isEmpty(denglurenName)){
            dilog = new AlertDialog.Builder(this).setTitle("请登录或注册")
                    .setNegativeButton("取消" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent1 = new Intent(SubmitTousuActivity.this, LoginActivity.class);
                            intent1.putExtra("isFromComment",true);
                            startActivity(intent1);
                            dialog.dismiss();
                        }
                    }).create();
            dilog.setCanceledOnTouchOutside(false);
            dilog.setCancelable(false);
            dilog.show();
        }
        // Created once and reused for both compression and upload; it closes only in the upload
        // callbacks or when every image in a batch fails to compress.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("请稍后");
            progressDialog.setMessage("图片处理中...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        initAdapter();
        // A preloaded image joins fileList uncompressed and shows at once; it is only sent when a
        // later pick triggers submitPhoto, which uploads the whole list.
        if (!TextUtils.isEmpty(defaultpath)){
            File file = new File(defaultpath);
            fileList.add(file);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid cells load each File through Picasso with a loading placeholder; tapping a cell swaps
     * the form for the full-screen photoview, and onBackPressed swaps it back.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<File>(mContext, R.layout.itemphotoview, fileList) {

            @Override
            protected void convert(ViewHolder holder, File bean, final int position) {
                final ImageView view = holder.getView(R.id.photoview);
                Picasso.with(SubmitTousuActivity.this)
                        .load(bean)
                        .placeholder(R.drawable.img_loading)
                        .into(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the cell is bound and is used to index
                        // fileList at click time.
                        photoview.setVisibility(View.VISIBLE);
                        Picasso.with(mContext)
                                .load(fileList.get(position))
                                .into(photoview);
                        mainlayout.setVisibility(View.GONE);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int initView() {
        return R.layout.activity_submit_comment;
    }

    @OnClick({R.id.include_back, R.id.include_right, R.id.addimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.include_right:
                // Submitting needs either text or an upload path; images still compressing or
                // uploading do not count, since picPath is set only by a successful upload.
                if (TextUtils.isEmpty(edtComment.getText().toString()) && TextUtils.isEmpty(picPath)) {
                    Toast.makeText(mContext, "请输入评论，或选择图片", Toast.LENGTH_SHORT).show();
                } else {
                    submitComent();
                }
                break;
            case R.id.addimg:
                // Passes the remaining slots out of nine, so with 2 images already listed the call
                // receives 7.
                UIUtils.initImageSelecter(9 - fileList.size(), true, true);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
        }
    }

    /**
     * Per-batch counters of compression callbacks; together they show when every picked path has
     * reported either success or error.
     */
    private int currentPosition = 0;
    private int failedCount = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this request that carry picked items are handled; a cancelled pick or
        // another result code leaves the lists untouched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_IMAGE) {
            // Reset before compression starts so counts from an earlier batch cannot satisfy the
            // completion check.
            currentPosition = 0;
            failedCount = 0;
            defaultDataArray.clear();
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    ImageItem image = images.get(i);
                    defaultDataArray.add(image.path);
                }
                // 开始压缩图片
                Luban.with(mContext)
                        .load(defaultDataArray)
                        .ignoreBy(200)    //不再压缩的大小。单位kb
                        .setTargetDir(ImageUtils.getCompressImageSavePath(mContext))  //压缩存储路径
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                //判断路径是否为空和是否是Gif
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，启动 loading UI
                                progressDialog.show();
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                Log.e(TAG, "onSuccess: " + file.getAbsolutePath());
                                // Appended to the list that the grid shows and submitPhoto
                                // uploads; files from earlier batches stay in it.
                                fileList.add(file);
                                compressFilePathList.add(file.getAbsolutePath());
                                currentPosition++;
                                adapter.notifyDataSetChanged();
                                // Upload starts once every path of this batch has come back. For
                                // example, picking 3 images uploads after the third onSuccess.
                                // Paths that failed in onError also count as done.
                                if (currentPosition + failedCount == defaultDataArray.size()) {
                                    submitPhoto();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                Log.e(TAG, "onError: " + e.getMessage());
                                // Example: with 3 picked, two successes and one error reach 2+1=3
                                // and upload the two files. Three errors reach 0+3=3 with nothing
                                // compressed, so the dialog closes with a failure toast instead.
                                failedCount++;
                                if (currentPosition + failedCount == defaultDataArray.size()) {
                                    if (currentPosition > 0) {
                                        submitPhoto();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(mContext, "图片提交失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }).launch();    //启动压缩
            }
        }
    }

    /**
     * Sends every file in fileList as multipart field "file" with no extra parameters. A true
     * status stores the response message in picPath for submitComent, and any failure leaves the
     * old picPath as it was.
     */
    private void submitPhoto() {
        // 开始上传图片
        OkhttpUtil.upLoadFileWithParam(Constant.SUBMITPHOTO_URL, null, "file", fileList,
                new OkhttpUtil.OnUploadListener() {

                    @Override
                    public void onSuccess(Response response) {
                        // 图片上传后的处理
                        try {
                            // Reading the body or parsing the JSON can throw; both cases go to
                            // onFail so the progress dialog still closes.
                            String json = response.body().string();
                            final PhotoBean photoBean = mGson.fromJson(json, PhotoBean.class);
                            // runOnUiThread lets this callback touch the dialog and toasts
                            // whichever thread delivers it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    if (photoBean != null && photoBean.isStatus()){
                                        Log.e(TAG, "success: 图片提交 "+photoBean.getMsg());
                                        // The msg text becomes picPath and is sent with the
                                        // comment; each later successful upload overwrites it.
                                        picPath = photoBean.getMsg();
                                        Toast.makeText(mContext, "图片提交成功", Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(mContext, "图片提交失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            onFail(e);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            onFail(e);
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

    /**
     * Builds the submission from the current state and posts it as one JSON string under the
     * "jsonStr" key.
     */
    private void submitComent() {
        HashMap<String, String> map = new HashMap<>();
        // Read again here so that a login completed in LoginActivity after initData ran is
        // reflected in the submission.
        denglurenId = Long.parseLong(Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userId", "0")));
        denglurenName = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userrealname", ""));
        // Arguments in constructor order: the intent's userid, the typed text, the upload path
        // (null if nothing was uploaded), the submitter id and name, then two fixed zero values.
        PingjiaSubimitBean pingjiaSubimitBean = new PingjiaSubimitBean(
                userid,
                edtComment.getText().toString(),
                picPath,
                denglurenId,
                denglurenName,
                0.0,0
        );
        Log.e(TAG, "submitComent: "+mGson.toJson(pingjiaSubimitBean));
        map.put("jsonStr",mGson.toJson(pingjiaSubimitBean));
        OKHttp3Task.newInstance(map,getMainLooper()).test().responseBean(
                Constant.USER_PINGJIA_URL, new IBeanCallBack<PhotoBean>() {
                    @Override
                    public void success(String code, PhotoBean bean) {
                        // Only flag 1 counts as accepted; any other value keeps the screen open
                        // with its input so the user can try again.
                        if (bean.getFlag()==1){
                            Toast.makeText(mContext, "评价提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(mContext, "评价提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void fail(String error) {
                        Toast.makeText(mContext, "评价提交失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
    /**
     * Local path from the "pic" extra, preloaded into the grid by initData.
     */
    private String defaultpath;
    @Override
    public void onBackPressed() {
        // Back first closes an enlarged photo and restores the form; only a second back leaves the
        // screen.
        if (photoview.isShown()) {
            photoview.setVisibility(View.GONE);
            mainlayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
    /**
     * Login prompt built in initData when no stored identity exists.
     */
    private AlertDialog dilog;

}
