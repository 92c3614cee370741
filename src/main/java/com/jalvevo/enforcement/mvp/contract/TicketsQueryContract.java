/*
 * Defines a ticket lookup. The Model queries BillInfoResult by ticket number, city code and
 * verification code and returns it as an Observable. The View is handed a BillInfo through
 * toBillDetailActivity or is told of failure through onResponseFail, and it also exposes its
 * Activity and RxPermissions.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfo;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 和 {@link IModel} 的契约类
 *
 */
public interface TicketsQueryContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    Activity getActivity();

    RxPermissions getRxPermissions();

    void toBillDetailActivity(BillInfo billInfo);

    void onResponseFail();
  }

  //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

    Observable<BillInfoResult> ticketQuery(String ticketNo, String cityCode, String verifyCode);
  }
}
