/*
 * Drives a paged list of replies under a comment, plus posting replies and likes. initAdapter
 * creates one adapter bound to mComCommentList, and requestDatas refreshes or appends that list
 * before notifying the adapter. Tapping a row header either sends the user to login when no token
 * is stored, or opens a CommentPop whose post button calls doComComment. clickComLike sends a
 * like. Both write calls read the token from SharedPreferences and clear it when the server
 * returns code 1001. initAdapter must run before requestDatas delivers data, because onNext
 * notifies mAdapter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.MoreComCommentContract;
import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.DoComCommentBean;
import com.jalvevo.enforcement.mvp.model.bean.MoreComCommentBean;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.CommentPop;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MoreComCommentPresenter extends BasePresenter<MoreComCommentContract.Model, MoreComCommentContract.View> {
    /**
     * Created once by initAdapter and null until then.
     */
    CommonAdapter<MoreComCommentBean.DataBean> mAdapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and appended to, never
     * reassigned; a new list would not be seen by the adapter.
     */
    List<MoreComCommentBean.DataBean> mComCommentList = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MoreComCommentPresenter(MoreComCommentContract.Model model, MoreComCommentContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                   AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The adapter is built and set on the view only on the first call; later calls create nothing
     * new.
     */
    public void initAdapter(Context context) {
        mRootView.comcomfatherParams();
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<MoreComCommentBean.DataBean>(mRootView.getActivity(), R.layout.item_comcomment_details, mComCommentList) {
                @Override
                protected void convert(ViewHolder holder, MoreComCommentBean.DataBean dataBean, int position) {
                    // Each row shows the replier's name, ":@" followed by the addressed user's
                    // name, and the reply text.
                    holder.setText(R.id.item_comcom_name_tv, dataBean.getUsername());
                    holder.setText(R.id.item_comcom_talkto_tv, ":@" + dataBean.getCalledusername());
                    holder.setText(R.id.item_comcom_content_tv, dataBean.getComment());
                    View ll = holder.getView(R.id.header);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRootView == null) return;
                            // The parent parameters are fetched at click time, so taps after a
                            // screen update use current values. Elements 0, 1 and 2 are passed on
                            // as webview id, user id and user name.
                            String[] pinfo = mRootView.comcomfatherParams();
                            // The token is checked at tap time; an empty stored token leads to the
                            // login screen tagged with "more_info_detail_activity".
                            if (StringUtils.isEmpty(DataHelper.getStringSF(mApplication.getBaseContext(), "login_token"))) {
                                toLoginActivity("more_info_detail_activity");
                            } else {
                                comcommentchildPop(ll, dataBean, pinfo[0], pinfo[1], pinfo[2], context);
                            }
                        }
                    });
                }
            };
            mRootView.setAdapter(mAdapter);
        }
    }

    /**
     * redfreshType selects the mode. True means refresh: show and hide the loading indicator and
     * replace the list contents. False means load more: call onLoadMoreComplete on subscribe and
     * onLoadMoreEnd when finished, appending rows. For example, a refresh returning 10 rows leaves
     * 10, and a following load-more of 10 leaves 20.
     */
    public void requestDatas(String webViewId, int page, String calledUserId, String token, boolean redfreshType) {
        mModel.getmoreComComment(webViewId, page, calledUserId, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        if (redfreshType) {
                            mRootView.showLoading();
                        } else {
                            mRootView.onLoadMoreComplete();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        if (redfreshType) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.onLoadMoreEnd();
                        }
                    }
                }).subscribe(new ErrorHandleSubscriber<MoreComCommentBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull MoreComCommentBean bean) {
                if (mRootView == null) return;
                if (redfreshType) {
                    // The list is cleared only once a response arrives, so a failed refresh keeps
                    // the old rows on screen.
                    mComCommentList.clear();
                }
                mComCommentList.addAll(bean.getData());
                // The whole list is redrawn because rows may have been both removed and added.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void doComComment(String webviewId, String content, String userid, String username, int
            clickcommentId, int clickuserId, String clickusername) {
        // The token is read at call time, so a token cleared by an earlier 1001 response is sent
        // as empty.
        String token = DataHelper.getStringSF(mApplication.getBaseContext(), "login_token");
        mModel.doComComment(webviewId, content, userid, username, clickcommentId, clickuserId, clickusername, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<DoComCommentBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull DoComCommentBean doComCommentBean) {
                if (mRootView == null) return;
                // Code 1001 tells the view to handle the token and empties the stored token, so
                // the next header tap goes to login. Since 1001 is not 0, the failure toast below
                // also shows.
                if (doComCommentBean.getCode() == 1001) {
                    mRootView.checkToken();
                    DataHelper.setStringSF(mRootView.getActivity(), "login_token", "");
                }
                // Only code 0 counts as success: it shows the success toast and asks the view to
                // reload comments. Every other code shows the failure toast.
                if (doComCommentBean != null && doComCommentBean.getCode() == 0) {
                    ArmsUtils.makeText(mApplication.getApplicationContext(), "评论成功");
                    mRootView.refreshcomment();
                } else {
                    ArmsUtils.makeText(mApplication.getApplicationContext(), "评论失败");
                }
            }
        });
    }

    private void comcommentchildPop(View view, MoreComCommentBean.DataBean dataBean, String webviewid, String userid, String
            username, Context context) {
        // The popup is anchored to the tapped header view. The reply targets that row's comment
        // id, user id and user name.
        new CommentPop(context, view, null) {
            @Override
            protected void clickpost(EditText editText) {
                doComComment(webviewid, editText.getText().toString(), userid, username, dataBean.getCommmanageId(), dataBean.getUserid(), dataBean.getUsername());
                // The popup closes as soon as the request is started, without waiting for the
                // server's answer.
                dismiss();
            }
        };
    }

    /**
     * Sends a like for one comment using the token stored at call time, with a loading indicator
     * while the request runs.
     */
    public void clickComLike(String commentId, String userId, String webViewId) {
        String token = DataHelper.getStringSF(mApplication.getBaseContext(), "login_token");
        mModel.clickLike(commentId, userId, webViewId, token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseBean baseBean) {
                if (mRootView == null) return;
                // As with replies, 1001 clears the stored token and also falls through to the
                // failure toast. Code 0 toasts success and notifies the view; any other code
                // toasts failure.
                if (baseBean.getCode() == 1001) {
                    mRootView.checkToken();
                    DataHelper.setStringSF(mRootView.getActivity(), "login_token", "");
                }
                if (baseBean != null && baseBean.getCode() == 0) {
                    ArmsUtils.makeText(mApplication.getApplicationContext(), "点赞成功");
                    mRootView.clickLikeResponse();
                } else {
                    ArmsUtils.makeText(mApplication.getApplicationContext(), "点赞失败");
                }
            }
        });
    }

    /**
     * The intent is built from the application context but launched from the view's activity. The
     * caller's tag travels under the "login_to_tpye" extra.
     */
    private void toLoginActivity(String tpye) {
        Intent intent = new Intent(mApplication.getApplicationContext(), LoginActivity.class);
        Bundle b = new Bundle();
        b.putString("login_to_tpye", tpye);
        intent.putExtras(b);
        ArmsUtils.startActivity(mRootView.getActivity(), intent);
    }
}
