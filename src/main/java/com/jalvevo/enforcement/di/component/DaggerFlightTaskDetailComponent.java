/*
 * Wires a FlightTaskDetailActivity to its presenter. The Builder takes a FlightTaskDetailModule
 * and an AppComponent, and initialize turns each AppComponent accessor into a Provider. Those
 * providers feed the model factory, the module's model and view bindings, and the presenter
 * factory, in that dependency order. inject then uses the resulting members injector. The
 * DoubleCheck wrappers mean one component instance creates the model, each binding and the
 * presenter at most once.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightTaskDetailModule;
import com.jalvevo.enforcement.di.module.FlightTaskDetailModule_ProvideFlightTaskDetailModelFactory;
import com.jalvevo.enforcement.di.module.FlightTaskDetailModule_ProvideFlightTaskDetailViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.FlightTaskDetailModel;
import com.jalvevo.enforcement.mvp.model.FlightTaskDetailModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightTaskDetailPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightTaskDetailPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskDetailActivity_MembersInjector;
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
 * Dagger component for FlightTaskDetailActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightTaskDetailComponent implements FlightTaskDetailComponent {
  /**
   * The AppComponent-backed providers such as this one store only the AppComponent and forward
   * every get to it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete task-detail model, created at most once per component. The module's
   * contract-model binding draws from it.
   */
  private Provider<FlightTaskDetailModel> flightTaskDetailModelProvider;

  private Provider<FlightTaskDetailContract.Model> provideFlightTaskDetailModelProvider;

  /**
   * Comes from the module alone, so it is whatever the module instance given to the builder
   * produces.
   */
  private Provider<FlightTaskDetailContract.View> provideFlightTaskDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A single presenter per component: every inject call made through this component receives the
   * same instance.
   */
  private Provider<FlightTaskDetailPresenter> flightTaskDetailPresenterProvider;

  private MembersInjector<FlightTaskDetailActivity> flightTaskDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees initialize sees a non-null module and
   * AppComponent.
   */
  private DaggerFlightTaskDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each step reads provider fields assigned by earlier steps. Reordering them would pass null
    // into a factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No field injection happens on the model because of the noOp injector. Its three inputs come
    // from the AppComponent bridges just assigned.
    this.flightTaskDetailModelProvider =
        DoubleCheck.provider(
            FlightTaskDetailModel_Factory.create(
                MembersInjectors.<FlightTaskDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Depends on both the builder's module and the cached model provider, so it must follow both.
    this.provideFlightTaskDetailModelProvider =
        DoubleCheck.provider(
            FlightTaskDetailModule_ProvideFlightTaskDetailModelFactory.create(
                builder.flightTaskDetailModule, flightTaskDetailModelProvider));
    this.provideFlightTaskDetailViewProvider =
        DoubleCheck.provider(
            FlightTaskDetailModule_ProvideFlightTaskDetailViewFactory.create(
                builder.flightTaskDetailModule));
    // Left uncached on purpose of structure: caching of the error handler, image loader and app
    // manager rests with AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The provider order must match the parameters of FlightTaskDetailPresenter_Factory.create.
    // The application provider is the same object the model factory received.
    this.flightTaskDetailPresenterProvider =
        DoubleCheck.provider(
            FlightTaskDetailPresenter_Factory.create(
                MembersInjectors.<FlightTaskDetailPresenter>noOp(),
                provideFlightTaskDetailModelProvider,
                provideFlightTaskDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Needs the finished presenter provider, so it comes last.
    this.flightTaskDetailActivityMembersInjector =
        FlightTaskDetailActivity_MembersInjector.create(flightTaskDetailPresenterProvider);
  }

  @Override
  public void inject(FlightTaskDetailActivity instance) {
    // Delivers the cached presenter to the activity. A second activity injected by the same
    // component, for example, gets the identical presenter.
    flightTaskDetailActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Gathers the module and AppComponent. A setter called twice keeps only its latest value.
   */
  public static final class Builder {
    private FlightTaskDetailModule flightTaskDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public FlightTaskDetailComponent build() {
      // When neither input is set, the module check fires first, so the exception names the
      // module.
      if (flightTaskDetailModule == null) {
        throw new IllegalStateException(
            FlightTaskDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightTaskDetailComponent(this);
    }

    public Builder flightTaskDetailModule(FlightTaskDetailModule flightTaskDetailModule) {
      // A null argument fails here with NullPointerException instead of later in build.
      this.flightTaskDetailModule = Preconditions.checkNotNull(flightTaskDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager; the call is deferred until get.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // If AppComponent returns null, this throws NullPointerException with the given message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.application to both the model and the presenter factories.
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
   * Supplies AppComponent.gson to the model factory only.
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
   * Supplies AppComponent.imageLoader to the presenter factory only.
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
   * Supplies AppComponent.repositoryManager to the model factory only.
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
   * Supplies AppComponent.rxErrorHandler to the presenter factory. As with its siblings, a null
   * result stops here with NullPointerException.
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
