/*
 * Assembles the dependencies of QualityInspectionLicenceActivity from a
 * QualityInspectionLicenceModule and an AppComponent. The Builder gathers both, build() rejects a
 * missing one, and the private constructor runs initialize to link every provider. initialize runs
 * in a fixed order because each factory reads the provider fields handed to it at that point.
 * App-wide services are re-fetched from the AppComponent on every request. The model, contract
 * model, view and presenter are cached per component and are first created when inject requests
 * the presenter.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.QualityInspectionLicenceModule;
import com.jalvevo.enforcement.di.module.QualityInspectionLicenceModule_ProvideQualityInspectionLicenceModelFactory;
import com.jalvevo.enforcement.di.module.QualityInspectionLicenceModule_ProvideQualityInspectionLicenceViewFactory;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionLicenceModel;
import com.jalvevo.enforcement.mvp.model.QualityInspectionLicenceModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionLicencePresenter;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionLicencePresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionLicenceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionLicenceActivity_MembersInjector;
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
 * Dagger component for QualityInspectionLicenceActivity, written in the shape that dagger-compiler
 * 2.13 gives it (the project keeps Dagger's generated factories and members injectors checked in,
 * so the compiler is not run).
 */
public final class DaggerQualityInspectionLicenceComponent
    implements QualityInspectionLicenceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model provider. The contract-model provider below wraps this one, so both resolve
   * to the same cached instance.
   */
  private Provider<QualityInspectionLicenceModel> qualityInspectionLicenceModelProvider;

  private Provider<QualityInspectionLicenceContract.Model>
      provideQualityInspectionLicenceModelProvider;

  private Provider<QualityInspectionLicenceContract.View>
      provideQualityInspectionLicenceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider and the only dependency of the activity's members injector.
   */
  private Provider<QualityInspectionLicencePresenter> qualityInspectionLicencePresenterProvider;

  /**
   * Assigned last, once the presenter provider exists. Every activity passed to inject on this
   * component is given presenters from that one cached provider.
   */
  private MembersInjector<QualityInspectionLicenceActivity>
      qualityInspectionLicenceActivityMembersInjector;

  /**
   * Called only by build(), so initialize can assume both builder fields are non-null.
   */
  private DaggerQualityInspectionLicenceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Statements run in dependency order. A factory given a provider field before that field is
    // assigned would capture null, so new providers must be placed after everything they consume.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get(), the factory builds the model from the repository manager, Gson and
    // Application; the DoubleCheck wrapper then returns that object on every later call. noOp
    // applies no member injection after construction.
    this.qualityInspectionLicenceModelProvider =
        DoubleCheck.provider(
            QualityInspectionLicenceModel_Factory.create(
                MembersInjectors.<QualityInspectionLicenceModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module exposes the concrete model as QualityInspectionLicenceContract.Model. Caching
    // guarantees that the presenter and any other consumer see one model per component.
    this.provideQualityInspectionLicenceModelProvider =
        DoubleCheck.provider(
            QualityInspectionLicenceModule_ProvideQualityInspectionLicenceModelFactory.create(
                builder.qualityInspectionLicenceModule, qualityInspectionLicenceModelProvider));
    // The view is taken from the module with no other inputs and is kept after the first request.
    this.provideQualityInspectionLicenceViewProvider =
        DoubleCheck.provider(
            QualityInspectionLicenceModule_ProvideQualityInspectionLicenceViewFactory.create(
                builder.qualityInspectionLicenceModule));
    // The error handler, image loader and app manager bridges are uncached, so each get() asks the
    // AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Providers are passed in the factory's parameter order: contract model, view, error handler,
    // application, image loader, app manager. With DoubleCheck, a second inject through this
    // component reuses the existing presenter.
    this.qualityInspectionLicencePresenterProvider =
        DoubleCheck.provider(
            QualityInspectionLicencePresenter_Factory.create(
                MembersInjectors.<QualityInspectionLicencePresenter>noOp(),
                provideQualityInspectionLicenceModelProvider,
                provideQualityInspectionLicenceViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Needs only the presenter provider, so this activity receives a single dependency from the
    // graph.
    this.qualityInspectionLicenceActivityMembersInjector =
        QualityInspectionLicenceActivity_MembersInjector.create(
            qualityInspectionLicencePresenterProvider);
  }

  /**
   * Hands the activity to the members injector. The first injection is where the presenter and,
   * through it, the model and view get built.
   */
  @Override
  public void inject(QualityInspectionLicenceActivity instance) {
    qualityInspectionLicenceActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Accumulates the module and AppComponent. Setting a value again replaces it, and each build()
   * call yields a fresh component with its own caches.
   */
  public static final class Builder {
    private QualityInspectionLicenceModule qualityInspectionLicenceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so if both inputs are absent the IllegalStateException names
     * QualityInspectionLicenceModule.
     */
    public QualityInspectionLicenceComponent build() {
      if (qualityInspectionLicenceModule == null) {
        throw new IllegalStateException(
            QualityInspectionLicenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQualityInspectionLicenceComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null, which leaves "never set" as the only
     * missing-input case build() has to report.
     */
    public Builder qualityInspectionLicenceModule(
        QualityInspectionLicenceModule qualityInspectionLicenceModule) {
      this.qualityInspectionLicenceModule =
          Preconditions.checkNotNull(qualityInspectionLicenceModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.appManager(); it holds the component and delegates on each
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent fails here with a NullPointerException and this message, not
      // later inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application bridge, which both the model and presenter factories use.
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
   * Gson bridge for the model factory.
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
   * Image loader bridge for the presenter factory.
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
   * Repository manager bridge, the first model input.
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
   * RxErrorHandler bridge, the presenter's third argument.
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
