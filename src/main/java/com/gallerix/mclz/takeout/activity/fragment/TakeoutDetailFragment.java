/*
 * Shows one shop's detail page: its registration and license fields, plus a short list of comments
 * with a link to the full comment list. The host must be TakeoutDetailActivity, which is captured
 * in onAttach, and shopId is read from the arguments in onCreate. onCreateView binds the views,
 * sets up the list adapter and then starts two independent TakeoutAPI requests. Each request calls
 * the activity's showProgress when subscribed and hideProgress when it ends. The common-info
 * result fills the text views and hands the license and credit keys back to the activity, while
 * the comment result either fills the adapter or collapses the comment section.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.R2;
import com.gallerix.mclz.takeout.activity.TakeoutCommentListActivity;
import com.gallerix.mclz.takeout.activity.TakeoutDetailActivity;
import com.gallerix.mclz.takeout.adapter.CommentAdapter;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.CommentEntity;
import com.gallerix.mclz.takeout.bean.ShopCommonInfoEntity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 展示外卖详情
 */
public class TakeoutDetailFragment extends RxFragment {

    @BindView(R2.id.takeout_shmc_tv)
    TextView takeoutShmcTv;
    @BindView(R2.id.takeout_shdz_tv)
    TextView takeoutShdzTv;
    @BindView(R2.id.takeout_scdh_tv)
    TextView takeoutScdhTv;

    @BindView(R2.id.takeout_ptzch_tv)
    TextView takeoutPtzchTv;
    @BindView(R2.id.takeout_yxq_tv)
    TextView takeoutYxqTv;
    @BindView(R2.id.takeout_xkzh_tv)
    TextView takeoutXkzhTv;

    @BindView(R2.id.takeout_tyxydm_tv)
    TextView takeoutTyxydmTv;
    @BindView(R2.id.takeout_frdb_tv)
    TextView takeoutFrdbTv;
    @BindView(R2.id.label_cpxx_tv)
    TextView labelCpxxTv;
    @BindView(R2.id.label_cpxx_more_tv)
    TextView labelCpxxMoreTv;
    /**
     * Shown only when the comment request returns a non-empty list; it is set to GONE on an empty
     * result or an error.
     */
    @BindView(R2.id.takeout_bad_coment_list)
    RecyclerView takeoutBadComentList;
    /**
     * Read from the "shopId" argument. It stays 0 when there are no arguments, and that 0 is then
     * sent to both requests and to the comment list screen.
     */
    private int shopId;
    TakeoutDetailActivity activity;
    CommentAdapter adapter;

