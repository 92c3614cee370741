/*
 * Provides the information list feed and a keyword search for the information screen. On each
 * call, getInfos picks one of two IMobileSearchApi methods at random and returns that Observable.
 * getInformations goes to IInformationApi with the key, page number and filter values. Gson and
 * Application are released in onDestroy, but the Random lives as long as the model.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jalvevo.enforcement.mvp.model.api.IInformationApi;
import com.jalvevo.enforcement.mvp.model.api.IMobileSearchApi;
import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.mvp.model.bean.InformationResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class InforContentModel extends BaseModel implements InforContentContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Created once per model and reused by every getInfos call.
     */
    private Random random = new Random();


    @Inject
    public InforContentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<InformationResultBean> getInfos(String cmd, String orgchain) {

        // nextInt(10) returns 0 to 9. The even results 0, 2, 4, 6 and 8 select getInfoDatas and
        // the odd results select getInfoDatas2, so each has a 5 in 10 chance. Both branches
        // receive the same cmd and orgchain.
        Observable<InformationResultBean> call;

        // 随机在两个数据接口之间选择一个
        if (random.nextInt(10)%2 == 0)
            call = mRepositoryManager.obtainRetrofitService(IMobileSearchApi.class).getInfoDatas(cmd,orgchain);
        else
            call = mRepositoryManager.obtainRetrofitService(IMobileSearchApi.class).getInfoDatas2(cmd,orgchain);

        return call;
    }

    /**
     * 根据key值、页码等条件搜索信息
     * @param key
     * @param pageno
     * @param cmd
     * @param orgchain
     * @return
     */
    @Override
    public Observable<InformationBean> getInformations(String key, int pageno, String cmd, String orgchain) {
        // The search arguments go to IInformationApi unchanged; pageno gets no bounds check here.
        return mRepositoryManager.obtainRetrofitService(IInformationApi.class)
                .getInformation(key,pageno,cmd,orgchain);
    }
}
