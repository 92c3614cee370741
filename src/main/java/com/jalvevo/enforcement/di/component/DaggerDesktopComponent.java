/*
 * Builds the dependency graph for DesktopFragment from a DesktopModule and an AppComponent, both
 * supplied through the Builder. The constructor calls initialize, which connects providers in
 * dependency order. Objects owned by the app are borrowed from the AppComponent by bridge
 * providers on every request. The desktop model, view and presenter are held behind DoubleCheck,
 * so each is built once per component. Creation is lazy: inject(DesktopFragment) runs the members
 * injector, and its request for the presenter pulls the model and view into existence at that
 * point.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.DesktopModule;
import com.jalvevo.enforcement.di.module.DesktopModule_ProvideDesktopModelFactory;
import com.jalvevo.enforcement.di.module.DesktopModule_ProvideDesktopViewFactory;
import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jalvevo.enforcement.mvp.model.DesktopModel;
import com.jalvevo.enforcement.mvp.model.DesktopModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.DesktopPresenter;
import com.jalvevo.enforcement.mvp.presenter.DesktopPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopFragment_MembersInjector;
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
 * Dagger component for DesktopFragment, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerDesktopComponent implements DesktopComponent {
  /**
   * Like the other AppComponent bridges, this holds no instance itself and asks the AppComponent
   * on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Model built by its factory; the DoubleCheck wrapper keeps a single instance per component.
   */
  private Provider<DesktopModel> desktopModelProvider;

  /**
   * Contract-typed view of the model, as returned by the module's provide method.
   */
  private Provider<DesktopContract.Model> provideDesktopModelProvider;

  private Provider<DesktopContract.View> provideDesktopViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, reused by every injected fragment.
   */
  private Provider<DesktopPresenter> desktopPresenterProvider;

  private MembersInjector<DesktopFragment> desktopFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), after both required inputs have been checked for null.
   */
  private DaggerDesktopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Set before the model provider because create() below captures these references immediately;
    // a later assignment would leave the factory holding nulls.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The factory builds the model from the repository manager, Gson and Application. DoubleCheck
    // makes the first get() construct it and later calls return the same object.
    this.desktopModelProvider =
        DoubleCheck.provider(
            DesktopModel_Factory.create(
                MembersInjectors.<DesktopModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's model method runs at most once and receives the cached DesktopModel as its
    // argument.
    this.provideDesktopModelProvider =
        DoubleCheck.provider(
            DesktopModule_ProvideDesktopModelFactory.create(
                builder.desktopModule, desktopModelProvider));
    // The view provider depends only on the module.
    this.provideDesktopViewProvider =
        DoubleCheck.provider(DesktopModule_ProvideDesktopViewFactory.create(builder.desktopModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Parameter order must match DesktopPresenter_Factory: model, view, error handler,
    // application, image loader, app manager. Every one of these fields must already be assigned
    // above.
    this.desktopPresenterProvider =
        DoubleCheck.provider(
            DesktopPresenter_Factory.create(
                MembersInjectors.<DesktopPresenter>noOp(),
                provideDesktopModelProvider,
                provideDesktopViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector keeps the presenter provider, so the presenter is created when the first
    // fragment is injected, not when the component is built.
    this.desktopFragmentMembersInjector =
        DesktopFragment_MembersInjector.create(desktopPresenterProvider);
  }

  /**
   * Populates the fragment's injected fields. Injecting a second fragment through the same
   * component gives it the same presenter.
   */
  @Override
  public void inject(DesktopFragment instance) {
    desktopFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the two required inputs; a setter called twice keeps only its last value.
   */
  public static final class Builder {
    private DesktopModule desktopModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs before the AppComponent check, so with both missing, the exception
     * names the module.
     */
    public DesktopComponent build() {
      if (desktopModule == null) {
        throw new IllegalStateException(DesktopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDesktopComponent(this);
    }

    /**
     * Passing null fails immediately with NullPointerException instead of surfacing at build().
     */
    public Builder desktopModule(DesktopModule desktopModule) {
      this.desktopModule = Preconditions.checkNotNull(desktopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to appManager() on every call without caching. A null from the AppComponent
   * becomes a NullPointerException with the message below. The remaining bridge classes mirror
   * this one for their own getter.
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
   * Consumed by the presenter factory only.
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
