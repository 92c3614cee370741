/*
 * Joins a list screen to a Model that fetches a FunctionBean by String id. The View exposes
 * RxPermissions and its Activity, accepts an untyped CommonAdapter, and reports a load error and
 * the three load-more states.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface DysfunctionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void setAdapter(CommonAdapter adapter);

        void onLoadError();

        //获取上下文
        Activity getActivity();

        void onLoadMoreError();

        void onLoadMoreEnd();

        void onLoadMoreComplete();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * This is the same bean type that FeedbackPostDContract's Model requests, where it is
         * keyed by a name argument.
         */
        Observable<FunctionBean> getFunctionList(String id);

    }
}
