package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jalvevo.enforcement.mvp.model.ComplainListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的构造方法是有参的,你可以在构造方法中传入与该 {@link Module} 有关的参数
 * 这样就可以在 {@link #provideComplainModel} 方法中调用此构造方法时传入的参数了
 * 这虽然不是强制的,但是这却是一个可选的好方式,参数可以由 {@link Component} 在实例化此 {@link Module} 时传入
 * <p>
 * {@link ActivityScope} 是用来声明模块的生命周期,被此注解注释的 {@link Module} 存活的时间将会和 {@link Activity} 一致
 * <p>
 * 不要在非 {@link Activity} 的组件中使用 {@link ActivityScope},你应该自定义一个 scope 描述符
 */
@Module
public class ComplainListModule {
    /**
     * Nothing stops a null view here, but a null view makes the view binding throw when it is
     * requested.
     */
    private ComplainListContract.View view;

    /**
     * 构建ComplainListModule时,将ComplainListContract.View传入,
     *
     * @param view
     */
    public ComplainListModule(ComplainListContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so one view instance is shared within a component.
     */
    @ActivityScope
    @Provides
    ComplainListContract.View provideComplainView() {
        return view;
    }

    /**
     * Binds the interface to the concrete model so that consumers depend only on the contract.
     */
    @ActivityScope
    @Provides
    ComplainListContract.Model provideComplainModel(ComplainListModel model) {
        return model;
    }
}
