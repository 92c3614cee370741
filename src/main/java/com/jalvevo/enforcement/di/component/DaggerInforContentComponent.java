package com.jalvevo.enforcement.di.component;

/**
 * Dagger component for InforContentFragment, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerInforContentComponent implements InforContentComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.model.InforContentModel> inforContentModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.InforContentContract.Model> provideInforContentModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.InforContentContract.View> provideInforContentViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.presenter.InforContentPresenter> inforContentPresenterProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.utils.NoExceptionLinerManger> provideLayoutManagerProvider;

  private javax.inject.Provider<com.tbruyelle.rxpermissions2.RxPermissions> provideRxPermissionsProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment> inforContentFragmentMembersInjector;

  private DaggerInforContentComponent(Builder builder) {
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
    this.inforContentModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.model.InforContentModel_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.model.InforContentModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInforContentModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.InforContentModule_ProvideInforContentModelFactory.create(builder.inforContentModule, inforContentModelProvider));
    this.provideInforContentViewProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.InforContentModule_ProvideInforContentViewFactory.create(builder.inforContentModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.inforContentPresenterProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.presenter.InforContentPresenter_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.presenter.InforContentPresenter>noOp(), provideInforContentModelProvider, provideInforContentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLayoutManagerProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.InforContentModule_ProvideLayoutManagerFactory.create(builder.inforContentModule, inforContentModelProvider));
    this.provideRxPermissionsProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.InforContentModule_ProvideRxPermissionsFactory.create(builder.inforContentModule));
    this.inforContentFragmentMembersInjector = com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment_MembersInjector.create(inforContentPresenterProvider, provideLayoutManagerProvider, provideRxPermissionsProvider);
  }

  @Override
  public void inject(com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment instance) {
    inforContentFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.jalvevo.enforcement.di.module.InforContentModule inforContentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public InforContentComponent build() {
      if (inforContentModule == null) {
        throw new IllegalStateException(com.jalvevo.enforcement.di.module.InforContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInforContentComponent(this);
    }

    public Builder inforContentModule(com.jalvevo.enforcement.di.module.InforContentModule inforContentModule) {
      this.inforContentModule = dagger.internal.Preconditions.checkNotNull(inforContentModule);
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
