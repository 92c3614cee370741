/*
 * Builds the object graph for the Part3Login screen from a Part3LoginModule and an AppComponent,
 * then fills a Part3LoginActivity through inject. The Builder collects both inputs, and build()
 * refuses to finish until both are set. The constructor then runs initialize once to wire every
 * provider. App-wide services are fetched from the AppComponent through small bridge providers on
 * each request. The model, contract model, view and presenter are each cached so one instance
 * exists per component, and none is created until something asks the presenter provider for a
 * value.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.Part3LoginModule;
import com.jalvevo.enforcement.di.module.Part3LoginModule_ProvidePart3LoginModelFactory;
import com.jalvevo.enforcement.di.module.Part3LoginModule_ProvidePart3LoginViewFactory;
import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jalvevo.enforcement.mvp.model.Part3LoginModel;
import com.jalvevo.enforcement.mvp.model.Part3LoginModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter;
import com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity_MembersInjector;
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
 * Dagger component for Part3LoginActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerPart3LoginComponent implements Part3LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model. The contract-typed provider below wraps it, so the module hands out
   * this same cached instance as Part3LoginContract.Model.
   */
  private Provider<Part3LoginModel> part3LoginModelProvider;

  private Provider<Part3LoginContract.Model> providePart3LoginModelProvider;

  private Provider<Part3LoginContract.View> providePart3LoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Part3LoginPresenter> part3LoginPresenterProvider;

  /**
   * Built from the presenter provider, so every activity injected through this component receives
   * the presenter that provider has cached.
   */
  private MembersInjector<Part3LoginActivity> part3LoginActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * inputs are non-null before initialize reads them.
   */
  private DaggerPart3LoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order. Each factory call below reads the provider fields
    // passed to it at that moment, so moving a consumer above its dependency would hand it a null
    // provider.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes this a per-component singleton: the first get() runs the factory with the
    // repository manager, Gson and Application, and later calls return that same model. noOp means
    // the model gets no member injection after it is constructed.
    this.part3LoginModelProvider =
        DoubleCheck.provider(
            Part3LoginModel_Factory.create(
                MembersInjectors.<Part3LoginModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module turns the concrete model into the contract type. The wrapper caches the result,
    // so the presenter sees one model however often it is asked.
    this.providePart3LoginModelProvider =
        DoubleCheck.provider(
            Part3LoginModule_ProvidePart3LoginModelFactory.create(
                builder.part3LoginModule, part3LoginModelProvider));
    // The view comes from the module alone, with no graph inputs, and is cached once per
    // component.
    this.providePart3LoginViewProvider =
        DoubleCheck.provider(
            Part3LoginModule_ProvidePart3LoginViewFactory.create(builder.part3LoginModule));
    // These three bridges are not cached, so each request calls the AppComponent method again and
    // that component decides whether the instance is shared.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The arguments must follow the presenter factory's parameter order: contract model, view,
    // error handler, application, image loader, app manager. Caching means a second inject on this
    // component reuses the same presenter rather than building another.
    this.part3LoginPresenterProvider =
        DoubleCheck.provider(
            Part3LoginPresenter_Factory.create(
                MembersInjectors.<Part3LoginPresenter>noOp(),
                providePart3LoginModelProvider,
                providePart3LoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.part3LoginActivityMembersInjector =
        Part3LoginActivity_MembersInjector.create(part3LoginPresenterProvider);
  }

  /**
   * All work is delegated to the members injector built last in initialize. Injection is the point
   * where the presenter provider is first asked for a value, and that request pulls in the model
   * and view behind it.
   */
  @Override
  public void inject(Part3LoginActivity instance) {
    part3LoginActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, or again to replace a
   * value, and each build() call produces a separate component with its own cached instances.
   */
  public static final class Builder {
    private Part3LoginModule part3LoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the exception names
     * Part3LoginModule.
     */
    public Part3LoginComponent build() {
      if (part3LoginModule == null) {
        throw new IllegalStateException(Part3LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPart3LoginComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so the only way a missing value reaches
     * build() is by never being set, and that case is reported as IllegalStateException.
     */
    public Builder part3LoginModule(Part3LoginModule part3LoginModule) {
      this.part3LoginModule = Preconditions.checkNotNull(part3LoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to Provider so it can be passed into factories. It keeps the
   * component reference and asks it again on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null returned by the AppComponent becomes a NullPointerException carrying this message
      // at the point of use, instead of a null reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge pattern for the Application, which is shared by both the model and the presenter
   * factories.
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
   * Bridge for Gson, which only the model factory consumes.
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
   * Bridge for the image loader, which only the presenter factory consumes.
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
   * Bridge for the repository manager, the model's first constructor input.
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
   * Bridge for the RxErrorHandler, which the presenter receives third in its argument list.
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
