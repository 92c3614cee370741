/*
 * Handles the server's reply to an audit-status update sent by
 * SanxiaoDetailActivity.requestUpdateAuditStatus. A reply that is non-null with its terminal-exist
 * flag set counts as success: it shows a toast, posts the activity's status string on the default
 * EventBus and finishes the activity two seconds later through the activity's handler. A null
 * reply, a cleared flag or an error only shows a failure toast.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.widget.Toast;

import com.jalvevo.enforcement.mvc.bean.SanxiaoUpdateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class AuditObserver implements Observer<SanxiaoUpdateEntity> {
    final SanxiaoDetailActivity activity;

    AuditObserver(SanxiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SanxiaoUpdateEntity result) {
        if (result != null && result.isTerminalExistFlag()) {
                Toast.makeText(activity, "审核成功，2秒后自动退出页面", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(activity.status);
            activity.handler.postDelayed(()-> activity.finish(), 2000);
        } else {
            Toast.makeText(activity, "审核失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "审核失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
