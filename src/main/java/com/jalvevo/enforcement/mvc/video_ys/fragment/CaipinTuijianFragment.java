/*
 * Shows a two-column grid of items fetched from the server, each with a rounded picture, a name
 * and an always-visible img_hot marker. onCreateView reads uuid and token from the fragment
 * arguments, builds the adapter over mDataList, attaches it to the grid and then sends a single
 * request for page 1 with 20 rows. A successful response that carries data replaces the contents
 * of the shared mDataList and notifies the adapter. Tapping any picture opens ShowBigImgActivity
 * with every item's picture URL and the tapped position.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.NoVerticleScroGrideManage;
import com.jalvevo.enforcement.mvc.video_ys.ShowBigImgActivity;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewCaipin;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.PicassoRoundTransform;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaipinTuijianFragment extends Fragment {
    private static final String TAG = "CaipinTuijianFragment";
    /**
     * The adapter is built over this same list. It is cleared and refilled in place, so
     * notifyDataSetChanged shows the new rows without creating a new adapter.
     */
    private List<NewCaipin.DataBean> mDataList = new ArrayList<>();
    private CommonAdapter<NewCaipin.DataBean> adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private View view;
    Unbinder unbinder;
    private String uuid;
    private String token;
    /**
     * Rebuilt from mDataList on every picture tap, so its order always matches the grid's order.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private int id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_caipintuijian, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments Bundle holding uuid and token; if
        // getArguments() returns null, these lookups throw a NullPointerException.
        uuid = arguments.getString("uuid");
        token = arguments.getString("token");
        // The adapter has to exist before initRecycleView attaches it. The request comes last, so
        // its callback always finds an adapter to notify.
        initAdapter();
        initRecycleView();
        getData();
        return view;
    }

    private void initAdapter() {
        adapter = new CommonAdapter<NewCaipin.DataBean>(getContext(), R.layout.caipinitem, mDataList) {
            @Override
            protected void convert(final ViewHolder holder, final NewCaipin.DataBean bean, final int position) {
                ImageView simpleDraweeView = holder.getView(R.id.img);
                // The picture shows a loading placeholder, falls back to an error image if loading
                // fails, and is drawn through the rounded transform.
                Picasso.with(getContext()).load(bean.getPicpath()).error(R.drawable.img_fail1)
                        .placeholder(R.drawable.img_loading).transform(new PicassoRoundTransform(15)).into(simpleDraweeView);
                holder.setText(R.id.tv_name, bean.getName());
                holder.setVisible(R.id.img_hot, true);
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing first stops URLs piling up across taps. With 3 items, two taps
                        // still give 3 URLs, and a tap on position 2 points the viewer at the
                        // third URL.
                        imgUrls.clear();
                        for (int i = 0; i < mDataList.size(); i++) {
                            imgUrls.add(mDataList.get(i).getPicpath());
                        }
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
        // Two spans per row, so items fill the grid left to right in pairs.
        NoVerticleScroGrideManage gridLayoutManager = new NoVerticleScroGrideManage(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", uuid);
        // Only the first page of at most 20 rows is requested; this fragment has no paging.
        paramsMap.put("page", "1");
        paramsMap.put("rows", "20");
        paramsMap.put("token", token);
        // The task is given the main Looper because the callbacks below update the adapter and
        // show Toasts, which need the UI thread.
        OKHttp3Task.newInstance(paramsMap, Looper.getMainLooper()).test().responseBean(ShopDetailInterface.CAIPIN_LIST,
                new IBeanCallBack<NewCaipin>() {
                    @Override
                    public void success(String response, NewCaipin caipin) {
                        // A flag of 1 means success. Any other flag logs the server message and
                        // leaves the current list as it is. A successful response with a null or
                        // empty list also keeps the old rows and only shows a Toast.
                        if (caipin.getFlag() == 1) {
                            if (caipin.getData() != null && caipin.getData().size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(caipin.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Log.e(TAG, "success: 无数据");
                                Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.e(TAG, "success: " + caipin.getMsg());
                            Toast.makeText(getContext(), "请求数据失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail(String major) {
                        Toast.makeText(getContext(), "请求数据失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so recyclerView is null after this point.
        unbinder.unbind();
    }
}
