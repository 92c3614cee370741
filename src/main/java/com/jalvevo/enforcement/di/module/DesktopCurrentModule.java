package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.jalvevo.enforcement.mvp.model.DesktopCurrentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * @describe 简介：DesktopCurrentModule
 *
 * {@link Module} 的构造方法是有参的,你可以在构造方法中传入与该 {@link Module} 有关的参数
 * 这样就可以在 {@link #provideDesktopCurrentModel} 方法中调用此构造方法时传入的参数了
 * 这虽然不是强制的,但是这却是一个可选的好方式,参数可以由 {@link Component} 在实例化此 {@link Module} 时传入
 *
 * {@link ActivityScope} 是用来声明模块的生命周期,被此注解注释的 {@link Module} 存活的时间将会和 {@link Activity} 一致
 *
 * 不要在非 {@link Activity} 的组件中使用 {@link ActivityScope},你应该自定义一个 scope 描述符
 */
@Module
public class DesktopCurrentModule {
    /**
     * Nothing stops a null view here, and the module keeps whatever it is given for its whole
     * life.
     */
    private DesktopCurrentContract.View view;

    /**
     * 构建DesktopCurrentModule时,将DesktopCurrentContract.View传入,
     *
     * @param view
     */
    public DesktopCurrentModule(DesktopCurrentContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so one view instance is shared within a component.
     */
    @ActivityScope
    @Provides
    DesktopCurrentContract.View provideDesktopCurrentView() {
        return view;
    }

    /**
     * Binds the interface to the concrete model so that consumers depend only on the contract.
     */
    @ActivityScope
    @Provides
    DesktopCurrentContract.Model provideDesktopCurrentModel(DesktopCurrentModel model) {
        return model;
    }
}
