/*
 * Builds the object graph that gives an EntRiskRankEvaluateResultListFragment its
 * RiskRankEvaluteResultListPresenter. The Builder takes one RiskRankEvaluateResultListModule and
 * one AppComponent, and build() refuses to go on without both. The constructor then runs
 * initialize, which wires providers in dependency order: app-wide objects are read from the
 * AppComponent through small adapter classes, the model and view bindings come from the module,
 * and the presenter is built from all of them. The model, both module bindings and the presenter
 * are wrapped in DoubleCheck, so each is created once per component instance and then reused by
 * every inject call.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;
import com.meltavan.jxfun.mvp.di.module.RiskRankEvaluateResultListModule;
import com.meltavan.jxfun.mvp.di.module.RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory;
import com.meltavan.jxfun.mvp.di.module.RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory;
import com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel;
import com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.RiskRankEvaluteResultListPresenter;
import com.meltavan.jxfun.mvp.presenter.RiskRankEvaluteResultListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskRankEvaluateResultListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskRankEvaluateResultListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for EntRiskRankEvaluateResultListFragment, written in the shape that
 * dagger-compiler 2.13 gives it (the project keeps Dagger's generated factories and members
 * injectors checked in, so the compiler is not run).
 */
public final class DaggerRiskRankEvaluateResultListComponent
    implements RiskRankEvaluateResultListComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). It does no caching, so each get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped concrete model. The module's contract-typed binding reads from this provider, and the
   * module method returns its argument unchanged, so the contract Model and this model are one
   * instance within a component.
   */
  private Provider<RiskRankEvaluateResultListModel> riskRankEvaluateResultListModelProvider;

  private Provider<RiskRankEvaluateResultListContract.Model>
      provideRiskRankEvaluateResultListModelProvider;

  /**
   * Yields the View the module was constructed with. If that View was null, get() throws
   * NullPointerException.
   */
  private Provider<RiskRankEvaluateResultListContract.View>
      provideRiskRankEvaluateResultListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped presenter: every fragment injected through this component instance receives the same
   * presenter.
   */
  private Provider<RiskRankEvaluteResultListPresenter> riskRankEvaluteResultListPresenterProvider;

  /**
   * Holds the presenter provider and applies it to fragments passed to inject.
   */
  private MembersInjector<EntRiskRankEvaluateResultListFragment>
      entRiskRankEvaluateResultListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerRiskRankEvaluateResultListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the field values passed to it at creation
   * time, so a provider must be assigned before any line that uses it, or a null reference would
   * be captured. Nothing is instantiated here, only wired; objects appear on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector means no field injection is done on the model; it is built only
    // from the repository manager, Gson and Application providers.
    this.riskRankEvaluateResultListModelProvider =
        DoubleCheck.provider(
            RiskRankEvaluateResultListModel_Factory.create(
                MembersInjectors.<RiskRankEvaluateResultListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Passes the concrete model through the module's provide method and caches the result, so the
    // presenter sees the contract type.
    this.provideRiskRankEvaluateResultListModelProvider =
        DoubleCheck.provider(
            RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory.create(
                builder.riskRankEvaluateResultListModule, riskRankEvaluateResultListModelProvider));
    this.provideRiskRankEvaluateResultListViewProvider =
        DoubleCheck.provider(
            RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory.create(
                builder.riskRankEvaluateResultListModule));
    // Like the first three adapters, these read the AppComponent on every get() and add no scoping
    // of their own.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order must match the presenter factory's parameters: model, view, error
    // handler, application, image loader, app manager. The presenter itself gets no field
    // injection (noOp).
    this.riskRankEvaluteResultListPresenterProvider =
        DoubleCheck.provider(
            RiskRankEvaluteResultListPresenter_Factory.create(
                MembersInjectors.<RiskRankEvaluteResultListPresenter>noOp(),
                provideRiskRankEvaluateResultListModelProvider,
                provideRiskRankEvaluateResultListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.entRiskRankEvaluateResultListFragmentMembersInjector =
        EntRiskRankEvaluateResultListFragment_MembersInjector.create(
            riskRankEvaluteResultListPresenterProvider);
  }

  /**
   * The first call triggers creation of the model and presenter. Later calls on the same component
   * reuse them, so two fragments injected by one component share a presenter.
   */
  @Override
  public void inject(EntRiskRankEvaluateResultListFragment instance) {
    entRiskRankEvaluateResultListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Each setter throws NullPointerException on a null argument straight away, and a second call
   * overwrites the first value. build() throws IllegalStateException naming the class whose setter
   * was skipped.
   */
  public static final class Builder {
    private RiskRankEvaluateResultListModule riskRankEvaluateResultListModule;

    private AppComponent appComponent;

    private Builder() {}

    public RiskRankEvaluateResultListComponent build() {
      // The module is checked first, so when both inputs are missing the error names the module.
      if (riskRankEvaluateResultListModule == null) {
        throw new IllegalStateException(
            RiskRankEvaluateResultListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRiskRankEvaluateResultListComponent(this);
    }

    public Builder riskRankEvaluateResultListModule(
        RiskRankEvaluateResultListModule riskRankEvaluateResultListModule) {
      this.riskRankEvaluateResultListModule =
          Preconditions.checkNotNull(riskRankEvaluateResultListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a null from appManager() into a NullPointerException carrying the message below, instead
   * of letting null reach the presenter.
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
   * Same null check as the other adapters. The Application it returns is used for both the model
   * and the presenter.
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
   * Only the model factory uses this adapter.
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
   * Only the presenter factory uses this adapter.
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
   * Only the model factory uses this adapter. The value is re-read from the AppComponent on each
   * get().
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
   * Only the presenter factory uses this adapter. A null from the AppComponent fails here with
   * NullPointerException.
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
