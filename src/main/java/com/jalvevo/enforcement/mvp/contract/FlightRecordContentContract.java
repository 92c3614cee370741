/*
 * Describes a record list screen whose Model fetches FlightRecordListBean by user, dispatch task
 * id, keyword, inTime, outTime and paging, all passed as Strings. The View refreshes its UI with a
 * flag that tells whether this is a refresh, and it refreshes its adapter.
 */
package com.jalvevo.enforcement.mvp.contract;

import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FlightRecordContentContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    //刷新界面
    void refeshUI(boolean isRefresh);

    //刷新adapter
    void refeshAdapter();
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    //根据课题任务id查询已抽检记录
    Observable<FlightRecordListBean> getRecordList(String userId, String dispatchTaskId, String keyWord, String inTime, String outTime, String page, String pageCount);
  }
  }
