/*
 * Supplies ExpiredEvidenceLicenseActivityActivity with its presenter. The Builder requires an
 * ExpiredEvidenceLicenseActivityModule and an AppComponent. initialize links a chain of providers:
 * AppComponent adapters feed the concrete model, the module adapts that model and supplies the
 * view, and the presenter combines these with further AppComponent services. Nothing is
 * instantiated until inject asks the presenter provider for a value. From then on, the model, view
 * and presenter are cached per component, while the AppComponent services are fetched afresh from
 * the AppComponent on each get().
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceLicenseActivityModule;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityModelFactory;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityViewFactory;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceLicenseActivityModel;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceLicenseActivityModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceLicenseActivityPresenter;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceLicenseActivityPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceLicenseActivityActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceLicenseActivityActivity_MembersInjector;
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
 * Dagger component for ExpiredEvidenceLicenseActivityActivity, written in the shape that
 * dagger-compiler 2.13 gives it (the project keeps Dagger's generated factories and members
 * injectors checked in, so the compiler is not run).
 */
public final class DaggerExpiredEvidenceLicenseActivityComponent
    implements ExpiredEvidenceLicenseActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model. It is the sole input of the module's contract-model provider.
   */
  private Provider<ExpiredEvidenceLicenseActivityModel> expiredEvidenceLicenseActivityModelProvider;

  /**
   * Memoized result of the module's model method, typed as the contract's Model.
   */
  private Provider<ExpiredEvidenceLicenseActivityContract.Model>
      provideExpiredEvidenceLicenseActivityModelProvider;

  /**
   * Memoized result of the module's view method.
   */
  private Provider<ExpiredEvidenceLicenseActivityContract.View>
      provideExpiredEvidenceLicenseActivityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance, shared by every inject call on it.
   */
  private Provider<ExpiredEvidenceLicenseActivityPresenter>
      expiredEvidenceLicenseActivityPresenterProvider;

  /**
   * Assigned at the end of initialize. Calling inject before that would fail on a null field.
   */
  private MembersInjector<ExpiredEvidenceLicenseActivityActivity>
      expiredEvidenceLicenseActivityActivityMembersInjector;

  /**
   * Private constructor. The Builder is the only entry point and has already rejected missing
   * inputs.
   */
  private DaggerExpiredEvidenceLicenseActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of statements follows the dependency graph: AppComponent adapters first, then the
   * model, the module's model and view, the remaining services, the presenter, and finally the
   * injector. Each factory captures the provider objects passed to it, so every field must be set
   * before the factory that needs it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On first get(), the factory pulls the repository manager, Gson and Application from their
    // adapters and builds the model. DoubleCheck keeps that instance for later calls. The noOp
    // injector skips field injection.
    this.expiredEvidenceLicenseActivityModelProvider =
        DoubleCheck.provider(
            ExpiredEvidenceLicenseActivityModel_Factory.create(
                MembersInjectors.<ExpiredEvidenceLicenseActivityModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module receives the cached model provider and returns the contract Model. The extra
    // DoubleCheck ensures the module method runs once.
    this.provideExpiredEvidenceLicenseActivityModelProvider =
        DoubleCheck.provider(
            ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityModelFactory
                .create(
                    builder.expiredEvidenceLicenseActivityModule,
                    expiredEvidenceLicenseActivityModelProvider));
    // The view needs nothing but the module.
    this.provideExpiredEvidenceLicenseActivityViewProvider =
        DoubleCheck.provider(
            ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityViewFactory
                .create(builder.expiredEvidenceLicenseActivityModule));
    // These three adapters serve only the presenter, which is why they are created just before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Resolving the presenter walks the chain: the module's model (and through it the concrete
    // model and its three services), then the view, error handler, Application, image loader and
    // app manager.
    this.expiredEvidenceLicenseActivityPresenterProvider =
        DoubleCheck.provider(
            ExpiredEvidenceLicenseActivityPresenter_Factory.create(
                MembersInjectors.<ExpiredEvidenceLicenseActivityPresenter>noOp(),
                provideExpiredEvidenceLicenseActivityModelProvider,
                provideExpiredEvidenceLicenseActivityViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The activity injector is given only the presenter provider and resolves it during
    // injectMembers.
    this.expiredEvidenceLicenseActivityActivityMembersInjector =
        ExpiredEvidenceLicenseActivityActivity_MembersInjector.create(
            expiredEvidenceLicenseActivityPresenterProvider);
  }

  /**
   * Delegates to the members injector, which obtains the presenter and assigns it to the activity.
   * This is the point where the whole lazy chain above first executes.
   */
  @Override
  public void inject(ExpiredEvidenceLicenseActivityActivity instance) {
    expiredEvidenceLicenseActivityActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Mutable holder for the two required inputs. Setters can be chained, and a later call replaces
   * an earlier value.
   */
  public static final class Builder {
    private ExpiredEvidenceLicenseActivityModule expiredEvidenceLicenseActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException for the first missing input, the module before the
     * AppComponent. Otherwise it constructs the component, which runs initialize immediately.
     */
    public ExpiredEvidenceLicenseActivityComponent build() {
      if (expiredEvidenceLicenseActivityModule == null) {
        throw new IllegalStateException(
            ExpiredEvidenceLicenseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpiredEvidenceLicenseActivityComponent(this);
    }

    /**
     * Stores the module after checkNotNull, so passing null throws a NullPointerException here
     * rather than in build.
     */
    public Builder expiredEvidenceLicenseActivityModule(
        ExpiredEvidenceLicenseActivityModule expiredEvidenceLicenseActivityModule) {
      this.expiredEvidenceLicenseActivityModule =
          Preconditions.checkNotNull(expiredEvidenceLicenseActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider that forwards to AppComponent.appManager() on every call, with no local cache. A null
   * from the AppComponent is turned into a NullPointerException with the message below.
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
   * Forwards to application(). Both the model and the presenter depend on it, so a null here
   * breaks both.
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
   * Forwards to gson(). It reaches only the model.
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
   * Forwards to imageLoader(). It reaches only the presenter.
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
   * Forwards to repositoryManager(). It reaches only the model.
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
   * Forwards to rxErrorHandler(). It reaches only the presenter.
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
