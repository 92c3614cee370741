/*
 * Builds the object graph for EnterVendorsActivity. A Builder collects an EnterVendorsModule and
 * an AppComponent, and the private constructor runs initialize once to chain providers together.
 * inject then hands the activity its presenter and two layout managers. Application-wide services
 * come from the AppComponent through small adapter classes, while the model, view, presenter and
 * layout managers come from the module or from factories and are cached per component instance.
 * initialize constructs nothing itself: objects are built on the first get() that inject triggers,
 * so build must succeed before inject is called.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.EnterVendorsModule;
import com.jalvevo.enforcement.di.module.EnterVendorsModule_ProvideEnterVendorsModelFactory;
import com.jalvevo.enforcement.di.module.EnterVendorsModule_ProvideEnterVendorsViewFactory;
import com.jalvevo.enforcement.di.module.EnterVendorsModule_ProvideGridLayoutManagerFactory;
import com.jalvevo.enforcement.di.module.EnterVendorsModule_ProvideLayoutManagerFactory;
import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jalvevo.enforcement.mvp.model.EnterVendorsModel;
import com.jalvevo.enforcement.mvp.model.EnterVendorsModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.EnterVendorsPresenter;
import com.jalvevo.enforcement.mvp.presenter.EnterVendorsPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.EnterVendorsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EnterVendorsActivity_MembersInjector;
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
 * Dagger component for EnterVendorsActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerEnterVendorsComponent implements EnterVendorsComponent {
  /**
   * Adapter over AppComponent. It is assigned first in initialize because the model factory below
   * takes it as an argument.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete EnterVendorsModel. The module's model provider reads from this one, so
   * within one component both resolve to the same model object.
   */
  private Provider<EnterVendorsModel> enterVendorsModelProvider;

  private Provider<EnterVendorsContract.Model> provideEnterVendorsModelProvider;

  private Provider<EnterVendorsContract.View> provideEnterVendorsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component. Calling inject a second time on the same component hands
   * over that same presenter.
   */
  private Provider<EnterVendorsPresenter> enterVendorsPresenterProvider;

  /**
   * Both layout manager fields have the same type. They differ only in which module factory fills
   * them and which injection slot of the activity receives each one.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecyclerView.LayoutManager> provideGridLayoutManagerProvider;

  /**
   * Assigned last in initialize. inject dereferences it, so it must exist before any inject call.
   */
  private MembersInjector<EnterVendorsActivity> enterVendorsActivityMembersInjector;

  /**
   * Private, so every instance comes through Builder.build, which has already checked that both
   * inputs are set.
   */
  private DaggerEnterVendorsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each provider is passed by reference into factories created
   * later, so reading a field before its own assignment would pass null into a factory. For
   * example, the model needs the repository, Gson and Application providers, and the presenter
   * needs the model and view providers plus three more from AppComponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes with locking on first creation: the first get() runs the factory and
    // later calls return that same instance. The noOp members injector means the model receives no
    // field injection after it is constructed.
    this.enterVendorsModelProvider =
        DoubleCheck.provider(
            EnterVendorsModel_Factory.create(
                MembersInjectors.<EnterVendorsModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method receives the cached concrete model and exposes it as the contract Model.
    // This provider is wrapped again so the module method runs at most once per component.
    this.provideEnterVendorsModelProvider =
        DoubleCheck.provider(
            EnterVendorsModule_ProvideEnterVendorsModelFactory.create(
                builder.enterVendorsModule, enterVendorsModelProvider));
    // The view comes from the module alone, with no other inputs.
    this.provideEnterVendorsViewProvider =
        DoubleCheck.provider(
            EnterVendorsModule_ProvideEnterVendorsViewFactory.create(builder.enterVendorsModule));
    // This error handler, the image loader and the app manager below are needed only by the
    // presenter, so they are created after the model and view chains.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // A get() here resolves the module's model (which first resolves the concrete model), then the
    // view, error handler, Application, image loader and app manager, in the factory's parameter
    // order.
    this.enterVendorsPresenterProvider =
        DoubleCheck.provider(
            EnterVendorsPresenter_Factory.create(
                MembersInjectors.<EnterVendorsPresenter>noOp(),
                provideEnterVendorsModelProvider,
                provideEnterVendorsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            EnterVendorsModule_ProvideLayoutManagerFactory.create(builder.enterVendorsModule));
    this.provideGridLayoutManagerProvider =
        DoubleCheck.provider(
            EnterVendorsModule_ProvideGridLayoutManagerFactory.create(builder.enterVendorsModule));
    // The activity injector stores the providers now and calls get() on them only when
    // injectMembers runs.
    this.enterVendorsActivityMembersInjector =
        EnterVendorsActivity_MembersInjector.create(
            enterVendorsPresenterProvider,
            provideLayoutManagerProvider,
            provideGridLayoutManagerProvider);
  }

  /**
   * Delegates to the members injector, which calls get() on the presenter and both layout manager
   * providers and writes the results into the activity.
   */
  @Override
  public void inject(EnterVendorsActivity instance) {
    enterVendorsActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Both setters may be called in any order. A setter called twice keeps the last value.
   */
  public static final class Builder {
    private EnterVendorsModule enterVendorsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing class. The module is checked
     * first, so if both inputs are missing, only the module is reported.
     */
    public EnterVendorsComponent build() {
      if (enterVendorsModule == null) {
        throw new IllegalStateException(
            EnterVendorsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterVendorsComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull with a NullPointerException, instead of
     * being left for build to catch.
     */
    public Builder enterVendorsModule(EnterVendorsModule enterVendorsModule) {
      this.enterVendorsModule = Preconditions.checkNotNull(enterVendorsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent.appManager() without caching its own copy. A null return
   * throws a NullPointerException carrying the message below, so the failure shows up at injection
   * time.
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

  /**
   * Same forwarding pattern for the Application. This one provider is shared by the model and
   * presenter factories.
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
   * Calls AppComponent.gson() on each request. Only the model factory uses it.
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
   * Calls imageLoader() on each request. Only the presenter factory uses it.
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
   * Calls repositoryManager() on each request. It is the model factory's first service dependency.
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
   * Calls rxErrorHandler() on each request. Only the presenter factory uses it.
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
