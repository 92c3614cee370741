/*
 * A Dagger component in ActivityScope that pairs TasksContentModule with the bindings AppComponent
 * exposes. It injects a TasksContentFragment.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.TasksContentModule;
import com.jalvevo.enforcement.mvp.ui.fragment.TasksContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * 依赖{@link AppComponent}注入的{@link TasksContentFragment}的实现类，由{@link Component}注解，该类可获取到{@link AppComponent}的所有实例
 * <p>
 * {@link ActivityScope}不能与{@link AppComponent}一样，不能相同
 * ================================================
 */
@ActivityScope
@Component(modules = TasksContentModule.class, dependencies = AppComponent.class)
public interface TasksContentComponent {
    void inject(TasksContentFragment fragment);
}
