package com.jalvevo.enforcement.di.component;

/**
 * Dagger component for New3PartUserActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerNew3PartUserComponent implements New3PartUserComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.model.New3PartUserModel> new3PartUserModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.New3PartUserContract.Model> provideNew3PartUserModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.New3PartUserContract.View> provideNew3PartUserViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter> new3PartUserPresenterProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity> new3PartUserActivityMembersInjector;

  private DaggerNew3PartUserComponent(Builder builder) {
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
    this.new3PartUserModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.model.New3PartUserModel_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.model.New3PartUserModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNew3PartUserModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.New3PartUserModule_ProvideNew3PartUserModelFactory.create(builder.new3PartUserModule, new3PartUserModelProvider));
    this.provideNew3PartUserViewProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.New3PartUserModule_ProvideNew3PartUserViewFactory.create(builder.new3PartUserModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.new3PartUserPresenterProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter>noOp(), provideNew3PartUserModelProvider, provideNew3PartUserViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.new3PartUserActivityMembersInjector = com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity_MembersInjector.create(new3PartUserPresenterProvider);
  }

  @Override
  public void inject(com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity instance) {
    new3PartUserActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.jalvevo.enforcement.di.module.New3PartUserModule new3PartUserModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public New3PartUserComponent build() {
      if (new3PartUserModule == null) {
        throw new IllegalStateException(com.jalvevo.enforcement.di.module.New3PartUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNew3PartUserComponent(this);
    }

    public Builder new3PartUserModule(com.jalvevo.enforcement.di.module.New3PartUserModule new3PartUserModule) {
      this.new3PartUserModule = dagger.internal.Preconditions.checkNotNull(new3PartUserModule);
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
