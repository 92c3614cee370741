package com.meltavan.jxfun.mvp.di.component;

/**
 * Dagger component for FoodWarnningListFragment, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerFoodWarnningListComponent implements FoodWarnningListComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.meltavan.jxfun.mvp.model.FoodWarnningListModel> foodWarnningListModelProvider;

  private javax.inject.Provider<com.meltavan.jxfun.mvp.contract.FoodWarnningListContract.Model> provideFoodWarnningListModelProvider;

  private javax.inject.Provider<com.meltavan.jxfun.mvp.contract.FoodWarnningListContract.View> provideFoodWarnningListViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter> foodWarnningListPresenterProvider;

  private dagger.MembersInjector<com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment> foodWarnningListFragmentMembersInjector;

  private DaggerFoodWarnningListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.foodWarnningListModelProvider = dagger.internal.DoubleCheck.provider(com.meltavan.jxfun.mvp.model.FoodWarnningListModel_Factory.create(dagger.internal.MembersInjectors.<com.meltavan.jxfun.mvp.model.FoodWarnningListModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideFoodWarnningListModelProvider = dagger.internal.DoubleCheck.provider(com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule_ProvideFoodWarnningListModelFactory.create(builder.foodWarnningListModule, foodWarnningListModelProvider));
    this.provideFoodWarnningListViewProvider = dagger.internal.DoubleCheck.provider(com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule_ProvideFoodWarnningListViewFactory.create(builder.foodWarnningListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.foodWarnningListPresenterProvider = dagger.internal.DoubleCheck.provider(com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter_Factory.create(dagger.internal.MembersInjectors.<com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter>noOp(), provideFoodWarnningListModelProvider, provideFoodWarnningListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.foodWarnningListFragmentMembersInjector = com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment_MembersInjector.create(foodWarnningListPresenterProvider);
  }

  @Override
  public void inject(com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment instance) {
    foodWarnningListFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule foodWarnningListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public FoodWarnningListComponent build() {
      if (foodWarnningListModule == null) {
        throw new IllegalStateException(com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodWarnningListComponent(this);
    }

    public Builder foodWarnningListModule(com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule foodWarnningListModule) {
      this.foodWarnningListModule = dagger.internal.Preconditions.checkNotNull(foodWarnningListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements javax.inject.Provider<android.app.Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
