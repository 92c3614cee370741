/*
 * Assembles RandomCheckActivity's dependencies. Builder takes a RandomCheckModule and an
 * AppComponent, and build() throws IllegalStateException unless both are present. initialize()
 * links providers from the AppComponent adapters through the model and the module's Model and View
 * bindings up to the presenter. The model, both module bindings and the presenter are
 * DoubleCheck-cached, so each is made at most once per component; the AppComponent adapters ask
 * again on every get(). inject() passes the presenter provider to BaseActivity_MembersInjector.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.RandomCheckModule;
import com.jalvevo.enforcement.di.module.RandomCheckModule_ProvideRandomCheckModelFactory;
import com.jalvevo.enforcement.di.module.RandomCheckModule_ProvideRandomCheckViewFactory;
import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;
import com.jalvevo.enforcement.mvp.model.RandomCheckModel;
import com.jalvevo.enforcement.mvp.model.RandomCheckModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.RandomCheckPresenter;
import com.jalvevo.enforcement.mvp.presenter.RandomCheckPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckActivity;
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
 * Dagger component for RandomCheckActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerRandomCheckComponent implements RandomCheckComponent {
  /**
   * Only the model factory uses this, like gsonProvider; neither reaches the presenter directly.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The one AppComponent value consumed by both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the presenter receives it only as the contract Model via
   * provideRandomCheckModelProvider.
   */
  private Provider<RandomCheckModel> randomCheckModelProvider;

  private Provider<RandomCheckContract.Model> provideRandomCheckModelProvider;

  /**
   * Depends on nothing but the module instance held by the builder.
   */
  private Provider<RandomCheckContract.View> provideRandomCheckViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Root of the graph and the only provider inject() touches.
   */
  private Provider<RandomCheckPresenter> randomCheckPresenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already checked both inputs.
   */
  private DaggerRandomCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: each create() captures the provider fields current
   * at that moment, so a field used by a later factory must already be set. Assigning
   * randomCheckPresenterProvider before rxErrorHandlerProvider, for example, would hand the
   * presenter factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // noOp members injector: the model gets no field injection after it is constructed from these
    // three providers.
    this.randomCheckModelProvider =
        DoubleCheck.provider(
            RandomCheckModel_Factory.create(
                MembersInjectors.<RandomCheckModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Second DoubleCheck layer so the module's provide method runs once and all users of the
    // contract Model share one object.
    this.provideRandomCheckModelProvider =
        DoubleCheck.provider(
            RandomCheckModule_ProvideRandomCheckModelFactory.create(
                builder.randomCheckModule, randomCheckModelProvider));
    this.provideRandomCheckViewProvider =
        DoubleCheck.provider(
            RandomCheckModule_ProvideRandomCheckViewFactory.create(builder.randomCheckModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The first get() constructs the presenter and resolves its six inputs then; later get() calls
    // on this component return that same presenter.
    this.randomCheckPresenterProvider =
        DoubleCheck.provider(
            RandomCheckPresenter_Factory.create(
                MembersInjectors.<RandomCheckPresenter>noOp(),
                provideRandomCheckModelProvider,
                provideRandomCheckViewProvider,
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
  public void inject(RandomCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, randomCheckPresenterProvider);
  }

  /**
   * Collects the two required inputs in any order; repeating a setter replaces the earlier value.
   */
  public static final class Builder {
    private RandomCheckModule randomCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * RandomCheckModule. Each successful call creates a separate component, hence a separate
     * model, view and presenter.
     */
    public RandomCheckComponent build() {
      if (randomCheckModule == null) {
        throw new IllegalStateException(
            RandomCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRandomCheckComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, leaving build() to catch only setters that
     * were never called.
     */
    public Builder randomCheckModule(RandomCheckModule randomCheckModule) {
      this.randomCheckModule = Preconditions.checkNotNull(randomCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter stores the AppComponent and calls its accessor on every get(), with no
   * caching; a null result is turned into a NullPointerException with the message shown.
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
