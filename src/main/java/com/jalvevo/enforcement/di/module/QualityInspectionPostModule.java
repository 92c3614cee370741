/*
 * Dagger module that exposes the QualityInspectionPostContract.View passed to its constructor and
 * binds QualityInspectionPostContract.Model to the injected QualityInspectionPostModel, both
 * marked @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionPostModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description:质量模块
 */
@dagger.Module
public class QualityInspectionPostModule {

    private QualityInspectionPostContract.View view;

    /**
     * 构建QualityInspectionPostModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QualityInspectionPostModule(QualityInspectionPostContract.View view) {
        // Kept unchecked and never reassigned, so provideQualityInspectionPostView always returns
        // this value, null included.
        this.view = view;
    }

    @ActivityScope
    @Provides
    QualityInspectionPostContract.View provideQualityInspectionPostView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QualityInspectionPostContract.Model provideQualityInspectionPostModel(QualityInspectionPostModel model) {
        // Hands back the injected model itself under the contract type.
        return model;
    }
}
