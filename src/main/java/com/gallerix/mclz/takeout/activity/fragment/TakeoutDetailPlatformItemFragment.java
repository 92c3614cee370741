/*
 * Shows one platform's shop record inside the takeout detail screen. The arguments bundle supplies
 * a PlatformInfoVO.DataBean and a website code, and onCreateView binds the views, fills the shop
 * fields and licence images, then requests a comment list for the shop id and website. The comment
 * response either reveals the comment header, list and "more" link, or hides all three and shows a
 * count of zero. A click on the "more" link opens TakeoutCommentListActivity with the same shop id
 * and website. A click on either licence image container hands the URL stored in its tag to the
 * host activity's preview.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.activity.TakeoutCommentListActivity;
import com.gallerix.mclz.takeout.activity.TakeoutDetailActivity;
import com.gallerix.mclz.takeout.adapter.CommentAdapter;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.CommentEntity;
import com.gallerix.mclz.takeout.bean.PlatformInfoVO;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 外卖详细的，组件信息项。比如：商家信息，公众舆论信息，等项目的展示。
 */

public class TakeoutDetailPlatformItemFragment extends RxFragment {

    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.takeout_label_dwmc_tv)
    TextView takeoutLabelDwmcTv;
    @BindView(R.id.takeout_shmc_tv)
    TextView takeoutShmcTv;
    @BindView(R.id.takeout_label_jydz_tv)
    TextView takeoutLabelJydzTv;
    @BindView(R.id.takeout_shdz_tv)
    TextView takeoutShdzTv;
    @BindView(R.id.takeout_label_frdb_tv)
    TextView takeoutLabelFrdbTv;
    @BindView(R.id.takeout_frdb_tv)
    TextView takeoutFrdbTv;
    @BindView(R.id.takeout_label_xkzh_tv)
    TextView takeoutLabelXkzhTv;
    @BindView(R.id.takeout_xkzh_tv)
    TextView takeoutXkzhTv;
    @BindView(R.id.takeout_label_jylx_tv)
    TextView takeoutLabelJylxTv;
    @BindView(R.id.takeout_jylx_tv)
    TextView takeoutJylxTv;
    @BindView(R.id.takeout_label_yxq_tv)
    TextView takeoutLabelYxqTv;
    @BindView(R.id.takeout_yxq_tv)
    TextView takeoutYxqTv;
    @BindView(R.id.label_cyzz_tv)
    TextView labelCyzzTv;
    @BindView(R.id.label_cyzz_compare_tv)
    TextView labelCyzzCompareTv;
    @BindView(R.id.label_cpxx_tv)
    TextView labelCpxxTv;
    /**
     * The link to the full comment list; it is visible only while a non-empty comment list is
     * shown.
     */
    @BindView(R.id.label_cpxx_more_tv)
    TextView labelCpxxMoreTv;
    /**
     * Made visible by displayBadCommentLayout and hidden by dealWithNoComments, so its visibility
     * always follows the last comment response.
     */
    @BindView(R.id.takeout_bad_coment_list)
    RecyclerView takeoutBadComentList;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    /**
     * Clicks go to the containers, not to the ImageViews, and each container carries its image URL
     * as its tag, set in showCommonInfo.
     */
    @BindView(R.id.img1_container)
    View img1Container;
    @BindView(R.id.img2_container)
    View img2Container;
    /**
     * Shown only when the comment request returns at least one comment, and hidden on an empty,
     * null or failed response.
     */
    @BindView(R.id.comment_header)
    View commentHeaderView;
    @BindView(R.id.takeout_zhpj_tv)
    TextView zhpjTv;
    @BindView(R.id.comment_num_tv)
    TextView pjsTv;
    @BindView(R.id.bad_comment_num_tv)
    TextView cpsTv;
    @BindView(R.id.bad_comment_rate_tv)
    TextView cplTv;


    /**
     * Defaults to 1 when there is no arguments bundle; with a bundle, getInt returns 0 if the
     * "website" key is absent. Both the comment request and the comment list activity receive this
     * value.
     */
    private int website = 1;
    /**
     * Read from the "shopInfo" argument; onCreateView dereferences it, so the fragment must be
     * created with that argument.
     */
    private PlatformInfoVO.DataBean shopInfo;
    /**
     * Set by the cast in onAttach, so the fragment can only attach to a TakeoutDetailActivity; any
     * other host makes the cast throw ClassCastException.
     */
    TakeoutDetailActivity activity;
    CommentAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (TakeoutDetailActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here, before onCreateView uses shopInfo and website.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopInfo = (PlatformInfoVO.DataBean) bundle.getSerializable("shopInfo");
            website = bundle.getInt("website");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_takeout_detail_item_platform, container, false);
        // Binding must come first because the next three calls write to bound views, and the
        // adapter must exist before a response can call setData.
        ButterKnife.bind(this, rootView);
        initRecylerview();
        showCommonInfo(shopInfo);
        requestComments(shopInfo.id);
        return rootView;
    }

    /**
     * Sets up a vertical list with divider lines; the adapter is built with the host activity as
     * its context and receives its rows later in displayBadCommentLayout.
     */
    private void initRecylerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        takeoutBadComentList.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(activity);
        takeoutBadComentList.setAdapter(adapter);
        takeoutBadComentList.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
    }

    private void requestComments(int id) {
        // Requests comments with the arguments 1, 3, the shop id, the website code and null. The
        // helper composed in receives this fragment, and results reach the observer below.
        NetworkManager.getAPI2(TakeoutAPI.class).getCommentList(1, 3, id, website, null)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally((() -> {
                }))
                .subscribe(new Observer<CommentEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommentEntity commentEntity) {
                        // A null entity, null data, or a comment list that Utils.isCollectionEmpty
                        // reports as empty all count as "no comments".
                        if (commentEntity == null || commentEntity.getData() == null || Utils.isCollectionEmpty(commentEntity.getData().getCommentList())) {
                            dealWithNoComments();
                        } else {
                            showCommentHeader(commentEntity.getData());
                            displayBadCommentLayout(commentEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is shown exactly like an empty result, so the user sees a
                        // count of zero rather than an error message.
                        dealWithNoComments();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showCommonInfo(PlatformInfoVO.DataBean shopInfo) {
        takeoutShmcTv.setText(shopInfo.companyName);
        takeoutShdzTv.setText(shopInfo.address);
        takeoutFrdbTv.setText(shopInfo.legalPerson);
        // licenseKey goes through String.valueOf, so a non-String value is shown in its string
        // form.
        takeoutXkzhTv.setText(String.valueOf(shopInfo.licenseKey));
        takeoutJylxTv.setText(shopInfo.manageType);
        takeoutYxqTv.setText(shopInfo.date);
        // The colour changes only for a non-empty value: red when the text contains 不, blue
        // otherwise. An empty or null value keeps the layout's default colour.
        if (!TextUtils.isEmpty(shopInfo.seniority)) {
            labelCyzzCompareTv.setTextColor(ActivityCompat.getColor(getActivity(), shopInfo.seniority.contains("不") ? R.color.red : R.color.blue_4285f4));
        }
        // The text is set even when empty, so a null seniority leaves the view blank.
        labelCyzzCompareTv.setText(shopInfo.seniority);
        // The tags hold the image URLs that onViewClicked later casts back to String for the
        // preview.
        img1Container.setTag(shopInfo.licenseKeyImg);
        img2Container.setTag(shopInfo.foodlicenseKeyImg);
        // Both loads share one drawable for placeholder and error, so a missing or failed image
        // shows the same default picture.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_default_error)
                .error(R.drawable.img_default_error);
        Glide.with(this).load(shopInfo.licenseKeyImg).apply(requestOptions).into(img1);
        Glide.with(this).load(shopInfo.foodlicenseKeyImg).apply(requestOptions).into(img2);
    }

    /**
     * Fills the summary row. A null total fraction shows "0", the two counts are printed as plain
     * numbers, and the bad-comment share is formatted by Utils.formatPrecentage.
     */
    private void showCommentHeader(CommentEntity.CommentBean data) {
        commentHeaderView.setVisibility(View.VISIBLE);
        zhpjTv.setText(data.getTotalCommentFraction() == null ? "0" : data.getTotalCommentFraction().toString());
        pjsTv.setText(String.valueOf(data.getCommentNum()));
        cpsTv.setText(String.valueOf(data.getBadtNum()));
        cplTv.setText(Utils.formatPrecentage(data.getBadPercentage()));
    }

    private void displayBadCommentLayout(CommentEntity commentEntity) {
        takeoutBadComentList.setVisibility(View.VISIBLE);
        adapter.setData(commentEntity.getData().getCommentList());
        labelCpxxMoreTv.setVisibility(View.VISIBLE);
        // The title count comes from the entity's getTotal(), not from the size of the list handed
        // to the adapter.
        labelCpxxTv.setText(getString(R.string.takeout_detail_label_cpxx, commentEntity.getTotal()));
    }

    /**
     * Hides the header, the list and the "more" link together so no comment UI from an earlier
     * state remains, then sets the title with a count of 0.
     */
    private void dealWithNoComments() {
        commentHeaderView.setVisibility(View.GONE);
        labelCpxxMoreTv.setVisibility(View.GONE);
        takeoutBadComentList.setVisibility(View.GONE);
        labelCpxxTv.setText(getString(R.string.takeout_detail_label_cpxx, 0));
    }

    /**
     * The ViewBinding's listeners for these three ids call this method; both image containers
     * share one case.
     */
    @OnClick({R.id.label_cpxx_more_tv, R.id.img1_container, R.id.img2_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_cpxx_more_tv://打开评论列表
                Intent intent = new Intent(getActivity(), TakeoutCommentListActivity.class);
                // The comment list activity receives the same shop id and website that this
                // fragment used for its own request.
                intent.putExtra("shopId", shopInfo.id);
                intent.putExtra("website", website);
                startActivity(intent);
                break;
            case R.id.img1_container://显示一张图片
            case R.id.img2_container:
                activity.showPreviewLayout((String)view.getTag());
                break;
        }
    }
}
