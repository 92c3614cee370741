/*
 * Describes a vendor entry form. The Model uploads images as one MultipartBody, loads division
 * data, and submits vendor data through two calls with different parameter lists, each returning
 * an RxJava Observable. The View receives two MyDivSpinnerAdapter spinners, one MySpinnerAdapter
 * spinner and two untyped CommonAdapter lists, along with the photo upload and submit results, and
 * it exposes RxPermissions and its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.mvp.ui.adapter.MyDivSpinnerAdapter;
import com.jalvevo.enforcement.mvp.ui.adapter.MySpinnerAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface EnterVendorsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        //获取上下文
        Activity getActivity();


        void setDivisionsAdapter(MyDivSpinnerAdapter adapter);

        void setFormsAdapter(MyDivSpinnerAdapter adapter);

        void setDealAdapter(MySpinnerAdapter adapter);

        void setEmployeeAdapter(CommonAdapter adapter);

        void setImageAdapter(CommonAdapter adapter);

        void postImagesResult(PhotoPostResult result);

        void postResult(VendorsResultBean result);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All image parts go into a single MultipartBody, and one PhotoPostResult comes back, the
         * same type that View.postImagesResult accepts.
         */
        Observable<PhotoPostResult> postImagesDatas(MultipartBody parts);

        /**
         * Takes an int id, a long userId and an int ispublic before three Strings, and returns the
         * same VendorsResultBean type that View.postResult accepts.
         */
        Observable<VendorsResultBean> applyVendorsDatas(int id, long userId, int ispublic, String license, String permisson, String enterdate);

        Observable<DivisionsBean> getdivisionsDatas();

        /**
         * userid is a long; orgcode and orgname are both Strings, so swapping them still compiles.
         */
        Observable<VendorsResultBean> postVendorsDatas(long userid,String orgcode, String orgname, String listobject);
    }
}
