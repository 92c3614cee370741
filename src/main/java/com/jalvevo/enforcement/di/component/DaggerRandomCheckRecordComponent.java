/*
 * Wires the object graph that gives RandomCheckRecordActivity its presenter. The Builder collects
 * a RandomCheckRecordModule and an AppComponent, and build() refuses to go on until both are set.
 * initialize() then links providers in dependency order: app-wide services read from AppComponent,
 * then the concrete model, then the module's contract Model and View, then the presenter. Model,
 * contract bindings and presenter are cached by DoubleCheck, one instance per component. The
 * AppComponent adapters query AppComponent on every get().
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.RandomCheckRecordModule;
import com.jalvevo.enforcement.di.module.RandomCheckRecordModule_ProvideRandomCheckRecordModelFactory;
import com.jalvevo.enforcement.di.module.RandomCheckRecordModule_ProvideRandomCheckRecordViewFactory;
import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
import com.jalvevo.enforcement.mvp.model.RandomCheckRecordModel;
import com.jalvevo.enforcement.mvp.model.RandomCheckRecordModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.RandomCheckRecordPresenter;
import com.jalvevo.enforcement.mvp.presenter.RandomCheckRecordPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckRecordActivity;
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
 * Dagger component for RandomCheckRecordActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerRandomCheckRecordComponent implements RandomCheckRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model built from the repository manager, Gson and Application; it feeds the
   * module's Model binding, not the presenter directly.
   */
  private Provider<RandomCheckRecordModel> randomCheckRecordModelProvider;

  /**
   * Contract Model from RandomCheckRecordModule, derived from the concrete model; this is the
   * binding the presenter receives.
   */
  private Provider<RandomCheckRecordContract.Model> provideRandomCheckRecordModelProvider;

  private Provider<RandomCheckRecordContract.View> provideRandomCheckRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider read by inject(); its first get() pulls in the model, the view and
   * four app-level services.
   */
  private Provider<RandomCheckRecordPresenter> randomCheckRecordPresenterProvider;

  /**
   * Only reached from Builder.build(), which has already checked both inputs, so initialize() uses
   * them without null checks.
   */
  private DaggerRandomCheckRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call receives the provider fields as they stand at that
   * moment. A provider must therefore be assigned before any factory that uses it. Moving the
   * presenter step above the model steps would pass null providers into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp members injector means nothing is injected into the model after construction;
    // DoubleCheck keeps one model per component.
    this.randomCheckRecordModelProvider =
        DoubleCheck.provider(
            RandomCheckRecordModel_Factory.create(
                MembersInjectors.<RandomCheckRecordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method is given the cached model provider, and its result is cached again for
    // reuse.
    this.provideRandomCheckRecordModelProvider =
        DoubleCheck.provider(
            RandomCheckRecordModule_ProvideRandomCheckRecordModelFactory.create(
                builder.randomCheckRecordModule, randomCheckRecordModelProvider));
    this.provideRandomCheckRecordViewProvider =
        DoubleCheck.provider(
            RandomCheckRecordModule_ProvideRandomCheckRecordViewFactory.create(
                builder.randomCheckRecordModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the factory's create() order: model, view, error handler, Application,
    // image loader, app manager. With DoubleCheck, every get() on this provider returns the same
    // presenter for the life of the component.
    this.randomCheckRecordPresenterProvider =
        DoubleCheck.provider(
            RandomCheckRecordPresenter_Factory.create(
                MembersInjectors.<RandomCheckRecordPresenter>noOp(),
                provideRandomCheckRecordModelProvider,
                provideRandomCheckRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Passes the cached presenter provider to BaseActivity_MembersInjector.injectMPresenter, so
   * repeated inject calls work from the same presenter.
   */
  @Override
  public void inject(RandomCheckRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, randomCheckRecordPresenterProvider);
  }

  /**
   * Setters may be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private RandomCheckRecordModule randomCheckRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent, and throws IllegalStateException naming the
     * missing class. For example, setting only appComponent fails with the RandomCheckRecordModule
     * message. Each call yields a separate component with its own cached instances.
     */
    public RandomCheckRecordComponent build() {
      if (randomCheckRecordModule == null) {
        throw new IllegalStateException(
            RandomCheckRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRandomCheckRecordComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build() only reports a setter
     * that was never called.
     */
    public Builder randomCheckRecordModule(RandomCheckRecordModule randomCheckRecordModule) {
      this.randomCheckRecordModule = Preconditions.checkNotNull(randomCheckRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider so the presenter factory can take it.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Looks the value up on every call without caching. If AppComponent returns null, it throws
     * NullPointerException with this message, exposing a broken app-level binding where it is
     * used.
     */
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
   * Gson adapter, needed only by the model factory.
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

  /**
   * Repository manager adapter, needed only by the model factory.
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
   * Error handler adapter; the presenter factory is its only consumer.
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
