/*
 * Binds the report screen's contract types. The view binding hands back the object given at
 * construction, and the model binding exposes an injected QualityInspectionReportModel as the
 * contract's Model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QualityInspectionReportModule {
    private QualityInspectionReportContract.View view;

    /**
     * 构建QualityInspectionReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QualityInspectionReportModule(QualityInspectionReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QualityInspectionReportContract.View provideQualityInspectionReportView() {
        return this.view;
    }


    /**
     * The scope annotation lets the component keep one model per activity-scoped component; the
     * method itself just returns its argument.
     */
    @ActivityScope
    @Provides
    QualityInspectionReportContract.Model provideQualityInspectionReportModel(QualityInspectionReportModel model) {
        return model;
    }
}
