/*
 * Declares a Model with four Observable calls and a View with one callback for each. The calls are
 * org code data for a token, firms by area and org code, firms matching a keyword search, and
 * firms within an area for a token. Each View callback takes an ArrayList taken from the matching
 * result bean rather than the bean itself.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.MapFirmBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallerix.base.beans.OrgcodeDatasBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MyMapContract {

    interface Model extends IModel {

        Observable<OrgcodeDatasBean> getOrgcodeDatas(String token);

        Observable<MapFirmBean> getFirmList(String areaCode, String orgCode);

        /**
         * Same return type as getFirmList, with the keywords placed before the area and org codes.
         */
        Observable<MapFirmBean> getSearchFirmList(String keywords, String areaCode, String orgCode);

        Observable<MapFirmBean> getIntraAreaFirmList(String token, String areaCode, String orgCode);

    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Named after the Model call it mirrors, but it takes the unwrapped list, so the caller
         * extracts it from the bean first.
         */
        void getOrgcodeDatas(ArrayList<OrgcodeDatasBean.OrgListBean> orgListBeanArrayList);

        void getFirmList(ArrayList<MapFirmBean.DataBean> dataBeanArrayList);

        void getSearchFirmList(ArrayList<MapFirmBean.DataBean> dataBeanArrayList);

        void getIntraAreaFirmList(ArrayList<MapFirmBean.DataBean> dataBeanArrayList);
    }
}
