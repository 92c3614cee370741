/*
 * Dagger module that exposes the QualityInspectionLicenceContract.View passed to its constructor
 * and binds QualityInspectionLicenceContract.Model to the injected QualityInspectionLicenceModel,
 * both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionLicenceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description: 许可证模块
 */
@dagger.Module
public class QualityInspectionLicenceModule {

    private QualityInspectionLicenceContract.View view;

    /**
     * 构建QualityInspectionLicenceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QualityInspectionLicenceModule(QualityInspectionLicenceContract.View view) {
        // Stored without a check; a null view is only rejected later by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    QualityInspectionLicenceContract.View provideQualityInspectionLicenceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QualityInspectionLicenceContract.Model provideQualityInspectionLicenceModel(QualityInspectionLicenceModel model) {
        // Returns the injected model as is, exposing it under the contract interface.
        return model;
    }
}
