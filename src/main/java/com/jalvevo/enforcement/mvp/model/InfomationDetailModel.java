/*
 * Covers the network actions of an information detail page: liking an item, loading its comments,
 * posting a comment, and a combined comment call that also takes a command and paging values. Each
 * method fetches a separate Retrofit service interface from the inherited repository manager and
 * returns that service's Observable without subscribing, mapping or retrying. Success and error
 * handling therefore live with the subscriber. The injected Gson and Application are held until
 * onDestroy clears them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.InfomationDetailContract;
import com.jalvevo.enforcement.mvp.model.api.IClickLikeApi;
import com.jalvevo.enforcement.mvp.model.api.ICommentApi;
import com.jalvevo.enforcement.mvp.model.api.IdoComCommentApi;
import com.jalvevo.enforcement.mvp.model.api.IdoCommentApi;
import com.jalvevo.enforcement.mvp.model.bean.BaseBean;
import com.jalvevo.enforcement.mvp.model.bean.CommentBean;
import com.jalvevo.enforcement.mvp.model.bean.DoComCommentBean;
import com.jalvevo.enforcement.mvp.model.bean.DoCommentBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InfomationDetailModel extends BaseModel implements InfomationDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InfomationDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 点赞
     * @param infoid
     * @param userid
     * @param orgid
     * @param username
     * @return
     */
    @Override
    public Observable<BaseBean> clickLike(String infoid, String userid, String orgid, String username) {
        // The four identifiers go to IClickLikeApi in the order they are received.
        return mRepositoryManager
                .obtainRetrofitService(IClickLikeApi.class)
                .clickLike(infoid,userid,orgid,username);
    }

    @Override
    public Observable<CommentBean> getComment(String infoid, int pageno, String pagesize, String orgids) {
        // The paging values differ in type: pageno is an int while pagesize is a String. Both are
        // forwarded unchanged, together with orgids.
        return mRepositoryManager
                .obtainRetrofitService(ICommentApi.class)
                .getComment(infoid,pageno,pagesize,orgids);
    }

    @Override
    public Observable<DoCommentBean> doComment(String userid, String infoid, String content, String username, String realname) {
        // The comment text is passed as given; this layer does no trimming or length check.
        return mRepositoryManager
                .obtainRetrofitService(IdoCommentApi.class)
                .doComment(userid,infoid,content,username,realname);
    }

    @Override
    public Observable<DoComCommentBean> doComComment(String userid, String orgid, String infoid, String comment, int cmd, int pageno, String pagesize, String username) {
        // cmd, pageno and pagesize travel with the comment. Their meaning is defined by
        // IdoComCommentApi and the server, not by this method.
        return mRepositoryManager
                .obtainRetrofitService(IdoComCommentApi.class)
                .doComComment(userid,orgid,infoid,comment,cmd,pageno,pagesize,username);
    }


}
