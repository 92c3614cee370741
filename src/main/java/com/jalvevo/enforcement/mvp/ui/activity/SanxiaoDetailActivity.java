/*
 * Shows one audit record passed in the launching intent and lets the user act on it according to
 * the intent's status string. Status "1" shows btnLayout and makes the remark editable, and the
 * approve and reject buttons call requestUpdateAuditStatus with "3" or "2". Status "3" offers
 * license generation and sending, while "4" only previews the server's license. Generating runs
 * initDrawEntityList, then drawText, then saveFile: it draws the record's fields, today's date and
 * the expiry date onto a background bitmap and keeps the file path in licensePicPathLocal. Sending
 * uploads that file, then posts status "4" with the returned remote path; AuditObserver and
 * SendLicenseObserver read status, handler and licensePicPathLocal to report results and close the
 * page.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.api.API;
import com.jalvevo.enforcement.mvc.bean.randomcheck.SanxiaoAuditItemEntity;
import com.jalvevo.enforcement.mvp.model.bean.DrawEntity;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.ScoreCompanyDataAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SanxiaoDetailActivity extends BaseActivity {


    @BindView(R.id.actionbar_back)
    ImageView actionbarBack;
    @BindView(R.id.actionbar_right_iv)
    ImageView actionbarRightIv;
    @BindView(R.id.actionbar_right_tv)
    TextView actionbarRightTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.btn_layout2)
    LinearLayout btnLayout2;
    @BindView(R.id.generate_lic_btn)
    Button generateLicBtn;
    @BindView(R.id.send_lic_btn)
    Button sendLicBtn;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.qymc_et)
    TextView qymcEt;
    @BindView(R.id.xb_et)
    TextView xbTv;
    @BindView(R.id.sfz_et)
    TextView sfzEt;
    @BindView(R.id.lxfs_et)
    TextView lxfsEt;
    @BindView(R.id.jydz_et)
    TextView jydzEt;
    @BindView(R.id.xssp_cb)
    CheckBox xsspCb;
    @BindView(R.id.zssp_cb)
    CheckBox zsspCb;
    @BindView(R.id.jysd_et)
    TextView jysdEt;
    @BindView(R.id.yxq_et)
    TextView yxqEt;
    @BindView(R.id.slbm_et)
    TextView slbmEt;
    @BindView(R.id.sfzzm_iv)
    ImageView sfzzmIv;
    @BindView(R.id.sfzfm_iv)
    ImageView sfzfmIv;
    @BindView(R.id.zpz_iv)
    ImageView zpzIv;
    @BindView(R.id.grqm_iv)
    ImageView grqmIv;
    @BindView(R.id.shyj_et)
    EditText shyjEt;
    @BindView(R.id.reject_btn)
    Button rejectBtn;
    @BindView(R.id.approve_btn)
    Button approveBtn;
    @BindView(R.id.preview_lic_btn)
    Button previewLicBtn;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.image_preview_iv)
    PhotoView imagePreviewIv;
    @BindView(R.id.preview_layout)
    FrameLayout previewLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Record from the intent extra "data"; initFields, the license drawing and both network
     * requests read it.
     */
    private SanxiaoAuditItemEntity data;
    /**
     * Status string from the intent. It picks the visible button rows and decides which license
     * the preview opens, and both observers post it on EventBus after success, which is why it is
     * package-private.
     */
    String status;
    /**
     * Image URLs kept so that a tap on the matching thumbnail opens the same image full-size in
     * showBigImage.
     */
    private String sfzzmPic, sfzfmPic, zpzPic, signPic;

    @Override
    protected int initView() {
        return R.layout.sanxiao_detail_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTv.setText("三小审核");
        Intent intent = getIntent();
        if (intent != null) {
            status = intent.getStringExtra("status");
            data = (SanxiaoAuditItemEntity) intent.getSerializableExtra("data");
        }
        // Without a record the page keeps only its title, because initFields reads data directly.
        if (data == null) return;

        initFields();

    }

    private void initFields() {
        // Only status "1" shows btnLayout; "3" shows the generate and send buttons, "4" only the
        // preview button, and any other status hides both rows.
        if ("1".equals(status)) {
            btnLayout.setVisibility(View.VISIBLE);
            btnLayout2.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            btnLayout.setVisibility(View.GONE);
            btnLayout2.setVisibility(View.VISIBLE);
            previewLicBtn.setVisibility(View.GONE);
            generateLicBtn.setVisibility(View.VISIBLE);
            sendLicBtn.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            btnLayout.setVisibility(View.GONE);
            btnLayout2.setVisibility(View.VISIBLE);
            previewLicBtn.setVisibility(View.VISIBLE);
            generateLicBtn.setVisibility(View.GONE);
            sendLicBtn.setVisibility(View.GONE);
        } else {
            btnLayout.setVisibility(View.GONE);
            btnLayout2.setVisibility(View.GONE);
        }

        qymcEt.setText(data.getName());
        // Sex "1" shows 男; any other value, null included, shows 女.
        xbTv.setText("1".equals(data.getSex()) ? "男" : "女");
        sfzEt.setText(data.getIDCardNo());
        lxfsEt.setText(data.getPhone());
        jydzEt.setText(data.getAddress());

        // The major type is matched by substring, so a value holding both "1" and "2" checks both
        // boxes, and an empty or null value checks neither.
        xsspCb.setChecked(!TextUtils.isEmpty(data.getMajorType()) && data.getMajorType().contains("1"));
        zsspCb.setChecked(!TextUtils.isEmpty(data.getMajorType()) && data.getMajorType().contains("2"));

        jysdEt.setText(data.getStarttime() + "至" + data.getEndtime());
        // Period "1" shows 3个月 and anything else shows 1年, the same split initDrawEntityList uses
        // for the expiry date.
        yxqEt.setText("1".equals(data.getPeriod()) ? "3个月" : "1年");
        slbmEt.setText(data.getOrgName());

        sfzzmPic = data.getSfzzmPic();
        Glide.with(this).load(sfzzmPic).into(sfzzmIv);
        sfzfmPic = data.getSfzfmPic();
        Glide.with(this).load(sfzfmPic).into(sfzfmIv);
        zpzPic = data.getZpzPic();
        Glide.with(this).load(zpzPic).into(zpzIv);
        signPic = data.getSignPic();
        Glide.with(this).load(signPic).into(grqmIv);

        shyjEt.setText(data.getReason());
        // The remark can be edited only while status is "1", but its current text is sent with
        // every update request.
        shyjEt.setEnabled("1".equals(status));
        imagePreviewIv.enable();

    }

    /**
     * Opens the image in the full-screen preview overlay, with a placeholder while it loads and a
     * fallback image if loading fails.
     */
    public void showBigImage(String photoPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_img_default_error).error(R.drawable.img_load_fail);

        Glide.with(this)
                .load(photoPath)
                .apply(options)
                .into(imagePreviewIv);
        previewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open preview overlay and leaves the page only when no preview is
        // shown.
        if (previewLayout.isShown()) {
            previewLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.actionbar_back, R.id.generate_lic_btn, R.id.send_lic_btn, R.id.reject_btn, R.id.approve_btn, R.id.preview_lic_btn, R.id.sfzzm_iv, R.id.sfzfm_iv, R.id.zpz_iv, R.id.grqm_iv, R.id.preview_layout})
    void onClick(View view) {
        int id = view.getId();
        if (R.id.actionbar_back == id) {
            finish();
        } else if (R.id.preview_layout == id) {
            previewLayout.setVisibility(View.GONE);
        } else if (R.id.generate_lic_btn == id) {
            // 本地证照不存在时才重新生成
            if (TextUtils.isEmpty(licensePicPathLocal) || !new File(licensePicPathLocal).exists()) {
                // Reached only when no file exists at licensePicPathLocal; once one exists,
                // further taps do nothing and generateSucc keeps its earlier value.
                generateSucc = generateLicense();
                if (generateSucc) {
                    Toast.makeText(this, "证照生成成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, LicenseActivity.class);
                    intent.putExtra("url", licensePicPathLocal);
                    startActivity(intent);
                    // On success the generate button hides and the preview and send buttons
                    // appear.
                    generateLicBtn.setVisibility(View.GONE);
                    previewLicBtn.setVisibility(View.VISIBLE);
                    sendLicBtn.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "证照生成失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (R.id.preview_lic_btn == id) {
            Intent intent = new Intent(this, LicenseActivity.class);
            // Status "4" previews the server's license URL from the record; otherwise it previews
            // the local file, whose path is null until generateLicense has run.
            if ("4".equals(status))
                intent.putExtra("url", data.getLicensePic());
            else
                intent.putExtra("url", licensePicPathLocal);
            startActivity(intent);
        } else if (R.id.sfzzm_iv == id || R.id.sfzfm_iv == id || R.id.zpz_iv == id || R.id.sfzzm_iv == id || R.id.grqm_iv == id) {
            // Each thumbnail opens its own stored URL in the preview overlay.
            String picUrl = "";
            if (R.id.sfzzm_iv == id) {
                picUrl = sfzzmPic;
            } else if (R.id.sfzfm_iv == id) {
                picUrl = sfzfmPic;
            } else if (R.id.zpz_iv == id) {
                picUrl = zpzPic;
            } else if (R.id.grqm_iv == id) {
                picUrl = signPic;
            }
            showBigImage(picUrl);
        } else if (R.id.approve_btn == id) {
            // Approve sends "3" and reject sends "2"; AuditObserver handles the reply to both.
            requestUpdateAuditStatus("3");
        } else if (R.id.reject_btn == id) {
            requestUpdateAuditStatus("2");
        } else if (R.id.send_lic_btn == id) {
            // generateSucc is set only by the generate branch of this activity instance, so the
            // license must be generated here before it can be sent.
            if (!generateSucc) {
                Toast.makeText(this, "证照未生成，无法发证", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(licensePicPathLocal);
            // The file is uploaded as a multipart part named file_upload with a generic binary
            // media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file_upload", file.getName(), requestBody);
            // Uploads the license image, then chains the audit update; scheduling and progress
            // handling follow the same pattern as requestUpdateAuditStatus.
            NetworkManager.getAPI2(ScoreCompanyDataAPI.class)
                    .uploadPic(part)
                    .flatMap(result -> {
                        // The upload counts as successful only if its status is true and its msg
                        // is non-empty. In that case msg is stored as the remote license path and
                        // sent with status "4" and the current remark.
                        if (result != null && result.isStatus() && !TextUtils.isEmpty(result.getMsg())) {
                            licensePicPath = result.getMsg();
                            return NetworkManager.getAPI2(API.class)
                                    .requestAuditUpdate(data.getId(), "4", shyjEt.getText().toString(), licensePicPath);
                        } else {
                            return null;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showProgress())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideProgress())
                    .subscribe(new SendLicenseObserver(this));

        }

    }

    /**
     * Created along with the activity and tied to the looper of the thread that creates it; the
     * observers use it to call finish two seconds after a successful update.
     */
    Handler handler = new Handler();

    /**
     * licensePicPath is whatever the send flow last stored in this instance, or null if nothing
     * was uploaded.
     */
    void requestUpdateAuditStatus(String status) {
        // The first subscribeOn runs the request on the io scheduler, and the later
        // subscribeOn(mainThread) makes doOnSubscribe show the progress on the main thread.
        // Results arrive on the main thread, and doFinally hides the progress after success, error
        // or disposal.
        NetworkManager.getAPI2(API.class)
                .requestAuditUpdate(data.getId(), status, shyjEt.getText().toString(), licensePicPath)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new AuditObserver(this));
    }

    private boolean generateSucc = false; // 生成证照成功
    /**
     * Set by generateLicense before saving, so it names the target file even if the save fails; in
     * that case the generate branch finds no file and allows another try.
     */
    String licensePicPathLocal; // 本地图片路径
    /**
     * Taken from the upload reply's msg in the send flow.
     */
    private String licensePicPath; // 远程图片路径

    /**
     * 生成证照
     */
    boolean generateLicense() {
        // The paint is created once and reused; drawText changes only its text size for each
        // entry.
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(ActivityCompat.getColor(this, R.color.login_edit_yet_input));
        }
        Bitmap bitmap = drawText(initDrawEntityList());
        // A millisecond timestamp names the file, so each generation writes a new file under
        // licensePicTemp in the external cache directory.
        String fileName = System.currentTimeMillis() + ".jpg";
        licensePicPathLocal = getExternalCacheDir().getPath() + "/licensePicTemp/" + fileName;
        return saveFile(bitmap, fileName, getExternalCacheDir().getPath() + "/licensePicTemp/");
    }

    private Paint paint;

    /**
     * 写文字
     */
    private Bitmap drawText(List<DrawEntity> content) {
        // Draws every entry onto a mutable copy of the license background; that copy is what
        // generateLicense saves.
        Resources resources = getResources();
        // 得到bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.license_bg);
        // 复制出可修改的bitmap
        Bitmap tempBitmap = bitmap.copy(bitmap.getConfig(), true);
        // bitmap作为画布
        Canvas canvas = new Canvas(tempBitmap);
        // 写入文字
        Paint paint = this.paint;
        for (DrawEntity entity : content) {
            // 绘制每个文字
            paint.setTextSize(entity.getTextSize());
            String text = entity.getText();
            // Positions are fractions of the background's size, so x 0.31 on a 1000-pixel-wide
            // image puts the text at pixel 310. With left alignment, x is the text's left edge and
            // y its baseline; null text is drawn as an empty string.
            canvas.drawText(TextUtils.isEmpty(text) ? "" : text, entity.getX() * bitmap.getWidth(), entity.getY() * bitmap.getHeight(), paint);
        }
        return tempBitmap;
    }

    /**
     * 保存图片
     */
    public boolean saveFile(Bitmap bm, String fileName, String path) {
        // Returns true only when the folder, the file and the JPEG write all succeed. Any
        // exception shows a toast here and returns false, and the caller then shows its own
        // failure toast as well.
        boolean result = false;
        try {
            File folder = new File(path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File myCaptureFile = new File(path, fileName);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
                // Quality 100 is the least lossy JPEG setting; try-with-resources closes the
                // stream after the flush.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            result = true;
        } catch (Exception e) {
            Toast.makeText(this, "电子证照生成失败", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * Fractional positions for the 20 entries of initDrawEntityList, paired by index: x is a share
     * of the background's width and y a share of its height.
     */
    float[] x = new float[]{0.31F, 0.31F, 0.31F, 0.31F, 0.31F, 0.31F, 0.31F, 0.771F, 0.771F, 0.771F, 0.773F, 0.677F, 0.75F, 0.799F, 0.294F, 0.361F, 0.413F, 0.481F, 0.546F, 0.598F};
    float[] y = new float[]{0.355F, 0.4F, 0.494F, 0.538F, 0.581F, 0.627F, 0.674F, 0.36F, 0.4F, 0.443F, 0.705F, 0.77F, 0.77F, 0.77F, 0.815F, 0.815F, 0.815F, 0.815F, 0.815F, 0.815F};

    private List<DrawEntity> initDrawEntityList() {
        List<DrawEntity> strings = new ArrayList<>();
        // Builds one entry per position pair, each starting at text size 30.
        for (int i = 0; i < 20; i++) {
            DrawEntity entity = new DrawEntity();
            entity.setX(x[i]);
            entity.setY(y[i]);
            entity.setTextSize(30);
            strings.add(entity);
        }
        // The name fills slots 0 and 2, and the address fills slots 3 and 4.
        strings.get(0).setText(data.getName());
        strings.get(1).setText(data.getIDCardNo());
        strings.get(2).setText(data.getName());
        strings.get(3).setText(data.getAddress());
        strings.get(4).setText(data.getAddress());
        // Slot 5 matches the major type exactly, unlike the substring test in initFields: only a
        // value of exactly "1" gives 销售食品.
        strings.get(5).setText("1".equals(data.getMajorType()) ? "销售食品" : "制售食品");
        strings.get(6).setText("熟食");
        strings.get(7).setText("GSXD620602010744");
        strings.get(8).setText(data.getOrgName());
        // The organisation name in slots 8 and 10 is drawn smaller, at size 23.
        strings.get(8).setTextSize(23);
        strings.get(9).setText("张明 李华");
        strings.get(10).setText(data.getOrgName());
        strings.get(10).setTextSize(23);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1 here and for the expiry month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        strings.get(11).setText(String.valueOf(year));
        strings.get(12).setText(String.valueOf(month));
        strings.get(13).setText(String.valueOf(day));
        strings.get(14).setText(String.valueOf(year));
        strings.get(15).setText(String.valueOf(month));
        strings.get(16).setText(String.valueOf(day));
        // Slots 11 to 16 carry today's date twice; slots 17 to 19 the expiry date, three months
        // later for period "1" and one year later otherwise.
        Calendar expiry = Calendar.getInstance();
        if ("1".equals(data.getPeriod())) {
            // Calendar.add clamps the day when the target month is shorter; for example, day 31
            // plus three months that lands in a 30-day month gives day 30.
            expiry.add(Calendar.MONTH, 3);
        } else {
            expiry.add(Calendar.YEAR, 1);
        }
        strings.get(17).setText(String.valueOf(expiry.get(Calendar.YEAR)));
        strings.get(18).setText(String.valueOf(expiry.get(Calendar.MONTH) + 1));
        strings.get(19).setText(String.valueOf(expiry.get(Calendar.DAY_OF_MONTH)));
        return strings;
    }

}
