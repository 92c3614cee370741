package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jalvevo.enforcement.mvp.model.CheckRecordContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * ================================================
 * {@link Module} 的构造方法是有参的,你可以在构造方法中传入与该 {@link Module} 有关的参数
 * 这样就可以在 {@link #provideCheckRecordContentModel} 方法中调用此构造方法时传入的参数了
 * 这虽然不是强制的,但是这却是一个可选的好方式,参数可以由 {@link Component} 在实例化此 {@link Module} 时传入
 * <p>
 * {@link ActivityScope} 是用来声明模块的生命周期,被此注解注释的 {@link Module} 存活的时间将会和 {@link Activity} 一致
 * <p>
 * 不要在非 {@link Activity} 的组件中使用 {@link ActivityScope},你应该自定义一个 scope 描述符
 * ================================================
 */
@Module
public class CheckRecordContentModule {
    /**
     * The module keeps this view for its whole life, and the layout manager below takes its
     * activity from it.
     */
    private CheckRecordContentContract.View view;

    /**
     * 构建CheckRecordContentModule时,将CheckRecordContentContract.View传入,
     *
     * @param view
     */
    public CheckRecordContentModule(CheckRecordContentContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so every consumer in one component gets the same view instance.
     */
    @ActivityScope
    @Provides
    CheckRecordContentContract.View provideCheckRecordContentView() {
        return view;
    }

    @ActivityScope
    @Provides
    CheckRecordContentContract.Model provideCheckRecordContentModel(CheckRecordContentModel model) {
        return model;
    }

    /**
     * 提供一个纵向的RecyclerView.LayoutManager
     */
    @ActivityScope
    @Provides
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        // This gives a vertical, non-reversed layout. It is scoped, so only one RecyclerView per
        // component may use it, because a LayoutManager cannot be attached to two.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }
}
