/*
 * Wires the dependencies of one FlightCompanyListFragment from a FlightCompanyListModule and the
 * shared AppComponent, then injects the fragment. The builder enforces that both are set,
 * initialize creates the providers so that each is assigned before a later factory reads it, and
 * inject runs the members injector. Repository manager, Gson and Application from the AppComponent
 * produce the concrete model. The module exposes that model as the contract Model and provides the
 * contract View, and the presenter combines them with four more AppComponent values.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightCompanyListModule;
import com.jalvevo.enforcement.di.module.FlightCompanyListModule_ProvideFlightCompanyListModelFactory;
import com.jalvevo.enforcement.di.module.FlightCompanyListModule_ProvideFlightCompanyListViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
import com.jalvevo.enforcement.mvp.model.FlightCompanyListModel;
import com.jalvevo.enforcement.mvp.model.FlightCompanyListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightCompanyListPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightCompanyListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightCompanyListFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightCompanyListFragment_MembersInjector;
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
 * Dagger component for FlightCompanyListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightCompanyListComponent implements FlightCompanyListComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on every get(), keeping no copy.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: the first get() creates the model and later calls on this component
   * reuse it.
   */
  private Provider<FlightCompanyListModel> flightCompanyListModelProvider;

  /**
   * The Model as the contract type, derived once from the cached concrete model and then reused.
   */
  private Provider<FlightCompanyListContract.Model> provideFlightCompanyListModelProvider;

  /**
   * Supplied by the module and cached, so the presenter always sees one View per component.
   */
  private Provider<FlightCompanyListContract.View> provideFlightCompanyListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FlightCompanyListPresenter> flightCompanyListPresenterProvider;

  /**
   * Holds only the presenter provider, which limits inject to supplying the presenter.
   */
  private MembersInjector<FlightCompanyListFragment> flightCompanyListFragmentMembersInjector;

  /**
   * Called only by Builder.build() once both inputs have been checked.
   */
  private DaggerFlightCompanyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory stores the provider fields it is given at creation, so each assignment must precede
   * the factories that read it or they would capture null. No model, view or presenter exists
   * until the first get() call reaches it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector means the model gets no field injection, only the three providers
    // passed here.
    this.flightCompanyListModelProvider =
        DoubleCheck.provider(
            FlightCompanyListModel_Factory.create(
                MembersInjectors.<FlightCompanyListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideFlightCompanyListModelProvider =
        DoubleCheck.provider(
            FlightCompanyListModule_ProvideFlightCompanyListModelFactory.create(
                builder.flightCompanyListModule, flightCompanyListModelProvider));
    // Takes only the module, so the View is whatever the module handed to the builder produces.
    this.provideFlightCompanyListViewProvider =
        DoubleCheck.provider(
            FlightCompanyListModule_ProvideFlightCompanyListViewFactory.create(
                builder.flightCompanyListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Built from the two cached contract providers and four AppComponent adapters; one presenter
    // per component because of DoubleCheck.
    this.flightCompanyListPresenterProvider =
        DoubleCheck.provider(
            FlightCompanyListPresenter_Factory.create(
                MembersInjectors.<FlightCompanyListPresenter>noOp(),
                provideFlightCompanyListModelProvider,
                provideFlightCompanyListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.flightCompanyListFragmentMembersInjector =
        FlightCompanyListFragment_MembersInjector.create(flightCompanyListPresenterProvider);
  }

  /**
   * A fragment injected twice through the same component gets the same cached presenter both
   * times.
   */
  @Override
  public void inject(FlightCompanyListFragment instance) {
    flightCompanyListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Only builder() can create one, since the constructor is private.
   */
  public static final class Builder {
    private FlightCompanyListModule flightCompanyListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() without a module throws IllegalStateException
     * naming FlightCompanyListModule; because the module check comes first, that is also the
     * message when both are absent.
     */
    public FlightCompanyListComponent build() {
      if (flightCompanyListModule == null) {
        throw new IllegalStateException(
            FlightCompanyListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightCompanyListComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, not deferred to build(); a later call
     * replaces the earlier value.
     */
    public Builder flightCompanyListModule(FlightCompanyListModule flightCompanyListModule) {
      this.flightCompanyListModule = Preconditions.checkNotNull(flightCompanyListModule);
      return this;
    }

    /**
     * Same immediate null check as the module setter, returning this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.appManager() into a Provider for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result from the AppComponent raises a NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One adapter serves both the model factory and the presenter factory.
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
   * Gson reaches only the model factory.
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
   * Used only by the presenter factory.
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
   * Read by the model factory; every get() goes back to the AppComponent.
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
   * Given to the presenter factory and fetched anew on each get().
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
