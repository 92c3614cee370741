/*
 * A Dagger component in ActivityScope that joins RandomTaskListModule's bindings to those
 * AppComponent exposes. A RandomTaskListActivity can then receive both in one injection pass.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.RandomTaskListModule;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * 依赖{@link AppComponent}注入的{@link RandomTaskListActivity}的实现类，由{@link Component}注解，该类可获取到{@link AppComponent}的所有实例
 * <p>
 * {@link ActivityScope}不能与{@link AppComponent}一样，不能相同
 * ================================================
 */
@ActivityScope
@Component(modules = RandomTaskListModule.class, dependencies = AppComponent.class)
public interface RandomTaskListComponent {
    void inject(RandomTaskListActivity activity);
}
