/*
 * Sets up DysfunctionActivity's dependencies from a DysfunctionModule and an AppComponent, both
 * collected by the Builder. The private constructor runs initialize, which links providers in
 * dependency order. Framework objects are fetched from the AppComponent by bridge providers on
 * each request. The model, the module-made contract model and view, the presenter, and a
 * RecyclerView layout manager are each DoubleCheck-wrapped, so one component makes one of each.
 * inject(DysfunctionActivity) hands the activity to a members injector that takes two providers,
 * the presenter and the layout manager, and creation of those objects happens then, not earlier.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.DysfunctionModule;
import com.jalvevo.enforcement.di.module.DysfunctionModule_ProvideDysfunctionModelFactory;
import com.jalvevo.enforcement.di.module.DysfunctionModule_ProvideDysfunctionViewFactory;
import com.jalvevo.enforcement.di.module.DysfunctionModule_ProvideLayoutManagerFactory;
import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jalvevo.enforcement.mvp.model.DysfunctionModel;
import com.jalvevo.enforcement.mvp.model.DysfunctionModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.DysfunctionPresenter;
import com.jalvevo.enforcement.mvp.presenter.DysfunctionPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.DysfunctionActivity;
import com.jalvevo.enforcement.mvp.ui.activity.DysfunctionActivity_MembersInjector;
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
 * Dagger component for DysfunctionActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerDysfunctionComponent implements DysfunctionComponent {
  /**
   * Bridge to the AppComponent; it re-queries it on each get() and keeps nothing itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, built once per component by its factory.
   */
  private Provider<DysfunctionModel> dysfunctionModelProvider;

  /**
   * Contract-typed model produced by the module from the cached concrete model.
   */
  private Provider<DysfunctionContract.Model> provideDysfunctionModelProvider;

  private Provider<DysfunctionContract.View> provideDysfunctionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; a second inject call on the same component receives this same instance.
   */
  private Provider<DysfunctionPresenter> dysfunctionPresenterProvider;

  /**
   * Layout manager from the module, also one per component. Activities injected through a single
   * component would share it.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private MembersInjector<DysfunctionActivity> dysfunctionActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, after both inputs have passed the null checks.
   */
  private DaggerDysfunctionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These bridges are assigned first because the model factory below stores these field values
    // at creation; assigning them later would pass it null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get(), DoubleCheck runs the factory and keeps the model; later calls reuse it.
    // noOp injects no extra fields into the model.
    this.dysfunctionModelProvider =
        DoubleCheck.provider(
            DysfunctionModel_Factory.create(
                MembersInjectors.<DysfunctionModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's model method runs at most once and receives the cached DysfunctionModel.
    this.provideDysfunctionModelProvider =
        DoubleCheck.provider(
            DysfunctionModule_ProvideDysfunctionModelFactory.create(
                builder.dysfunctionModule, dysfunctionModelProvider));
    // The view depends on the module alone and is cached once per component.
    this.provideDysfunctionViewProvider =
        DoubleCheck.provider(
            DysfunctionModule_ProvideDysfunctionViewFactory.create(builder.dysfunctionModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory's parameter order is model, view, error handler, application, image loader, app
    // manager; every one of those fields is assigned above.
    this.dysfunctionPresenterProvider =
        DoubleCheck.provider(
            DysfunctionPresenter_Factory.create(
                MembersInjectors.<DysfunctionPresenter>noOp(),
                provideDysfunctionModelProvider,
                provideDysfunctionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Independent of the presenter chain, so its place after the presenter does not matter. It
    // only has to be set before the members injector below reads it.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            DysfunctionModule_ProvideLayoutManagerFactory.create(builder.dysfunctionModule));
    // Argument order follows the injector's create method: presenter provider first, layout
    // manager provider second. Both objects are created only when injectMembers asks for them.
    this.dysfunctionActivityMembersInjector =
        DysfunctionActivity_MembersInjector.create(
            dysfunctionPresenterProvider, provideLayoutManagerProvider);
  }

  /**
   * Fills the activity's presenter and layout manager fields. Repeated calls on one component hand
   * out the same cached instances.
   */
  @Override
  public void inject(DysfunctionActivity instance) {
    dysfunctionActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Needs both the module and the AppComponent before build(); a setter called twice keeps its
   * last value.
   */
  public static final class Builder {
    private DysfunctionModule dysfunctionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when neither input is set, the exception names
     * DysfunctionModule.
     */
    public DysfunctionComponent build() {
      if (dysfunctionModule == null) {
        throw new IllegalStateException(
            DysfunctionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDysfunctionComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than at build().
     */
    public Builder dysfunctionModule(DysfunctionModule dysfunctionModule) {
      this.dysfunctionModule = Preconditions.checkNotNull(dysfunctionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent's appManager() as a Provider without caching. A null result is turned
   * into a NullPointerException with the message below. The other bridge classes in this file
   * follow the same pattern for their own getter.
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

  /**
   * Used by both the model and presenter factories.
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
   * Supplies the model factory's repository manager.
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
   * Read only by the presenter factory.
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
