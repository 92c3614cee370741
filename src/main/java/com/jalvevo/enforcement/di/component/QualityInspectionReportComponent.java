/*
 * Dagger component that injects a QualityInspectionReportActivity using
 * QualityInspectionReportModule and the bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.QualityInspectionReportModule;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QualityInspectionReportModule.class, dependencies = AppComponent.class)
public interface QualityInspectionReportComponent {
    void inject(QualityInspectionReportActivity activity);
}
