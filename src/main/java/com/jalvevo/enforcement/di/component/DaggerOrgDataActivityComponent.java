package com.jalvevo.enforcement.di.component;

/**
 * Dagger component for OrgDataActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerOrgDataActivityComponent implements OrgDataActivityComponent {
  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter> orgDataActivityPresenterMembersInjector;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.model.OrgDataActivityModel> orgDataActivityModelMembersInjector;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.model.OrgDataActivityModel> orgDataActivityModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract.Model> orgDataActivityModelBindsProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract.View> viewProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter> orgDataActivityPresenterProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity> orgDataActivityMembersInjector;

  private DaggerOrgDataActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.orgDataActivityPresenterMembersInjector = com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.orgDataActivityModelMembersInjector = com.jalvevo.enforcement.mvp.model.OrgDataActivityModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.orgDataActivityModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.model.OrgDataActivityModel_Factory.create(orgDataActivityModelMembersInjector, repositoryManagerProvider));
    this.orgDataActivityModelBindsProvider = (javax.inject.Provider) orgDataActivityModelProvider;
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
    this.orgDataActivityPresenterProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter_Factory.create(orgDataActivityPresenterMembersInjector, orgDataActivityModelBindsProvider, viewProvider));
    this.orgDataActivityMembersInjector = com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity_MembersInjector.create(orgDataActivityPresenterProvider);
  }

  @Override
  public void inject(com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity instance) {
    orgDataActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract.View view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public OrgDataActivityComponent build() {
      if (view == null) {
        throw new IllegalStateException(com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrgDataActivityComponent(this);
    }

    public Builder view(com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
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
