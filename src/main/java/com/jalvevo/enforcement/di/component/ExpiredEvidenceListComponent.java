/*
 * Dagger component that injects an ExpiredEvidenceListFragment, using ExpiredEvidenceListModule
 * plus what AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.ExpiredEvidenceListModule;
import com.jalvevo.enforcement.mvp.ui.fragment.ExpiredEvidenceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExpiredEvidenceListModule.class, dependencies = AppComponent.class)
public interface ExpiredEvidenceListComponent {
    /**
     * Call this before the fragment reads any injected field, or those fields stay null.
     */
    void inject(ExpiredEvidenceListFragment fragment);
}
