/*
 * Builds the object graph that fills a FoodWarnningListFragment's injected members. A Builder
 * collects a FoodWarnningListModule and an AppComponent, build() refuses to go on if either is
 * missing, and the constructor wires every provider once in initialize. Six providers read
 * app-wide objects from the AppComponent on each get(). The model, the contract Model and View
 * bindings and the presenter sit behind DoubleCheck, so each is created at most once per component
 * instance. inject() passes the fragment to a members injector built on the cached presenter
 * provider.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule;
import com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule_ProvideFoodWarnningListModelFactory;
import com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule_ProvideFoodWarnningListViewFactory;
import com.meltavan.jxfun.mvp.model.FoodWarnningListModel;
import com.meltavan.jxfun.mvp.model.FoodWarnningListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter;
import com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for FoodWarnningListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFoodWarnningListComponent implements FoodWarnningListComponent {
  /**
   * This provider and the other AppComponent-backed ones below delegate on every get() with no
   * caching, so the AppComponent alone decides whether repeated calls share one object.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, held behind DoubleCheck: the first get() builds it, and later calls return
   * that same instance for the life of this component.
   */
  private Provider<FoodWarnningListModel> foodWarnningListModelProvider;

  /**
   * The module builds this Model binding from the concrete model provider, and it is what the
   * presenter receives, not the field above.
   */
  private Provider<FoodWarnningListContract.Model> provideFoodWarnningListModelProvider;

  private Provider<FoodWarnningListContract.View> provideFoodWarnningListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FoodWarnningListPresenter> foodWarnningListPresenterProvider;

  private MembersInjector<FoodWarnningListFragment> foodWarnningListFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which guarantees that both builder fields are
   * non-null before initialize runs.
   */
  private DaggerFoodWarnningListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because each factory captures the provider fields as they are at that
   * moment. A dependency must be assigned before the provider built from it; moving the presenter
   * block above the model block would hand it null providers. Nothing is constructed here, only
   * the providers that build objects on demand.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector means nothing is set on the model after its constructor runs with
    // the repository manager, Gson and Application providers.
    this.foodWarnningListModelProvider =
        DoubleCheck.provider(
            FoodWarnningListModel_Factory.create(
                MembersInjectors.<FoodWarnningListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideFoodWarnningListModelProvider =
        DoubleCheck.provider(
            FoodWarnningListModule_ProvideFoodWarnningListModelFactory.create(
                builder.foodWarnningListModule, foodWarnningListModelProvider));
    // The View binding takes no other provider. It comes from the module alone and, through
    // DoubleCheck, is resolved once per component.
    this.provideFoodWarnningListViewProvider =
        DoubleCheck.provider(
            FoodWarnningListModule_ProvideFoodWarnningListViewFactory.create(
                builder.foodWarnningListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order must match the factory's create signature: contract Model, contract View,
    // then the error handler, Application, image loader and app manager.
    this.foodWarnningListPresenterProvider =
        DoubleCheck.provider(
            FoodWarnningListPresenter_Factory.create(
                MembersInjectors.<FoodWarnningListPresenter>noOp(),
                provideFoodWarnningListModelProvider,
                provideFoodWarnningListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector keeps the DoubleCheck presenter provider, so each get() it makes returns one
    // presenter per component.
    this.foodWarnningListFragmentMembersInjector =
        FoodWarnningListFragment_MembersInjector.create(foodWarnningListPresenterProvider);
  }

  @Override
  public void inject(FoodWarnningListFragment instance) {
    foodWarnningListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the two required dependencies. If a setter is called twice, the last value wins. Each
   * build() call makes a new component with its own cached objects.
   */
  public static final class Builder {
    private FoodWarnningListModule foodWarnningListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are unset the exception names
     * FoodWarnningListModule. For example, setting only appComponent still throws
     * IllegalStateException here.
     */
    public FoodWarnningListComponent build() {
      if (foodWarnningListModule == null) {
        throw new IllegalStateException(
            FoodWarnningListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodWarnningListComponent(this);
    }

    public Builder foodWarnningListModule(FoodWarnningListModule foodWarnningListModule) {
      // checkNotNull throws at once on null, so a null module fails at this call rather than later
      // in build().
      this.foodWarnningListModule = Preconditions.checkNotNull(foodWarnningListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider and calls the component on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message here,
      // instead of reaching a constructor that expects a value.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory reads the repository manager through this adapter, so a null from the
   * AppComponent surfaces the first time the model is requested.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
