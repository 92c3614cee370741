/*
 * Assembles the dependencies of ExpiredEvidenceActivity, whose only injected member is its
 * presenter. The caller sets an ExpiredEvidenceModule and an AppComponent on the Builder and calls
 * build. The constructor then wires providers in dependency order without creating anything. When
 * inject runs, the presenter is built on demand from the module's model and view plus services
 * pulled from the AppComponent. The model, view and presenter live as long as this component
 * object, so a new component yields new instances.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceModule;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceModule_ProvideExpiredEvidenceModelFactory;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceModule_ProvideExpiredEvidenceViewFactory;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceModel;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePresenter;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity_MembersInjector;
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
 * Dagger component for ExpiredEvidenceActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerExpiredEvidenceComponent implements ExpiredEvidenceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model. It feeds only the module's contract-model provider below.
   */
  private Provider<ExpiredEvidenceModel> expiredEvidenceModelProvider;

  /**
   * Contract-typed view of the same model object, cached separately so the module method is
   * invoked once.
   */
  private Provider<ExpiredEvidenceContract.Model> provideExpiredEvidenceModelProvider;

  private Provider<ExpiredEvidenceContract.View> provideExpiredEvidenceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is created lazily on first injection and then reused for the life of this
   * component.
   */
  private Provider<ExpiredEvidencePresenter> expiredEvidencePresenterProvider;

  /**
   * Captures the presenter provider. The presenter is the only dependency the activity receives.
   */
  private MembersInjector<ExpiredEvidenceActivity> expiredEvidenceActivityMembersInjector;

  /**
   * Only reachable from Builder.build, after both required inputs have been validated.
   */
  private DaggerExpiredEvidenceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them is created. Moving, for example,
   * the Gson adapter below the model factory would hand a null provider into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application, in that
    // order. Later calls return the stored instance. The noOp injector adds no field injection.
    this.expiredEvidenceModelProvider =
        DoubleCheck.provider(
            ExpiredEvidenceModel_Factory.create(
                MembersInjectors.<ExpiredEvidenceModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the module method that turns the concrete model into ExpiredEvidenceContract.Model.
    this.provideExpiredEvidenceModelProvider =
        DoubleCheck.provider(
            ExpiredEvidenceModule_ProvideExpiredEvidenceModelFactory.create(
                builder.expiredEvidenceModule, expiredEvidenceModelProvider));
    // The view provider depends on the module only.
    this.provideExpiredEvidenceViewProvider =
        DoubleCheck.provider(
            ExpiredEvidenceModule_ProvideExpiredEvidenceViewFactory.create(
                builder.expiredEvidenceModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory takes its arguments in this fixed order: the contract model, the view,
    // then four AppComponent services. Each argument is resolved when the presenter is first
    // requested.
    this.expiredEvidencePresenterProvider =
        DoubleCheck.provider(
            ExpiredEvidencePresenter_Factory.create(
                MembersInjectors.<ExpiredEvidencePresenter>noOp(),
                provideExpiredEvidenceModelProvider,
                provideExpiredEvidenceViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // No get() is called yet. The presenter is resolved inside injectMembers.
    this.expiredEvidenceActivityMembersInjector =
        ExpiredEvidenceActivity_MembersInjector.create(expiredEvidencePresenterProvider);
  }

  /**
   * Fills the activity's injectable presenter field. Repeated calls on one component reuse the
   * presenter cached by DoubleCheck.
   */
  @Override
  public void inject(ExpiredEvidenceActivity instance) {
    expiredEvidenceActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Gathers the two required inputs before construction. Neither setter has a default.
   */
  public static final class Builder {
    private ExpiredEvidenceModule expiredEvidenceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException if either input was never set, checking the module before
     * the AppComponent.
     */
    public ExpiredEvidenceComponent build() {
      if (expiredEvidenceModule == null) {
        throw new IllegalStateException(
            ExpiredEvidenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpiredEvidenceComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException and returns this builder for chaining.
     */
    public Builder expiredEvidenceModule(ExpiredEvidenceModule expiredEvidenceModule) {
      this.expiredEvidenceModule = Preconditions.checkNotNull(expiredEvidenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appManager() from the AppComponent on every call and stores nothing locally. A null
   * result fails with a NullPointerException and the message shown.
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
   * Application adapter, used by both the model and presenter factories.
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
   * Gson adapter, consumed by the model factory only.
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
   * Image loader adapter, consumed by the presenter factory only.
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
   * Repository manager adapter, consumed by the model factory only.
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
   * Error handler adapter, consumed by the presenter factory only.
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
