/*
 * Declares empty Model and View types, so implementers get only what IModel and IView declare.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SORTQB_5ActivityContract {

    interface Model extends IModel {

    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }
}
