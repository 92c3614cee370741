/*
 * Shows the details of one enterprise review record. initData reads the record id and a region
 * name from the launching Intent and requests the detail record. Its success callback fills the
 * text and image views, then starts two dictionary lookups that turn the stored manage type and
 * manage range codes into display names. The fields managetype and managerange carry those codes
 * from the detail response to the lookups, and picpath1 and picpath2 carry the image URLs to the
 * full-screen popups opened by tapping the thumbnails. Each popup can save its image and then asks
 * the media scanner to index the saved file, and Back closes an open popup before leaving the
 * screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.DownloadUtil;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_ParticularsBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Query_DictionariesBean;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;
import com.gallerix.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 企业审核详情
 */
@SuppressLint("NonConstantResourceId")
public class AuditedActivity extends BaseActivity {
    private static final String TAG = "AuditedActivity";

    /**
     * Views bound by ButterKnife from the ids in the layout that initView returns; the numbered
     * text views stay as the layout defines them until requestEnterInfo's success callback fills
     * them.
     */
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
    @BindView(R.id.audited_tv16)
    TextView mAuditedTv16;
    @BindView(R.id.audited_tv17)
    TextView mAuditedTv17;
    @BindView(R.id.audited_iv1)
    ImageView mAuditedIv1;
    @BindView(R.id.audited_iv2)
    ImageView mAuditedIv2;
    @BindView(R.id.sign_and_issue_tv2)
    TextView mSignAndIssueTv2;
    /**
     * Record id from the Intent's "id" extra, sent as the only parameter of the detail request; if
     * the extra is missing, id + "" sends the four-character string "null".
     */
    private String id;

    /**
     * Holds only the most recently created popup, because each showpopup call replaces it;
     * onBackPressed and the dismiss listeners act on that one.
     */
    private PopupWindow mPopupWindow;

    /**
     * Image URL of the first licence, taken from the bus part of the detail response; it stays
     * null until that response arrives.
     */
    private String picpath1;
    /**
     * Image URL of the second licence from the lic part; it stays null when the response has no
     * lic.
     */
    private String picpath2;
    /**
     * Region name passed in by the caller through the Intent and shown in mAuditedTv9 as-is; the
     * detail response does not supply it.
     */
    private String regaddrdlname;
    /**
     * Code from fsuser, set in the detail callback and matched against each entry's dvalue in the
     * FS_MANAGETYPE dictionary, while managerange is matched against FS_MANAGERANGE.
     */
    private String managetype;
    private String managerange;

    @Override
    protected int initView() {
        return R.layout.activity_audited;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        Intent intent = getIntent();
        // Both extras are read before requestEnterInfo runs, since the request body uses id and
        // the callback displays regaddrdlname.
        id = intent.getStringExtra("id");
        regaddrdlname = intent.getStringExtra("regaddrdlname");
        // The two dictionary lookups compare against managetype and managerange, which are set only
        // when the detail response arrives, so they are started from that response.
        requestEnterInfo();
    }

    private void initTitle() {
        mIncludeTitle.setText("企业审核详情");
    }





