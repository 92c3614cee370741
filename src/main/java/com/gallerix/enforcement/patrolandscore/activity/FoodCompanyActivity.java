/*
 * Runs the food patrol lookup for one company. The user enters or scans a product barcode, the
 * presenter is asked for that product's details, and refreshDate shows the answer in the product
 * fields and in up to three licence slots. initData must run first: it builds the presenter, sets
 * up the title bar and reads the company from the "company" extra. refreshDate stores
 * foodInfoBean, and goCheck needs that value before it opens FoodPatrolActivity with the company
 * and the product. Tapping a filled licence slot loads that image into the full-size photo
 * overlay.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.bean.Goods;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;
import com.gallerix.enforcement.patrolandscore.bean.result.GoodsInfoResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodCompanyContract;
import com.gallerix.enforcement.patrolandscore.presenter.FoodCompanyPresenter;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class FoodCompanyActivity extends BaseActivity implements FoodCompanyContract.View {

    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_rg)
    TextView companyRg;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.big_photo)
    FrameLayout bigPhoto;
    @BindView(R.id.licence_date1)
    TextView licence_date1;
    @BindView(R.id.licence_date2)
    TextView licence_date2;
    @BindView(R.id.licence_date3)
    TextView licence_date3;
    @BindView(R.id.licence_img1)
    ImageView licence_img1;
    @BindView(R.id.licence_img2)
    ImageView licence_img2;
    @BindView(R.id.licence_img3)
    ImageView licence_img3;
    @BindView(R.id.licence_recycle)
    RecyclerView goods_licences;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_specs)
    TextView goods_specs;
    @BindView(R.id.goods_barcode)
    TextView goods_barcode;
    @BindView(R.id.goods_brand)
    TextView goods_brand;
    @BindView(R.id.goods_batch)
    TextView goods_batch;
    @BindView(R.id.goods_exp)
    TextView goods_exp;
    @BindView(R.id.goods_addr)
    TextView goods_addr;
    @BindView(R.id.include_right)
    Button right;
    @BindView(R.id.top_search_edit)
    EditText searchEdit;
    @BindView(R.id.company_search)
    Spinner select;
    @BindView(R.id.include_title)
    TextView title;


    /**
     * The company from the intent; its userid and enttype go with every barcode search.
     */
    private FoodCompanyListResult.DataBean company;
    private BaseCommonAdapter licenceAdapter;
    /**
     * The same drawable is shown while an image loads and when loading fails.
     */
    private RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_error)
            .error(R.drawable.img_default_error);
    /**
     * Licences of the product looked up last. refreshDate may replace this reference with the
     * response's list, and intoPhotoView reads it by slot index.
     */
    private List<GoodsInfoResult.ListObjectBean.LicInfoBean> licences;
    private FoodCompanyPresenter mPresenter;
    private Goods goods;
    /**
     * Set only by refreshDate, so it stays null until a lookup result has been shown.
     */
    private GoodsInfoResult.ListObjectBean.FoodInfoBean foodInfoBean;


    @OnClick({R.id.licence_img1, R.id.licence_img2, R.id.licence_img3, R.id.big_photo})
    public void intoPhotoView(View view) {
        if (view.getId() == R.id.licence_img1) {
            // Each slot needs a licence at its own index. For example, with two licences a tap on
            // the third slot returns without showing anything.
            if (licences.size() < 1) return;
            bigPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(licences.get(0).getPicpath())
                    .apply(options)
                    .into(photoView);
        } else if (view.getId() == R.id.licence_img2) {
            if (licences.size() < 2) return;
            bigPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(licences.get(1).getPicpath())
                    .apply(options)
                    .into(photoView);
        } else if (view.getId() == R.id.licence_img3) {
            if (licences.size() < 3) return;
            bigPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(licences.get(2).getPicpath())
                    .apply(options)
                    .into(photoView);
        } else if (view.getId() == R.id.photo_view) {
            bigPhoto.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.include_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.top_search_button)
    public void onClick() {

        // TextUtils.isEmpty catches a field with no text at all. A field holding only spaces is
        // not empty here and is sent as it is.
        if (TextUtils.isEmpty(searchEdit.getText())) {
            ToastUtils.showToast(this, "请扫描或输入商品条码");
            return;
        }

        // Appending "" turns the user id into a string for the request.
        mPresenter.requestDatas(searchEdit.getText().toString(), company.getUserid() + "", company.getEnttype());
    }

    @OnClick(R.id.include_right)
    public void goCheck() {
        // A patrol can start only after a search has shown a product.
        if (foodInfoBean == null) {
            ToastUtils.showToast(this, "请先选择商品");
            return;
        }

        Intent intent = new Intent(this, FoodPatrolActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("goods", foodInfoBean);
        startActivity(intent);
    }

    @OnClick(R.id.top_search_scan)
    public void scan() {
        // The scanner opens only once camera permission is granted. Its request code 110 is
        // matched again in onActivityResult.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent i1 = new Intent(FoodCompanyActivity.this, CaptureActivity.class);
                startActivityForResult(i1, 110);
            }

            @Override
            public void onRequestPermissionFailure() {


            }
        }, new RxPermissions(this), RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(
                        new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {

                            }
                        }
                )
                .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed: a cancelled scan, or a result for any other request, leaves the
        // field untouched.
        if (resultCode == RESULT_OK && requestCode == 110) {
            String code = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(code)) {
                // A scan containing "id=" is reduced by StringUtils.idParam; any other scan is
                // used whole. The code is only placed in the field, and the user still has to
                // press search.
                if (code.contains("id=")) {
                    code = StringUtils.idParam(code);
                }
                searchEdit.setText(code);
            }

        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_food_company;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new FoodCompanyPresenter(this);

        title.setText("食品巡查");
        select.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        right.setText("去巡查");
        searchEdit.setHint("商品条码");
        photoView.enable();


        company = (FoodCompanyListResult.DataBean) getIntent().getSerializableExtra("company");
        // Without a company, the method stops before licences and its adapter are created.
        if (company == null) {
            return;
        }


        companyName.setText(company.getEntname());
        companyRg.setText(company.getRegno());


        licences = new ArrayList<>();
        // A three-column grid; setViews reads the licences field by position.
        licenceAdapter = new BaseCommonAdapter(this, licences, R.layout.item_licence) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                GoodsInfoResult.ListObjectBean.LicInfoBean bean = licences.get(position);
                holder.setImage(R.id.licence_img, bean.getPicpath());
                holder.setText(R.id.licence_date, "有效期：" + bean.getLicexpiry());
            }
        };
        goods_licences.setLayoutManager(new GridLayoutManager(this, 3));
        goods_licences.setAdapter(licenceAdapter);
        goods_licences.setHasFixedSize(true);

    }


    @Override
    public void refreshDate(GoodsInfoResult.ListObjectBean bean) {
        goods_name.setText(bean.getFoodInfo().getMdsename());
        goods_addr.setText(bean.getFoodInfo().getProadd());
        goods_barcode.setText(bean.getFoodInfo().getBarcode());
        goods_brand.setText(bean.getFoodInfo().getBrand());
        goods_exp.setText(bean.getFoodInfo().getSavedate());
        goods_specs.setText(bean.getFoodInfo().getTypespf());

        // Stored only at this point, so goCheck allows a patrol only after a product has been
        // shown.
        foodInfoBean = bean.getFoodInfo();


        // If the response has no licence list, licences stays empty after this clear, so every
        // slot tap returns early.
        licences.clear();
        if (bean.getLicInfo() != null) {
            licences = bean.getLicInfo();
            // One, two or three licences fill that many slots; an empty list, or one with more
            // than three, fills none.
            if (licences.size() == 1) {
                // split(" ")[0] keeps only the part before the first space and drops anything
                // after it, such as a time; a value without a space is kept whole.
                licence_date1.setText("有效期：" + licences.get(0).getLicexpiry().split(" ")[0]);
                Glide.with(this)
                        .load(licences.get(0).getPicpath())
                        .apply(options)
                        .into(licence_img1);
            } else if (licences.size() == 2) {
                licence_date1.setText("有效期：" + licences.get(0).getLicexpiry().split(" ")[0]);
                Glide.with(this)
                        .load(licences.get(0).getPicpath())
                        .apply(options)
                        .into(licence_img1);

                licence_date2.setText("有效期：" + licences.get(1).getLicexpiry().split(" ")[0]);
                Glide.with(this)
                        .load(licences.get(1).getPicpath())
                        .apply(options)
                        .into(licence_img2);
            } else if (licences.size() == 3) {
                licence_date1.setText("有效期：" + licences.get(0).getLicexpiry().split(" ")[0]);
                Glide.with(this)
                        .load(licences.get(0).getPicpath())
                        .apply(options)
                        .into(licence_img1);

                licence_date2.setText("有效期：" + licences.get(1).getLicexpiry().split(" ")[0]);
                Glide.with(this)
                        .load(licences.get(1).getPicpath())
                        .apply(options)
                        .into(licence_img2);

                licence_date3.setText("有效期：" + licences.get(2).getLicexpiry().split(" ")[0]);
                Glide.with(this)
                        .load(licences.get(2).getPicpath())
                        .apply(options)
                        .into(licence_img3);
            }
        }

    }


    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void errorMsg(String msg) {
        // Messages appear as a toast, and the product already on screen stays as it is.
        ToastUtils.showToast(this, msg);
    }


    @Override
    public void killMyself() {
        // Closes the screen when the contract asks it to.
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
