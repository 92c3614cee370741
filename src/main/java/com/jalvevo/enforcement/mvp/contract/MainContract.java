/*
 * Declares a Model with two Observable calls, one for token expiry and one for a push count
 * between two times, and a View that receives the push result and switches among four sections.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.TokenOverdue;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IModel {
        Observable<TokenOverdue> overdueToken(String token);

        /**
         * The window is two long values, begin then end; the types do not catch a reversed pair.
         */
        Observable<PushTastResultBean> getPushCount(long pushBeginTime, long pushEndTime);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void getPushResult(PushTastResultBean pushResultBean);
        void switchSort();
        void switchStatistics();
        void switchHome();
        void switchMe();
    }
}
