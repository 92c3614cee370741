package com.jalvevo.enforcement.di.component;

/**
 * Dagger component for Part3LoginActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerPart3LoginComponent implements Part3LoginComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.model.Part3LoginModel> part3LoginModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.Part3LoginContract.Model> providePart3LoginModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.Part3LoginContract.View> providePart3LoginViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter> part3LoginPresenterProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity> part3LoginActivityMembersInjector;

  private DaggerPart3LoginComponent(Builder builder) {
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
    this.part3LoginModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.model.Part3LoginModel_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.model.Part3LoginModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePart3LoginModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.Part3LoginModule_ProvidePart3LoginModelFactory.create(builder.part3LoginModule, part3LoginModelProvider));
    this.providePart3LoginViewProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.Part3LoginModule_ProvidePart3LoginViewFactory.create(builder.part3LoginModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.part3LoginPresenterProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter>noOp(), providePart3LoginModelProvider, providePart3LoginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.part3LoginActivityMembersInjector = com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity_MembersInjector.create(part3LoginPresenterProvider);
  }

  @Override
  public void inject(com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity instance) {
    part3LoginActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.jalvevo.enforcement.di.module.Part3LoginModule part3LoginModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Part3LoginComponent build() {
      if (part3LoginModule == null) {
        throw new IllegalStateException(com.jalvevo.enforcement.di.module.Part3LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPart3LoginComponent(this);
    }

    public Builder part3LoginModule(com.jalvevo.enforcement.di.module.Part3LoginModule part3LoginModule) {
      this.part3LoginModule = dagger.internal.Preconditions.checkNotNull(part3LoginModule);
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
