/*
 * Dagger component for QualityInspectionLicenceActivity, combining QualityInspectionLicenceModule
 * with the bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.QualityInspectionLicenceModule;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionLicenceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QualityInspectionLicenceModule.class, dependencies = AppComponent.class)
public interface QualityInspectionLicenceComponent {
    void inject(QualityInspectionLicenceActivity activity);
}
