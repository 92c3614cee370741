/*
 * Wires ForgotPassWordActivity to its presenter by building a graph of javax.inject providers from
 * two inputs, a ForgotPassWordModule and the app-wide AppComponent. Builder collects and checks
 * both inputs, the private constructor runs initialize once to create every provider, and inject
 * hands the activity to a members injector that pulls the presenter from that graph. App-wide
 * objects come through small adapter classes that call AppComponent on every get, while the model,
 * the view and the presenter are wrapped in DoubleCheck, so one component instance makes each of
 * them once and reuses it.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.ForgotPassWordModule;
import com.jalvevo.enforcement.di.module.ForgotPassWordModule_ProvideForgotPassWordModelFactory;
import com.jalvevo.enforcement.di.module.ForgotPassWordModule_ProvideForgotPassWordViewFactory;
import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jalvevo.enforcement.mvp.model.ForgotPassWordModel;
import com.jalvevo.enforcement.mvp.model.ForgotPassWordModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.ForgotPassWordPresenter;
import com.jalvevo.enforcement.mvp.presenter.ForgotPassWordPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.ForgotPassWordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ForgotPassWordActivity_MembersInjector;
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
 * Dagger component for ForgotPassWordActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerForgotPassWordComponent implements ForgotPassWordComponent {
  /**
   * Adapter over AppComponent.repositoryManager with no caching, so each get asks AppComponent
   * again; only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, made at most once per component from the repository manager, Gson and
   * Application providers.
   */
  private Provider<ForgotPassWordModel> forgotPassWordModelProvider;

  /**
   * Contract-typed model that the module hands out, built from the concrete model provider above;
   * this is the one the presenter receives.
   */
  private Provider<ForgotPassWordContract.Model> provideForgotPassWordModelProvider;

  /**
   * View supplied by the module alone; cached, so repeated gets return the same view object.
   */
  private Provider<ForgotPassWordContract.View> provideForgotPassWordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: two activities injected through one component both receive the same
   * presenter and, through it, the same model.
   */
  private Provider<ForgotPassWordPresenter> forgotPassWordPresenterProvider;

  private MembersInjector<ForgotPassWordActivity> forgotPassWordActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent; initialize reads both fields and keeps no reference to the builder.
   */
  private DaggerForgotPassWordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory is handed the provider fields as they stand when it is
   * created, so a provider must be assigned before the line that passes it on, or the factory
   * would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp injector means the model gets no field injection; its dependencies arrive only as
    // the three constructor providers.
    this.forgotPassWordModelProvider =
        DoubleCheck.provider(
            ForgotPassWordModel_Factory.create(
                MembersInjectors.<ForgotPassWordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Needs both the module instance and the concrete model provider, so it has to follow the
    // assignment above.
    this.provideForgotPassWordModelProvider =
        DoubleCheck.provider(
            ForgotPassWordModule_ProvideForgotPassWordModelFactory.create(
                builder.forgotPassWordModule, forgotPassWordModelProvider));
    this.provideForgotPassWordViewProvider =
        DoubleCheck.provider(
            ForgotPassWordModule_ProvideForgotPassWordViewFactory.create(
                builder.forgotPassWordModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Of the six providers, the first two are cached and the last four reach through to
    // AppComponent on each call; applicationProvider is shared with the model factory.
    this.forgotPassWordPresenterProvider =
        DoubleCheck.provider(
            ForgotPassWordPresenter_Factory.create(
                MembersInjectors.<ForgotPassWordPresenter>noOp(),
                provideForgotPassWordModelProvider,
                provideForgotPassWordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The activity only needs the presenter injected, so the presenter provider is the only one
    // passed in.
    this.forgotPassWordActivityMembersInjector =
        ForgotPassWordActivity_MembersInjector.create(forgotPassWordPresenterProvider);
  }

  /**
   * Can be called for several activities; each call sets that activity's injected presenter from
   * the cached provider.
   */
  @Override
  public void inject(ForgotPassWordActivity instance) {
    forgotPassWordActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Both setters must be called before build, in any order; calling one twice keeps the later
   * value.
   */
  public static final class Builder {
    private ForgotPassWordModule forgotPassWordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so if both are missing the exception names the
     * module.
     */
    public ForgotPassWordComponent build() {
      if (forgotPassWordModule == null) {
        throw new IllegalStateException(
            ForgotPassWordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPassWordComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException instead of waiting for build.
     */
    public Builder forgotPassWordModule(ForgotPassWordModule forgotPassWordModule) {
      this.forgotPassWordModule = Preconditions.checkNotNull(forgotPassWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below wraps one AppComponent accessor as a Provider and turns a null result into
   * a NullPointerException with the message shown, so the failure appears at the point of use.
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
   * Gson goes only to the model factory.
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
   * ImageLoader, like AppManager and RxErrorHandler, reaches only the presenter factory.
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
