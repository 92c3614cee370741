/*
 * Assembles the presenter for SplashActivity from two inputs: services exposed by an AppComponent
 * and the model and view bindings held by a SplashModule. Builder gathers both and checks them in
 * build(), after which the private constructor runs initialize a single time to create every
 * provider in dependency order. Unlike components that keep a MembersInjector field, inject here
 * passes the cached presenter provider straight to BaseActivity's static injection method. The
 * model, both module bindings and the presenter are cached for the component's lifetime, while the
 * AppComponent adapters delegate on each request.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.SplashModule;
import com.jalvevo.enforcement.di.module.SplashModule_ProvidespliashModelFactory;
import com.jalvevo.enforcement.di.module.SplashModule_ProvidespliashViewFactory;
import com.jalvevo.enforcement.mvp.contract.SplashContract;
import com.jalvevo.enforcement.mvp.model.SplashModel;
import com.jalvevo.enforcement.mvp.model.SplashModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.SplashPresenter;
import com.jalvevo.enforcement.mvp.presenter.SplashPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.SplashActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SplashActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is
 * not run).
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Adapter field: each get() calls AppComponent.repositoryManager() and fails on null; the same
   * applies to the other AppComponent-backed fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the SplashModel, so repeated requests within one component return the same
   * object.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * Whatever SplashModule's method returns for this cached SplashModel becomes the contract Model
   * that the presenter receives.
   */
  private Provider<SplashContract.Model> providespliashModelProvider;

  private Provider<SplashContract.View> providespliashViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only field used by inject. Because it is cached, two inject calls on one component share
   * one SplashPresenter, while a freshly built component creates another.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Only reachable through Builder.build(), so initialize never sees a missing module or
   * AppComponent.
   */
  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before they are passed to later factories, because each factory keeps the
   * reference it is given at create(); swapping the presenter block with the model blocks would
   * give it null fields. The noOp injectors mean the model and presenter get constructor arguments
   * only.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(
                MembersInjectors.<SplashModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.providespliashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvidespliashModelFactory.create(
                builder.splashModule, splashModelProvider));
    // Takes nothing but the module; caching means the presenter and any other consumer in this
    // component share one view object.
    this.providespliashViewProvider =
        DoubleCheck.provider(SplashModule_ProvidespliashViewFactory.create(builder.splashModule));
    // These three adapters have no DoubleCheck wrapper here, so any sharing of these services
    // comes from AppComponent itself.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // initialize never calls get() on this provider, so no presenter exists until the first inject
    // call asks for one.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(),
                providespliashModelProvider,
                providespliashViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Hands over the provider rather than an instance, leaving BaseActivity's injection method to
   * obtain the presenter.
   */
  @Override
  public void inject(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider);
  }

  /**
   * Null passed to a setter throws NullPointerException at once, while an omitted setter only
   * shows up as IllegalStateException from build(). Repeated setter calls keep the last value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * SplashModule is tested before AppComponent, so with both missing the exception names the
     * module.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider. A null return makes get() throw
   * NullPointerException with the given message during injection.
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
   * No caching: every presenter construction that asks for the error handler calls
   * AppComponent.rxErrorHandler() again.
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
