/*
 * Binds the company-detail screen. The view comes from the constructor, and the model binding
 * exposes an injected RandomCompanyDetailModel as the contract's Model. A third, named binding
 * builds a vertical list layout manager from the view's activity.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jalvevo.enforcement.mvp.model.RandomCompanyDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class RandomCompanyDetailModule {
    private RandomCompanyDetailContract.View view;
    /**
     * 构建RandomCompanyDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RandomCompanyDetailModule(RandomCompanyDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RandomCompanyDetailContract.View provideRandomCompanyDetailView() {
        return this.view;
    }


    /**
     * Creates a LinearLayoutManager laid out top to bottom (VERTICAL, not reversed) on the
     * activity returned by the stored view. Injection sites must request the name
     * "PerLinearLayoutManager" to receive it.
     */
    @ActivityScope
    @Provides
    @Named("PerLinearLayoutManager")
    RecyclerView.LayoutManager providePerLayoutManager() {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    RandomCompanyDetailContract.Model provideRandomCompanyDetailModel(RandomCompanyDetailModel model) {
        return model;
    }
}
