/*
 * Assembles the dependencies for one FlightCompanyActivity from a FlightCompanyModule and the
 * shared AppComponent, then injects the activity. Builder validates the two inputs, initialize
 * connects the providers in the order they depend on each other, and inject applies the members
 * injector. Values from the AppComponent build the concrete model; the module exposes it as the
 * contract Model and supplies the contract View. Those two, plus the error handler, Application,
 * image loader and app manager, make up the presenter, which is built once per component.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightCompanyModule;
import com.jalvevo.enforcement.di.module.FlightCompanyModule_ProvideFlightCompanyModelFactory;
import com.jalvevo.enforcement.di.module.FlightCompanyModule_ProvideFlightCompanyViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;
import com.jalvevo.enforcement.mvp.model.FlightCompanyModel;
import com.jalvevo.enforcement.mvp.model.FlightCompanyModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightCompanyPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightCompanyPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCompanyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCompanyActivity_MembersInjector;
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
 * Dagger component for FlightCompanyActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightCompanyComponent implements FlightCompanyComponent {
  /**
   * Adapter over the AppComponent; every get() calls repositoryManager() again because nothing is
   * stored here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first model built, so every later get() on this component returns that
   * same object.
   */
  private Provider<FlightCompanyModel> flightCompanyModelProvider;

  /**
   * The contract-typed Model handed to the presenter, computed once from the cached concrete model
   * above.
   */
  private Provider<FlightCompanyContract.Model> provideFlightCompanyModelProvider;

  private Provider<FlightCompanyContract.View> provideFlightCompanyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FlightCompanyPresenter> flightCompanyPresenterProvider;

  /**
   * Knows only the presenter provider, so the presenter is the one value inject can set on the
   * activity.
   */
  private MembersInjector<FlightCompanyActivity> flightCompanyActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming both required inputs are present.
   */
  private DaggerFlightCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider references it receives when created, so a
   * factory created before the field it reads is assigned would keep null. Only providers are
   * wired here; model, view and presenter wait for their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // With a no-op members injector the model has no fields injected; it works only from the
    // repository manager, Gson and Application providers.
    this.flightCompanyModelProvider =
        DoubleCheck.provider(
            FlightCompanyModel_Factory.create(
                MembersInjectors.<FlightCompanyModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideFlightCompanyModelProvider =
        DoubleCheck.provider(
            FlightCompanyModule_ProvideFlightCompanyModelFactory.create(
                builder.flightCompanyModule, flightCompanyModelProvider));
    // Depends on nothing but the module, so the View is whatever the module passed to the builder
    // yields, cached after the first request.
    this.provideFlightCompanyViewProvider =
        DoubleCheck.provider(
            FlightCompanyModule_ProvideFlightCompanyViewFactory.create(
                builder.flightCompanyModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Collects the cached Model and View with four AppComponent adapters; DoubleCheck ensures one
    // presenter per component.
    this.flightCompanyPresenterProvider =
        DoubleCheck.provider(
            FlightCompanyPresenter_Factory.create(
                MembersInjectors.<FlightCompanyPresenter>noOp(),
                provideFlightCompanyModelProvider,
                provideFlightCompanyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.flightCompanyActivityMembersInjector =
        FlightCompanyActivity_MembersInjector.create(flightCompanyPresenterProvider);
  }

  /**
   * Repeated calls on the same component receive the cached presenter, not a newly built one.
   */
  @Override
  public void inject(FlightCompanyActivity instance) {
    flightCompanyActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Private constructor means instances come only from the static builder().
   */
  public static final class Builder {
    private FlightCompanyModule flightCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling build() after setting only appComponent throws IllegalStateException naming
     * FlightCompanyModule; the module is checked first, so that name appears even when both are
     * missing.
     */
    public FlightCompanyComponent build() {
      if (flightCompanyModule == null) {
        throw new IllegalStateException(
            FlightCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightCompanyComponent(this);
    }

    /**
     * Null fails here with a NullPointerException, so build() only has to detect a setter that was
     * never called; a second call overwrites the first.
     */
    public Builder flightCompanyModule(FlightCompanyModule flightCompanyModule) {
      this.flightCompanyModule = Preconditions.checkNotNull(flightCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents AppComponent.appManager() as a Provider for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, this throws a NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the model factory and the presenter factory read this single adapter.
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
   * Only the model factory receives Gson.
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
   * Used by the model factory; each get() asks the AppComponent anew.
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
   * Passed only to the presenter factory; no caching here.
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
