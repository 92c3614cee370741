/*
 * Backs a task list screen. The Model pages RandomTaskResultBean by long user id and list type,
 * receives a task by long id (returning BaseResultBean), and fetches LayeredResultBean companies
 * by four String filters and paging. The View takes an untyped CommonAdapter, load and load-more
 * signals, a BaseResultBean result, RxPermissions and its Activity.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomTaskResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LayeredContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取权限
        RxPermissions getRxPermissions();

        //设置adapter
        void setAdapter(CommonAdapter adapter);

        //加载错误
        void onLoadError();


          void onLoadMoreError();

        //加载更多结束
        void onLoadMoreEnd();

        //加载更多完成
        void onLoadMoreComplete();

        //获取上下文
        Activity getActivity();

        /**
         * Takes the same BaseResultBean type that receiveTask emits.
         */
        void onLoadResult(BaseResultBean baseResultBean);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Here page comes before pageCount, while getCompanyList puts rows before page.
         */
        Observable<RandomTaskResultBean> getTasksList(long userId, String listType, int page, int pageCount);

        Observable<BaseResultBean> receiveTask(long taskId);

        /**
         * The four filters are Strings, while rows and page are ints. It returns
         * LayeredResultBean.
         */
        Observable<LayeredResultBean> getCompanyList(String orgcode, String entname, String islevel, String enttype, int rows, int page);
    }
}
