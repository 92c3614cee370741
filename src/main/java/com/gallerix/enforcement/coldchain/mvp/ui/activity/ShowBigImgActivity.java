/*
 * Full-screen view of a single picture under a fixed title. The intent's "picpath" extra is turned
 * into a URL and loaded with Glide into symPic. The back arrow closes the screen.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.enforcement.coldchain.R;

public class ShowBigImgActivity extends Activity {


    @BindView(R.id.actionbar_back)
    ImageView  actionbarBack;
    @BindView(R.id.title_tv)
    TextView   titleTv;
    @BindView(R.id.sym_pic)
    ImageView  symPic;

    private String picpath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sym_detail);
        ButterKnife.bind(this);
        String pic = getIntent().getStringExtra("picpath");
        // Builds the URL as NetworkManager.HTTP followed by the converted path; Glide and the log
        // both use this same stored value.
        picpath = NetworkManager.HTTP+ Utils.transPicpath(pic);
        RequestOptions options = new RequestOptions();
        // If loading fails, Glide shows img_default_error in place of the picture.
        options.error(R.drawable.img_default_error);
        Glide.with(this).load(picpath).apply(options).into(symPic);
        titleTv.setText("溯源码详情");
        Log.d("json photo" ,picpath);
    }

    @OnClick(R.id.actionbar_back)
    public void onViewClicked() {
        finish();
    }
}
