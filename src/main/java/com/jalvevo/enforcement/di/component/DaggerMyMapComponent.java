package com.jalvevo.enforcement.di.component;

/**
 * Dagger component for MyMapFragment, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerMyMapComponent implements MyMapComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.model.MyMapModel> myMapModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.MyMapContract.Model> provideMyMapModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.MyMapContract.View> provideMyMapViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.presenter.MyMapPresenter> myMapPresenterProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment> myMapFragmentMembersInjector;

  private DaggerMyMapComponent(Builder builder) {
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
    this.myMapModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.model.MyMapModel_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.model.MyMapModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyMapModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.MyMapModule_ProvideMyMapModelFactory.create(builder.myMapModule, myMapModelProvider));
    this.provideMyMapViewProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.MyMapModule_ProvideMyMapViewFactory.create(builder.myMapModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.myMapPresenterProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.presenter.MyMapPresenter_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.presenter.MyMapPresenter>noOp(), provideMyMapModelProvider, provideMyMapViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    this.myMapFragmentMembersInjector = com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment_MembersInjector.create(myMapPresenterProvider);
  }

  @Override
  public void inject(com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment instance) {
    myMapFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.jalvevo.enforcement.di.module.MyMapModule myMapModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public MyMapComponent build() {
      if (myMapModule == null) {
        throw new IllegalStateException(com.jalvevo.enforcement.di.module.MyMapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMapComponent(this);
    }

    public Builder myMapModule(com.jalvevo.enforcement.di.module.MyMapModule myMapModule) {
      this.myMapModule = dagger.internal.Preconditions.checkNotNull(myMapModule);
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
