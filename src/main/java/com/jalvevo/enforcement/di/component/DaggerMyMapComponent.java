/*
 * Produces a MyMapPresenter for MyMapFragment and injects it through a members injector built from
 * the presenter provider. Builder requires a MyMapModule and an AppComponent, and build() checks
 * both before the private constructor runs initialize. initialize creates five AppComponent
 * adapters, then the cached model, the module's model and view bindings, the cached presenter, and
 * last the members injector. The presenter here takes no image loader, so this file has no image
 * loader adapter.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.MyMapModule;
import com.jalvevo.enforcement.di.module.MyMapModule_ProvideMyMapModelFactory;
import com.jalvevo.enforcement.di.module.MyMapModule_ProvideMyMapViewFactory;
import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jalvevo.enforcement.mvp.model.MyMapModel;
import com.jalvevo.enforcement.mvp.model.MyMapModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.MyMapPresenter;
import com.jalvevo.enforcement.mvp.presenter.MyMapPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MyMapFragment, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is
 * not run).
 */
public final class DaggerMyMapComponent implements MyMapComponent {
  /**
   * Adapter fields forward to AppComponent on every get() and keep nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached MyMapModel, passed to the module's model binding.
   */
  private Provider<MyMapModel> myMapModelProvider;

  private Provider<MyMapContract.Model> provideMyMapModelProvider;

  private Provider<MyMapContract.View> provideMyMapViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so each fragment injected through one component is offered the same MyMapPresenter.
   */
  private Provider<MyMapPresenter> myMapPresenterProvider;

  /**
   * Depends on the presenter provider only, and inject delegates to it.
   */
  private MembersInjector<MyMapFragment> myMapFragmentMembersInjector;

  /**
   * Private. Builder.build() is the only caller, after its null checks.
   */
  private DaggerMyMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order is required because each provider field is read at the moment it is handed to
   * a factory, and an unassigned one would be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No field injection on MyMapModel (noOp). It is constructed from the three providers and
    // cached after the first get().
    this.myMapModelProvider =
        DoubleCheck.provider(
            MyMapModel_Factory.create(
                MembersInjectors.<MyMapModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // builder.myMapModule is captured here and stays fixed for this component.
    this.provideMyMapModelProvider =
        DoubleCheck.provider(
            MyMapModule_ProvideMyMapModelFactory.create(builder.myMapModule, myMapModelProvider));
    // Cached view binding that needs only the module.
    this.provideMyMapViewProvider =
        DoubleCheck.provider(MyMapModule_ProvideMyMapViewFactory.create(builder.myMapModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Five providers follow the noOp injector: model and view (cached), then error handler,
    // application and app manager (live AppComponent lookups made when the presenter is first
    // built).
    this.myMapPresenterProvider =
        DoubleCheck.provider(
            MyMapPresenter_Factory.create(
                MembersInjectors.<MyMapPresenter>noOp(),
                provideMyMapModelProvider,
                provideMyMapViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    // Assigned after the presenter provider, which it must receive non-null.
    this.myMapFragmentMembersInjector =
        MyMapFragment_MembersInjector.create(myMapPresenterProvider);
  }

  /**
   * Reuses the cached presenter across repeated calls and across fragments injected through this
   * component.
   */
  @Override
  public void inject(MyMapFragment instance) {
    myMapFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Null arguments fail in the setters, and inputs that were never set fail in build().
   */
  public static final class Builder {
    private MyMapModule myMapModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyMapComponent build() {
      // Checked first, so with both inputs missing the error names MyMapModule.
      if (myMapModule == null) {
        throw new IllegalStateException(MyMapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates an independent component with its own cached model, view and presenter.
      return new DaggerMyMapComponent(this);
    }

    public Builder myMapModule(MyMapModule myMapModule) {
      // checkNotNull throws NullPointerException on null, and calling again overwrites the module.
      this.myMapModule = Preconditions.checkNotNull(myMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent set here is the one every adapter of the resulting component forwards to.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent throws NullPointerException with this message when the value is
      // requested.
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Adapter for the error handler passed to the presenter. Like the others, it is not cached.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
