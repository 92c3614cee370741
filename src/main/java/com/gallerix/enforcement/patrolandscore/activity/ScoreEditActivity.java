/*
 * Screen for entering a score record against a company passed in the launching intent, then
 * uploading photos and submitting the record. Choosing a code in the custom spinner and adding it
 * appends a display row to items and a matching CodeDetailBean to data's detail list, in the same
 * order, and updates the running total. A row's add-image button stores the row position and its
 * ImageView, asks for permissions, and starts the camera or the gallery. onActivityResult
 * compresses the returned image and uploads it through the presenter. uploadSuccess writes the
 * returned path into the detail at that stored position. commit validates the form, fills data
 * from the inputs and stored user info, serializes it and posts it through the presenter.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.dataselectorlibrary.DateTimeSelectorDialogBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.adapter.MySpinnerAdapter;
import com.gallerix.enforcement.patrolandscore.bean.Child;
import com.gallerix.enforcement.patrolandscore.bean.CodeDetailBean;
import com.gallerix.enforcement.patrolandscore.bean.PostScoreRecordBean;
import com.gallerix.enforcement.patrolandscore.bean.ScoreItemBean;
import com.gallerix.enforcement.patrolandscore.bean.result.CheckItemResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCodeListResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.ScoreRecordContract;
import com.gallerix.enforcement.patrolandscore.presenter.ScoreRecordPresenter;
import com.gallerix.enforcement.patrolandscore.utils.Encoder;
import com.gallerix.enforcement.patrolandscore.utils.JsonUtils;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.gallerix.enforcement.patrolandscore.view.ScoreSpinnerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScoreEditActivity extends BaseActivity implements ScoreRecordContract.View {

    @BindView(R.id.include_title)
    TextView title;
    @BindView(R.id.score_record_man)
    TextView record_man;
    @BindView(R.id.score_record_mobile)
    TextView record_phone;
    @BindView(R.id.score_record_num)
    EditText record_num;
    @BindView(R.id.score_record_send)
    Spinner send;
    @BindView(R.id.score_record_admin1)
    EditText zfry_1;
    @BindView(R.id.score_record_card1)
    EditText zfzh_1;
    @BindView(R.id.score_record_admin2)
    EditText zfry_2;
    @BindView(R.id.score_record_card2)
    EditText zfzh_2;
    @BindView(R.id.score_code_list)
            RecyclerView recyclerView;
    @BindView(R.id.score_record_total)
    TextView score_total;

    @BindView(R.id.score_record_date)
    TextView record_date;

    @BindView(R.id.custom_spinner)
    ScoreSpinnerView scoreSpinner;

    private ScoreCompanyListResult.ListObjectBean company;

    /**
     * The request body. Its detail list stays index-aligned with items: add appends to both, and
     * delete removes the same index from both.
     */
    private PostScoreRecordBean data = new PostScoreRecordBean();
    private List<ScoreCodeListResult.DataBean> scores;
    private List<String> codes = new ArrayList<>();
    private List<ScoreItemBean> items = new ArrayList<>();
    private BaseCommonAdapter adapter;
    private ScoreRecordPresenter presenter;

    /**
     * Running sum of the scores added through addScore, less those deleted; it is shown in score_total.
     */
    private int totalScore;
    private ScoreCodeListResult.DataBean selectScore;
    private MySpinnerAdapter spinnerAdapter;

    /**
     * Holds the spinner position plus one as a string, and stays empty until the spinner reports a
     * selection.
     */
    private String sendMethod = "";

    @Override
    protected int initView() {
        return R.layout.activity_score_record;
    }

    @OnClick(R.id.include_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.score_record_add)
    public void addScore() {
        // getChild returns null while no code has been picked, so nothing is added.
        Child selectedItem = scoreSpinner.getChild();
        if (selectedItem == null) {
            Toast.makeText(this, getString(R.string.select_code), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each code may appear once in the list; a repeat only shows a toast saying the item
        // already exists.
        if (isReAdd(selectedItem)) {
            ToastUtils.showToast(this, "此记分项已存在");
            return;
        }
        totalScore += selectedItem.getScore();
        score_total.setText(totalScore + "");

        // Appending the detail here, together with the row below, keeps the two lists aligned,
        // which uploadSuccess relies on when it indexes the details by row position.
        CodeDetailBean bean = new CodeDetailBean();//编辑实体类
        bean.setCode(selectedItem.getCode());
        data.getDetailist().add(bean);

        ScoreItemBean score = new ScoreItemBean();//显示recycleview
        score.setCode(selectedItem.getCode());
        score.setContent(selectedItem.getContent());
        score.setScore(selectedItem.getScore());
        items.add(score);

        adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan comparing each listed row's code with the candidate's code.
     */
    private boolean isReAdd(Child selectedItem) {
        for (ScoreItemBean item : items) {
            if (item.getCode() == selectedItem.getCode()) {
                return true;
            }
        }
        return false;
    }


    @OnClick(R.id.score_record_commit)
    public void commit() {
        // Checks run in order, and the first failure shows its toast and returns before anything
        // is written into data.
        if (TextUtils.isEmpty(record_num.getText())) {
            Toast.makeText(this, "请填写记分单编号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.getDetailist() == null || data.getDetailist().size() == 0) {
            Toast.makeText(this, "请添加记分单", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(zfry_1.getText()) || TextUtils.isEmpty(zfry_2.getText())) {
            Toast.makeText(this, "请填写执法人员", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(zfzh_1.getText()) || TextUtils.isEmpty(zfzh_2.getText())) {
            Toast.makeText(this, "请填写执法证号", Toast.LENGTH_SHORT).show();
            return;
        }
        // picpath is set only by uploadSuccess, so at least one photo upload must have completed.
        if (TextUtils.isEmpty(picpath)) {
            Toast.makeText(this, "请添加记分单照片", Toast.LENGTH_SHORT).show();
            return;
        }

        data.setEnforcename1(zfry_1.getText().toString());
        data.setEnforceno1(zfzh_1.getText().toString());
        data.setEnforcename2(zfry_2.getText().toString());
        data.setEnforceno2(zfzh_2.getText().toString());
        data.setIlegalno(record_num.getText().toString());
        data.setScoretime(record_date.getText().toString());
        data.setService(sendMethod);
        // company comes from initData, so commit assumes the screen was opened with a company
        // extra.
        data.setRegno(company.getRegno());

        // User identity comes from the private userinfo preferences, each value passed through
        // Encoder.decode; a missing key falls back to an empty string before decoding.
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        data.setOrgcode(Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orgcode", "")));
        data.setUserOrgId(Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgid", "")));
        data.setUserOrgName(Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgname", "")));
        // Integer.parseInt throws NumberFormatException unless the decoded userId is a plain
        // integer string.
        data.setEmpid(Integer.parseInt(Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userId", ""))));

        String json = JsonUtils.serialize(data);
        Log.e("commit",json);
        // The presenter posts the JSON; on success commitSuccess closes the screen.
        presenter.commit(json);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a company extra, setup stops here, so the presenter, adapter, listeners and
        // photo file are not created.
        company = (ScoreCompanyListResult.ListObjectBean) getIntent().getSerializableExtra("company");
        if (company == null) {
            return;
        }
        presenter = new ScoreRecordPresenter(null, this);
        title.setText("记分录入");
        record_man.setText(company.getFzr());
        record_phone.setText(company.getPhone());
        score_total.setText("0");
        data.setDetailist(new ArrayList<CodeDetailBean>());

        record_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date dialog is built on the first tap and reused on later taps; the chosen
                // date text goes straight into record_date, which commit sends as the score time.
                if (dialogBuilder == null) {
                    dialogBuilder = DateTimeSelectorDialogBuilder.getInstance(ScoreEditActivity.this);
                    dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                        @Override
                        public void onSaveSelectedDate(String date) {
                            record_date.setText(date);
                        }
                    });
                }
                dialogBuilder.show();
            }
        });

        List<String> rule = new ArrayList<>();
        rule.add("直接送达");
        rule.add("留置送达");
        rule.add("请选择送达方式");
        MySpinnerAdapter ruleAdapter = new MySpinnerAdapter(this, R.layout.item_spinner, rule);
        send.setAdapter(ruleAdapter);
        // Index 2 is the prompt entry, placed last so that the two real delivery methods take
        // positions 0 and 1.
        send.setSelection(2);
        send.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives "1", position 1 gives "2", and the prompt at position 2 gives
                // "3".
                sendMethod = (position + 1) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The adapter reads the same items list that addScore and the delete handler change, so
        // each change is followed by notifyDataSetChanged.
        adapter = new BaseCommonAdapter(this, items, R.layout.item_score) {
            @Override
            public void setViews(MyViewHolder holder, final int position) {
                ScoreItemBean bean = items.get(position);
                holder.setText(R.id.score_code, "记分代码：" + bean.getCode());
                holder.setText(R.id.score_value, "记分：" + bean.getScore());
                holder.setText(R.id.score_content, "内容描述：" + bean.getContent());

                holder.getView(R.id.score_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is located through the position captured when it was bound. Its
                        // score is subtracted, and the same index is removed from both lists to
                        // keep them aligned.
                        totalScore -= items.get(position).getScore();
                        score_total.setText(totalScore + "");
                        items.remove(position);
                        data.getDetailist().remove(position);
                        holder.getView(R.id.score_img).setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });

                holder.getView(R.id.score_add_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mPosition and currentIv are the state that onActivityResult and
                        // uploadSuccess read later, so they must be set before the picker starts.
                        mPosition = position;
                        currentIv = (ImageView) holder.getView(R.id.score_img);
                        initAlertDialog();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        //获取关联的记分代码
        presenter.getCodeList();
        requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The capture file and its Uri are created once per screen, so each camera capture writes
        // to the same file.
        creatFile();
    }

    private DateTimeSelectorDialogBuilder dialogBuilder;

    private void creatFile() {
        //创建File对象，用于存储拍照后的图片
        mFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (!mFile.exists()) {
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //android7.0以上获得Uri对象，是直接获取真实路径的Uri，是通过FileProvider，共享器
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mImageUri = Uri.fromFile(mFile);
        } else {
            mImageUri = FileProvider.getUriForFile(this, getApplication().getApplicationInfo().packageName + ".FileProvider", mFile);
        }
    }

    private void initAlertDialog() {
        // The choice dialog opens only when every requested permission is granted; a denial only
        // shows a toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            final String[] items = {"相机", "相册"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(ScoreEditActivity.this);
                            builder.setTitle("请选择");
                            //第二个值是默认选中项的索引值
                            builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                    // Index 0 opens the camera with request code 100, and any
                                    // other index opens the gallery with request code 200.
                                    if (paramInt == 0) {
                                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // With EXTRA_OUTPUT set, the camera writes the full image
                                        // to mImageUri, so the result intent is not read for code
                                        // 100.
                                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                                        startActivityForResult(intentCamera, 100);
                                    } else {
                                        Intent intentPhote = new Intent(Intent.ACTION_PICK);
                                        intentPhote.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(intentPhote, 200);
                                    }
                                    paramDialogInterface.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast(mContext, "请允许权限");
                    }
                });
    }


    private RequestOptions requestOptions;
    private File newFlle;
    private int mPosition;
    private File currentFile;
    private File mFile;
    private Uri mImageUri;
    private ImageView currentIv;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and unknown request codes fall through the
        // switch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    //拍照后的照片在这个目录下
                    currentFile = mFile;
                    currentIv.setVisibility(View.VISIBLE);
                    compressPic();
                    break;
                case 200:
                    //相册选取后的图片需要解析
                    Uri imageuri = data.getData();
                    currentFile = getFileFromUri(imageuri, this);
                    // Schemes other than content and file, or a media row without a path, leave
                    // the image view hidden and skip the upload.
                    if (currentFile == null) {
                        ToastUtils.showToast(this, "无法读取所选图片");
                        break;
                    }
                    currentIv.setVisibility(View.VISIBLE);
                    compressPic();
                    break;
            }
        }
    }

    /**
     * 对图片进行压缩，压缩后储存到upload目录下
     */
    private void compressPic() {
        // Decodes twice: first bounds only, to read outWidth and outHeight, then the sampled
        // bitmap, which keeps large photos from being loaded at full size.
        String absolutePath = currentFile.getPath();
        Log.d("compressPic", "start: " + currentFile.length());
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, opts);
        opts.inJustDecodeBounds = false;
        int sampleSize = calculateSampleSize(opts);
        opts.inSampleSize = sampleSize;
        Bitmap newbit = BitmapFactory.decodeFile(absolutePath, opts);
        // A null bitmap means the file could not be decoded, so the image view is hidden again.
        if (newbit == null) {
            ToastUtils.showToast(this, "无法读取所选图片");
            currentIv.setVisibility(View.GONE);
            return;
        }
        // Every compressed image overwrites the same upload/test.jpg, so each upload must finish
        // reading it before the next one writes to it.
        newFlle = new File(getExternalCacheDir().getAbsolutePath() + "/upload/test.jpg");
        if (!newFlle.exists()) {
            newFlle.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFlle);
            //以50%的质量压缩为JPEG后上传
            newbit.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close();
            // Nulling fos after the explicit close stops the finally block from closing it again;
            // the upload starts only after the write and close succeed.
            fos = null;
            presenter.uploadPic(newFlle);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("compressPic", "end: " + newFlle.length());
    }

    /**
     * Divides the longer side by 1000 with integer division. For example, 4000x3000 gives
     * 4000/1000 = 4, so the image decodes at 1000x750. 1500x800 gives 1, which means no reduction,
     * and images of 1000 or less on both sides keep 1.
     */
    private int calculateSampleSize(BitmapFactory.Options opts) {
        int height = opts.outHeight;
        int width = opts.outWidth;
        int inSampleSize = 1;
        if (height > 1000 || width > 1000) {

            if (height > width) {
                inSampleSize = height / 1000;
            } else
                inSampleSize = width / 1000;
        }
        // Keeps the sample size at 1 or more.
        if (inSampleSize < 1) {
            inSampleSize = 1;
        }
        return inSampleSize;
    }

    public File getFileFromUri(Uri uri, Context context) {
        // A null Uri or one without a scheme cannot be resolved, so it yields null.
        if (uri == null || uri.getScheme() == null) {
            return null;
        }
        switch (uri.getScheme()) {
            case ContentResolver.SCHEME_CONTENT:
                //如果是content类型的Uri
                return getFileFromContentUri(uri, context);
            case "file":
                return new File(uri.getPath());
            default:
                return null;
        }
    }

    private File getFileFromContentUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        File file = null;
        String filePath;
        // The projection requests only the file system path column.
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, filePathColumn, null,
                null, null);
        if (cursor != null) {
            try {
                // Reads the MediaStore DATA column. The result is null when the query returns no
                // cursor, no row, no DATA column, or the path is empty.
                int index = cursor.getColumnIndex(filePathColumn[0]);
                if (index >= 0 && cursor.moveToFirst()) {
                    filePath = cursor.getString(index);
                    if (!TextUtils.isEmpty(filePath)) {
                        file = new File(filePath);
                    }
                }
            } finally {
                // The cursor is closed in finally so that it is released even if reading the row
                // throws.
                cursor.close();
            }
        }
        return file;
    }

    private String picpath = "";

    @Override
    public void refreshTypeSpinner(CheckItemResult result) {
        // Feeds the groups from the check-item result into the custom spinner, from which addScore
        // later reads the chosen child.
        scoreSpinner.setGroupList(result.getListObject().getCheckItemInfo());
    }

    @Override
    public void httpMsg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void uploadSuccess(String picpath) {
        // Holds the most recent upload's path, which commit uses only to check that some photo was
        // uploaded.
        this.picpath = picpath;
        // mPosition indexes the detail list, which is valid because the list stays aligned with
        // items.
        data.getDetailist().get(mPosition).setPicpath(picpath);
        String url1 = NetworkManager.HTTP + "/" + transPicpath(picpath);
        // Integer.MIN_VALUE is Glide's original-size marker, so the image loads without resizing,
        // with a placeholder while it loads.
        Glide.with(this).load(url1).apply(new RequestOptions().placeholder(R.drawable.img_default_error)
                .override(Integer.MIN_VALUE)).into(currentIv);
    }

    /**
     * Builds a server-relative path from the returned file name. For example, "ABCDEFGH_x.jpg" has
     * "_" at index 8 and becomes "upload/licpic/ABCDEF/GH/ABCDEFGH_x.jpg". A name without "_"
     * there goes under the fixed folder below, and null or names shorter than 9 characters give
     * the noPic path.
     */
    public static String transPicpath(String path) {
        if (path == null || path.length() < 9) {
            return "upload/licpic/noPic.jpg";
        }
        if ("_".equals(path.substring(8, 9))) {//取path的前6位和第7、8位作为目录
            path = "upload/licpic/" + path.substring(0, 6) + "/" +
                    path.substring(6, 8) + "/" + path;
        } else {
            path = "upload/licpic/2011XX/" + path;
        }
        return path;
    }

    @Override
    public void commitSuccess() {
        // A successful commit closes the screen, discarding the entered form.
        finish();
    }

    @Override
    public void showLoading() {
        // Presenter loading callbacks map onto the base activity's progress indicator.
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

}
