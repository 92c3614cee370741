/*
 * Drives the score record screen: it loads the check items, submits a score record given as a JSON
 * string, and uploads a picture, reporting each outcome to the view held in mRootView, inherited
 * from BasePresenter. The three Rx methods share one chain. The request runs on the io scheduler
 * and goes through RetryWithDelay(0, 2). Loading is shown when the chain is subscribed, results
 * are observed on the main thread, and loading is hidden in doFinally. uploadPic instead posts the
 * file to a fixed path under NetworkManager.BASE_URL through OKHttp3Task, handing it the main
 * Looper.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.okhttps.IOkCallBack;
import com.gallerix.base.utils.okhttps.OKHttp3Task;
import com.gallerix.enforcement.patrolandscore.api.ScoreCompanyDataAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.CheckItemResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ImageUploadResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreRecordResult;
import com.gallerix.enforcement.patrolandscore.contract.ScoreRecordContract;
import com.gallerix.enforcement.patrolandscore.utils.JsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScoreRecordPresenter extends BasePresenter<ScoreRecordContract.Model, ScoreRecordContract.View> {
    @Inject
    public ScoreRecordPresenter(ScoreRecordContract.Model model, ScoreRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取检查项
     */
    public void getCodeList() {
        NetworkManager.getAPI2(ScoreCompanyDataAPI.class)
                .getScoreCodeListData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // If mRootView is null the view is no longer attached, so the UI call is
                        // skipped.
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object map) {
                        if (mRootView == null) return;
                        // 去掉转义符及被引号包裹的嵌套 JSON 对象的引号
                        String json = map.toString().replace("\\", "").replace("\"{", "{").replace("}\"", "}");
                        CheckItemResult result = JsonUtils.deserialize(json, CheckItemResult.class);
                        // When the flag is false nothing reaches the view and the spinner keeps
                        // its old items.
                        if (result.isTerminalExistFlag()) {
                            mRootView.refreshTypeSpinner(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse errors reach the view as the throwable's toString
                        // text.
                        mRootView.httpMsg(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交
     */
    public void commit(String json) {
        NetworkManager.getAPI2(ScoreCompanyDataAPI.class)
                .postData(json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<ScoreRecordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ScoreRecordResult result) {
                        if (mRootView == null) return;
                        // A successful submit calls commitSuccess and then still shows errMessage,
                        // so httpMsg is called whether the flag is true or false.
                        if (result.isRequestFlag()) {
                            mRootView.commitSuccess();
                        }
                        mRootView.httpMsg(result.getErrMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.httpMsg(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传图片
     * @param file 图片文件
     */
    public void uploadPicture(File file) {
        // The file is sent as raw bytes under the multipart field "file_upload", keeping the
        // file's own name.
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("application/octet-stream"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file_upload", file.getName(), requestFile);

        NetworkManager.getAPI2(ScoreCompanyDataAPI.class)
                .uploadPic(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<ImageUploadResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ImageUploadResult result) {
                        if (mRootView == null) return;
                        // Both branches show the server's msg: it is passed to uploadSuccess on
                        // success and to httpMsg on failure.
                        if (result.isStatus()) {
                        mRootView.uploadSuccess(result.getMsg());
                        } else {
                        mRootView.httpMsg(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.httpMsg(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uploads the file under the form key "file" through OKHttp3Task and hands the raw response
     * text to the view.
     */
    public void uploadPic(File file) {
        //上传文件
        HashMap fileMap = new HashMap<>();
        fileMap.put("file", file);
        OKHttp3Task
                .newMultipartInstance(fileMap, Looper.getMainLooper())
                .test()
                .startMultipartTask(NetworkManager.BASE_URL + "pub/file/fileuploader.do", new IOkCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtils.e(data);
                        // A null or empty response counts as a failed upload; any other text is
                        // passed whole to uploadSuccess without parsing, unlike uploadPicture,
                        // which passes only the parsed msg.
                        if (StringUtils.isEmpty(data)) {
                            mRootView.httpMsg("上传失败");
                        } else {
                            mRootView.uploadSuccess(data);
                        }
                    }

                    @Override
                    public void fail() {
                        // A transport failure shows the same upload-failed message as an empty
                        // response.
                        mRootView.httpMsg("上传失败");
                    }

                });
    }
}
