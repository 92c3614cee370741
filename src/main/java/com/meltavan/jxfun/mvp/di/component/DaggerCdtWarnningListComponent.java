/*
 * Builds the object graph behind a CdtWarnningListFragment. The Builder must receive a
 * CdtWarnningListModule and an AppComponent before build() will create a component. The
 * constructor wires the providers once, in order: AppComponent adapters, the cached
 * CdtWarnningListModel, the module's contract Model and View, and the cached presenter. inject()
 * hands the fragment to a members injector that holds the presenter provider. Providers only
 * create their objects on the first get(), so building the component makes no model or presenter.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.meltavan.jxfun.mvp.di.module.CdtWarnningListModule;
import com.meltavan.jxfun.mvp.di.module.CdtWarnningListModule_ProvideCdtWarnningListModelFactory;
import com.meltavan.jxfun.mvp.di.module.CdtWarnningListModule_ProvideCdtWarnningListViewFactory;
import com.meltavan.jxfun.mvp.model.CdtWarnningListModel;
import com.meltavan.jxfun.mvp.model.CdtWarnningListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.CdtWarnningListPresenter;
import com.meltavan.jxfun.mvp.presenter.CdtWarnningListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.CdtWarnningListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.CdtWarnningListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CdtWarnningListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerCdtWarnningListComponent implements CdtWarnningListComponent {
  /**
   * Adapter that forwards each get() to AppComponent without caching; the adapters for Gson,
   * Application, RxErrorHandler, ImageLoader and AppManager behave alike, so their lifetime is
   * whatever AppComponent gives.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first CdtWarnningListModel it builds and returns it on every later get()
   * from this component.
   */
  private Provider<CdtWarnningListModel> cdtWarnningListModelProvider;

  private Provider<CdtWarnningListContract.Model> provideCdtWarnningListModelProvider;

  /**
   * Depends only on the module instance passed to the Builder, which therefore decides the View
   * given to the presenter.
   */
  private Provider<CdtWarnningListContract.View> provideCdtWarnningListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so one component never creates more than one CdtWarnningListPresenter.
   */
  private Provider<CdtWarnningListPresenter> cdtWarnningListPresenterProvider;

  private MembersInjector<CdtWarnningListFragment> cdtWarnningListFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which guarantees that both builder fields are non-null
   * before initialize uses them.
   */
  private DaggerCdtWarnningListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: Java passes each provider field's value at the moment of the create call, so
    // a field used before its assignment would reach the factory as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No member injection happens on the model after construction (noOp); it is built from the
    // repository manager, Gson and Application adapters.
    this.cdtWarnningListModelProvider =
        DoubleCheck.provider(
            CdtWarnningListModel_Factory.create(
                MembersInjectors.<CdtWarnningListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Takes the cached model provider together with the module, and caches its own output, so the
    // contract Model is made at most once here.
    this.provideCdtWarnningListModelProvider =
        DoubleCheck.provider(
            CdtWarnningListModule_ProvideCdtWarnningListModelFactory.create(
                builder.cdtWarnningListModule, cdtWarnningListModelProvider));
    // Cached as well, so the View the module provides is requested from it at most once per
    // component.
    this.provideCdtWarnningListViewProvider =
        DoubleCheck.provider(
            CdtWarnningListModule_ProvideCdtWarnningListViewFactory.create(
                builder.cdtWarnningListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's inputs are the two cached module providers plus four AppComponent adapters;
    // DoubleCheck makes the factory run at most once for this component.
    this.cdtWarnningListPresenterProvider =
        DoubleCheck.provider(
            CdtWarnningListPresenter_Factory.create(
                MembersInjectors.<CdtWarnningListPresenter>noOp(),
                provideCdtWarnningListModelProvider,
                provideCdtWarnningListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Holds the provider, not a presenter, so the presenter is not built while the component is
    // being initialised.
    this.cdtWarnningListFragmentMembersInjector =
        CdtWarnningListFragment_MembersInjector.create(cdtWarnningListPresenterProvider);
  }

  @Override
  public void inject(CdtWarnningListFragment instance) {
    // Every fragment passed in goes through the same members injector and therefore the same
    // cached presenter provider.
    cdtWarnningListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Setters overwrite plain fields, so the last call wins, and build() may be called again for an
   * independent component with fresh cached objects around the same module.
   */
  public static final class Builder {
    private CdtWarnningListModule cdtWarnningListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CdtWarnningListComponent build() {
      // Only possible if cdtWarnningListModule(...) was never called, since that setter rejects
      // null at once; the message reads, for example,
      // "com.meltavan.jxfun.mvp.di.module.CdtWarnningListModule must be set".
      if (cdtWarnningListModule == null) {
        throw new IllegalStateException(
            CdtWarnningListModule.class.getCanonicalName() + " must be set");
      }
      // Same check for the AppComponent, whose adapters would otherwise hold a null reference.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCdtWarnningListComponent(this);
    }

    public Builder cdtWarnningListModule(CdtWarnningListModule cdtWarnningListModule) {
      // A null module throws NullPointerException here, at the caller, before build() is ever
      // reached.
      this.cdtWarnningListModule = Preconditions.checkNotNull(cdtWarnningListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent getter and throws NullPointerException with the quoted message when it
   * returns null, so a missing AppManager fails at get() and not later inside the presenter.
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
   * The Gson from AppComponent is passed only to the model factory.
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
   * The RxErrorHandler adapter feeds only the presenter factory.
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
