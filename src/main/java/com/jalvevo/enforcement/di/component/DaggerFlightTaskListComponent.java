/*
 * Assembles the dependencies that a FlightTaskListActivity receives through inject. The Builder
 * must be given a FlightTaskListModule and an AppComponent. initialize adapts the AppComponent
 * accessors into Providers and layers the model, the module's contract bindings and the presenter
 * on top, each cached with DoubleCheck. The members injector built last ties the presenter
 * provider to the activity, so one component hands out a single presenter.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightTaskListModule;
import com.jalvevo.enforcement.di.module.FlightTaskListModule_ProvideFlightTaskListModelFactory;
import com.jalvevo.enforcement.di.module.FlightTaskListModule_ProvideFlightTaskListViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightTaskListContract;
import com.jalvevo.enforcement.mvp.model.FlightTaskListModel;
import com.jalvevo.enforcement.mvp.model.FlightTaskListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightTaskListPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightTaskListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskListActivity_MembersInjector;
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
 * Dagger component for FlightTaskListActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightTaskListComponent implements FlightTaskListComponent {
  /**
   * Like the other AppComponent-backed fields, this forwards each get to AppComponent without
   * caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The task-list model, built once per component and consumed by the module's model binding.
   */
  private Provider<FlightTaskListModel> flightTaskListModelProvider;

  private Provider<FlightTaskListContract.Model> provideFlightTaskListModelProvider;

  /**
   * Produced only from the builder's module, without other dependencies.
   */
  private Provider<FlightTaskListContract.View> provideFlightTaskListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject calls on this component share one presenter.
   */
  private Provider<FlightTaskListPresenter> flightTaskListPresenterProvider;

  private MembersInjector<FlightTaskListActivity> flightTaskListActivityMembersInjector;

  /**
   * Private; build checks both inputs before this runs.
   */
  private DaggerFlightTaskListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned before any line that reads them. Moving a dependent line earlier
    // would hand a null provider to its factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first presenter request triggers this model's creation; afterwards the cached model is
    // reused. noOp means no members are injected into it.
    this.flightTaskListModelProvider =
        DoubleCheck.provider(
            FlightTaskListModel_Factory.create(
                MembersInjectors.<FlightTaskListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Combines the builder's module with the cached model provider.
    this.provideFlightTaskListModelProvider =
        DoubleCheck.provider(
            FlightTaskListModule_ProvideFlightTaskListModelFactory.create(
                builder.flightTaskListModule, flightTaskListModelProvider));
    this.provideFlightTaskListViewProvider =
        DoubleCheck.provider(
            FlightTaskListModule_ProvideFlightTaskListViewFactory.create(
                builder.flightTaskListModule));
    // AppComponent alone decides whether these three values are shared, since no DoubleCheck is
    // applied.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Provider arguments follow the parameter order of FlightTaskListPresenter_Factory.create.
    // applicationProvider is reused from the model wiring.
    this.flightTaskListPresenterProvider =
        DoubleCheck.provider(
            FlightTaskListPresenter_Factory.create(
                MembersInjectors.<FlightTaskListPresenter>noOp(),
                provideFlightTaskListModelProvider,
                provideFlightTaskListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last because it needs the completed presenter provider.
    this.flightTaskListActivityMembersInjector =
        FlightTaskListActivity_MembersInjector.create(flightTaskListPresenterProvider);
  }

  @Override
  public void inject(FlightTaskListActivity instance) {
    // Passes the cached presenter to the activity; two activities injected by one component share
    // it.
    flightTaskListActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the two required inputs until build. Repeated setter calls overwrite earlier values.
   */
  public static final class Builder {
    private FlightTaskListModule flightTaskListModule;

    private AppComponent appComponent;

    private Builder() {}

    public FlightTaskListComponent build() {
      // The module is checked before AppComponent, so with both unset the error names the module.
      if (flightTaskListModule == null) {
        throw new IllegalStateException(
            FlightTaskListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightTaskListComponent(this);
    }

    public Builder flightTaskListModule(FlightTaskListModule flightTaskListModule) {
      // Null fails fast here with NullPointerException.
      this.flightTaskListModule = Preconditions.checkNotNull(flightTaskListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.appManager, queried lazily on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.application, used by both the model and the presenter.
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
   * Provider view of AppComponent.gson, used only by the model factory.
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
   * Provider view of AppComponent.imageLoader, used only by the presenter factory.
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
   * Provider view of AppComponent.repositoryManager, used only by the model factory.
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
   * Provider view of AppComponent.rxErrorHandler, used only by the presenter factory. A null
   * result raises NullPointerException.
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
