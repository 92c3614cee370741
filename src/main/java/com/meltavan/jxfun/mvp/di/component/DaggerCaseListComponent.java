/*
 * Assembles the objects a CaseListFragment needs and hands them over through inject(). A Builder
 * collects a CaseListModule and an AppComponent, and build() refuses to go on without either. The
 * constructor then wires a chain of providers once: adapters that read framework objects from
 * AppComponent feed the CaseListModel factory, and the module derives the contract's Model and
 * View. Those feed the CaseListPresenter factory, whose provider backs the fragment's members
 * injector. Nothing in the chain is constructed until some provider's get() is first called.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.meltavan.jxfun.mvp.di.module.CaseListModule;
import com.meltavan.jxfun.mvp.di.module.CaseListModule_ProvideCaseListModelFactory;
import com.meltavan.jxfun.mvp.di.module.CaseListModule_ProvideCaseListViewFactory;
import com.meltavan.jxfun.mvp.model.CaseListModel;
import com.meltavan.jxfun.mvp.model.CaseListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.CaseListPresenter;
import com.meltavan.jxfun.mvp.presenter.CaseListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.CaseListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.CaseListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CaseListFragment, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerCaseListComponent implements CaseListComponent {
  /**
   * Plain adapter over AppComponent with no caching here, so every get() asks AppComponent again;
   * the Gson, Application, RxErrorHandler, ImageLoader and AppManager providers below work the
   * same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one CaseListModel and later calls on this
   * component return that same object.
   */
  private Provider<CaseListModel> caseListModelProvider;

  private Provider<CaseListContract.Model> provideCaseListModelProvider;

  /**
   * Built from the module alone, so the View the presenter receives is decided by the
   * CaseListModule given to the Builder.
   */
  private Provider<CaseListContract.View> provideCaseListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model, so one component yields one presenter, while a component from a second
   * build() call gets its own.
   */
  private Provider<CaseListPresenter> caseListPresenterProvider;

  private MembersInjector<CaseListFragment> caseListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize reads them.
   */
  private DaggerCaseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Steps run in dependency order: each create call receives the current value of the fields it
    // names, so moving an assignment below its first use would hand that factory a null reference.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp members injector means nothing is injected into the model after construction; its
    // inputs are the repository manager, Gson and Application providers.
    this.caseListModelProvider =
        DoubleCheck.provider(
            CaseListModel_Factory.create(
                MembersInjectors.<CaseListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's factory is given the cached CaseListModel provider, and its own result is
    // cached too, so the contract Model is produced at most once per component.
    this.provideCaseListModelProvider =
        DoubleCheck.provider(
            CaseListModule_ProvideCaseListModelFactory.create(
                builder.caseListModule, caseListModelProvider));
    this.provideCaseListViewProvider =
        DoubleCheck.provider(
            CaseListModule_ProvideCaseListViewFactory.create(builder.caseListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines the two cached module providers with four uncached AppComponent adapters; the
    // result is cached, so the presenter factory runs at most once per component.
    this.caseListPresenterProvider =
        DoubleCheck.provider(
            CaseListPresenter_Factory.create(
                MembersInjectors.<CaseListPresenter>noOp(),
                provideCaseListModelProvider,
                provideCaseListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Receives the presenter provider rather than a presenter, so no presenter exists yet when
    // initialize returns.
    this.caseListFragmentMembersInjector =
        CaseListFragment_MembersInjector.create(caseListPresenterProvider);
  }

  /**
   * Every fragment passed here is handled by the same members injector, backed by the same cached
   * presenter provider of this component.
   */
  @Override
  public void inject(CaseListFragment instance) {
    caseListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Setters store into plain fields, so calling one twice keeps the last value; build() can run
   * again to give a separate component with its own cached objects that shares the same module.
   */
  public static final class Builder {
    private CaseListModule caseListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CaseListComponent build() {
      // Reached only when caseListModule(...) was never called, because that setter already throws
      // on null; the message names the class, for example
      // "com.meltavan.jxfun.mvp.di.module.CaseListModule must be set".
      if (caseListModule == null) {
        throw new IllegalStateException(CaseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaseListComponent(this);
    }

    public Builder caseListModule(CaseListModule caseListModule) {
      // checkNotNull throws NullPointerException right here for a null module, so the failure
      // points at the caller instead of at build().
      this.caseListModule = Preconditions.checkNotNull(caseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter of this kind wraps one AppComponent getter and throws NullPointerException with
   * the quoted message if that getter returns null, so the failure shows at get() instead of
   * deeper inside a model or presenter.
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
   * The Gson obtained here reaches only the CaseListModel factory.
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

  /**
   * The error handler obtained here is passed only to the presenter factory.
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
