/*
 * Assembles the providers that give RandomCompanyDetailActivity a presenter. Callers go through
 * builder(), set a RandomCompanyDetailModule and an AppComponent, then call build(), which
 * validates both before the constructor runs initialize(). Data flows upward: AppComponent
 * services feed the concrete model, the module wraps it as the contract Model and supplies the
 * View, and the presenter factory combines those with more app-level services. Everything built
 * from the module or the model is cached per component by DoubleCheck. Values pulled from
 * AppComponent are fetched on each request.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.RandomCompanyDetailModule;
import com.jalvevo.enforcement.di.module.RandomCompanyDetailModule_ProvideRandomCompanyDetailModelFactory;
import com.jalvevo.enforcement.di.module.RandomCompanyDetailModule_ProvideRandomCompanyDetailViewFactory;
import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jalvevo.enforcement.mvp.model.RandomCompanyDetailModel;
import com.jalvevo.enforcement.mvp.model.RandomCompanyDetailModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.RandomCompanyDetailPresenter;
import com.jalvevo.enforcement.mvp.presenter.RandomCompanyDetailPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCompanyDetailActivity;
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
 * Dagger component for RandomCompanyDetailActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerRandomCompanyDetailComponent implements RandomCompanyDetailComponent {
  /**
   * Plain adapter over AppComponent; every get() goes back to AppComponent and null-checks the
   * result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs the model and later calls return that
   * same instance.
   */
  private Provider<RandomCompanyDetailModel> randomCompanyDetailModelProvider;

  private Provider<RandomCompanyDetailContract.Model> provideRandomCompanyDetailModelProvider;

  /**
   * View binding from the module; it needs no other provider and is cached like the Model.
   */
  private Provider<RandomCompanyDetailContract.View> provideRandomCompanyDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of the graph. initialize() only links providers, so the presenter and its model and view
   * are built on this provider's first get().
   */
  private Provider<RandomCompanyDetailPresenter> randomCompanyDetailPresenterProvider;

  private DaggerRandomCompanyDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here; a fresh Builder has neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned bottom-up because each factory's create() captures the provider references
   * it is given at that moment. Swapping the model and presenter steps, for example, would hand
   * the presenter factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp injector means nothing is injected into the model after the factory builds it.
    this.randomCompanyDetailModelProvider =
        DoubleCheck.provider(
            RandomCompanyDetailModel_Factory.create(
                MembersInjectors.<RandomCompanyDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Receives the module from the Builder plus the cached model provider; its own result is
    // cached a second time.
    this.provideRandomCompanyDetailModelProvider =
        DoubleCheck.provider(
            RandomCompanyDetailModule_ProvideRandomCompanyDetailModelFactory.create(
                builder.randomCompanyDetailModule, randomCompanyDetailModelProvider));
    this.provideRandomCompanyDetailViewProvider =
        DoubleCheck.provider(
            RandomCompanyDetailModule_ProvideRandomCompanyDetailViewFactory.create(
                builder.randomCompanyDetailModule));
    // These three adapters are used only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Provider arguments must stay in the order create() declares: model, view, error handler,
    // Application, image loader, app manager. Caching here gives one presenter per component,
    // however often it is requested.
    this.randomCompanyDetailPresenterProvider =
        DoubleCheck.provider(
            RandomCompanyDetailPresenter_Factory.create(
                MembersInjectors.<RandomCompanyDetailPresenter>noOp(),
                provideRandomCompanyDetailModelProvider,
                provideRandomCompanyDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to BaseActivity_MembersInjector.injectMPresenter with the cached provider; no
   * activity-specific injector is involved.
   */
  @Override
  public void inject(RandomCompanyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, randomCompanyDetailPresenterProvider);
  }

  /**
   * Holds the two required inputs until build(). The same Builder can build again, and the new
   * component shares the module instance.
   */
  public static final class Builder {
    private RandomCompanyDetailModule randomCompanyDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with neither set the error names
     * RandomCompanyDetailModule. The message is the class's canonical name followed by " must be
     * set".
     */
    public RandomCompanyDetailComponent build() {
      if (randomCompanyDetailModule == null) {
        throw new IllegalStateException(
            RandomCompanyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRandomCompanyDetailComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than deferred to build().
     */
    public Builder randomCompanyDetailModule(RandomCompanyDetailModule randomCompanyDetailModule) {
      this.randomCompanyDetailModule = Preconditions.checkNotNull(randomCompanyDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.appManager() into the Provider the presenter factory expects.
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

  /**
   * Application bridge, used by both the model and the presenter.
   */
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
   * Gson bridge for the model factory.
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
   * ImageLoader bridge for the presenter factory.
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

  /**
   * Repository manager bridge; only the model factory consumes it.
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

  /**
   * RxErrorHandler bridge, null-checked on each get().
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
