/*
 * Supplies the report-list screen's view and model bindings. The view is the object passed to the
 * constructor, and the model binding maps the concrete QualityInspectionReportListModel to its
 * contract interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QualityInspectionReportListModule {
    /**
     * Set once by the constructor and returned unchanged by the view binding; nothing here checks
     * it for null.
     */
    private QualityInspectionReportListContract.View view;
    /**
     * 构建QualityInspectionReportListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QualityInspectionReportListModule(QualityInspectionReportListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QualityInspectionReportListContract.View provideQualityInspectionReportListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QualityInspectionReportListContract.Model provideQualityInspectionReportListModel(QualityInspectionReportListModel model) {
        return model;
    }
}
