/*
 * Assembles the objects LoginActivity needs and injects them. Builder collects a LoginModule and
 * an AppComponent, build() checks that both are set, and the private constructor runs initialize
 * once. initialize wires the providers in dependency order: the AppComponent adapters first, then
 * the model, the module's model and view bindings, the presenter, the RxPermissions binding, and
 * last the members injector. Values this component creates are cached per component instance,
 * while values from AppComponent are fetched again on every get(). DoubleCheck defers each cached
 * value until its first get(), so build() itself only creates provider objects.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.LoginModule;
import com.jalvevo.enforcement.di.module.LoginModule_ProvideLoginModelFactory;
import com.jalvevo.enforcement.di.module.LoginModule_ProvideLoginViewFactory;
import com.jalvevo.enforcement.di.module.LoginModule_ProvideRxPermissionsFactory;
import com.jalvevo.enforcement.mvp.contract.LoginContract;
import com.jalvevo.enforcement.mvp.model.LoginModel;
import com.jalvevo.enforcement.mvp.model.LoginModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.LoginPresenter;
import com.jalvevo.enforcement.mvp.presenter.LoginPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for LoginActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is
 * not run).
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * The AppComponent adapters, such as this one, are not wrapped in DoubleCheck, so each get()
   * calls the AppComponent method again and returns whatever it returns at that moment.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds one LoginModel per component, and the module's model binding is given this provider
   * rather than a fresh factory.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every get() on this provider returns the same LoginPresenter for the life of this
   * component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Built last in initialize from the presenter and RxPermissions providers, and inject delegates
   * all of its work to it.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which calls this only after both required
   * inputs have passed their checks.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is read as it is passed to a factory. A provider must be
   * assigned before any line that hands it on, or that factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp members injector means no field injection is done on the new LoginModel, whose
    // inputs come only through the three providers. DoubleCheck keeps the first instance it
    // yields.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Reads builder.loginModule now, so replacing the module on the Builder after build() has no
    // effect on this component.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    // Needs only the module. It is cached like the model, so every request after the first returns
    // the first view object the module gave.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model and view providers are cached, while the error handler, application, image loader
    // and app manager are live AppComponent lookups. The presenter is built once, from whatever
    // those lookups return at that first call.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Cached, so every user of this provider within one component sees a single RxPermissions
    // object.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(LoginModule_ProvideRxPermissionsFactory.create(builder.loginModule));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, provideRxPermissionsProvider);
  }

  /**
   * Calling this more than once, or for several activities, reuses this component's cached
   * presenter and RxPermissions.
   */
  @Override
  public void inject(LoginActivity instance) {
    loginActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the inputs until build(). The setters reject null at once, while a missing input is
   * caught only in build().
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // LoginModule is checked before AppComponent, so with neither set the exception names
      // LoginModule.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes a separate component with its own caches. For example, two build() calls
      // on one Builder yield two independent LoginPresenter providers.
      return new DaggerLoginComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, and a second
     * call replaces the earlier module.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent.appManager(). The AppComponent reference is fixed when
   * initialize runs.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // If AppComponent returns null, this throws NullPointerException with this message at the
      // moment a value is requested, not when build() runs.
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
   * Supplies the repository manager that LoginModel is built from, looked up afresh on each get().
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
   * Same forwarding pattern as the other adapters, for the RxErrorHandler handed to the presenter.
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
