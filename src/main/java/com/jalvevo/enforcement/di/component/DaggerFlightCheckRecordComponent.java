/*
 * Builds the object graph for one FlightCheckRecordActivity from a FlightCheckRecordModule and an
 * app-wide AppComponent, then fills the activity's injected members. The builder checks both
 * inputs, initialize wires the providers in dependency order, and inject runs the members
 * injector. Repository manager, Gson and Application come from the AppComponent and go into the
 * concrete model. The module turns that model into the contract Model and also supplies the
 * contract View, and both feed the presenter together with the error handler, Application, image
 * loader and app manager.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightCheckRecordModule;
import com.jalvevo.enforcement.di.module.FlightCheckRecordModule_ProvideFlightCheckRecordModelFactory;
import com.jalvevo.enforcement.di.module.FlightCheckRecordModule_ProvideFlightCheckRecordViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.jalvevo.enforcement.mvp.model.FlightCheckRecordModel;
import com.jalvevo.enforcement.mvp.model.FlightCheckRecordModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightCheckRecordPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightCheckRecordPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckRecordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckRecordActivity_MembersInjector;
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
 * Dagger component for FlightCheckRecordActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightCheckRecordComponent implements FlightCheckRecordComponent {
  /**
   * Pass-through to AppComponent.repositoryManager(); nothing is cached here, so each get() asks
   * the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and later calls on this component
   * return that same instance.
   */
  private Provider<FlightCheckRecordModel> flightCheckRecordModelProvider;

  /**
   * The contract Model the presenter receives; cached, and built from the single model held by
   * flightCheckRecordModelProvider.
   */
  private Provider<FlightCheckRecordContract.Model> provideFlightCheckRecordModelProvider;

  private Provider<FlightCheckRecordContract.View> provideFlightCheckRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FlightCheckRecordPresenter> flightCheckRecordPresenterProvider;

  /**
   * Built from the presenter provider alone, so the presenter is the only dependency inject can
   * supply.
   */
  private MembersInjector<FlightCheckRecordActivity> flightCheckRecordActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that the module and the
   * AppComponent are both set.
   */
  private DaggerFlightCheckRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider fields passed to it at the moment of the call, so moving a
   * line above the assignment it reads would hand it null. No model, view or presenter is built
   * here; that waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector means nothing is injected into the model's fields; it receives
    // only the three providers listed here.
    this.flightCheckRecordModelProvider =
        DoubleCheck.provider(
            FlightCheckRecordModel_Factory.create(
                MembersInjectors.<FlightCheckRecordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideFlightCheckRecordModelProvider =
        DoubleCheck.provider(
            FlightCheckRecordModule_ProvideFlightCheckRecordModelFactory.create(
                builder.flightCheckRecordModule, flightCheckRecordModelProvider));
    // Takes only the module, so the View comes from the module instance given to the builder;
    // cached so every later request shares it.
    this.provideFlightCheckRecordViewProvider =
        DoubleCheck.provider(
            FlightCheckRecordModule_ProvideFlightCheckRecordViewFactory.create(
                builder.flightCheckRecordModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Depends on the two cached contract providers plus four AppComponent adapters; DoubleCheck
    // keeps one presenter per component.
    this.flightCheckRecordPresenterProvider =
        DoubleCheck.provider(
            FlightCheckRecordPresenter_Factory.create(
                MembersInjectors.<FlightCheckRecordPresenter>noOp(),
                provideFlightCheckRecordModelProvider,
                provideFlightCheckRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.flightCheckRecordActivityMembersInjector =
        FlightCheckRecordActivity_MembersInjector.create(flightCheckRecordPresenterProvider);
  }

  /**
   * Calling this twice on one component reuses the cached presenter instead of building a second
   * one.
   */
  @Override
  public void inject(FlightCheckRecordActivity instance) {
    flightCheckRecordActivityMembersInjector.injectMembers(instance);
  }

  /**
   * The constructor is private, so a Builder can only come from builder().
   */
  public static final class Builder {
    private FlightCheckRecordModule flightCheckRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() with no module throws IllegalStateException
     * naming FlightCheckRecordModule before any provider exists; the module is checked first, so
     * with both missing the message names the module.
     */
    public FlightCheckRecordComponent build() {
      if (flightCheckRecordModule == null) {
        throw new IllegalStateException(
            FlightCheckRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightCheckRecordComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException instead of at build(); calling
     * this again replaces the earlier module.
     */
    public Builder flightCheckRecordModule(FlightCheckRecordModule flightCheckRecordModule) {
      this.flightCheckRecordModule = Preconditions.checkNotNull(flightCheckRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.appManager() as a Provider for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException carrying the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory, which both read this one adapter.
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
   * Gson is passed only to the model factory; the presenter never receives it.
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
   * Feeds the model factory; like every adapter here it does no caching of its own.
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
   * Handed to the presenter factory; fetched anew from the AppComponent on each get().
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
