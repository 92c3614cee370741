/*
 * Shows the details of one enterprise awaiting review and lets the reviewer move on to the submit
 * screen. The record id arrives in the launching intent, and requestEnterInfo fetches the record
 * and fills the text views and the two licence images. Its success callback sets managetype and
 * managerange, then starts two dictionary lookups that turn those codes into display names.
 * Tapping an image opens a full-screen popup that can save the picture. The audit button starts
 * Audit_SubmitActivity for a result, and a 200 result closes this screen with 200 as well.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.DownloadUtil;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_ParticularsBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Query_DictionariesBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class UnreviewedActivity extends AppCompatActivity {

    private static final String TAG = "UnreviewedActivity";
    @BindView(R.id.include_back)
    ImageView mIncludeBack;
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.audited_tv1)
    TextView mAuditedTv1;
    @BindView(R.id.audited_tv2)
    TextView mAuditedTv2;
    @BindView(R.id.audited_tv3)
    TextView mAuditedTv3;
    @BindView(R.id.audited_tv4)
    TextView mAuditedTv4;
    @BindView(R.id.audited_tv5)
    TextView mAuditedTv5;
    @BindView(R.id.audited_tv6)
    TextView mAuditedTv6;
    @BindView(R.id.audited_tv7)
    TextView mAuditedTv7;
    @BindView(R.id.audited_tv8)
    TextView mAuditedTv8;
    @BindView(R.id.audited_tv9)
    TextView mAuditedTv9;
    @BindView(R.id.audited_tv10)
    TextView mAuditedTv10;
    @BindView(R.id.audited_tv11)
    TextView mAuditedTv11;
    @BindView(R.id.audited_tv12)
    TextView mAuditedTv12;
    @BindView(R.id.audited_tv13)
    TextView mAuditedTv13;
    @BindView(R.id.audited_tv14)
    TextView mAuditedTv14;
    @BindView(R.id.audited_tv15)
    TextView mAuditedTv15;
    @BindView(R.id.audited_iv1)
    ImageView mAuditedIv1;
    @BindView(R.id.license_tv1)
    TextView mLicenseTv1;
    @BindView(R.id.identity_card_tv1)
    TextView mIdentityCardTv1;
    @BindView(R.id.validity_tv1)
    TextView mValidityTv1;
    @BindView(R.id.licence_tv2)
    TextView mLicenceTv2;
    @BindView(R.id.identity_card_tv2)
    TextView mIdentityCardTv2;
    @BindView(R.id.validity_tv2)
    TextView mValidityTv2;
    @BindView(R.id.sign_and_issue_tv2)
    TextView mSignAndIssueTv2;
    @BindView(R.id.audited_iv2)
    ImageView mAuditedIv2;
    @BindView(R.id.audit_bt)
    TextView mAuditBt;
    /**
     * Record id read from the launching intent; it is the only parameter of the detail request and
     * is also passed on to the submit screen.
     */
    private String id;
    /**
     * Region name supplied by the caller rather than by the detail response; it is shown as-is in
     * mAuditedTv9.
     */
    private String regaddrdlname;
    /**
     * Codes copied from the detail response before the dictionary lookups start, so the lookups
     * can compare entries against them.
     */
    private String managetype;
    private String managerange;
    /**
     * Holds the most recently created popup, whichever image opened it; onBackPressed checks this
     * reference to close it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Image URLs kept from the detail response for the enlarged popup and its save action;
     * picpath2 is set only when the response contains a lic section.
     */
    private String picpath1;
    private String picpath2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unreviewed);
        ButterKnife.bind(this);
        initTitle();
        Intent intent = getIntent();
        // Only the id and region name are taken from the intent; everything else on screen comes
        // from the network.
        id = intent.getStringExtra("id");
        regaddrdlname = intent.getStringExtra("regaddrdlname");
        // Starts the whole load chain; the dictionary lookups depend on fields this request sets,
        // so it must run first.
        requestEnterInfo();
    }

    private void initTitle() {
        mIncludeTitle.setText("企业审核详情");
    }

    private void requestEnterInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The empty-string concatenation turns a missing extra into the text "null" instead of a
        // null map value.
        hashMap.put("id", "" + id);
        Log.e(TAG, "AuditedActivity: " + Constant.REVIEW_THE_DETAILS);
        OKHttp3Task.newInstance(hashMap, getMainLooper()).test().responseBean(Constant.REVIEW_THE_DETAILS, new IBeanCallBack<Audit_ParticularsBean>() {
            @Override
            public void fail(String last) {
                Toast.makeText(UnreviewedActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String data, Audit_ParticularsBean bean) {
                Audit_ParticularsBean.ListObjectBean listObject = bean.getListObject();
                Audit_ParticularsBean.ListObjectBean.BusBean bus = listObject.getBus();
                Audit_ParticularsBean.ListObjectBean.FsuserBean fsuser = listObject.getFsuser();
                Audit_ParticularsBean.ListObjectBean.LicBean lic = listObject.getLic();
                // Both bus and fsuser are required to fill the page; if either is missing, only
                // the server's error message is shown.
                if (bus != null && fsuser != null) {
                    // The two fields are assigned before requestBusiness1 and requestBusiness2 are
                    // called, so they are already set whenever a dictionary response arrives.
                    managetype = fsuser.getManagetype();
                    managerange = fsuser.getManagerange();
                    requestBusiness1();
                    requestBusiness2();
                    mAuditedTv1.setText(fsuser.getEntname());
                    String enttype = fsuser.getEnttype();
                    // Maps the enterprise type code to a label; only codes 1, 2, 3, 6 and 7 are
                    // recognised, and any other code leaves mAuditedTv2 with its layout text.
                    if (enttype.equals("1")) {
                        mAuditedTv2.setText("食品生产企业");
                    } else if (enttype.equals("2")) {
                        mAuditedTv2.setText("食品流通企业");
                    } else if (enttype.equals("3")) {
                        mAuditedTv2.setText("食品餐饮企业");
                    } else if (enttype.equals("6")) {
                        mAuditedTv2.setText("食用农产品销售企业");
                    } else if (enttype.equals("7")) {
                        mAuditedTv2.setText("农产品集中交易市场 ");
                    }
                    String createtime = bus.getCreatetime();
                    // Keeps only the first ten characters of the creation time, so the value must
                    // be at least ten characters long.
                    mAuditedTv3.setText(createtime.substring(0, 10));
                    String isworkshop = fsuser.getIsworkshop();
                    // Workshop flag "0" shows 否 and "1" shows 是; any other value leaves the view
                    // unchanged.
                    if (isworkshop.equals("0")) {
                        mAuditedTv4.setText("否");
                    } else if (isworkshop.equals("1")) {
                        mAuditedTv4.setText("是");
                    }
                    mAuditedTv5.setText(bus.getRegno());
                    mAuditedTv6.setText(fsuser.getPhone());
                    mAuditedTv7.setText(fsuser.getAddr());
                    String princeflag = fsuser.getPrinceflag();
                    // Province flag "1" means local (本省) and "2" means out of province (外省); other
                    // values are not shown.
                    if (princeflag.equals("1")) {
                        mAuditedTv8.setText("本省");
                    } else if (princeflag.equals("2")) {
                        mAuditedTv8.setText("外省");
                    }
                    mAuditedTv9.setText(regaddrdlname);
                    // The responsible person and phone fill two places each (tv10 and tv12, tv6
                    // and tv13), and tv11 is deliberately blanked.
                    mAuditedTv10.setText(fsuser.getFzr());
                    mAuditedTv11.setText("");
                    mAuditedTv12.setText(fsuser.getFzr());
                    mAuditedTv13.setText(fsuser.getPhone());
                    // The first licence block always comes from bus, while the second is filled
                    // only when lic is present.
                    mLicenseTv1.setText(bus.getLicname() + ":");
                    mIdentityCardTv1.setText("证照号:" + bus.getRegno());
                    String licexpiry = bus.getLicexpiry();
                    // Like the creation time, the expiry string is cut to its first ten characters
                    // before being shown.
                    mValidityTv1.setText("有效日期:" + licexpiry.substring(0, 10));
                    picpath1 = bus.getPicpath();
                    Glide.with(UnreviewedActivity.this).load(picpath1).into(mAuditedIv1);
                    // Without a lic section the second licence views keep their layout text and
                    // picpath2 stays null.
                    if (lic != null) {
                        mLicenceTv2.setText(lic.getLicname() + ":");
                        mIdentityCardTv2.setText("证照号:" + lic.getRegno());
                        String licexpiry2 = lic.getLicexpiry();
                        mValidityTv2.setText("有效日期:" + licexpiry2.substring(0, 10));
                        mSignAndIssueTv2.setText("签发日期:" + lic.getCreatetime().substring(0, 10));
                        picpath2 = lic.getPicpath();
                        Glide.with(UnreviewedActivity.this).load(picpath2).into(mAuditedIv2);
                    }
                } else {
                    Toast.makeText(UnreviewedActivity.this, bean.getErrMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Looks up the FS_MANAGETYPE dictionary and shows the name whose dvalue equals managetype in
     * mAuditedTv14.
     */
    private void requestBusiness1() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dtype", "FS_MANAGETYPE");
        Log.e(TAG, "unreviewedActivity: " + Constant.QUERY_DICTIONARIES);
        OKHttp3Task.newInstance(hashMap, getMainLooper()).test().responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {

            @Override
            public void fail(String last) {
                Log.e(TAG, "unreviewedActivity1:" + last);
            }

            @Override
            public void success(String data, Query_DictionariesBean query_dictionariesBean) {
                List<Query_DictionariesBean.DataBean> entries = query_dictionariesBean.getData();
                // The list is read in the callback, but the views are only touched inside
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or missing entry list shows the server's msg instead; if
                        // nothing matches, mAuditedTv14 stays unchanged and no message appears.
                        if (entries != null && entries.size() > 0) {
                            for (int i = 0; i < entries.size(); i++) {
                                String dvalue = entries.get(i).getDvalue();
                                // Matches against managetype, which the detail request's success
                                // callback assigns before it starts this request. The loop has no
                                // break, so when several entries share the same dvalue, the last
                                // one's dname is shown.
                                if (managetype.equals(dvalue)) {
                                    mAuditedTv14.setText(entries.get(i).getDname());
                                }
                            }
                        } else {
                            Toast.makeText(UnreviewedActivity.this, query_dictionariesBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Same lookup as requestBusiness1 but for the FS_MANAGERANGE dictionary, writing the matching
     * name into mAuditedTv15.
     */
    private void requestBusiness2() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dtype", "FS_MANAGERANGE");
        Log.e(TAG, "unreviewedActivity: " + Constant.QUERY_DICTIONARIES);
        OKHttp3Task.newInstance(hashMap, getMainLooper()).test().responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {

            @Override
            public void fail(String last) {
                Log.e(TAG, "unreviewedActivity2:" + last);
            }

            @Override
            public void success(String data, Query_DictionariesBean query_dictionariesBean) {
                List<Query_DictionariesBean.DataBean> entries = query_dictionariesBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (entries != null && entries.size() > 0) {
                            for (int i = 0; i < entries.size(); i++) {
                                String dvalue = entries.get(i).getDvalue();
                                // A null managerange fails this guard for every entry, so the view
                                // is left unchanged; as before, the last matching entry wins.
                                if (managerange != null && managerange.equals(dvalue)) {
                                    mAuditedTv15.setText(entries.get(i).getDname());
                                }
                            }
                        } else {
                            Toast.makeText(UnreviewedActivity.this, query_dictionariesBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * A single ButterKnife handler covers the four clickable views and dispatches on the view id.
     */
    @OnClick({R.id.include_back, R.id.audited_iv1, R.id.audit_bt, R.id.audited_iv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.audited_iv1:
                showpopup1();
                break;
            case R.id.audited_iv2:
                showpopup2();
                break;
            case R.id.audit_bt:
                // Reads the stored userId, which defaults to an empty string when absent, runs it
                // through Encoder.decode, and forwards the result as the userId extra.
                SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                String user = sp.getString("userId", "");
                String token = Encoder.decode("YOUR_ENCODER_KEY", user);
                Intent auditIntent = new Intent(this, Audit_SubmitActivity.class);
                auditIntent.putExtra("userId", token);
                auditIntent.putExtra("id", id);
                // Request code 200 is what onActivityResult checks to recognise the submit
                // screen's reply.
                startActivityForResult(auditIntent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request code and the result code are 200 does this screen pass 200 up
        // to its own caller and close. Any other outcome, such as backing out of the submit
        // screen, leaves the details visible.
        if (requestCode == 200 && resultCode == 200) {
            setResult(200);
            finish();
        }
    }

    /**
     * Builds a full-screen popup from R.layout.popupitem, anchored under the title, that shows
     * picpath1 in a PinchImageView. Each call creates a new window and replaces mPopupWindow.
     */
    private void showpopup1() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupitem, null, false);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With a null background drawable the window has no background of its own, so only the
        // layout's content is drawn.
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(mIncludeTitle);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        RelativeLayout popup_ll = popupView.findViewById(R.id.popup_ll);
        PinchImageView popup_iv = popupView.findViewById(R.id.popup_iv);
        TextView popup_tv = popupView.findViewById(R.id.popup_tv);
        Glide.with(this).load(picpath1).into(popup_iv);
        // Tapping either the surrounding layout or the image closes the popup; only popup_tv
        // starts a save.
        popup_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads picpath1 into the directory given by ImageUtils.getImgSavePath; the
                // listener reports either a file path or a failure.
                DownloadUtil.getInstance().download(picpath1, ImageUtils.getImgSavePath(UnreviewedActivity.this), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        Log.e(TAG, "onDownloadSuccess: " + filePath);
                        // Broadcasting MEDIA_SCANNER_SCAN_FILE with the saved file's URI asks the
                        // media scanner to index it so it appears in gallery apps.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        File file = new File(filePath);
                        intent.setData(Uri.fromFile(file));
                        sendBroadcast(intent);
                        Toast.makeText(UnreviewedActivity.this, "已保存至SD卡 picture文件夹下", Toast.LENGTH_SHORT).show();
                    }

                    // Progress updates are ignored; the user only sees the final success or
                    // failure toast.
                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(UnreviewedActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Same popup as showpopup1 but for the second licence image, picpath2; when no lic section was
     * loaded, that value is null.
     */
    private void showpopup2() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupitem, null, false);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(mIncludeTitle);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        RelativeLayout popup_ll = popupView.findViewById(R.id.popup_ll);
        PinchImageView popup_iv = popupView.findViewById(R.id.popup_iv);
        TextView popup_tv = popupView.findViewById(R.id.popup_tv);
        Glide.with(this).load(picpath2).into(popup_iv);
        popup_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves picpath2 to the same directory and reports success or failure the same way
                // as the first image.
                DownloadUtil.getInstance().download(picpath2, ImageUtils.getImgSavePath(UnreviewedActivity.this), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        Log.e(TAG, "onDownloadSuccess: " + filePath);
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        File file = new File(filePath);
                        intent.setData(Uri.fromFile(file));
                        sendBroadcast(intent);
                        Toast.makeText(UnreviewedActivity.this, "已保存至SD卡 picture文件夹下", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(UnreviewedActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Back first closes an open popup, so a second press is needed to leave the screen. Only the
     * popup held in mPopupWindow is checked.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
