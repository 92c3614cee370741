/*
 * Builds the object graph behind ExpiredEvidencePostActivity from two inputs: the per-screen
 * ExpiredEvidencePostModule and the app-wide AppComponent. A caller gets a Builder, sets both
 * inputs, and build() runs initialize once to link a chain of providers. Nothing is constructed
 * until inject() asks the members injector for the presenter. The presenter provider then pulls
 * the contract model and view from the module, and the model pulls the repository manager, Gson
 * and Application through small bridge providers that read AppComponent on every call. Model, view
 * and presenter are each cached per component instance.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.ExpiredEvidencePostModule;
import com.jalvevo.enforcement.di.module.ExpiredEvidencePostModule_ProvideExpiredEvidencePostModelFactory;
import com.jalvevo.enforcement.di.module.ExpiredEvidencePostModule_ProvideExpiredEvidencePostViewFactory;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidencePostModel;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidencePostModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePostPresenter;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePostPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidencePostActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidencePostActivity_MembersInjector;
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
 * Dagger component for ExpiredEvidencePostActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerExpiredEvidencePostComponent implements ExpiredEvidencePostComponent {
  /**
   * This and the other AppComponent-backed providers (gson, application, rxErrorHandler,
   * imageLoader, appManager) do not cache; only the four DoubleCheck-wrapped providers keep their
   * first result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model; its only consumer is the module factory assigned to
   * provideExpiredEvidencePostModelProvider, which hands it on under the contract type.
   */
  private Provider<ExpiredEvidencePostModel> expiredEvidencePostModelProvider;

  private Provider<ExpiredEvidencePostContract.Model> provideExpiredEvidencePostModelProvider;

  private Provider<ExpiredEvidencePostContract.View> provideExpiredEvidencePostViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every activity injected through this component instance receives the same
   * presenter object.
   */
  private Provider<ExpiredEvidencePostPresenter> expiredEvidencePostPresenterProvider;

  private MembersInjector<ExpiredEvidencePostActivity> expiredEvidencePostActivityMembersInjector;

  /**
   * Private so that the only way in is Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerExpiredEvidencePostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each create() call captures the provider reference it is given at that
    // moment, so a provider field must be assigned before any factory below uses it; moving the
    // model factory above this line would hand it a null provider.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider memoizes: the first get() runs the factory and later calls return that
    // same object, with locking so concurrent callers still see one instance; noOp means no field
    // injection happens after the constructor.
    this.expiredEvidencePostModelProvider =
        DoubleCheck.provider(
            ExpiredEvidencePostModel_Factory.create(
                MembersInjectors.<ExpiredEvidencePostModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's provide method receives the already-cached concrete model, and the outer
    // DoubleCheck means that method runs at most once per component.
    this.provideExpiredEvidencePostModelProvider =
        DoubleCheck.provider(
            ExpiredEvidencePostModule_ProvideExpiredEvidencePostModelFactory.create(
                builder.expiredEvidencePostModule, expiredEvidencePostModelProvider));
    // The view comes only from the module instance passed to the builder; it takes nothing from
    // AppComponent.
    this.provideExpiredEvidencePostViewProvider =
        DoubleCheck.provider(
            ExpiredEvidencePostModule_ProvideExpiredEvidencePostViewFactory.create(
                builder.expiredEvidencePostModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments are positional and must follow the factory's create() order; the first get() on
    // this provider, triggered by inject(), is what builds the model, view and every AppComponent
    // lookup.
    this.expiredEvidencePostPresenterProvider =
        DoubleCheck.provider(
            ExpiredEvidencePostPresenter_Factory.create(
                MembersInjectors.<ExpiredEvidencePostPresenter>noOp(),
                provideExpiredEvidencePostModelProvider,
                provideExpiredEvidencePostViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector holds the provider rather than a presenter, so building the component stays
    // cheap and the presenter is created on the first injectMembers call.
    this.expiredEvidencePostActivityMembersInjector =
        ExpiredEvidencePostActivity_MembersInjector.create(expiredEvidencePostPresenterProvider);
  }

  @Override
  public void inject(ExpiredEvidencePostActivity instance) {
    expiredEvidencePostActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private ExpiredEvidencePostModule expiredEvidencePostModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names the module,
     * e.g. the canonical name of ExpiredEvidencePostModule followed by " must be set".
     */
    public ExpiredEvidencePostComponent build() {
      if (expiredEvidencePostModule == null) {
        throw new IllegalStateException(
            ExpiredEvidencePostModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpiredEvidencePostComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build(); calling
     * the setter again simply replaces the earlier module.
     */
    public Builder expiredEvidencePostModule(ExpiredEvidencePostModule expiredEvidencePostModule) {
      this.expiredEvidencePostModule = Preconditions.checkNotNull(expiredEvidencePostModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each bridge forwards get() to one AppComponent accessor on every call and turns a null result
   * into a NullPointerException carrying the message below.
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
   * Feeds the model factory; because the model is memoized, this lookup normally runs once per
   * component.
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
   * Feeds only the presenter factory, so it is read when the presenter is first built.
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
