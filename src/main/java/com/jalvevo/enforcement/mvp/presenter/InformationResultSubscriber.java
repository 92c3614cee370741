/*
 * Handles a reply of stored information records for InforContentPresenter: each record's content
 * string is parsed with the presenter's Gson into one list item, the items are appended to the
 * presenter's shared list, and the adapter is told what changed. A refresh clears the list first,
 * while a load-more keeps it. Errors go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.jalvevo.enforcement.mvp.presenter;

import com.jalvevo.enforcement.mvp.model.bean.InformationResultBean;
import com.jalvevo.enforcement.mvp.model.bean.InformationBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class InformationResultSubscriber extends ErrorHandleSubscriber<InformationResultBean> {
  final InforContentPresenter presenter;
  final boolean pullToRefresh;
  InformationResultSubscriber(InforContentPresenter presenter, RxErrorHandler rxErrorHandler, boolean pullToRefresh){
      super(rxErrorHandler);
      this.presenter = presenter;
      this.pullToRefresh = pullToRefresh;
  }
    @Override
    public void onNext(@NonNull InformationResultBean contlistBeans) {
        if(presenter.getRootView() == null){
            return;
        }

        if (pullToRefresh){
            //如果是下拉刷新则清空列表
            presenter.mLists.clear();
        }
        // Taken before appending, so it is the first new position; e.g. 20 items plus 10 parsed
        // records gives notifyItemRangeInserted(20, 10).
        presenter.preEndIndex = presenter.mLists.size();//更新之前列表总长度,用于确定加载更多的起始位置
        List<InformationBean.DataBean.ContlistBean> list = new ArrayList<>();
        // Each record carries its item as a JSON string in getContent, parsed into the same bean
        // type the list holds.
        for(InformationResultBean.DataBean bean:contlistBeans.getData()){
            list.add(presenter.gson.fromJson(bean.getContent(),InformationBean.DataBean.ContlistBean.class));
        }
        presenter.mLists.addAll(list);
        if (pullToRefresh){
            presenter.mAdapter.notifyDataSetChanged();
        }else {
            presenter.mAdapter.notifyItemRangeInserted(presenter.preEndIndex,list.size());
        }
    }
}
