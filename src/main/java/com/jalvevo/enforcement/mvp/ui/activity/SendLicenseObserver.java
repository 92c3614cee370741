/*
 * Handles the final reply of the license-sending chain in SanxiaoDetailActivity, after the
 * generated license image has been uploaded and the audit update sent. A non-null reply with the
 * terminal-exist flag set counts as success: it deletes the local file named by
 * licensePicPathLocal, posts the activity's status on the default EventBus and finishes the
 * activity after two seconds via its handler. Any other reply, or an error, only shows a failure
 * toast.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.widget.Toast;

import com.jalvevo.enforcement.mvc.bean.SanxiaoUpdateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class SendLicenseObserver implements Observer<SanxiaoUpdateEntity> {
    final SanxiaoDetailActivity activity;

    SendLicenseObserver(SanxiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SanxiaoUpdateEntity result) {
        if (result != null && result.isTerminalExistFlag()) {
            Toast.makeText(activity, "发证成功，2秒后自动退出页面", Toast.LENGTH_SHORT).show();
            new File(activity.licensePicPathLocal).delete();
            EventBus.getDefault().post(activity.status);
            activity.handler.postDelayed(() -> activity.finish(), 2000);
        } else {
            Toast.makeText(activity, "发证失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "发证失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
