/*
 * Talks to the VendorsApi service through four calls: posting a vendor list for an organisation,
 * sending an apply request, uploading a multipart image body, and fetching divisions. Each call
 * obtains the service from the repository manager, puts its own Constant value first, and returns
 * the Observable without subscribing. Gson and Application are only held here and are released in
 * onDestroy.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jalvevo.enforcement.mvp.model.api.VendorsApi;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class EnterVendorsModel extends BaseModel implements EnterVendorsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public EnterVendorsModel(IRepositoryManager repositoryManager ,Gson gson , Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments follow Constant.POST_VENDORS_URL in the order they arrive. orgname and listobject
     * are both Strings, so a swap would still compile and send them in the wrong positions.
     */
    @Override
    public Observable<VendorsResultBean> postVendorsDatas(long userid, String orgcode, String orgname,String listobject) {
        return mRepositoryManager.obtainRetrofitService(VendorsApi.class).postVendorsData(Constant.POST_VENDORS_URL,userid,orgcode, orgname,listobject);
    }

    /**
     * The six values follow Constant.POST_VENDORS_APPLY_URL in this exact order. warnStatus and
     * addCodeStatus are both ints, and token, vInformation and cord are all Strings, so a swap
     * within either group still compiles.
     */
    @Override
    public Observable<VendorsResultBean> applyVendorsDatas(int warnStatus, long r_id, int addCodeStatus, String token,String vInformation,String cord) {
        return mRepositoryManager.obtainRetrofitService(VendorsApi.class).applyVendorsData(Constant.POST_VENDORS_APPLY_URL,warnStatus, r_id,addCodeStatus, token,vInformation,cord);
    }

    /**
     * photosData is passed on as the whole body. This method adds no parts of its own.
     */
    @Override
    public Observable<PhotoPostResult> postImagesDatas(MultipartBody photosData) {
        return mRepositoryManager.obtainRetrofitService(VendorsApi.class).postImagesData(Constant.POST_IMAGES_URL, photosData);
    }

    /**
     * Takes no input. Only Constant.GET_DIVISIONS_URL is passed to the service.
     */
    @Override
    public Observable<DivisionsBean> getdivisionsDatas() {
        return  mRepositoryManager.obtainRetrofitService(VendorsApi.class).getDivisionsApi(Constant.GET_DIVISIONS_URL);
    }
}
