/*
 * Assembles the dependencies of NoticeActivity. The builder takes NoticeModule and AppComponent,
 * and initialize links providers so that a NoticePresenter can be made from the notice model, the
 * notice view and services taken from AppComponent. Providers are only linked during construction;
 * the first real object is made when inject asks for the presenter, which then asks for model and
 * view. DoubleCheck caching on the model, contract model, view and presenter providers gives one
 * of each per component instance, while the AppComponent bridges are queried on every get().
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.NoticeModule;
import com.jalvevo.enforcement.di.module.NoticeModule_ProvideNoticeModelFactory;
import com.jalvevo.enforcement.di.module.NoticeModule_ProvideNoticeViewFactory;
import com.jalvevo.enforcement.mvp.contract.NoticeContract;
import com.jalvevo.enforcement.mvp.model.NoticeModel;
import com.jalvevo.enforcement.mvp.model.NoticeModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.NoticePresenter;
import com.jalvevo.enforcement.mvp.presenter.NoticePresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.NoticeActivity;
import com.jalvevo.enforcement.mvp.ui.activity.NoticeActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for NoticeActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is
 * not run).
 */
public final class DaggerNoticeComponent implements NoticeComponent {
  /**
   * Read by the model factory only, when the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model, shared by the contract-model provider below.
   */
  private Provider<NoticeModel> noticeModelProvider;

  private Provider<NoticeContract.Model> provideNoticeModelProvider;

  /**
   * Depends only on the module and is cached per component.
   */
  private Provider<NoticeContract.View> provideNoticeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter per component; the activity injector gets nothing else.
   */
  private Provider<NoticePresenter> noticePresenterProvider;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), so both inputs are known to be non-null here.
   */
  private DaggerNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows use. Each later create call reads these fields as they stand, so a
    // provider used before its line ran would be passed as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The members injector is a no-op, so the model's three dependencies arrive only through this
    // factory.
    this.noticeModelProvider =
        DoubleCheck.provider(
            NoticeModel_Factory.create(
                MembersInjectors.<NoticeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The NoticeModule object set on the builder supplies the method that turns the cached model
    // into NoticeContract.Model.
    this.provideNoticeModelProvider =
        DoubleCheck.provider(
            NoticeModule_ProvideNoticeModelFactory.create(
                builder.noticeModule, noticeModelProvider));
    this.provideNoticeViewProvider =
        DoubleCheck.provider(NoticeModule_ProvideNoticeViewFactory.create(builder.noticeModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // On the first get(), this builds the presenter from model, view and the four AppComponent
    // services. Every later get() on the same component returns that object, so a second inject
    // call reuses it.
    this.noticePresenterProvider =
        DoubleCheck.provider(
            NoticePresenter_Factory.create(
                MembersInjectors.<NoticePresenter>noOp(),
                provideNoticeModelProvider,
                provideNoticeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Built last, and it can only inject what the presenter provider yields.
    this.noticeActivityMembersInjector =
        NoticeActivity_MembersInjector.create(noticePresenterProvider);
  }

  @Override
  public void inject(NoticeActivity instance) {
    // Objects are first created here, so a null from an AppComponent accessor shows up during
    // inject as a NullPointerException.
    noticeActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Setters can run in any order; build() is the only place that checks both were set.
   */
  public static final class Builder {
    private NoticeModule noticeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming NoticeModule when it was never set; this check runs
     * before the AppComponent check.
     */
    public NoticeComponent build() {
      if (noticeModule == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    /**
     * Rejects null right away, and calling it again replaces the stored module.
     */
    public Builder noticeModule(NoticeModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent on each get() without caching; a null result is turned into a
   * NullPointerException with the message shown.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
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

  /**
   * Consumed only by the model factory.
   */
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

  /**
   * Passed only to the presenter factory, so it is read only while the presenter is first built.
   */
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

  /**
   * Given only to the presenter factory.
   */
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
