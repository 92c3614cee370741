/*
 * Dagger component for QualityInspectionReportListFragment, drawing on
 * QualityInspectionReportListModule and the bindings exposed by AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.QualityInspectionReportListModule;
import com.jalvevo.enforcement.mvp.ui.fragment.QualityInspectionReportListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QualityInspectionReportListModule.class, dependencies = AppComponent.class)
public interface QualityInspectionReportListComponent {
    /**
     * Sets the fragment's injected fields; each built component gives it its own scoped objects.
     */
    void inject(QualityInspectionReportListFragment fragment);
}
