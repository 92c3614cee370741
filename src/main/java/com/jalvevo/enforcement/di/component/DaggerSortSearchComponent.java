/*
 * Wires the dependencies that SortSearchActivity needs, combining shared services read from an
 * AppComponent with the model and view bindings supplied by a SortSearchModule. Builder collects
 * both inputs, and build() refuses to proceed until each one is set. The private constructor then
 * runs initialize once, which creates every provider in dependency order. The model, the module
 * bindings and the presenter are cached per component instance, while the AppComponent adapters
 * call back into the AppComponent on every get(). inject passes the activity to a members injector
 * that reads the cached presenter provider.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.SortSearchModule;
import com.jalvevo.enforcement.di.module.SortSearchModule_ProvideSortSearchModelFactory;
import com.jalvevo.enforcement.di.module.SortSearchModule_ProvideSortSearchViewFactory;
import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jalvevo.enforcement.mvp.model.SortSearchModel;
import com.jalvevo.enforcement.mvp.model.SortSearchModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.SortSearchPresenter;
import com.jalvevo.enforcement.mvp.presenter.SortSearchPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.SortSearchActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SortSearchActivity_MembersInjector;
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
 * Dagger component for SortSearchActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerSortSearchComponent implements SortSearchComponent {
  /**
   * Like the other AppComponent-backed fields, this is a thin adapter that calls the matching
   * AppComponent method on each get() and rejects a null result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so one component yields a single SortSearchModel no matter how often
   * it is requested.
   */
  private Provider<SortSearchModel> sortSearchModelProvider;

  /**
   * Holds whatever SortSearchModule returns as the contract Model, built from the cached concrete
   * model, so the presenter only sees the contract type.
   */
  private Provider<SortSearchContract.Model> provideSortSearchModelProvider;

  private Provider<SortSearchContract.View> provideSortSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model. Injecting two activities through the same component gives both the same
   * presenter, while a second component obtained from builder() makes a new one.
   */
  private Provider<SortSearchPresenter> sortSearchPresenterProvider;

  private MembersInjector<SortSearchActivity> sortSearchActivityMembersInjector;

  /**
   * Private so that the only way to create the component is Builder.build(), which has already
   * rejected missing inputs.
   */
  private DaggerSortSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider references passed to create(), so a field
   * must be assigned before a later line passes it on. Moving the presenter block above the model
   * blocks would hand that factory null fields. The noOp members injectors mean the model and
   * presenter receive only constructor arguments, with no field injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The Gson and Application adapters feed the model factory below, and the same Application
    // adapter is later reused for the presenter.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.sortSearchModelProvider =
        DoubleCheck.provider(
            SortSearchModel_Factory.create(
                MembersInjectors.<SortSearchModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideSortSearchModelProvider =
        DoubleCheck.provider(
            SortSearchModule_ProvideSortSearchModelFactory.create(
                builder.sortSearchModule, sortSearchModelProvider));
    // The view depends only on the module; DoubleCheck makes every consumer in this component
    // receive the same view object.
    this.provideSortSearchViewProvider =
        DoubleCheck.provider(
            SortSearchModule_ProvideSortSearchViewFactory.create(builder.sortSearchModule));
    // The error handler, image loader and app manager are not wrapped in DoubleCheck, so whether
    // they are shared depends entirely on what AppComponent returns.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.sortSearchPresenterProvider =
        DoubleCheck.provider(
            SortSearchPresenter_Factory.create(
                MembersInjectors.<SortSearchPresenter>noOp(),
                provideSortSearchModelProvider,
                provideSortSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector stores the presenter provider rather than a presenter. Because nothing in
    // initialize calls get(), the presenter is first built during an inject call.
    this.sortSearchActivityMembersInjector =
        SortSearchActivity_MembersInjector.create(sortSearchPresenterProvider);
  }

  /**
   * Each call fills the activity's injected members from the providers wired in initialize.
   */
  @Override
  public void inject(SortSearchActivity instance) {
    sortSearchActivityMembersInjector.injectMembers(instance);
  }

  /**
   * A setter given null throws NullPointerException immediately, whereas a setter that is never
   * called is caught later by build() as IllegalStateException. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private SortSearchModule sortSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * SortSearchModule.
     */
    public SortSearchComponent build() {
      if (sortSearchModule == null) {
        throw new IllegalStateException(SortSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSortSearchComponent(this);
    }

    public Builder sortSearchModule(SortSearchModule sortSearchModule) {
      this.sortSearchModule = Preconditions.checkNotNull(sortSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method into a Provider. get() throws NullPointerException with the
   * shown message if that method returns null, so a missing service surfaces at injection time
   * rather than later.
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
   * Called on every get() with no caching here, so each presenter creation asks the AppComponent
   * afresh.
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