    /**
     * Nothing in this class assigns it again, so the comment list screen always receives 0 as its
     * "website" extra from here.
     */
    private int website = 0; //外卖平台

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host; every
        // later use of activity relies on this type.
        activity = (TakeoutDetailActivity)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_takeout_detail_layout, container, false);
        ButterKnife.bind(this, view);

        // The adapter must exist before requestComments, because that request's onNext writes into
        // adapter. The two requests are not ordered against each other, so either may finish
        // first.
        initRecylerview();
        requestShopCommonInfo();
        requestComments();
        return view;
    }


    private void initRecylerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        takeoutBadComentList.setLayoutManager(linearLayoutManager);

        adapter = new CommentAdapter(activity);
        takeoutBadComentList.setAdapter(adapter);

        takeoutBadComentList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

    }

    private void requestShopCommonInfo() {

        // Fetches the common info for shopId. Only a non-null entity with non-null data reaches
        // showCommonInfo; otherwise the text views keep their layout text.
        NetworkManager.getAPI2(TakeoutAPI.class)
                                .getCommonInfo(shopId)
                                .compose(RxHelper.observableIO2Main(this))
                                .doOnSubscribe(disposable -> activity.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (activity != null) {
                        activity.hideProgress();
                    }
                })
                                .subscribe(new Observer<ShopCommonInfoEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ShopCommonInfoEntity shopCommonInfoEntity) {
                                        if (shopCommonInfoEntity != null &&
                                                shopCommonInfoEntity.getData() != null) {

                                            showCommonInfo(shopCommonInfoEntity.getData());
                                        }
                                    }

                                    // Errors show a short message. The fields keep their layout text,
                                    // and doFinally still hides the progress.
                                    @Override
                                    public void onError(Throwable e) {
                                        if (activity != null) {
                                            Toast.makeText(activity, "店铺信息加载失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
    }

    private void requestComments() {
        // Requests the comments for shopId with the fixed arguments 1, 3, 0 and null; the result
        // decides whether the comment section is shown or collapsed.
        NetworkManager.getAPI2(TakeoutAPI.class)
                                .getCommentList(1, 3, shopId, 0, null)
                                .compose(RxHelper.observableIO2Main(this))
                                .doOnSubscribe(disposable -> activity.showProgress())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> activity.hideProgress())
                                .subscribe(new Observer<CommentEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(CommentEntity commentEntity) {
                                        if (commentEntity != null &&
                                                commentEntity.getData() != null &&
                                                !Utils.isCollectionEmpty(commentEntity.getData().getCommentList())) {

                                            displayBadCommentLayout(commentEntity);
                                        } else {
                                            // A missing entity, missing data or an empty list all
                                            // collapse the section and format the label with a
                                            // count of 0.
                                            labelCpxxMoreTv.setVisibility(View.GONE);
                                            takeoutBadComentList.setVisibility(View.GONE);
                                            labelCpxxTv.setText(getString(R.string.takeout_detail_label_cpxx, 0));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On error the section also collapses, but the label keeps
                                        // whatever text it had before.
                                        labelCpxxMoreTv.setVisibility(View.GONE);
                                        takeoutBadComentList.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

    }

    /**
     * Called only with non-null data from the common-info response. Besides filling the views, it
     * pushes the license key and credit key to the host activity, and this is the only place in
     * the class where the activity receives them.
     */
    private void showCommonInfo(ShopCommonInfoEntity.DataBean data) {
        takeoutShmcTv.setText(data.getHotelName());
        takeoutShdzTv.setText(data.getAddress());
        takeoutScdhTv.setText(data.getPhone());

        takeoutPtzchTv.setText(data.getNumber());

        takeoutYxqTv.setText(data.getDate());
        takeoutXkzhTv.setText(data.getLicenseKey());
        takeoutTyxydmTv.setText(data.getCreditKey());
        takeoutFrdbTv.setText(data.getLegalPerson());

        if (activity != null) {
            activity.setLicenseNo(data.getLicenseKey());
            activity.setRegNumber(data.getCreditKey());
        }

        //许可证信息
        licenseNameTv.setText(data.getLicenseName());
        licenseAdressTv.setText(data.getBusinessplace()); //经营场所
        licenseExpireDataTv.setText(data.getExpiredate()); //有效期至
    }

    /**
     * Shows the list with the returned comments but formats the label from getTotal, not from the
     * list length. For example, with a total of 25 and three comments returned, the label shows 25
     * while three rows appear.
     */
    private void displayBadCommentLayout(CommentEntity commentEntity) {
        takeoutBadComentList.setVisibility(View.VISIBLE);
        adapter.setData(commentEntity.getData().getCommentList());
        labelCpxxMoreTv.setVisibility(View.VISIBLE);
        labelCpxxTv.setText(getString(R.string.takeout_detail_label_cpxx, commentEntity.getTotal()));
    }

    /**
     * Opens the full comment list for the same shop. The click reaches this method through the
     * binding's listener on label_cpxx_more_tv.
     */
    @OnClick(R2.id.label_cpxx_more_tv)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), TakeoutCommentListActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("website", website);

        startActivity(intent);
    }

    /**
     * The license views; showCommonInfo fills these three, while the label views below are only
     * bound.
     */
    @BindView(R2.id.takeout_xkzmc_tv)
    TextView licenseNameTv;
    @BindView(R2.id.takeout_xkzyxq_tv)
    TextView licenseExpireDataTv;
    @BindView(R2.id.takeout_xkzdz_tv)
    TextView licenseAdressTv;
    @BindView(R2.id.label_tv)
    TextView labelTv;
    @BindView(R2.id.takeout_label_shmc_tv)
    TextView takeoutLabelShmcTv;
    @BindView(R2.id.takeout_label_shdz_tv)
    TextView takeoutLabelShdzTv;
    @BindView(R2.id.takeout_label_scdh_tv)
    TextView takeoutLabelScdhTv;
    @BindView(R2.id.takeout_label_ptzch_tv)
    TextView takeoutLabelPtzchTv;
    @BindView(R2.id.takeout_label_yxq_tv)
    TextView takeoutLabelYxqTv;
    @BindView(R2.id.label_yjxx_tv)
    TextView labelYjxxTv;
    @BindView(R2.id.takeout_label_xkzh_tv)
    TextView takeoutLabelXkzhTv;
    @BindView(R2.id.takeout_label_tyxydm_tv)
    TextView takeoutLabelTyxydmTv;
    @BindView(R2.id.takeout_label_frdb_tv)
    TextView takeoutLabelFrdbTv;

}
