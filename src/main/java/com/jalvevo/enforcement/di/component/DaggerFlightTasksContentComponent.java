/*
 * Supplies a FlightTasksContentFragment with its presenter. The Builder requires a
 * FlightTasksContentModule and an AppComponent. initialize adapts the AppComponent accessors into
 * Providers and feeds them, in dependency order, into the model factory, the module's model and
 * view bindings, and the presenter factory. It finishes with the members injector that inject
 * calls. With DoubleCheck around the model, both bindings and the presenter, every fragment
 * injected through one component shares the same presenter.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightTasksContentModule;
import com.jalvevo.enforcement.di.module.FlightTasksContentModule_ProvideFlightTasksContentModelFactory;
import com.jalvevo.enforcement.di.module.FlightTasksContentModule_ProvideFlightTasksContentViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
import com.jalvevo.enforcement.mvp.model.FlightTasksContentModel;
import com.jalvevo.enforcement.mvp.model.FlightTasksContentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightTasksContentPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightTasksContentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightTasksContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightTasksContentFragment_MembersInjector;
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
 * Dagger component for FlightTasksContentFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightTasksContentComponent implements FlightTasksContentComponent {
  /**
   * This and the other AppComponent-backed providers forward each get to AppComponent and keep no
   * value of their own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete content model, cached per component and passed into the module's contract-model
   * binding.
   */
  private Provider<FlightTasksContentModel> flightTasksContentModelProvider;

  private Provider<FlightTasksContentContract.Model> provideFlightTasksContentModelProvider;

  /**
   * Depends solely on the module supplied to the builder.
   */
  private Provider<FlightTasksContentContract.View> provideFlightTasksContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter per component, shared by every fragment this component injects.
   */
  private Provider<FlightTasksContentPresenter> flightTasksContentPresenterProvider;

  private MembersInjector<FlightTasksContentFragment> flightTasksContentFragmentMembersInjector;

  /**
   * Only Builder.build calls this, once both inputs have passed its null checks.
   */
  private DaggerFlightTasksContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory receives provider fields assigned above it. A field read before
    // assignment would be null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Created on the first presenter request and reused after that. The noOp injector leaves the
    // model without field injection.
    this.flightTasksContentModelProvider =
        DoubleCheck.provider(
            FlightTasksContentModel_Factory.create(
                MembersInjectors.<FlightTasksContentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Needs both the builder's module and the cached model provider, hence its place after them.
    this.provideFlightTasksContentModelProvider =
        DoubleCheck.provider(
            FlightTasksContentModule_ProvideFlightTasksContentModelFactory.create(
                builder.flightTasksContentModule, flightTasksContentModelProvider));
    this.provideFlightTasksContentViewProvider =
        DoubleCheck.provider(
            FlightTasksContentModule_ProvideFlightTasksContentViewFactory.create(
                builder.flightTasksContentModule));
    // No DoubleCheck here, so identity across calls is whatever AppComponent returns.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments must follow the parameter order of FlightTasksContentPresenter_Factory.create.
    // applicationProvider is the same provider given to the model factory.
    this.flightTasksContentPresenterProvider =
        DoubleCheck.provider(
            FlightTasksContentPresenter_Factory.create(
                MembersInjectors.<FlightTasksContentPresenter>noOp(),
                provideFlightTasksContentModelProvider,
                provideFlightTasksContentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Built last since it depends on the finished presenter provider.
    this.flightTasksContentFragmentMembersInjector =
        FlightTasksContentFragment_MembersInjector.create(flightTasksContentPresenterProvider);
  }

  @Override
  public void inject(FlightTasksContentFragment instance) {
    // Gives the fragment the cached presenter. For example, injecting two fragments with one
    // component yields one shared presenter.
    flightTasksContentFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Stores the module and AppComponent until build. A repeated setter call replaces the earlier
   * value.
   */
  public static final class Builder {
    private FlightTasksContentModule flightTasksContentModule;

    private AppComponent appComponent;

    private Builder() {}

    public FlightTasksContentComponent build() {
      // With both inputs missing, this check fires first and names the module.
      if (flightTasksContentModule == null) {
        throw new IllegalStateException(
            FlightTasksContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightTasksContentComponent(this);
    }

    public Builder flightTasksContentModule(FlightTasksContentModule flightTasksContentModule) {
      // Throws NullPointerException immediately on a null argument.
      this.flightTasksContentModule = Preconditions.checkNotNull(flightTasksContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lazily forwards to AppComponent.appManager on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Converts a null from AppComponent into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazily forwards to AppComponent.application, which both the model and the presenter use.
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
   * Lazily forwards to AppComponent.gson; only the model factory reads it.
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
   * Lazily forwards to AppComponent.imageLoader; only the presenter factory reads it.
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
   * Lazily forwards to AppComponent.repositoryManager; only the model factory reads it.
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
   * Lazily forwards to AppComponent.rxErrorHandler for the presenter factory. A null result raises
   * NullPointerException, as in the other bridges.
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
