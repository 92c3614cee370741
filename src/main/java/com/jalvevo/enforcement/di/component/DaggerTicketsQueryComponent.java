/*
 * Assembles the object graph for TicketsQueryActivity from a TicketsQueryModule and an
 * AppComponent. The Builder insists that both are supplied, and the private constructor runs
 * initialize once. initialize chains providers together: app-wide services are read through small
 * adapter classes that call the AppComponent, while the model, view, presenter and RxPermissions
 * are wrapped in DoubleCheck, so each is built at most once per component instance. inject then
 * hands the presenter and RxPermissions to the activity through its members injector.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.TicketsQueryModule;
import com.jalvevo.enforcement.di.module.TicketsQueryModule_ProvideRxPermissionsFactory;
import com.jalvevo.enforcement.di.module.TicketsQueryModule_ProvideTicketsQueryModelFactory;
import com.jalvevo.enforcement.di.module.TicketsQueryModule_ProvideTicketsQueryViewFactory;
import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jalvevo.enforcement.mvp.model.TicketsQueryModel;
import com.jalvevo.enforcement.mvp.model.TicketsQueryModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.TicketsQueryPresenter;
import com.jalvevo.enforcement.mvp.presenter.TicketsQueryPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.TicketsQueryActivity;
import com.jalvevo.enforcement.mvp.ui.activity.TicketsQueryActivity_MembersInjector;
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
 * Dagger component for TicketsQueryActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerTicketsQueryComponent implements TicketsQueryComponent {
  /**
   * This provider and the gson, application, rxErrorHandler, imageLoader and appManager providers
   * are AppComponent adapters with no caching here. Each get() calls the AppComponent accessor
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete TicketsQueryModel. Its only consumer below is the module's provider, which
   * turns it into the contract type.
   */
  private Provider<TicketsQueryModel> ticketsQueryModelProvider;

  /**
   * The presenter receives the model in this contract-typed form, not the concrete class.
   */
  private Provider<TicketsQueryContract.Model> provideTicketsQueryModelProvider;

  private Provider<TicketsQueryContract.View> provideTicketsQueryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because of DoubleCheck, repeated inject calls on one component receive the same presenter
   * instance.
   */
  private Provider<TicketsQueryPresenter> ticketsQueryPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Holds providers rather than built objects, so the presenter and RxPermissions are created at
   * the first inject, not during initialize.
   */
  private MembersInjector<TicketsQueryActivity> ticketsQueryActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerTicketsQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory captures the current value of the provider
   * fields passed to it. A provider assigned after its consumer would be captured as null and fail
   * only when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get(), the factory pulls the repository manager, Gson and Application, and the
    // no-op members injector adds nothing afterwards; DoubleCheck returns that same model on every
    // later get().
    this.ticketsQueryModelProvider =
        DoubleCheck.provider(
            TicketsQueryModel_Factory.create(
                MembersInjectors.<TicketsQueryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's method is given the cached model provider, so the contract model wraps the
    // single TicketsQueryModel instance.
    this.provideTicketsQueryModelProvider =
        DoubleCheck.provider(
            TicketsQueryModule_ProvideTicketsQueryModelFactory.create(
                builder.ticketsQueryModule, ticketsQueryModelProvider));
    this.provideTicketsQueryViewProvider =
        DoubleCheck.provider(
            TicketsQueryModule_ProvideTicketsQueryViewFactory.create(builder.ticketsQueryModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // create takes its arguments by position, so this order must match
    // TicketsQueryPresenter_Factory.create: model, view, error handler, Application, image loader,
    // app manager.
    this.ticketsQueryPresenterProvider =
        DoubleCheck.provider(
            TicketsQueryPresenter_Factory.create(
                MembersInjectors.<TicketsQueryPresenter>noOp(),
                provideTicketsQueryModelProvider,
                provideTicketsQueryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Backed only by the module, so the module's own state decides which RxPermissions instance
    // the activity gets.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            TicketsQueryModule_ProvideRxPermissionsFactory.create(builder.ticketsQueryModule));
    this.ticketsQueryActivityMembersInjector =
        TicketsQueryActivity_MembersInjector.create(
            ticketsQueryPresenterProvider, provideRxPermissionsProvider);
  }

  /**
   * Sets both the presenter and RxPermissions on the activity; a second inject on the same
   * component reuses the cached ones.
   */
  @Override
  public void inject(TicketsQueryActivity instance) {
    ticketsQueryActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private TicketsQueryModule ticketsQueryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type's canonical class name, for example
     * when appComponent(...) was never called.
     */
    public TicketsQueryComponent build() {
      if (ticketsQueryModule == null) {
        throw new IllegalStateException(
            TicketsQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketsQueryComponent(this);
    }

    /**
     * A null argument throws NullPointerException here at once, so build's null checks only catch
     * a setter that was never called.
     */
    public Builder ticketsQueryModule(TicketsQueryModule ticketsQueryModule) {
      this.ticketsQueryModule = Preconditions.checkNotNull(ticketsQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter classes like this one defer to the AppComponent lazily, so a null from appManager()
   * surfaces as NullPointerException at the first get(), not at build time.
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
   * Application is shared by the model factory and the presenter factory through this one adapter.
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
   * Same lazy forwarding as the other adapters; used only by the model factory.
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