    /**
     * Posts the record id to the review-details endpoint and parses the reply into
     * Audit_ParticularsBean; on failure only a toast is shown and every view keeps its layout
     * content.
     */
    private void requestEnterInfo() {
        HashMap map = new HashMap();
        map.put("id", id + "");
        Log.e(TAG, "AuditedActivity: " + Constant.REVIEW_THE_DETAILS);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.REVIEW_THE_DETAILS, new IBeanCallBack<Audit_ParticularsBean>() {
            @Override
            public void fail(String e) {
                Toast.makeText(AuditedActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String msg, Audit_ParticularsBean audit_particularsBean) {


                Audit_ParticularsBean.ListObjectBean listObject = audit_particularsBean.getListObject();

                Audit_ParticularsBean.ListObjectBean.BusBean bus = listObject.getBus();
                Audit_ParticularsBean.ListObjectBean.FsuserBean fsuser = listObject.getFsuser();

                Audit_ParticularsBean.ListObjectBean.LicBean lic = listObject.getLic();


                // bus and fsuser must both be present to fill the page; lic is optional and
                // checked separately below, and when either required part is missing the server's
                // error message is shown instead.
                if (bus != null && fsuser != null) {

                    // The codes are stored before the two lookups start so that their callbacks
                    // have something to compare against; the lookups run independently, so either
                    // may finish first, and each writes only its own view.
                    managetype = fsuser.getManagetype();
                    managerange = fsuser.getManagerange();
                    requestBusiness1();
                    requestBusiness2();

                    mAuditedTv1.setText(fsuser.getEntname());

                    String enttype = fsuser.getEnttype();
                    // Maps the enterprise type code to a label: 1 production, 2 circulation, 3
                    // catering, 6 edible farm-product sales, 7 centralised farm-product market;
                    // any other code leaves mAuditedTv2 unchanged.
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


                    // Keeps the first ten characters of the timestamp, the yyyy-MM-dd part when
                    // the server sends that prefix; a string shorter than ten characters makes
                    // substring throw StringIndexOutOfBoundsException.
                    mAuditedTv3.setText(bus.getCreatetime().substring(0,10));

                    String isworkshop = fsuser.getIsworkshop();

                    // Workshop flag: "0" shows no and "1" shows yes; any other value leaves the
                    // view unchanged.
                    if (isworkshop.equals("0")) {
                        mAuditedTv4.setText("否");

                    } else if (isworkshop.equals("1")) {
                        mAuditedTv4.setText("是");

                    }

                    mAuditedTv5.setText(bus.getRegno());
                    mAuditedTv6.setText(fsuser.getPhone());
                    mAuditedTv7.setText(fsuser.getAddr());


                    String princeflag = fsuser.getPrinceflag();

                    // Province flag: "1" means this province and "2" means another province.
                    if (princeflag.equals("1")) {
                        mAuditedTv8.setText("本省");

                    } else if (princeflag.equals("2")) {
                        mAuditedTv8.setText("外省");

                    }


                    mAuditedTv9.setText(regaddrdlname);

                    // The fzr value is shown in both mAuditedTv10 and mAuditedTv12, and
                    // mAuditedTv11 is set to an empty string.
                    mAuditedTv10.setText(fsuser.getFzr());
                    mAuditedTv11.setText("");
                    mAuditedTv12.setText(fsuser.getFzr());
                    mAuditedTv13.setText(fsuser.getPhone());

                    String auditstate = fsuser.getAuditstate();

                    // Audit state: "1" not yet reviewed, "2" passed, "3" rejected; the reason is
                    // shown in mAuditedTv17 whatever the state.
                    if (auditstate.equals("1")) {
                        mAuditedTv16.setText("未审核");
                    } else if (auditstate.equals("2")) {
                        mAuditedTv16.setText("通过");
                    } else if (auditstate.equals("3")) {
                        mAuditedTv16.setText("不通过");
                    }

                    mAuditedTv17.setText(fsuser.getAuditreason());


                    // First licence block, built from bus: its name, number, expiry date and
                    // image.
                    mLicenseTv1.setText( bus.getLicname() + ":");
                    mIdentityCardTv1.setText("证照号:" + bus.getRegno());
                    mValidityTv1.setText("有效日期:" + bus.getLicexpiry().substring(0,10));


                   // Kept in a field so that showpopup1 can load the same URL full-size and
                   // download it later.
                   picpath1 = bus.getPicpath();
                    Glide.with(AuditedActivity.this).load(picpath1).into(mAuditedIv1);

                    // Without lic, the second licence views and mAuditedIv2 keep their layout
                    // content and picpath2 stays null.
                    if (lic != null) {

                        mLicenceTv2.setText( lic.getLicname() + ":");
                        mIdentityCardTv2.setText("证照号:" + lic.getRegno());
                        mValidityTv2.setText("有效日期:" + lic.getLicexpiry().substring(0,10));
                        mSignAndIssueTv2.setText("签发日期:" + lic.getCreatetime().substring(0,10));

                        picpath2 = lic.getPicpath();
                        Glide.with(AuditedActivity.this).load(picpath2).into(mAuditedIv2);

                    }



                } else {
                    Toast.makeText(AuditedActivity.this, audit_particularsBean.getErrMessage(), Toast.LENGTH_SHORT).show();
                }



            }
        });
    }

