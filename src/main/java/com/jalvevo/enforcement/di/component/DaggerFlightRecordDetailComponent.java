/*
 * Builds the object graph that gives a FlightRecordDetailActivity its presenter. A caller supplies
 * a FlightRecordDetailModule and an AppComponent through the Builder. initialize then wraps each
 * AppComponent accessor in a small Provider class and chains these into model, contract-binding
 * and presenter providers. It ends with a members injector that inject uses. The model, both
 * contract bindings and the presenter sit behind DoubleCheck, so one component instance creates
 * each of them at most once, however often inject runs.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FlightRecordDetailModule;
import com.jalvevo.enforcement.di.module.FlightRecordDetailModule_ProvideFlightRecordDetailModelFactory;
import com.jalvevo.enforcement.di.module.FlightRecordDetailModule_ProvideFlightRecordDetailViewFactory;
import com.jalvevo.enforcement.mvp.contract.FlightRecordDetailContract;
import com.jalvevo.enforcement.mvp.model.FlightRecordDetailModel;
import com.jalvevo.enforcement.mvp.model.FlightRecordDetailModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FlightRecordDetailPresenter;
import com.jalvevo.enforcement.mvp.presenter.FlightRecordDetailPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FlightRecordDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightRecordDetailActivity_MembersInjector;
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
 * Dagger component for FlightRecordDetailActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFlightRecordDetailComponent implements FlightRecordDetailComponent {
  /**
   * This provider and the other AppComponent bridges below hold no cached value; each get asks
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This is the concrete model. DoubleCheck caches it per component, and it is the provider handed
   * to the module's contract-model binding.
   */
  private Provider<FlightRecordDetailModel> flightRecordDetailModelProvider;

  private Provider<FlightRecordDetailContract.Model> provideFlightRecordDetailModelProvider;

  /**
   * The view binding depends only on the module passed to the builder; no other provider feeds it.
   */
  private Provider<FlightRecordDetailContract.View> provideFlightRecordDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached per component, so every activity injected through this component
   * receives the same presenter object.
   */
  private Provider<FlightRecordDetailPresenter> flightRecordDetailPresenterProvider;

  private MembersInjector<FlightRecordDetailActivity> flightRecordDetailActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, after both required
   * inputs have been checked.
   */
  private DaggerFlightRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters because each create call reads provider fields that were set
    // earlier. If a line moved below its first use, that factory would receive null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Example trace: the first presenter request pulls the contract model, which pulls this model
    // once; later requests reuse the cached object. The noOp injector means nothing is
    // field-injected into the model.
    this.flightRecordDetailModelProvider =
        DoubleCheck.provider(
            FlightRecordDetailModel_Factory.create(
                MembersInjectors.<FlightRecordDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Reads the module straight from the builder; build has already ensured it is non-null.
    this.provideFlightRecordDetailModelProvider =
        DoubleCheck.provider(
            FlightRecordDetailModule_ProvideFlightRecordDetailModelFactory.create(
                builder.flightRecordDetailModule, flightRecordDetailModelProvider));
    this.provideFlightRecordDetailViewProvider =
        DoubleCheck.provider(
            FlightRecordDetailModule_ProvideFlightRecordDetailViewFactory.create(
                builder.flightRecordDetailModule));
    // These three bridges are not wrapped in DoubleCheck. Whether the same instance returns each
    // time is left to AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments must line up with the parameter order of
    // FlightRecordDetailPresenter_Factory.create. applicationProvider is shared here with the
    // model factory above.
    this.flightRecordDetailPresenterProvider =
        DoubleCheck.provider(
            FlightRecordDetailPresenter_Factory.create(
                MembersInjectors.<FlightRecordDetailPresenter>noOp(),
                provideFlightRecordDetailModelProvider,
                provideFlightRecordDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // This is built last because it needs the finished presenter provider.
    this.flightRecordDetailActivityMembersInjector =
        FlightRecordDetailActivity_MembersInjector.create(flightRecordDetailPresenterProvider);
  }

  @Override
  public void inject(FlightRecordDetailActivity instance) {
    // Hands the activity what the presenter provider yields. Calling inject twice on one
    // component, for example after a recreate, yields the same presenter both times.
    flightRecordDetailActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the two required inputs. The setters may be called in any order or repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private FlightRecordDetailModule flightRecordDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public FlightRecordDetailComponent build() {
      // The module is checked first, so when both inputs are missing the message names only the
      // module.
      if (flightRecordDetailModule == null) {
        throw new IllegalStateException(
            FlightRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightRecordDetailComponent(this);
    }

    public Builder flightRecordDetailModule(FlightRecordDetailModule flightRecordDetailModule) {
      // Null is rejected here with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.flightRecordDetailModule = Preconditions.checkNotNull(flightRecordDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager to a Provider; the stored reference is queried lazily, on each
   * get.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.application. It feeds both the model and the presenter.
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
   * Bridges AppComponent.gson. Only the model factory uses it.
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
   * Bridges AppComponent.imageLoader. Only the presenter factory uses it.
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
   * Bridges AppComponent.repositoryManager. Only the model factory uses it.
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
   * Bridges AppComponent.rxErrorHandler. Only the presenter factory uses it, and like the other
   * bridges it turns a null result into a NullPointerException.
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
