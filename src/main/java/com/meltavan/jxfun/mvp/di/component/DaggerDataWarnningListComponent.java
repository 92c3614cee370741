/*
 * Supplies a DataWarnningListFragment with its presenter and the objects behind it. A Builder
 * gathers a DataWarnningListModule and an AppComponent, and build() refuses to finish without
 * both. initialize() links the providers once: AppComponent adapters feed the cached
 * DataWarnningListModel, the module yields the contract Model and View, and these with four more
 * adapters feed the cached presenter. inject() passes the fragment to a members injector over that
 * presenter provider. Because the cached providers build on first get(), creating the component
 * constructs no model, view or presenter.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.meltavan.jxfun.mvp.di.module.DataWarnningListModule;
import com.meltavan.jxfun.mvp.di.module.DataWarnningListModule_ProvideDataWarnningListModelFactory;
import com.meltavan.jxfun.mvp.di.module.DataWarnningListModule_ProvideDataWarnningListViewFactory;
import com.meltavan.jxfun.mvp.model.DataWarnningListModel;
import com.meltavan.jxfun.mvp.model.DataWarnningListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.DataWarnningListPresenter;
import com.meltavan.jxfun.mvp.presenter.DataWarnningListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.DataWarnningListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.DataWarnningListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for DataWarnningListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerDataWarnningListComponent implements DataWarnningListComponent {
  /**
   * Reads the repository manager from AppComponent on every get() with no caching; the Gson,
   * Application, RxErrorHandler, ImageLoader and AppManager providers work the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: one DataWarnningListModel per component, created at the first get().
   */
  private Provider<DataWarnningListModel> dataWarnningListModelProvider;

  private Provider<DataWarnningListContract.Model> provideDataWarnningListModelProvider;

  /**
   * Comes from the module alone, so the Builder's DataWarnningListModule controls which View the
   * presenter gets.
   */
  private Provider<DataWarnningListContract.View> provideDataWarnningListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * At most one DataWarnningListPresenter exists per component; each build() call produces a
   * component with its own.
   */
  private Provider<DataWarnningListPresenter> dataWarnningListPresenterProvider;

  private MembersInjector<DataWarnningListFragment> dataWarnningListFragmentMembersInjector;

  /**
   * Private constructor; Builder.build() is the only path, and it has already checked both inputs
   * for null.
   */
  private DaggerDataWarnningListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Keep this order: each factory receives the provider fields' values at the time of its create
    // call, so using a field before assigning it would pass null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // noOp means no members are injected into the model after construction; it is built from the
    // repository manager, Gson and Application adapters.
    this.dataWarnningListModelProvider =
        DoubleCheck.provider(
            DataWarnningListModel_Factory.create(
                MembersInjectors.<DataWarnningListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Receives the module and the cached model provider; its own result is cached, so the contract
    // Model is made at most once.
    this.provideDataWarnningListModelProvider =
        DoubleCheck.provider(
            DataWarnningListModule_ProvideDataWarnningListModelFactory.create(
                builder.dataWarnningListModule, dataWarnningListModelProvider));
    // The View is also requested from the module at most once per component, because this provider
    // is cached.
    this.provideDataWarnningListViewProvider =
        DoubleCheck.provider(
            DataWarnningListModule_ProvideDataWarnningListViewFactory.create(
                builder.dataWarnningListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines the cached Model and View with four AppComponent adapters; DoubleCheck means the
    // presenter factory runs at most once here.
    this.dataWarnningListPresenterProvider =
        DoubleCheck.provider(
            DataWarnningListPresenter_Factory.create(
                MembersInjectors.<DataWarnningListPresenter>noOp(),
                provideDataWarnningListModelProvider,
                provideDataWarnningListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Holds the presenter provider, so no presenter is built during initialize.
    this.dataWarnningListFragmentMembersInjector =
        DataWarnningListFragment_MembersInjector.create(dataWarnningListPresenterProvider);
  }

  @Override
  public void inject(DataWarnningListFragment instance) {
    // All fragments injected through this component share one members injector and therefore one
    // cached presenter provider.
    dataWarnningListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * The last value given to a setter wins, and build() can be repeated to make separate components
   * that share the module but not their cached objects.
   */
  public static final class Builder {
    private DataWarnningListModule dataWarnningListModule;

    private AppComponent appComponent;

    private Builder() {}

    public DataWarnningListComponent build() {
      // Fires only when dataWarnningListModule(...) was never called, because the setter throws
      // for null itself; the message is, for example,
      // "com.meltavan.jxfun.mvp.di.module.DataWarnningListModule must be set".
      if (dataWarnningListModule == null) {
        throw new IllegalStateException(
            DataWarnningListModule.class.getCanonicalName() + " must be set");
      }
      // Needed because all six AppComponent adapters would otherwise wrap a null reference.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataWarnningListComponent(this);
    }

    public Builder dataWarnningListModule(DataWarnningListModule dataWarnningListModule) {
      // checkNotNull throws NullPointerException at once for a null module, so the caller's line
      // is where it fails.
      this.dataWarnningListModule = Preconditions.checkNotNull(dataWarnningListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls one AppComponent getter per get() and throws NullPointerException with the quoted
   * message on a null result, so the failure shows here and not inside the presenter.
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
   * The Gson from AppComponent goes only into the model factory.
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
   * The error handler adapter is used only by the presenter factory.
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
