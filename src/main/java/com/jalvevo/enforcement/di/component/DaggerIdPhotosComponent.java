/*
 * Connects IdPhotosActivity to an IdPhotosPresenter by assembling providers from an IdPhotosModule
 * and the shared AppComponent. The caller gets a Builder, sets both inputs, and calls build; the
 * constructor then runs initialize, which creates every provider in dependency order, and inject
 * uses the resulting members injector to set the activity's presenter. AppComponent values are
 * read through uncached adapters on each request, while the model, view and presenter are held by
 * DoubleCheck so each is created once per component instance.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.IdPhotosModule;
import com.jalvevo.enforcement.di.module.IdPhotosModule_ProvideIdPhotosModelFactory;
import com.jalvevo.enforcement.di.module.IdPhotosModule_ProvideIdPhotosViewFactory;
import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;
import com.jalvevo.enforcement.mvp.model.IdPhotosModel;
import com.jalvevo.enforcement.mvp.model.IdPhotosModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.IdPhotosPresenter;
import com.jalvevo.enforcement.mvp.presenter.IdPhotosPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.IdPhotosActivity;
import com.jalvevo.enforcement.mvp.ui.activity.IdPhotosActivity_MembersInjector;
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
 * Dagger component for IdPhotosActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerIdPhotosComponent implements IdPhotosComponent {
  /**
   * Reads AppComponent.repositoryManager on each get; feeds only the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete IdPhotosModel, created lazily on first get and then reused for the life of this
   * component.
   */
  private Provider<IdPhotosModel> idPhotosModelProvider;

  /**
   * Module-provided contract model, derived from the concrete model; this is what the presenter
   * factory consumes.
   */
  private Provider<IdPhotosContract.Model> provideIdPhotosModelProvider;

  /**
   * Comes from the module with no other inputs and is cached like the model.
   */
  private Provider<IdPhotosContract.View> provideIdPhotosViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance, because DoubleCheck keeps the first result and returns
   * it on later gets.
   */
  private Provider<IdPhotosPresenter> idPhotosPresenterProvider;

  private MembersInjector<IdPhotosActivity> idPhotosActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees both builder fields are non-null before
   * initialize reads them.
   */
  private DaggerIdPhotosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider objects present at its creation, so every provider is
   * assigned before any line that passes it to another factory; reordering these steps would hand
   * a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // noOp skips field injection on the new model, leaving the three constructor providers as its
    // only inputs.
    this.idPhotosModelProvider =
        DoubleCheck.provider(
            IdPhotosModel_Factory.create(
                MembersInjectors.<IdPhotosModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Placed after idPhotosModelProvider because it takes that provider as an argument.
    this.provideIdPhotosModelProvider =
        DoubleCheck.provider(
            IdPhotosModule_ProvideIdPhotosModelFactory.create(
                builder.idPhotosModule, idPhotosModelProvider));
    this.provideIdPhotosViewProvider =
        DoubleCheck.provider(
            IdPhotosModule_ProvideIdPhotosViewFactory.create(builder.idPhotosModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Model and view providers are cached; RxErrorHandler, Application, ImageLoader and AppManager
    // are fetched from AppComponent each time the factory asks.
    this.idPhotosPresenterProvider =
        DoubleCheck.provider(
            IdPhotosPresenter_Factory.create(
                MembersInjectors.<IdPhotosPresenter>noOp(),
                provideIdPhotosModelProvider,
                provideIdPhotosViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only the presenter is injected into the activity, so only its provider is supplied.
    this.idPhotosActivityMembersInjector =
        IdPhotosActivity_MembersInjector.create(idPhotosPresenterProvider);
  }

  /**
   * Each call sets the given activity's presenter; activities injected through the same component
   * share one presenter.
   */
  @Override
  public void inject(IdPhotosActivity instance) {
    idPhotosActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the two required inputs until build; setter order does not matter, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private IdPhotosModule idPhotosModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with both unset the message names IdPhotosModule.
     */
    public IdPhotosComponent build() {
      if (idPhotosModule == null) {
        throw new IllegalStateException(IdPhotosModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdPhotosComponent(this);
    }

    /**
     * Throws NullPointerException on null right away, before build is reached.
     */
    public Builder idPhotosModule(IdPhotosModule idPhotosModule) {
      this.idPhotosModule = Preconditions.checkNotNull(idPhotosModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager as a Provider and converts a null result into a
   * NullPointerException with the message shown, as every adapter below does for its own accessor.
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
   * Gson is used only by the model factory.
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
   * ImageLoader, like RxErrorHandler and AppManager, reaches only the presenter factory.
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
