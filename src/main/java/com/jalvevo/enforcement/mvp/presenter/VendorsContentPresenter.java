/*
 * Drives the vendor list screen: it builds one adapter over a list the presenter owns and fills
 * that list from paged network requests. initAdapter loads the forms.json asset, creates the
 * adapter over mEmpLists and gives it to the view. requestDatas later changes the same mEmpLists
 * and calls notifyDataSetChanged on that adapter, so initAdapter must run before any response
 * arrives. A pull-to-refresh replaces the list, while a load-more appends to it. Tapping a row
 * opens EnterVendorsActivity with that row serialized to JSON.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.EnterVendorsActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VendorsContentPresenter extends BasePresenter<VendorsContentContract.Model,VendorsContentContract.View>{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created once by initAdapter and reused afterwards; requestDatas needs it to be non-null
     * before a non-empty page comes back.
     */
    private CommonAdapter<VendorsResultBean.ListObjectBean.ListBean> mEmpAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<VendorsResultBean.ListObjectBean.ListBean> mEmpLists = new ArrayList<>();

    /**
     * For example, with 20 rows shown and a load-more, it becomes 20 just before the new rows are
     * appended.
     */
    private int preEndIndex;//追加前的列表长度
    /**
     * Entries deserialized from the forms.json asset. The list starts empty and keeps its previous
     * value if reading the asset throws IOException.
     */
    private List<DivisionsBean> listForms = new ArrayList<>();

    @Inject
    public VendorsContentPresenter(VendorsContentContract.Model model, VendorsContentContract.View view,
                                      RxErrorHandler handler, Application application,
                                      ImageLoader imageLoader, AppManager appManager){
        super(model,view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void initAdapter(final Context context){
        try {
            // Reads the whole asset as a string and deserializes it as a list of DivisionsBean
            // through a Gson TypeToken, which keeps the element type despite erasure.
            listForms = JsonUtils.deserialize(ConvertUtils.toString(context.getAssets().open("forms.json")),
                    new TypeToken<List<DivisionsBean>>() {
                    }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The guard stops repeated calls from creating a second adapter, though the asset is still
        // re-read on each call.
        if (mEmpAdapter == null) {
            mEmpAdapter = new CommonAdapter<VendorsResultBean.ListObjectBean.ListBean>(context, R.layout.item_vendors_list_view, mEmpLists) {
                @Override
                protected void convert(ViewHolder holder, final VendorsResultBean.ListObjectBean.ListBean empBean, int position) {

                    // Rows without a license object are skipped, and none of their views are set.
                    if (empBean.getLice() == null) return;
                    if (!ListUtils.isEmpty(listForms)) {
                                    for (DivisionsBean bean : listForms) {
                                        if (bean.getId().equals(empBean.getLice().getZtxt())) {
                                            bean.getText();
                                        }
                                }
                            }
                    holder.setText(R.id.tv_vendors_name,StringUtils.valueOf(empBean.getLice().getMc()));

                    String created = empBean.getLice().getCreated();
                    // Only the first ten characters of the created value are shown. A longer
                    // string is cut, while null or a string of ten characters or fewer is passed
                    // through unchanged.
                    holder.setText(R.id.tv_vendors_forms, created != null && created.length()>10?created.substring(0, 10):created);
                    holder.setText(R.id.tv_vendors_address,StringUtils.valueOf(empBean.getLice().getJycs()));
                    holder.setText(R.id.tv_vendors_principal,StringUtils.valueOf(empBean.getLice().getFddbr()));
                    holder.setText(R.id.tv_vendors_principal_phone,StringUtils.valueOf(empBean.getLice().getPhone()));
                    holder.setText(R.id.item_query_list_dsh_tv,"");

                    // A click serializes the bound item to JSON under the vendors_item_tag extra
                    // and starts EnterVendorsActivity from the view's activity.
                    holder.setOnClickListener(R.id.item_query_list_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, EnterVendorsActivity.class);
                            intent.putExtra("vendors_item_tag", JsonUtils.serialize(empBean));
                            mRootView.getActivity().startActivity(intent);
                        }
                    });
                }
            };
            mRootView.setAdapter(mEmpAdapter);
        }
    }

    /**
     * Builds the query as string parameters, with numbers concatenated into strings: page 2 and
     * rows 10 become "2" and "10". The query is then sent to the vendor list URL.
     */
    public void requestDatas(String orgCode,String orgName,String mc,int page,int rows,int ywzt,final boolean  pullToRefresh ){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ywzt","" + ywzt );
        map.put("orgname",orgName);
        map.put("mc",mc);
        map.put("page","" + page);
        map.put("rows","" + rows);
        map.put("orgcode", orgCode);

        OKHttp3Task.newInstance(map , Looper.getMainLooper()).test().responseBean(Constant.GET_VENDORS_LISTS_URL, new IBeanCallBack<VendorsResultBean>() {

            @Override
            public void success(String message, VendorsResultBean bean)  {
                Log.e(TAG, "success: " + message);
                // A null bean or a null list object ends the callback with no change to the list
                // and no call to the view.
                if (bean != null && bean.getListObject() != null) {
                    if (!ListUtils.isEmpty(bean.getListObject().getList())) {
                        // Example: with 10 rows shown and a page of 10 returned, the list holds 20
                        // rows after a load-more but 10 after a refresh.
                        if (pullToRefresh){//如果是下拉刷新 清除原数据
                            mEmpLists.clear();
                        }
                        preEndIndex = mEmpLists.size();//记录追加前的长度
                        mEmpLists.addAll(bean.getListObject().getList());//添加数据
                        if (pullToRefresh) {
                            mEmpAdapter.notifyDataSetChanged();//刷新数据
                        } else {
                            //加载更多，刷新数据
                            mEmpAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page is reported as a load error only on refresh; an empty
                        // load-more page changes nothing.
                        if (pullToRefresh && mRootView != null){
                            mRootView.onLoadError();
                        }
                    }
                }

            }

            @Override
            public void fail(String message)  {
                // A network failure reports a load error unless the view is already gone.
                if (mRootView == null){
                    return;
                }
                mRootView.onLoadError();

            }
        });
    }
}
