/*
 * Assembles everything QualityInspectionReportActivity needs. Builder collects a
 * QualityInspectionReportModule and an AppComponent, and build() refuses to proceed unless both
 * are set. initialize() then links providers so the presenter is made from the module's Model and
 * View plus the error handler, application, image loader and app manager taken from the
 * AppComponent. The model, both module bindings and the presenter are wrapped in DoubleCheck, so
 * each is created at most once per component, while the AppComponent adapters ask again on every
 * request. inject() hands the presenter provider to BaseActivity_MembersInjector.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.QualityInspectionReportModule;
import com.jalvevo.enforcement.di.module.QualityInspectionReportModule_ProvideQualityInspectionReportModelFactory;
import com.jalvevo.enforcement.di.module.QualityInspectionReportModule_ProvideQualityInspectionReportViewFactory;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportModel;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportPresenter;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionReportActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for QualityInspectionReportActivity, written in the shape that dagger-compiler
 * 2.13 gives it (the project keeps Dagger's generated factories and members injectors checked in,
 * so the compiler is not run).
 */
public final class DaggerQualityInspectionReportComponent
    implements QualityInspectionReportComponent {
  /**
   * The repository manager, Gson and Application providers are plain adapters over the
   * AppComponent; the model factory consumes all three, and Application also goes to the presenter
   * factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model, cached by DoubleCheck; the presenter never gets it directly, only
   * through provideQualityInspectionReportModelProvider, which feeds it to the module's model
   * factory to expose the contract Model.
   */
  private Provider<QualityInspectionReportModel> qualityInspectionReportModelProvider;

  private Provider<QualityInspectionReportContract.Model>
      provideQualityInspectionReportModelProvider;

  /**
   * Built from the module instance alone; no other provider feeds it.
   */
  private Provider<QualityInspectionReportContract.View> provideQualityInspectionReportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only provider inject() uses; every other field exists to feed it, directly or through the
   * model.
   */
  private Provider<QualityInspectionReportPresenter> qualityInspectionReportPresenterProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already rejected a
   * missing module or AppComponent before initialize() reads them.
   */
  private DaggerQualityInspectionReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call captures the provider fields as they stand at that
   * moment, so every provider must be assigned before the factory that takes it; moving the
   * appManagerProvider assignment below the presenter factory, for example, would give that
   * factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp members injector means the model receives no field injection after construction;
    // its inputs are just the three providers passed here.
    this.qualityInspectionReportModelProvider =
        DoubleCheck.provider(
            QualityInspectionReportModel_Factory.create(
                MembersInjectors.<QualityInspectionReportModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // A second DoubleCheck layer keeps the module's provide method from running more than once, so
    // every consumer of the contract Model shares one object.
    this.provideQualityInspectionReportModelProvider =
        DoubleCheck.provider(
            QualityInspectionReportModule_ProvideQualityInspectionReportModelFactory.create(
                builder.qualityInspectionReportModule, qualityInspectionReportModelProvider));
    this.provideQualityInspectionReportViewProvider =
        DoubleCheck.provider(
            QualityInspectionReportModule_ProvideQualityInspectionReportViewFactory.create(
                builder.qualityInspectionReportModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The first get() on this provider builds the presenter and pulls the model, view and
    // AppComponent values at that moment; every later get() on the same component returns that
    // same presenter.
    this.qualityInspectionReportPresenterProvider =
        DoubleCheck.provider(
            QualityInspectionReportPresenter_Factory.create(
                MembersInjectors.<QualityInspectionReportPresenter>noOp(),
                provideQualityInspectionReportModelProvider,
                provideQualityInspectionReportViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to BaseActivity_MembersInjector.injectMPresenter with the cached presenter provider;
   * this component sets nothing else on the activity.
   */
  @Override
  public void inject(QualityInspectionReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, qualityInspectionReportPresenterProvider);
  }

  /**
   * Gathers the two required inputs; setters can be called in any order, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private QualityInspectionReportModule qualityInspectionReportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with neither input set the IllegalStateException names
     * QualityInspectionReportModule. Each successful call returns a new component with its own
     * cached model, view and presenter, so two build() calls give two separate presenters.
     */
    public QualityInspectionReportComponent build() {
      if (qualityInspectionReportModule == null) {
        throw new IllegalStateException(
            QualityInspectionReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQualityInspectionReportComponent(this);
    }

    /**
     * A null argument throws NullPointerException here at once, so build() only ever sees a field
     * that was never set, not one set to null.
     */
    public Builder qualityInspectionReportModule(
        QualityInspectionReportModule qualityInspectionReportModule) {
      this.qualityInspectionReportModule =
          Preconditions.checkNotNull(qualityInspectionReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All six nested adapters share this shape: they keep the AppComponent and on every get() call
   * its matching accessor, turning a null result into a NullPointerException with the message
   * shown instead of passing null on.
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
