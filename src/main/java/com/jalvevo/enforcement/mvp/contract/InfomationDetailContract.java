/*
 * Covers an article detail screen with comments, and each Model call returns an RxJava Observable.
 * The Model fetches paged CommentBean lists by token and int article id, posts a top-level
 * comment, likes or unlikes a comment, and replies under a comment. The View refreshes like data
 * and comments and checks its token. It also supplies its Activity, the comment list's
 * LinearLayoutManager, and a String array of root parameters used when replying to a sub-comment.
 */
package com.jalvevo.enforcement.mvp.contract;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.CommentBean;
import com.jalvevo.enforcement.mvp.model.bean.DoComCommentBean;
import com.jalvevo.enforcement.mvp.model.bean.DoCommentBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * informationId is an int in getComment but a String in doComment, and doComComment takes rootid
 * and frontid as ints placed among Strings.
 */
public interface InfomationDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //设置adapter
        void setAdapter(CommonAdapter adapter);

        //加载更多结束
        void onLoadMoreEnd();

        //加载更多完成
        void onLoadMoreComplete();

        //跟新点赞数据
        void refreshClickLike();

        //刷新评论
        void refreshcomment();

        //跟新点赞数据
        void refreshComClickLike();


        //检查toke过期
        void checkToken();

        //上下文
        Activity getActivity();

        //评论列表的布局管理器
        LinearLayoutManager comcommentManager();

        //回复子评论的rootParams
        String[] comcomfatherParams();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取评论列表
        Observable<CommentBean> getComment(String token,int informationId,String page,String pageSize);

        //发表评论
        Observable<DoCommentBean> doComment(String content, String informationId, String special, String userAvatar, String userName);

        //评论点赞1点赞，0取消点赞
        Observable<BaseBean> clickLike(String contentId, String type, String token, String isSelect);

        //回复子评论
        Observable<DoComCommentBean> doComComment(String content, String contentId, String special, String replyUser, int rootid, int frontid, String userAvatar, String userName);
    }
}
