/*
 * Shows one news item's title, date and HTML body, fetched by the id and ntype placed in the
 * launching Intent's extras. initData reads both extras, finds the date TextView and the WebView,
 * and turns off JavaScript and file access on the WebView. It then calls init, which posts a
 * signed request and fills the views in the success callback. Items of ntype "7" carry a
 * URL-encoded body that is decoded and loaded directly. Any other type is flattened from HTML to
 * text and stripped of leftover entity fragments before loading.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.FoodNewsDetailList;
import com.jalvevo.enforcement.utils.HttpPostUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.reflect.TypeToken;
import com.gallerix.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class LawsAndRegulationsDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Intent intent;
    private TextView dateView;
    private WebView contentView;
    private String newsid;
    /**
     * The default "-1" is always overwritten from the Intent in initData before init() uses it.
     */
    private String ntype = "-1";

    @Override
    protected int initView() {
        return R.layout.qwfbmx;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        intent = getIntent();
        Bundle extras = intent.getExtras();
        // The caller must set both the "id" and "ntype" extras, as the list screen does. A missing
        // one makes toString() throw.
        newsid = extras.get("id").toString();
        ntype = extras.get("ntype").toString();

        dateView = (TextView) findViewById(R.id.date);

        contentView = (WebView) findViewById(R.id.content);
        contentView.getSettings().setJavaScriptEnabled(false);
        contentView.getSettings().setAllowFileAccess(false);
        // On API 11 up to 18, this removes the JavaScript interfaces that those WebView versions
        // register by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (contentView != null) {
                contentView.removeJavascriptInterface("searchBoxJavaBridge_");
                contentView.removeJavascriptInterface("accessibility");
                contentView.removeJavascriptInterface("accessibilityTraversal");
            }
        }
        init();

    }


    /**
     * 获取详情并显示
     */
    private void init() {
        // The signature covers the four params put before it and is added last, in the same way as
        // the list request.
        String url = Constant.BT_BASE + "v1/news/detail.do";
        String unixtime = HttpPostUtil.getUnixtime();
        String randomStr = HttpPostUtil.getRandomStr();
        HashMap<String, String> params = new HashMap<>();
        params.put("timestamp", unixtime);//时间戳
        params.put("nonce", randomStr);//随机数
        params.put("ntype", ntype);
        params.put("newsid", newsid);
        //签名
        String signature = HttpPostUtil.getSignature(params, "YOUR_SIGNATURE_KEY");
        params.put("signature", signature);

        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(url, new IBeanCallBack<FoodNewsDetailList>() {
            @Override
            public void fail(String json) {
                UIHelper.dismissDialog();
                Toast.makeText(LawsAndRegulationsDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String json, FoodNewsDetailList objT) {
                UIHelper.dismissDialog();
                // The views are filled only when the raw JSON is non-empty, objT is not null and
                // flag equals "1". Otherwise only the dialog is dismissed.
                if (!TextUtils.isEmpty(json)) {
                    new TypeToken<FoodNewsDetailList>() {
                    }.getType();
                    if (objT != null) {
                        if ("1".equals(objT.getFlag())) {
                            // Expects at least one detail entry and shows only the first.
                            FoodNewsDetailList.FoodNewsDetail foodNewsItemData = objT.getData().get(0);
                            String title = foodNewsItemData.getTitle();
                            toolbarTitle.setText(StringUtils.formatHtml(title));

                            dateView.setText(foodNewsItemData.getCreatetime());

                            String content = foodNewsItemData.getContent();
                            if (ntype.equals("7")) {
                                String decode = null;
                                try {
                                    // This is standard URL decoding. Example:
                                    // "%3Cp%3Ehi%3C%2Fp%3E" becomes "<p>hi</p>". If decoding
                                    // throws, nothing is loaded.
                                    decode = URLDecoder.decode(content, "UTF-8");
                                    contentView.loadData(decode, "text/html; charset=UTF-8", null);
                                } catch (UnsupportedEncodingException e) {
                                }

                            } else {
                                // fromHtml turns the markup into plain text and resolves one level
                                // of entities. The replace chain then clears or converts the
                                // fragments that are left.
                                String gxContent = Html.fromHtml(content).toString();
                                // Order matters: "&amp;" is dropped whole before the bare "amp;"
                                // pass. Example: "a&amp;nbsp;b" becomes "ab".
                                String rgContent = gxContent.replaceAll("-;", "")
                                        .replaceAll("&amp;", "")
                                        .replaceAll("amp;", "")
                                        .replaceAll("nbsp;", "")
                                        .replaceAll("quot;", "\"")
                                        .replaceAll("lt;", "<")
                                        .replaceAll("gt;", ">");

                                // The flattened text is still loaded as text/html, so the restored
                                // brackets act as tags. Example: a leftover "lt;bgt;" becomes
                                // "<b>" and renders as a bold tag.
                                contentView.loadDataWithBaseURL(null, rgContent, "text/html", "utf-8", null);
                            }


                        }
                    }
                }
            }

        });

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
