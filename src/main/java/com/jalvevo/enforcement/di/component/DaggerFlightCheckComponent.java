/*
 * Supplies FlightCheckActivity with its presenter, built from a FlightCheckModule and the
 * application-level AppComponent. Callers chain Builder setters for both inputs and call build(),
 * which runs initialize to wire providers together without creating any objects. The first
 * inject() call drives construction: the presenter provider pulls the contract model and view via
 * the module, and the model pulls its services through bridges that query AppComponent on each
 * request. Model, view and presenter are cached per component, so repeated injects reuse them.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightCheckModule;
import com.jalvevo.enforcement.di.module.FlightCheckModule_ProvideFlightCheckModelFactory;
import com.jalvevo.enforcement.di.module.FlightCheckModule_ProvideFlightCheckViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.jalvevo.enforcement.mvp.model.FlightCheckModel;
import com.jalvevo.enforcement.mvp.model.FlightCheckModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightCheckPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightCheckPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity_MembersInjector;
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
 * Dagger component for FlightCheckActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerFlightCheckComponent implements FlightCheckComponent {
  /**
   * Bridge-backed like gson, application, rxErrorHandler, imageLoader and appManager: each get()
   * queries AppComponent again and keeps nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the single concrete FlightCheckModel for this component once first requested.
   */
  private Provider<FlightCheckModel> flightCheckModelProvider;

  private Provider<FlightCheckContract.Model> provideFlightCheckModelProvider;

  private Provider<FlightCheckContract.View> provideFlightCheckViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached provider; its first get() constructs the model, view and presenter in one pass.
   */
  private Provider<FlightCheckPresenter> flightCheckPresenterProvider;

  private MembersInjector<FlightCheckActivity> flightCheckActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming both the module and AppComponent are
   * present.
   */
  private DaggerFlightCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: factories capture whatever provider reference they
    // are given, so reordering these lines could pass a still-null field.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck returns the same model from every get() after the first, guarding construction
    // with a lock; noOp means no members are injected into the model afterwards.
    this.flightCheckModelProvider =
        DoubleCheck.provider(
            FlightCheckModel_Factory.create(
                MembersInjectors.<FlightCheckModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module converts the cached concrete model into the contract Model that the presenter
    // expects, and this result is cached as well.
    this.provideFlightCheckModelProvider =
        DoubleCheck.provider(
            FlightCheckModule_ProvideFlightCheckModelFactory.create(
                builder.flightCheckModule, flightCheckModelProvider));
    // Depends only on the module instance held by the builder, not on AppComponent.
    this.provideFlightCheckViewProvider =
        DoubleCheck.provider(
            FlightCheckModule_ProvideFlightCheckViewFactory.create(builder.flightCheckModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Parameter order mirrors the presenter factory's create() signature; all six dependencies are
    // resolved when this provider is first asked.
    this.flightCheckPresenterProvider =
        DoubleCheck.provider(
            FlightCheckPresenter_Factory.create(
                MembersInjectors.<FlightCheckPresenter>noOp(),
                provideFlightCheckModelProvider,
                provideFlightCheckViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Stores the provider, not a presenter, so creating the component builds nothing yet.
    this.flightCheckActivityMembersInjector =
        FlightCheckActivity_MembersInjector.create(flightCheckPresenterProvider);
  }

  @Override
  public void inject(FlightCheckActivity instance) {
    flightCheckActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private FlightCheckModule flightCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the module check fires first and its canonical name appears in
     * the message.
     */
    public FlightCheckComponent build() {
      if (flightCheckModule == null) {
        throw new IllegalStateException(
            FlightCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightCheckComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once for null; repeated calls keep only the last
     * module.
     */
    public Builder flightCheckModule(FlightCheckModule flightCheckModule) {
      this.flightCheckModule = Preconditions.checkNotNull(flightCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every bridge forwards to its AppComponent accessor on each get() and converts a null return
   * into a NullPointerException with the message below.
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

  /**
   * Used by the memoized model factory, so normally consulted once per component.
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
   * Only the presenter factory reads this, once, when the presenter is first built.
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
