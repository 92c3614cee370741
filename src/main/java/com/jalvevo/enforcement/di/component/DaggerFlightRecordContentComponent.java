/*
 * Creates, for one FlightRecordContentFragment, a dependency graph from a
 * FlightRecordContentModule and the app-wide AppComponent, then injects the fragment. Builder
 * insists on both inputs, initialize assigns providers so that each exists before a later factory
 * captures it, and inject runs the members injector. The concrete model takes the repository
 * manager, Gson and Application from the AppComponent, and the module exposes it as the contract
 * Model while also providing the contract View. The presenter receives those plus the error
 * handler, Application, image loader and app manager, and like the model and view it is made only
 * once per component.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightRecordContentModule;
import com.jalvevo.enforcement.di.module.FlightRecordContentModule_ProvideFlightRecordContentModelFactory;
import com.jalvevo.enforcement.di.module.FlightRecordContentModule_ProvideFlightRecordContentViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightRecordContentContract;
import com.jalvevo.enforcement.mvp.model.FlightRecordContentModel;
import com.jalvevo.enforcement.mvp.model.FlightRecordContentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightRecordContentPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightRecordContentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightRecordContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightRecordContentFragment_MembersInjector;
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
 * Dagger component for FlightRecordContentFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightRecordContentComponent implements FlightRecordContentComponent {
  /**
   * Asks AppComponent.repositoryManager() afresh on each get(); nothing is stored in this field's
   * provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the model on the first get() and returns that same instance on every later
   * call.
   */
  private Provider<FlightRecordContentModel> flightRecordContentModelProvider;

  /**
   * The contract Model given to the presenter, computed once from the single cached concrete
   * model.
   */
  private Provider<FlightRecordContentContract.Model> provideFlightRecordContentModelProvider;

  /**
   * The contract View, supplied by the module and cached for this component.
   */
  private Provider<FlightRecordContentContract.View> provideFlightRecordContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FlightRecordContentPresenter> flightRecordContentPresenterProvider;

  /**
   * Created from the presenter provider only, so the presenter is the sole dependency inject can
   * provide.
   */
  private MembersInjector<FlightRecordContentFragment> flightRecordContentFragmentMembersInjector;

  /**
   * Invoked only from Builder.build(), which has already verified the module and AppComponent.
   */
  private DaggerFlightRecordContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep whatever provider references they are handed when created, so this order is
   * required: a factory made before its input field is assigned would hold null. Nothing but
   * providers is created; the model, view and presenter are made lazily on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No-op members injector: the model has no fields injected and depends only on the repository
    // manager, Gson and Application providers.
    this.flightRecordContentModelProvider =
        DoubleCheck.provider(
            FlightRecordContentModel_Factory.create(
                MembersInjectors.<FlightRecordContentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideFlightRecordContentModelProvider =
        DoubleCheck.provider(
            FlightRecordContentModule_ProvideFlightRecordContentModelFactory.create(
                builder.flightRecordContentModule, flightRecordContentModelProvider));
    // Needs nothing but the module, so the View comes from the module instance given to the
    // builder.
    this.provideFlightRecordContentViewProvider =
        DoubleCheck.provider(
            FlightRecordContentModule_ProvideFlightRecordContentViewFactory.create(
                builder.flightRecordContentModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines the cached Model and View with four AppComponent adapters; DoubleCheck yields a
    // single presenter for this component.
    this.flightRecordContentPresenterProvider =
        DoubleCheck.provider(
            FlightRecordContentPresenter_Factory.create(
                MembersInjectors.<FlightRecordContentPresenter>noOp(),
                provideFlightRecordContentModelProvider,
                provideFlightRecordContentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.flightRecordContentFragmentMembersInjector =
        FlightRecordContentFragment_MembersInjector.create(flightRecordContentPresenterProvider);
  }

  /**
   * Injecting twice through one component reuses the cached presenter rather than creating
   * another.
   */
  @Override
  public void inject(FlightRecordContentFragment instance) {
    flightRecordContentFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Only builder() can create one, because the constructor is private.
   */
  public static final class Builder {
    private FlightRecordContentModule flightRecordContentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: setting just appComponent and calling build() throws IllegalStateException naming
     * FlightRecordContentModule; the module check runs first, so the module is named even when
     * both are missing.
     */
    public FlightRecordContentComponent build() {
      if (flightRecordContentModule == null) {
        throw new IllegalStateException(
            FlightRecordContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightRecordContentComponent(this);
    }

    /**
     * Throws NullPointerException immediately for null instead of waiting for build(); a second
     * call replaces the first module.
     */
    public Builder flightRecordContentModule(FlightRecordContentModule flightRecordContentModule) {
      this.flightRecordContentModule = Preconditions.checkNotNull(flightRecordContentModule);
      return this;
    }

    /**
     * Fails on null straight away, like the module setter, and returns this.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager() as a Provider for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * When the AppComponent returns null, this throws a NullPointerException with the message
     * below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This one adapter is read by both the model factory and the presenter factory.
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
   * Gson is passed only to the model factory.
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
   * Goes only to the presenter factory.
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
   * Feeds the model factory and keeps no cached value.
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
   * Passed to the presenter factory; each get() asks the AppComponent again.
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
