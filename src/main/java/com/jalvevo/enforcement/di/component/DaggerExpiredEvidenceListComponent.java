/*
 * Provides ExpiredEvidenceListFragment with its presenter. The Builder takes an
 * ExpiredEvidenceListModule and an AppComponent, and build refuses to proceed unless both are
 * present. The constructor chains providers so that a later inject call builds the model, passes
 * it through the module, adds the module's view and four AppComponent services, and creates the
 * presenter. Model, view and presenter are memoized per component. The AppComponent adapters
 * forward each request and reject null results.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceListModule;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceListModule_ProvideExpiredEvidenceListModelFactory;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceListModule_ProvideExpiredEvidenceListViewFactory;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceListModel;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceListPresenter;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.ExpiredEvidenceListFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.ExpiredEvidenceListFragment_MembersInjector;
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
 * Dagger component for ExpiredEvidenceListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerExpiredEvidenceListComponent implements ExpiredEvidenceListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete list model, read only through the module's model provider.
   */
  private Provider<ExpiredEvidenceListModel> expiredEvidenceListModelProvider;

  /**
   * Module-provided contract Model, memoized so the module method runs at most once per component.
   */
  private Provider<ExpiredEvidenceListContract.Model> provideExpiredEvidenceListModelProvider;

  /**
   * Module-provided view, memoized the same way.
   */
  private Provider<ExpiredEvidenceListContract.View> provideExpiredEvidenceListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A single presenter per component. Injecting the same fragment twice, or two fragments, through
   * one component gives both the same presenter.
   */
  private Provider<ExpiredEvidenceListPresenter> expiredEvidenceListPresenterProvider;

  /**
   * Holds the fragment injector built from the presenter provider. It must be set before inject
   * runs.
   */
  private MembersInjector<ExpiredEvidenceListFragment> expiredEvidenceListFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, so both the module and the AppComponent are guaranteed
   * non-null here.
   */
  private DaggerExpiredEvidenceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields assigned above it. Reordering would pass a null provider into
   * a factory and fail only later, at injection time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model factory takes the repository manager, Gson and Application providers. DoubleCheck
    // runs it on the first get() and returns the stored model afterwards. The noOp injector means
    // no members are injected into the model.
    this.expiredEvidenceListModelProvider =
        DoubleCheck.provider(
            ExpiredEvidenceListModel_Factory.create(
                MembersInjectors.<ExpiredEvidenceListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Adapts the concrete model to ExpiredEvidenceListContract.Model through the module.
    this.provideExpiredEvidenceListModelProvider =
        DoubleCheck.provider(
            ExpiredEvidenceListModule_ProvideExpiredEvidenceListModelFactory.create(
                builder.expiredEvidenceListModule, expiredEvidenceListModelProvider));
    // The view provider needs only the module.
    this.provideExpiredEvidenceListViewProvider =
        DoubleCheck.provider(
            ExpiredEvidenceListModule_ProvideExpiredEvidenceListViewFactory.create(
                builder.expiredEvidenceListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter arguments, in order: the contract model, the view, the error handler, the
    // Application, the image loader and the app manager. All of them resolve when the presenter is
    // first requested.
    this.expiredEvidenceListPresenterProvider =
        DoubleCheck.provider(
            ExpiredEvidenceListPresenter_Factory.create(
                MembersInjectors.<ExpiredEvidenceListPresenter>noOp(),
                provideExpiredEvidenceListModelProvider,
                provideExpiredEvidenceListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector keeps the presenter provider and calls get() only inside injectMembers.
    this.expiredEvidenceListFragmentMembersInjector =
        ExpiredEvidenceListFragment_MembersInjector.create(expiredEvidenceListPresenterProvider);
  }

  /**
   * Writes the presenter into the fragment's injectable field. This is where the lazy chain above
   * first creates objects.
   */
  @Override
  public void inject(ExpiredEvidenceListFragment instance) {
    expiredEvidenceListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the two required inputs. Each setter returns the builder so calls can be chained in
   * either order.
   */
  public static final class Builder {
    private ExpiredEvidenceListModule expiredEvidenceListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the first missing input, the module before the
     * AppComponent. Otherwise it returns a fully initialized component.
     */
    public ExpiredEvidenceListComponent build() {
      if (expiredEvidenceListModule == null) {
        throw new IllegalStateException(
            ExpiredEvidenceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpiredEvidenceListComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException immediately if the module is null.
     */
    public Builder expiredEvidenceListModule(ExpiredEvidenceListModule expiredEvidenceListModule) {
      this.expiredEvidenceListModule = Preconditions.checkNotNull(expiredEvidenceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent.appManager() and keeps nothing. A null result raises a
   * NullPointerException carrying the message shown.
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
   * Application adapter, shared by the model and presenter factories.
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
   * Gson adapter, used by the model factory alone.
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
   * Image loader adapter, used by the presenter factory alone.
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
   * Repository manager adapter, used by the model factory alone.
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
   * Error handler adapter, used by the presenter factory alone.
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
