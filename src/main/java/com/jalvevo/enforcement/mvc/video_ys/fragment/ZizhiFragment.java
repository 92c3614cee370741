/*
 * Shows a two-column grid of pictures with captions for one shop, and opens a full-screen viewer
 * when a picture is tapped. The "iszz" argument picks the source. When it is true, getData fetches
 * the shop detail and lists the picture and name of each suserlic entry in one reply. Otherwise it
 * requests pages of ROWS items. Either reply is turned into ImgTextBean items off the main thread
 * and then replaces or extends datalist, while imgUrls keeps a parallel list of picture paths for
 * the viewer. page, isLoadMore and isNoData carry paging state between the pull listener and the
 * response callbacks.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.ShowBigImgActivity;
import com.jalvevo.enforcement.mvc.video_ys.bean.ImgTextBean;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.LawRetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.RetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopDetail;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopSafe;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.PicassoRoundTransform;
import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZizhiFragment extends Fragment {
    private static final String TAG = "ZizhiFragment";

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * 是否加载更多
     */
    private boolean isLoadMore;
    /**
     * 是否已经加载完了全部数据
     */
    private boolean isNoData;
    /**
     * Holds the picture path of each item in datalist at the same index, so a tapped position can
     * be passed to ShowBigImgActivity as an index into this list.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private List<ImgTextBean> datalist = new ArrayList<>();
    private CommonAdapter<ImgTextBean> adapter;
    Unbinder unbinder;
    private int page = 1;
    private static final int ROWS = 10;

    /**
     * Only the most recent subscription is kept here, because each getData call overwrites it.
     */
    private Disposable disposable;

    private String token, uuid;

    /**
     * When true, the detail endpoint is used, and load-more ends after the first successful reply.
     */
    private boolean isZizhi;

    public ZizhiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zizhi, container, false);
        unbinder = ButterKnife.bind(this, view);
        uuid = getArguments().getString("uuid");
        token = getArguments().getString("token");
        // Defaults to false when the key is missing, which selects the paged endpoint.
        isZizhi = getArguments().getBoolean("iszz", false);
        initAdapters();
        initRecycleView();
        getData();
        return view;
    }

    private void initAdapters() {
        adapter = new CommonAdapter<ImgTextBean>(getContext(), R.layout.caipinitem, datalist) {

            @Override
            protected void convert(ViewHolder holder, ImgTextBean imgTextBea, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.img);
                // RGB_565 decoding uses two bytes per pixel instead of four and drops
                // transparency. fit() scales the image to the ImageView's measured size before
                // centerCrop applies.
                Picasso.with(getContext())
                        .load(imgTextBea.getPicpath())
                        .error(R.drawable.img_fail1)
                        .placeholder(R.drawable.img_loading)
                        .config(Bitmap.Config.RGB_565)//设置图片的解码类型
                        .fit()
                        .centerCrop()
                        .transform(new PicassoRoundTransform(15))
                        .into(imageView);
                holder.setText(R.id.tv_name, imgTextBea.getText());
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG, "onClick: " + datalist.get(position).getPicpath());
                        // The viewer receives the whole imgUrls list plus the tapped position. The
                        // two line up because onNext fills datalist and imgUrls in the same order.
                        Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                        intent.putStringArrayListExtra("pic", imgUrls);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }
        };
    }

    private void initRecycleView() {
        // Two items per row.
        pullLoadMoreRecyclerView.setGridLayout(2);
        pullLoadMoreRecyclerView.setAdapter(adapter);
        //下拉刷新，上拉加载的监听
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isLoadMore = false;
                isNoData = false;
                getData();
            }

            @Override
            public void onLoadMore() {
                if (!isNoData) {
                    page++;
                    isLoadMore = true;
                    getData();
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    private void getData() {
        Observable<?> observable;
        if (isZizhi) {
            // This call is sent no page or row count, so every request in this mode asks for the
            // same data.
            observable = LawRetrofitHelper.getInstance2().create(ShopDetailInterface.class).getShopDetail(uuid, "rtmp");
        } else {
            observable = RetrofitHelper.getInstance().create(ShopDetailInterface.class).getShopZhizhi(uuid, page, ROWS);
        }
        observable
                .subscribeOn(Schedulers.io())
                .map(new Function<Object, ArrayList<ImgTextBean>>() {
                    @Override
                    public ArrayList<ImgTextBean> apply(Object o) throws Exception {
                        ArrayList<ImgTextBean> list = new ArrayList<>();
                        // The branch is chosen by the runtime type of the reply. Any other type
                        // gives an empty list, which the observer treats as a short page and so
                        // ends paging.
                        if (o instanceof NewShopDetail) {
                            List<NewShopDetail.DataBean.SuserlicBean> suserlic = ((NewShopDetail) o).getData().getSuserlic();
                            //添加图片
                            if (suserlic != null) {
                                for (int i = 0; i < suserlic.size(); i++) {
                                    list.add(new ImgTextBean(suserlic.get(i).getPicpath(), suserlic.get(i).getLicname()));
                                }
                            }
                        } else if (o instanceof NewShopSafe) {
                            List<NewShopSafe.DataBean> datlist = ((NewShopSafe) o).getData();
                            if (datlist != null) {
                                for (int i = 0; i < datlist.size(); i++) {
                                    // Health pictures fill the items the same way as the detail branch.
                                    list.add(new ImgTextBean(datlist.get(i).getHealthpic(), datlist.get(i).getName()));
                                }
                            }
                        }
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<ImgTextBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<ImgTextBean> rectCheckItems) {
                        // Replies that arrive after the activity is gone or finishing are dropped
                        // without changing the list.
                        if (getActivity() == null)
                            return;
                        if (getActivity().isFinishing())
                            return;
                        // Both lists are cleared together so that their indexes stay aligned.
                        if (!isLoadMore) {
                            datalist.clear();
                            imgUrls.clear();
                        }
                        // Fewer than ROWS items, such as 4 of 10, blocks further load-more. The
                        // detail branch returns its full list at once, so it stops paging after the first call.
                        if (rectCheckItems.size() < ROWS || isZizhi) {
                            isNoData = true;
                        }
                        datalist.addAll(rectCheckItems);
                        for (ImgTextBean item : rectCheckItems) {
                            imgUrls.add(item.getPicpath());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives back its page increment, so the next pull-up
                        // asks for the same page again.
                        ToastUtils.showShort("数据请求失败");
                        if (isLoadMore)
                            page--;
                        if (pullLoadMoreRecyclerView != null)
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onComplete() {
                        // On success the pull spinner is stopped here, after onNext has applied
                        // the data.
                        if (pullLoadMoreRecyclerView != null)
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The latest request is disposed before unbinding, so its callbacks do not reach views
        // that unbind sets to null.
        if (disposable != null)
            disposable.dispose();
        unbinder.unbind();
    }

}
