/*
 * Shows one food's details and batch, then asks the cold-chain API for that food's flow picture by
 * barcode, batch and name. initData reads the food bean and batch string from the intent, fills
 * the text views and starts the request. The reply's success field decides whether a no-data toast
 * appears. The progress indicator shown before the request is hidden in onError or onComplete.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.api.ColdChainAPI;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainTraceListBean;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodTracePicBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ColdChainTracePicActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.food_title)
    TextView food_title;
    @BindView(R.id.food_code)
    TextView food_code;
    @BindView(R.id.food_sb)
    TextView food_sb;
    @BindView(R.id.food_gg)
    TextView food_gg;
    @BindView(R.id.food_cd)
    TextView food_cd;
    @BindView(R.id.pic_pc)
    TextView pic_pc;
    @BindView(R.id.food_bzq)
    TextView food_bzq;


    /**
     * Set from the "bean" extra; getData reads its barcode and name, so it must be non-null before
     * that call.
     */
    private ColdChainTraceListBean.ListObjectBean bean;
    private String batch;

    @Override
    protected int initView() {
        return R.layout.activity_coldchain_trace_pic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("食品流向图");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bean = (ColdChainTraceListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        // With no bean the screen keeps its layout text and no request is made.
        if (bean == null) return;
        // batch is null if the extra is missing; string concatenation then shows "null" in the
        // label and getFlowPic receives null.
        batch = getIntent().getStringExtra("batch");
        pic_pc.setText("批次：" + batch);
        food_title.setText(bean.getMdsename());
        food_code.setText("商品编码：" + bean.getBarcode());
        food_sb.setText("商标：" + bean.getBrand());
        food_gg.setText("规格：" + bean.getTypespf());
        food_cd.setText("产地：" + bean.getProadd());
        food_bzq.setText("保质期：" + bean.getSavedate());

        showProgress();
        getData();
    }

    private void getData() {
        NetworkManager.getAPI2(ColdChainAPI.class).getFlowPic(bean.getBarcode(),batch,bean.getMdsename()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FoodTracePicBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull FoodTracePicBean bean) {
                // Comparing with "1".equals means a null success counts as no data instead of
                // throwing.
                if (!"1".equals(bean.getSuccess())) {
                    ToastUtils.showToast(mContext,"未查到数据");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                hideProgress();
                ToastUtils.showToast(mContext,"请求失败");

            }

            @Override
            public void onComplete() {
                hideProgress();
            }
        });
    }

}
