package com.jalvevo.enforcement.di.component;

/**
 * Dagger component for NoticeActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is not run).
 */
public final class DaggerNoticeComponent implements NoticeComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<android.app.Application> applicationProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.model.NoticeModel> noticeModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.NoticeContract.Model> provideNoticeModelProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.contract.NoticeContract.View> provideNoticeViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<com.jalvevo.enforcement.mvp.presenter.NoticePresenter> noticePresenterProvider;

  private dagger.MembersInjector<com.jalvevo.enforcement.mvp.ui.activity.NoticeActivity> noticeActivityMembersInjector;

  private DaggerNoticeComponent(Builder builder) {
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
    this.noticeModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.model.NoticeModel_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.model.NoticeModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNoticeModelProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.NoticeModule_ProvideNoticeModelFactory.create(builder.noticeModule, noticeModelProvider));
    this.provideNoticeViewProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.di.module.NoticeModule_ProvideNoticeViewFactory.create(builder.noticeModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.noticePresenterProvider = dagger.internal.DoubleCheck.provider(com.jalvevo.enforcement.mvp.presenter.NoticePresenter_Factory.create(dagger.internal.MembersInjectors.<com.jalvevo.enforcement.mvp.presenter.NoticePresenter>noOp(), provideNoticeModelProvider, provideNoticeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.noticeActivityMembersInjector = com.jalvevo.enforcement.mvp.ui.activity.NoticeActivity_MembersInjector.create(noticePresenterProvider);
  }

  @Override
  public void inject(com.jalvevo.enforcement.mvp.ui.activity.NoticeActivity instance) {
    noticeActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private com.jalvevo.enforcement.di.module.NoticeModule noticeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public NoticeComponent build() {
      if (noticeModule == null) {
        throw new IllegalStateException(com.jalvevo.enforcement.di.module.NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    public Builder noticeModule(com.jalvevo.enforcement.di.module.NoticeModule noticeModule) {
      this.noticeModule = dagger.internal.Preconditions.checkNotNull(noticeModule);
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
