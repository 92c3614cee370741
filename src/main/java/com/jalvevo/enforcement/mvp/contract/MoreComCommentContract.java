/*
 * Declares the View and Model for a paged list of replies under one comment. The Model fetches a
 * page of replies, posts a reply, posts a top-level comment and sends a like, and each returns an
 * Observable. The View signals load-more state, takes the list adapter and reacts to like and
 * refresh results. It also supplies the parent comment's parameters as a String array through
 * comcomfatherParams.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;

import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.DoComCommentBean;
import com.jalvevo.enforcement.mvp.model.bean.DoCommentBean;
import com.jalvevo.enforcement.mvp.model.bean.MoreComCommentBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MoreComCommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadMoreComplete();

        void onLoadMoreEnd();

        void setAdapter(CommonAdapter adapter);

        //点赞
        void clickLikeResponse();
        void refreshcomment();
        /**
         * Returns values packed in an array, so callers depend on each element's position rather
         * than on a name.
         */
        String[] comcomfatherParams();
        void checkToken();

        Activity getActivity();
    }


    //必须要有Model层,提供网络请求接口
    interface Model extends IModel {

        /**
         * The page is an int while the ids are Strings, so a page number cannot be passed as null
         * here.
         */
        Observable<MoreComCommentBean> getmoreComComment(String params, int page, String commentId, String firmId);
        /**
         * Eight positional arguments, six of them Strings, so a transposed pair of ids or names
         * still compiles.
         */
        Observable<DoComCommentBean> doComComment(String params, String firmId,String commentId,String content,int dataCount,int type,String onlyId,String name);


        Observable<DoCommentBean> doComment(String params, String firmId, String content, String score, String image);

        /**
         * The like flag is passed as a String, not a boolean, so the caller chooses its text form.
         */
        Observable<BaseBean> clickLike(String params, String firmId, String commentId, String like);
    }
}
