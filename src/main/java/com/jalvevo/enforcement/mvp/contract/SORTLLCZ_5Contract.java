/*
 * Declares a Model that fetches a FlowAccount5 for a token and returns an Observable, and a View
 * with nothing beyond IView.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.sort5.FlowAccount5;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SORTLLCZ_5Contract {

    interface Model extends IModel {

        Observable<FlowAccount5> getFlowAccount5(String token);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }
}
