package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Commen_SORTFORM_5Contract;
import com.jalvevo.enforcement.mvp.model.Commen_SORTFORM_5Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的构造方法是有参的,你可以在构造方法中传入与该 {@link Module} 有关的参数
 * 这样就可以在 {@link #provideCommen_SORTFORM_5Model} 方法中调用此构造方法时传入的参数了
 * 这虽然不是强制的,但是这却是一个可选的好方式,参数可以由 {@link Component} 在实例化此 {@link Module} 时传入
 *
 * {@link ActivityScope} 是用来声明模块的生命周期,被此注解注释的 {@link Module} 存活的时间将会和 {@link Activity} 一致
 *
 * 不要在非 {@link Activity} 的组件中使用 {@link ActivityScope},你应该自定义一个 scope 描述符
 */
@Module
public class Commen_SORTFORM_5Module {
    /**
     * Nothing stops a null view here, but a null view makes the view binding throw when it is
     * requested.
     */
    private Commen_SORTFORM_5Contract.View view;

    /**
     * 构建Commen_SORTFORM_5Module时,将Commen_SORTFORM_5Contract.View传入,
     *
     * @param view
     */
    public Commen_SORTFORM_5Module(Commen_SORTFORM_5Contract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so a single view instance is shared within the component.
     */
    @ActivityScope
    @Provides
    Commen_SORTFORM_5Contract.View provideCommen_SORTFORM_5View() {
        return view;
    }

    /**
     * Binds the interface to the concrete model so that consumers see only the contract.
     */
    @ActivityScope
    @Provides
    Commen_SORTFORM_5Contract.Model provideCommen_SORTFORM_5Model(Commen_SORTFORM_5Model model) {
        return model;
    }
}
