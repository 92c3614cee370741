/*
 * Links a list screen to a Model whose single call takes no arguments and emits
 * Sort_DWXZ_5_YXDSBean. The View is given a CommonAdapter typed to that bean's DataBean and is
 * told of load-more and response outcomes.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.Sort_DWXZ_5_YXDSBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface Commen_DWXZ_5Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //设置adapter
        void setHomeAdapter(CommonAdapter<Sort_DWXZ_5_YXDSBean.DataBean> adapter);

        //加载更多完成
        void onLoadMoreComplete();

        //加载更多结束
        void onLoadMoreEnd();

        /**
         * This is the success counterpart of onResponseFail, and neither call carries the response
         * data.
         */
        void onResponse();

        void onResponseFail();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取餐食管理信息列表
        Observable<Sort_DWXZ_5_YXDSBean> getDWXZ_YXDSList();

    }
}
