/*
 * Creates the presenter for TestActivity by joining services from an AppComponent with the model
 * and view bindings from a TestModule. Builder stores both inputs and build() rejects either one
 * if it is absent. The private constructor then runs initialize once, creating each provider only
 * after the ones it depends on. The model, module bindings and presenter are cached per component,
 * while the AppComponent adapters delegate on every request. inject gives the activity to a
 * members injector built around the cached presenter provider.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.TestModule;
import com.jalvevo.enforcement.di.module.TestModule_ProvideTestModelFactory;
import com.jalvevo.enforcement.di.module.TestModule_ProvideTestViewFactory;
import com.jalvevo.enforcement.mvp.contract.TestContract;
import com.jalvevo.enforcement.mvp.model.TestModel;
import com.jalvevo.enforcement.mvp.model.TestModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.TestPresenter;
import com.jalvevo.enforcement.mvp.presenter.TestPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.TestActivity;
import com.jalvevo.enforcement.mvp.ui.activity.TestActivity_MembersInjector;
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
 * Dagger component for TestActivity, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is
 * not run).
 */
public final class DaggerTestComponent implements TestComponent {
  /**
   * Adapter that calls AppComponent.repositoryManager() on each get() and rejects null; the other
   * AppComponent-backed fields behave the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck holds one TestModel for the life of this component.
   */
  private Provider<TestModel> testModelProvider;

  /**
   * The module's result for the cached TestModel becomes the contract Model passed to the
   * presenter.
   */
  private Provider<TestContract.Model> provideTestModelProvider;

  private Provider<TestContract.View> provideTestViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so two activities injected by one component share a TestPresenter, while each newly
   * built component makes its own.
   */
  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked both inputs.
   */
  private DaggerTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the references given at create(), so each field is set before a later line
   * passes it on. Moving the presenter block first would leave it holding null fields. The noOp
   * injectors limit the model and presenter to constructor arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.testModelProvider =
        DoubleCheck.provider(
            TestModel_Factory.create(
                MembersInjectors.<TestModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideTestModelProvider =
        DoubleCheck.provider(
            TestModule_ProvideTestModelFactory.create(builder.testModule, testModelProvider));
    // The view depends on the module alone, and DoubleCheck makes every consumer in this component
    // receive the same view object.
    this.provideTestViewProvider =
        DoubleCheck.provider(TestModule_ProvideTestViewFactory.create(builder.testModule));
    // These three services lack a DoubleCheck wrapper here, so any sharing comes from AppComponent
    // itself.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.testPresenterProvider =
        DoubleCheck.provider(
            TestPresenter_Factory.create(
                MembersInjectors.<TestPresenter>noOp(),
                provideTestModelProvider,
                provideTestViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only the provider is stored. Since initialize never calls get(), the presenter is built on
    // the first inject call.
    this.testActivityMembersInjector = TestActivity_MembersInjector.create(testPresenterProvider);
  }

  /**
   * Each call sets the activity's injected members from the presenter provider.
   */
  @Override
  public void inject(TestActivity instance) {
    testActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Null passed to a setter throws NullPointerException immediately; a setter that is never called
   * is reported later by build() as IllegalStateException. The last value set wins.
   */
  public static final class Builder {
    private TestModule testModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * TestModule is checked before AppComponent, so with both missing the message names the
     * module.
     */
    public TestComponent build() {
      if (testModule == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    public Builder testModule(TestModule testModule) {
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Makes one AppComponent method usable as a Provider. If that method returns null, get() throws
   * NullPointerException with the fixed message.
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

  /**
   * Delegates every time with no caching, so each presenter construction queries AppComponent
   * again.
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
