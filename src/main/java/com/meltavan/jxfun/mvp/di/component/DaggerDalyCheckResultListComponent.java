/*
 * Creates and wires the dependencies of a DalyCheckResultListFragment. Callers obtain a Builder
 * from builder(), set a DalyCheckResultListModule and an AppComponent, then call build(); build()
 * throws if either is absent. initialize() links providers in dependency order: AppComponent
 * adapters supply the repository manager, Gson and Application to the cached model, the module
 * derives the contract Model and View, and these plus four more adapters feed the cached
 * presenter. inject() forwards the fragment to a members injector built over the presenter
 * provider. Objects are made lazily, on the first get() of their provider.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;
import com.meltavan.jxfun.mvp.di.module.DalyCheckResultListModule;
import com.meltavan.jxfun.mvp.di.module.DalyCheckResultListModule_ProvideDalyCheckResultListModelFactory;
import com.meltavan.jxfun.mvp.di.module.DalyCheckResultListModule_ProvideDalyCheckResultListViewFactory;
import com.meltavan.jxfun.mvp.model.DalyCheckResultListModel;
import com.meltavan.jxfun.mvp.model.DalyCheckResultListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.DalyCheckResultListPresenter;
import com.meltavan.jxfun.mvp.presenter.DalyCheckResultListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.DalyCheckResultListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.DalyCheckResultListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for DalyCheckResultListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerDalyCheckResultListComponent implements DalyCheckResultListComponent {
  /**
   * Forwards each get() to AppComponent and caches nothing, as do the other AppComponent-backed
   * providers here, so how long those objects live is up to AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this provider build a DalyCheckResultListModel once and return the same one
   * afterwards.
   */
  private Provider<DalyCheckResultListModel> dalyCheckResultListModelProvider;

  private Provider<DalyCheckResultListContract.Model> provideDalyCheckResultListModelProvider;

  /**
   * Its only input is the module, so the View comes from whatever DalyCheckResultListModule the
   * Builder received.
   */
  private Provider<DalyCheckResultListContract.View> provideDalyCheckResultListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so within one component at most one DalyCheckResultListPresenter is created; a second
   * build() gives a second, separate one.
   */
  private Provider<DalyCheckResultListPresenter> dalyCheckResultListPresenterProvider;

  /**
   * Set last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<DalyCheckResultListFragment> dalyCheckResultListFragmentMembersInjector;

  /**
   * Private, so every instance passes through Builder.build() and its two null checks.
   */
  private DaggerDalyCheckResultListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every create call below copies the field values it is given, so each provider must be
    // assigned before the line that first uses it or the factory receives null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // MembersInjectors.noOp() injects nothing into the model after its constructor; the
    // constructor inputs are the repository manager, Gson and Application adapters.
    this.dalyCheckResultListModelProvider =
        DoubleCheck.provider(
            DalyCheckResultListModel_Factory.create(
                MembersInjectors.<DalyCheckResultListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module is given the cached model provider; caching its result as well means the contract
    // Model is produced at most once per component.
    this.provideDalyCheckResultListModelProvider =
        DoubleCheck.provider(
            DalyCheckResultListModule_ProvideDalyCheckResultListModelFactory.create(
                builder.dalyCheckResultListModule, dalyCheckResultListModelProvider));
    // The View provider is cached too, so the module is asked for the View at most once.
    this.provideDalyCheckResultListViewProvider =
        DoubleCheck.provider(
            DalyCheckResultListModule_ProvideDalyCheckResultListViewFactory.create(
                builder.dalyCheckResultListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Joins the cached Model and View with the error handler, Application, ImageLoader and
    // AppManager adapters; DoubleCheck keeps the factory from running more than once.
    this.dalyCheckResultListPresenterProvider =
        DoubleCheck.provider(
            DalyCheckResultListPresenter_Factory.create(
                MembersInjectors.<DalyCheckResultListPresenter>noOp(),
                provideDalyCheckResultListModelProvider,
                provideDalyCheckResultListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Receives the presenter provider, so no presenter is built while the component is being
    // initialised.
    this.dalyCheckResultListFragmentMembersInjector =
        DalyCheckResultListFragment_MembersInjector.create(dalyCheckResultListPresenterProvider);
  }

  @Override
  public void inject(DalyCheckResultListFragment instance) {
    // Each fragment passed here is served by the same members injector and so by the same cached
    // presenter provider.
    dalyCheckResultListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Setter calls overwrite earlier ones, and one Builder may build several components; each gets
   * its own cached model and presenter but the same module instance.
   */
  public static final class Builder {
    private DalyCheckResultListModule dalyCheckResultListModule;

    private AppComponent appComponent;

    private Builder() {}

    public DalyCheckResultListComponent build() {
      // Can only trigger when the module setter was skipped, because the setter throws on null
      // itself; the message would be "com.meltavan.jxfun.mvp.di.module.DalyCheckResultListModule
      // must be set".
      if (dalyCheckResultListModule == null) {
        throw new IllegalStateException(
            DalyCheckResultListModule.class.getCanonicalName() + " must be set");
      }
      // Without this check every AppComponent adapter would be created around a null reference.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDalyCheckResultListComponent(this);
    }

    public Builder dalyCheckResultListModule(DalyCheckResultListModule dalyCheckResultListModule) {
      // checkNotNull throws NullPointerException immediately for a null module, so the error is
      // raised at the caller.
      this.dalyCheckResultListModule = Preconditions.checkNotNull(dalyCheckResultListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls one AppComponent getter per get() and throws NullPointerException with the quoted
   * message if it yields null, so the problem surfaces here rather than inside the presenter.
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
   * Gson from AppComponent is used only by the model factory.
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
   * This adapter feeds the error handler only to the presenter factory.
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
