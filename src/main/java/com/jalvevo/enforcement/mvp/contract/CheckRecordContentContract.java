/*
 * Pairs a screen with its data source for a paged list of check records: the Model returns an
 * RxJava Observable of RandomRecordResultBean for a user, org code, two long filters, an extra
 * String parameter and a page with its size. The View receives the adapter, a load error, a load
 * result and the three load-more outcomes.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomRecordResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface CheckRecordContentContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    //获取权限
    RxPermissions getRxPermissions();

    void setAdapter(CommonAdapter adapter);

    void onLoadError();

    /**
     * Receives a BaseResultBean, a different type from the RandomRecordResultBean that the Model's
     * list call emits.
     */
    void onLoadResult(BaseResultBean data);

    //获取上下文
    Activity getActivity();

    void onLoadMoreError();

    void onLoadMoreEnd();

    void onLoadMoreComplete();
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    //获取日常抽查记录列表数据
    Observable<RandomRecordResultBean> getRecordList(long userId, String orgcode, long ifAll, long type, String extParam, int page, int pageCount);
  }
  }