    /**
     * Fetches the FS_MANAGETYPE dictionary and sets mAuditedTv14 to the dname whose dvalue equals
     * managetype. The loop does not break, so with duplicate dvalues the last match wins; for
     * example, managetype "2" against entries with dvalues "1", "2" and "2" shows the third
     * entry's dname. With no match, the view is left unchanged.
     */
    private void requestBusiness1( ) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dtype", "FS_MANAGETYPE");
        Log.e(TAG, "unreviewedActivity: " + Constant.QUERY_DICTIONARIES);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {
            @Override
            public void fail(String e) {
                // A failed lookup is only logged, so the user sees no message and the view keeps
                // its layout text.
                Log.e(TAG, "unreviewedActivity1:" + e);
            }

            @Override
            public void success(String msg, Query_DictionariesBean query_businessBean) {
                List<Query_DictionariesBean.DataBean> data = query_businessBean.getData();

                // The view update and the toast are posted with runOnUiThread, so they run on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty dictionary list shows the response's msg as a toast
                        // instead of searching.
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {

                                if (managetype != null && managetype.equals(data.get(i).getDvalue())) {
                                    mAuditedTv14.setText(data.get(i).getDname());
                                }

                            }

                        } else {

                            Toast.makeText(AuditedActivity.this, query_businessBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }


        });

    }

    /**
     * Same scheme as requestBusiness1, but for the FS_MANAGERANGE dictionary: the dname matching
     * managerange goes into mAuditedTv15, and the last match wins.
     */
    private void requestBusiness2( ) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dtype", "FS_MANAGERANGE");
        Log.e(TAG, "unreviewedActivity: " + Constant.QUERY_DICTIONARIES);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {
            @Override
            public void fail(String e) {
                Log.e(TAG, "unreviewedActivity2:" + e);
            }

            @Override
            public void success(String msg, Query_DictionariesBean query_businessBean) {
                List<Query_DictionariesBean.DataBean> data = query_businessBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {

                                if (managerange != null && managerange.equals(data.get(i).getDvalue())) {
                                    mAuditedTv15.setText(data.get(i).getDname());
                                }
                            }


                        } else {

                            Toast.makeText(AuditedActivity.this, query_businessBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }


        });

    }




    /**
     * The back arrow finishes the activity, and each thumbnail opens a popup showing its own
     * licence image.
     */
    @OnClick({R.id.include_back, R.id.audited_iv1, R.id.audited_iv2})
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


        }

    }

    /**
     * Inflates popupitem at full-screen size, shows it below the title bar, and loads picpath1
     * into the pinch-zoom view. Tapping the background or the image dismisses the popup, and
     * tapping popup_tv saves the image.
     */
    private void showpopup1() {

        View popView = LayoutInflater.from(AuditedActivity.this).inflate(R.layout.popupitem, null, false);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setTouchable(true); // 设置PopupWindow可触摸
        mPopupWindow.showAsDropDown(mIncludeTitle);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        RelativeLayout popup_ll = popView.findViewById(R.id.popup_ll);
        PinchImageView imageView = popView.findViewById(R.id.popup_iv);
        TextView popup_tv = popView.findViewById(R.id.popup_tv);

        Glide.with(this).load(picpath1).into(imageView);

        popup_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });


        popup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Downloads picpath1 into the directory from ImageUtils.getImgSavePath; the
                // listener reports the saved file's path or a failure.
                DownloadUtil.getInstance().download(picpath1, ImageUtils.getImgSavePath(AuditedActivity.this), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        Log.e(TAG, "onDownloadSuccess: "+path);
                        // The ACTION_MEDIA_SCANNER_SCAN_FILE broadcast with the file URI asks the
                        // media scanner to index the new file, so the saved picture can appear in
                        // gallery apps.
                        Intent intent_pic = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File file = new File(path);
                        Uri uri = Uri.fromFile(file);
                        intent_pic.setData(uri);
                        sendBroadcast(intent_pic);
                        Toast.makeText(AuditedActivity.this,"已保存至SD卡 picture文件夹下",Toast.LENGTH_SHORT).show();
                    }

                    // Progress updates are ignored; only the final success or failure is shown to
                    // the user.
                    @Override
                    public void onDownloading(int progresss) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(AuditedActivity.this,"图片保存失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }

    /**
     * Same popup as showpopup1, but for the second licence image in picpath2; it is reached only
     * by tapping mAuditedIv2.
     */
    private void showpopup2() {
        View popView = LayoutInflater.from(AuditedActivity.this).inflate(R.layout.popupitem, null, false);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setTouchable(true); // 设置PopupWindow可触摸
        mPopupWindow.showAsDropDown(mIncludeTitle);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        RelativeLayout popup_ll = popView.findViewById(R.id.popup_ll);
        PinchImageView imageView = popView.findViewById(R.id.popup_iv);
        TextView popup_tv = popView.findViewById(R.id.popup_tv);

        Glide.with(this).load(picpath2).into(imageView);

        popup_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });


        popup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves picpath2 the same way showpopup1 saves picpath1, with the same media-scan
                // broadcast on success.
                DownloadUtil.getInstance().download(picpath2, ImageUtils.getImgSavePath(AuditedActivity.this), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {

                        Log.e(TAG, "onDownloadSuccess: "+path);

                        Intent intent_pic = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File file = new File(path);
                        Uri uri = Uri.fromFile(file);
                        intent_pic.setData(uri);
                        sendBroadcast(intent_pic);
                        Toast.makeText(AuditedActivity.this,"已保存至SD卡 picture文件夹下",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloading(int progresss) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(AuditedActivity.this,"图片保存失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * When a popup is showing, the first Back only dismisses it and a second Back leaves the
     * screen; with no popup, Back leaves at once.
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
