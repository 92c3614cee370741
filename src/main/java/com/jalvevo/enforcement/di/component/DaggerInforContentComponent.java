/*
 * Supplies InforContentFragment with its presenter, a layout manager and an RxPermissions object,
 * all built from an InforContentModule together with the shared AppComponent. Builder gathers and
 * validates the two inputs, the private constructor runs initialize to create every provider in
 * dependency order, and inject passes the fragment to a members injector holding three providers.
 * AppComponent values come through adapters that call AppComponent on every get, while the model,
 * view, presenter, layout manager and permissions provider are wrapped in DoubleCheck, so each is
 * made once per component instance and then reused.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.InforContentModule;
import com.jalvevo.enforcement.di.module.InforContentModule_ProvideInforContentModelFactory;
import com.jalvevo.enforcement.di.module.InforContentModule_ProvideInforContentViewFactory;
import com.jalvevo.enforcement.di.module.InforContentModule_ProvideLayoutManagerFactory;
import com.jalvevo.enforcement.di.module.InforContentModule_ProvideRxPermissionsFactory;
import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jalvevo.enforcement.mvp.model.InforContentModel;
import com.jalvevo.enforcement.mvp.model.InforContentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.InforContentPresenter;
import com.jalvevo.enforcement.mvp.presenter.InforContentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment_MembersInjector;
import com.jalvevo.enforcement.utils.NoExceptionLinerManger;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for InforContentFragment, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerInforContentComponent implements InforContentComponent {
  /**
   * Not cached: every get calls AppComponent.repositoryManager again; only the model factory uses
   * it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model made from the repository manager, Gson and Application providers, then reused
   * by DoubleCheck for the life of this component.
   */
  private Provider<InforContentModel> inforContentModelProvider;

  /**
   * Contract-typed model from the module, built on the concrete model; this is what the presenter
   * receives.
   */
  private Provider<InforContentContract.Model> provideInforContentModelProvider;

  /**
   * View from the module alone, cached so later gets return the same object.
   */
  private Provider<InforContentContract.View> provideInforContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every fragment injected through one component gets the same presenter.
   */
  private Provider<InforContentPresenter> inforContentPresenterProvider;

  /**
   * Layout manager from the module, cached like the other module-provided objects; injected
   * straight into the fragment, not into the presenter.
   */
  private Provider<NoExceptionLinerManger> provideLayoutManagerProvider;

  /**
   * RxPermissions from the module, cached and injected straight into the fragment.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Holds the three providers the fragment's injected members are filled from.
   */
  private MembersInjector<InforContentFragment> inforContentFragmentMembersInjector;

  /**
   * Private; Builder.build calls it only after confirming both the module and AppComponent are
   * set, and initialize keeps no reference to the builder afterwards.
   */
  private DaggerInforContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed the provider objects present when it is created, so every provider is
   * assigned before the line that passes it on; moving a step earlier would give a factory null
   * instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // noOp means the model receives no field injection beyond its three constructor providers.
    this.inforContentModelProvider =
        DoubleCheck.provider(
            InforContentModel_Factory.create(
                MembersInjectors.<InforContentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Needs the module instance and the concrete model provider, so it follows that assignment.
    this.provideInforContentModelProvider =
        DoubleCheck.provider(
            InforContentModule_ProvideInforContentModelFactory.create(
                builder.inforContentModule, inforContentModelProvider));
    this.provideInforContentViewProvider =
        DoubleCheck.provider(
            InforContentModule_ProvideInforContentViewFactory.create(builder.inforContentModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Two of the six inputs are cached module objects; the other four call AppComponent each time
    // the factory asks, and applicationProvider is the same adapter the model uses.
    this.inforContentPresenterProvider =
        DoubleCheck.provider(
            InforContentPresenter_Factory.create(
                MembersInjectors.<InforContentPresenter>noOp(),
                provideInforContentModelProvider,
                provideInforContentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Must be set before the fragment injector is created, like the permissions provider that
    // follows.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            InforContentModule_ProvideLayoutManagerFactory.create(
                builder.inforContentModule, inforContentModelProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            InforContentModule_ProvideRxPermissionsFactory.create(builder.inforContentModule));
    // The order presenter, layout manager, RxPermissions has to match the parameter order of
    // InforContentFragment_MembersInjector.create.
    this.inforContentFragmentMembersInjector =
        InforContentFragment_MembersInjector.create(
            inforContentPresenterProvider,
            provideLayoutManagerProvider,
            provideRxPermissionsProvider);
  }

  /**
   * Sets all three of the fragment's injected members; fragments injected through one component
   * share the same cached instances.
   */
  @Override
  public void inject(InforContentFragment instance) {
    inforContentFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Both setters must be called before build, in any order; calling one twice keeps the later
   * value.
   */
  public static final class Builder {
    private InforContentModule inforContentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the exception names
     * InforContentModule.
     */
    public InforContentComponent build() {
      if (inforContentModule == null) {
        throw new IllegalStateException(
            InforContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInforContentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException rather than waiting for build.
     */
    public Builder inforContentModule(InforContentModule inforContentModule) {
      this.inforContentModule = Preconditions.checkNotNull(inforContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager as a Provider and turns a null result into a
   * NullPointerException carrying the message shown; the adapters that follow do the same for
   * their own accessors.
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
   * ImageLoader, like AppManager and RxErrorHandler, goes only to the presenter factory.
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
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
