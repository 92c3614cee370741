/*
 * Activity-scoped Dagger component that injects RecordCadresCompanyFragment using AppComponent
 * dependencies and RecordCadresCompanyModule bindings.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordCadresCompanyModule.class)
public interface RecordCadresCompanyComponent {
    void inject(RecordCadresCompanyFragment fragment);
}
