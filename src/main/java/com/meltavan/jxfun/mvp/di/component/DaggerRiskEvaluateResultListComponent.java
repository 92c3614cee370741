/*
 * Assembles the dependencies for EntRiskEvaluateResultListFragment, whose injected presenter is a
 * RiskEvaluteResultListPresenter. Builder.build() requires a RiskEvaluateResultListModule and an
 * AppComponent, then initialize links the providers in dependency order without creating anything.
 * The model, the module's Model and View bindings and the presenter are each memoized by
 * DoubleCheck, so one component yields one instance of each. The remaining services are fetched
 * from the AppComponent on every request. inject() runs the fragment members injector, which pulls
 * from the cached presenter provider.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract;
import com.meltavan.jxfun.mvp.di.module.RiskEvaluateResultListModule;
import com.meltavan.jxfun.mvp.di.module.RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory;
import com.meltavan.jxfun.mvp.di.module.RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory;
import com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel;
import com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.RiskEvaluteResultListPresenter;
import com.meltavan.jxfun.mvp.presenter.RiskEvaluteResultListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskEvaluateResultListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskEvaluateResultListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for EntRiskEvaluateResultListFragment, written in the shape that dagger-compiler
 * 2.13 gives it (the project keeps Dagger's generated factories and members injectors checked in,
 * so the compiler is not run).
 */
public final class DaggerRiskEvaluateResultListComponent
    implements RiskEvaluateResultListComponent {
  /**
   * This field and the other AppComponent-backed fields are plain adapters; they cache nothing, so
   * each get() calls the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete RiskEvaluateResultListModel, constructed on first get() from the repository
   * manager, Gson and Application and reused afterwards.
   */
  private Provider<RiskEvaluateResultListModel> riskEvaluateResultListModelProvider;

  /**
   * The module turns the concrete model into the contract Model type; this binding, not the
   * concrete one, reaches the presenter.
   */
  private Provider<RiskEvaluateResultListContract.Model> provideRiskEvaluateResultListModelProvider;

  private Provider<RiskEvaluateResultListContract.View> provideRiskEvaluateResultListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter type is RiskEvaluteResultListPresenter; this field and the factory use that
   * exact name.
   */
  private Provider<RiskEvaluteResultListPresenter> riskEvaluteResultListPresenterProvider;

  /**
   * Injects EntRiskEvaluateResultListFragment, the type that inject() accepts.
   */
  private MembersInjector<EntRiskEvaluateResultListFragment>
      entRiskEvaluateResultListFragmentMembersInjector;

  /**
   * Private so that construction goes through build(), where missing inputs are rejected before
   * any provider is wired.
   */
  private DaggerRiskEvaluateResultListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each later step reads fields set by earlier ones, and the factories keep the provider
   * references they are given at create time. Assigning the presenter before the model and view
   * bindings would leave it holding nulls. No domain object is created here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector means no fields are injected into the model after its
    // constructor.
    this.riskEvaluateResultListModelProvider =
        DoubleCheck.provider(
            RiskEvaluateResultListModel_Factory.create(
                MembersInjectors.<RiskEvaluateResultListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Depends on both the builder's module and the cached concrete model, so the model provider
    // must already be set.
    this.provideRiskEvaluateResultListModelProvider =
        DoubleCheck.provider(
            RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory.create(
                builder.riskEvaluateResultListModule, riskEvaluateResultListModelProvider));
    // Needs nothing but the module. DoubleCheck keeps the first View returned for all later calls.
    this.provideRiskEvaluateResultListViewProvider =
        DoubleCheck.provider(
            RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory.create(
                builder.riskEvaluateResultListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the factory's create parameter order: contract Model, contract View,
    // RxErrorHandler, Application, ImageLoader, AppManager. Swapping two providers of different
    // types would not compile, but this order is still what the factory expects.
    this.riskEvaluteResultListPresenterProvider =
        DoubleCheck.provider(
            RiskEvaluteResultListPresenter_Factory.create(
                MembersInjectors.<RiskEvaluteResultListPresenter>noOp(),
                provideRiskEvaluateResultListModelProvider,
                provideRiskEvaluateResultListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Wired last because it wraps the presenter provider assigned just above.
    this.entRiskEvaluateResultListFragmentMembersInjector =
        EntRiskEvaluateResultListFragment_MembersInjector.create(
            riskEvaluteResultListPresenterProvider);
  }

  /**
   * Delegates to the members injector; injecting the same fragment twice runs the injection twice,
   * each time drawing on the same cached presenter provider.
   */
  @Override
  public void inject(EntRiskEvaluateResultListFragment instance) {
    entRiskEvaluateResultListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the two mandatory inputs. Setters return the builder for chaining, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private RiskEvaluateResultListModule riskEvaluateResultListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent. For example, a builder with only appComponent
     * set throws IllegalStateException naming RiskEvaluateResultListModule.
     */
    public RiskEvaluateResultListComponent build() {
      if (riskEvaluateResultListModule == null) {
        throw new IllegalStateException(
            RiskEvaluateResultListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRiskEvaluateResultListComponent(this);
    }

    public Builder riskEvaluateResultListModule(
        RiskEvaluateResultListModule riskEvaluateResultListModule) {
      // A null argument throws NullPointerException here, so build() only ever sees null when the
      // setter was never called.
      this.riskEvaluateResultListModule = Preconditions.checkNotNull(riskEvaluateResultListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.appManager() on every get(), keeping no value of its own.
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
      // The message names the rule that was broken: a component accessor not marked @Nullable
      // returned null. The failure appears at the first get(), not when the component is built.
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
   * The model factory draws from this adapter, so a null repository manager fails on the first
   * model request.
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
   * Supplies the presenter's error handler, fetched fresh from the AppComponent on each call.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // checkNotNull returns the value unchanged when it is present, so the caller receives
      // exactly what the AppComponent returned.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
