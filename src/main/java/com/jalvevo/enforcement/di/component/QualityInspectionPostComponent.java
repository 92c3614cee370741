/*
 * Dagger component that wires a QualityInspectionPostActivity from QualityInspectionPostModule and
 * AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.QualityInspectionPostModule;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionPostActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QualityInspectionPostModule.class, dependencies = AppComponent.class)
public interface QualityInspectionPostComponent {
    void inject(QualityInspectionPostActivity activity);
}
