/*
 * Dagger module for the information detail screen. It returns its constructor's view as the View
 * binding and an injected InfomationDetailModel as the Model binding. It also builds the
 * RecyclerView.LayoutManager for the screen from that same view. All three provisions are under
 * ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.InfomationDetailContract;
import com.jalvevo.enforcement.mvp.model.InfomationDetailModel;
import com.jalvevo.enforcement.mvp.model.InforContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class InfomationDetailModule {
    private InfomationDetailContract.View view;

    /**
     * 构建InfomationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InfomationDetailModule(InfomationDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InfomationDetailContract.View provideInfomationDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(InforContentModel model) {
        // Builds a vertical LinearLayoutManager with reverseLayout false, so items run top to
        // bottom. The view's activity is the context, so the view field must already be set when
        // this binding is requested.
        return new LinearLayoutManager(view.getActivity(),LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    InfomationDetailContract.Model provideInfomationDetailModel(InfomationDetailModel model) {
        return model;
    }
}
