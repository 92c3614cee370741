/*
 * Creates and links the objects that QualityInspectionPostActivity needs, starting from a
 * QualityInspectionPostModule and an AppComponent. Builder.build() ensures both are present before
 * the constructor runs initialize. initialize assigns providers in an order where each one exists
 * before a factory consumes it. Services from the AppComponent are fetched fresh on each get()
 * through bridge classes. The screen-level model, contract model, view and presenter are cached
 * per component and are not created until the activity is injected.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.QualityInspectionPostModule;
import com.jalvevo.enforcement.di.module.QualityInspectionPostModule_ProvideQualityInspectionPostModelFactory;
import com.jalvevo.enforcement.di.module.QualityInspectionPostModule_ProvideQualityInspectionPostViewFactory;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionPostModel;
import com.jalvevo.enforcement.mvp.model.QualityInspectionPostModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionPostPresenter;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionPostPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionPostActivity;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionPostActivity_MembersInjector;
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
 * Dagger component for QualityInspectionPostActivity, written in the shape that dagger-compiler
 * 2.13 gives it (the project keeps Dagger's generated factories and members injectors checked in,
 * so the compiler is not run).
 */
public final class DaggerQualityInspectionPostComponent implements QualityInspectionPostComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider, re-exposed by the module as the contract model, with both resolving
   * to one cached object.
   */
  private Provider<QualityInspectionPostModel> qualityInspectionPostModelProvider;

  private Provider<QualityInspectionPostContract.Model> provideQualityInspectionPostModelProvider;

  private Provider<QualityInspectionPostContract.View> provideQualityInspectionPostViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached once per component; its inputs are the contract model, the view and
   * four services from the AppComponent.
   */
  private Provider<QualityInspectionPostPresenter> qualityInspectionPostPresenterProvider;

  /**
   * Built from the presenter provider alone, so injected activities share the component's cached
   * presenter.
   */
  private MembersInjector<QualityInspectionPostActivity>
      qualityInspectionPostActivityMembersInjector;

  /**
   * Only build() calls this, after confirming that the module and AppComponent are non-null.
   */
  private DaggerQualityInspectionPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each create call reads the provider fields it is given at that instant, so a
    // provider must be assigned before any factory that consumes it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck caches the model. The first get() constructs it from the repository manager,
    // Gson and Application, and every later get() returns that instance. noOp skips member
    // injection.
    this.qualityInspectionPostModelProvider =
        DoubleCheck.provider(
            QualityInspectionPostModel_Factory.create(
                MembersInjectors.<QualityInspectionPostModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Adapts the cached concrete model to QualityInspectionPostContract.Model via the module, and
    // caches the adapted result too.
    this.provideQualityInspectionPostModelProvider =
        DoubleCheck.provider(
            QualityInspectionPostModule_ProvideQualityInspectionPostModelFactory.create(
                builder.qualityInspectionPostModule, qualityInspectionPostModelProvider));
    // The module alone supplies the view; it is created on first request and kept.
    this.provideQualityInspectionPostViewProvider =
        DoubleCheck.provider(
            QualityInspectionPostModule_ProvideQualityInspectionPostViewFactory.create(
                builder.qualityInspectionPostModule));
    // These bridges do not cache, so each request goes back to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order matches the presenter factory: contract model, view, error handler,
    // application, image loader, app manager. Caching means injecting a second activity through
    // this component returns the same presenter.
    this.qualityInspectionPostPresenterProvider =
        DoubleCheck.provider(
            QualityInspectionPostPresenter_Factory.create(
                MembersInjectors.<QualityInspectionPostPresenter>noOp(),
                provideQualityInspectionPostModelProvider,
                provideQualityInspectionPostViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned only after the presenter provider it reads has been set.
    this.qualityInspectionPostActivityMembersInjector =
        QualityInspectionPostActivity_MembersInjector.create(
            qualityInspectionPostPresenterProvider);
  }

  /**
   * Delegates to the members injector. The first injection is what triggers creation of the
   * presenter and the cached objects behind it.
   */
  @Override
  public void inject(QualityInspectionPostActivity instance) {
    qualityInspectionPostActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Stores the two required inputs until build(); reuse yields independent components, each with
   * its own caches.
   */
  public static final class Builder {
    private QualityInspectionPostModule qualityInspectionPostModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the module is tested first, a builder with nothing set reports
     * QualityInspectionPostModule as the missing input.
     */
    public QualityInspectionPostComponent build() {
      if (qualityInspectionPostModule == null) {
        throw new IllegalStateException(
            QualityInspectionPostModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQualityInspectionPostComponent(this);
    }

    /**
     * A null argument throws NullPointerException right away, so build() only ever sees a missing
     * value as "not set".
     */
    public Builder qualityInspectionPostModule(
        QualityInspectionPostModule qualityInspectionPostModule) {
      this.qualityInspectionPostModule = Preconditions.checkNotNull(qualityInspectionPostModule);
      return this;
    }

    /**
     * AppComponent setter with the same immediate null check.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.appManager() as a Provider by keeping the component and calling it on
   * every get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null service fails fast here with a NullPointerException and this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application bridge, consumed by both the model and presenter factories.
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
   * Gson bridge, used only by the model factory.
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
   * Image loader bridge, used only by the presenter factory.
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
   * Repository manager bridge, the model's first input.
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
   * RxErrorHandler bridge, passed third to the presenter.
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
