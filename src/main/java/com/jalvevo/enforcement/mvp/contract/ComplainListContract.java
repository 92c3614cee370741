/*
 * Defines how a complaint list screen gets its data. The Model has two getCompainList overloads,
 * one taking an org code and page number and one that also takes a name filter. Both emit
 * ComplainBean, which the View receives through getComplainResult.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.version.ComplainBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ComplainListContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    //处理中数据返回结果
    void getComplainResult(ComplainBean result);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    //获取网上投诉列表数据
    Observable<ComplainBean> getCompainList(String orgcode, String pageno);
    //获取不同状态的网上投诉列表
    Observable<ComplainBean> getCompainList(String entname,String orgcode, String pageno);
  }
  }
