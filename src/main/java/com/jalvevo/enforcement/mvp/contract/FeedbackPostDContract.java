/*
 * Supports a feedback form. The Model loads a FunctionBean by name and posts the feedback as a
 * single String named json, which emits a FeedResultBean. The View takes a MyFunSpinnerAdapter,
 * the FeedResultBean through postResult, and a load error signal.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.feedback.FeedResultBean;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;
import com.jalvevo.enforcement.mvp.ui.adapter.MyFunSpinnerAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackPostDContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setFunAdapter(MyFunSpinnerAdapter adapter);

        void postResult(FeedResultBean feedResultBean);

        void onLoadError();
        //获取上下文
        Activity getActivity();


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<FunctionBean> getFunctionList(String name);

        Observable<FeedResultBean> postFeedDatas(String json);


    }
}
