/*
 * Builds the object graph for the New3PartUserActivity screen. A builder collects the screen
 * module and the app-wide AppComponent, and initialize chains providers so the activity's
 * presenter can be made from a model, a view and services borrowed from AppComponent. Building the
 * component creates none of these objects. They appear only when inject asks the presenter
 * provider for its value, which pulls the model and view in turn. Model, contract model, view and
 * presenter are cached through DoubleCheck, so one component hands out one of each.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.New3PartUserModule;
import com.jalvevo.enforcement.di.module.New3PartUserModule_ProvideNew3PartUserModelFactory;
import com.jalvevo.enforcement.di.module.New3PartUserModule_ProvideNew3PartUserViewFactory;
import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jalvevo.enforcement.mvp.model.New3PartUserModel;
import com.jalvevo.enforcement.mvp.model.New3PartUserModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter;
import com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity;
import com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity_MembersInjector;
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
 * Dagger component for New3PartUserActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerNew3PartUserComponent implements New3PartUserComponent {
  /**
   * Like every AppComponent bridge here, it is not cached, so each get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached, so the concrete model is built once per component, and the contract-model provider
   * below reuses that instance.
   */
  private Provider<New3PartUserModel> new3PartUserModelProvider;

  /**
   * Runs the module's method on the cached model and caches that result too.
   */
  private Provider<New3PartUserContract.Model> provideNew3PartUserModelProvider;

  private Provider<New3PartUserContract.View> provideNew3PartUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<New3PartUserPresenter> new3PartUserPresenterProvider;

  private MembersInjector<New3PartUserActivity> new3PartUserActivityMembersInjector;

  /**
   * Private, so callers must go through builder().build(), which has already checked both inputs.
   */
  private DaggerNew3PartUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are read at the moment they are passed to a later create call, so each provider must
    // be assigned above its first use. Moving this line below the model factory would hand that
    // factory null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector sets nothing on the model after construction, so repository
    // manager, Gson and Application reach it only through this factory.
    this.new3PartUserModelProvider =
        DoubleCheck.provider(
            New3PartUserModel_Factory.create(
                MembersInjectors.<New3PartUserModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module instance set on the builder is the one whose method runs, on the first get().
    this.provideNew3PartUserModelProvider =
        DoubleCheck.provider(
            New3PartUserModule_ProvideNew3PartUserModelFactory.create(
                builder.new3PartUserModule, new3PartUserModelProvider));
    this.provideNew3PartUserViewProvider =
        DoubleCheck.provider(
            New3PartUserModule_ProvideNew3PartUserViewFactory.create(builder.new3PartUserModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The first get() pulls model and view (each built once) plus the four AppComponent services.
    // Later calls return the same presenter, so two inject calls on one component share it.
    this.new3PartUserPresenterProvider =
        DoubleCheck.provider(
            New3PartUserPresenter_Factory.create(
                MembersInjectors.<New3PartUserPresenter>noOp(),
                provideNew3PartUserModelProvider,
                provideNew3PartUserViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last because it needs the finished presenter provider, and it receives no other
    // provider.
    this.new3PartUserActivityMembersInjector =
        New3PartUserActivity_MembersInjector.create(new3PartUserPresenterProvider);
  }

  /**
   * The graph is first exercised here, so a null from any AppComponent accessor surfaces now as a
   * NullPointerException carrying the bridge's message.
   */
  @Override
  public void inject(New3PartUserActivity instance) {
    new3PartUserActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Setters may be called in any order, and a second call replaces the first value; completeness
   * is checked only in build().
   */
  public static final class Builder {
    private New3PartUserModule new3PartUserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing the IllegalStateException names the
     * module.
     */
    public New3PartUserComponent build() {
      if (new3PartUserModule == null) {
        throw new IllegalStateException(
            New3PartUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNew3PartUserComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, which leaves build() to catch only the
     * never-set case.
     */
    public Builder new3PartUserModule(New3PartUserModule new3PartUserModule) {
      this.new3PartUserModule = Preconditions.checkNotNull(new3PartUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each bridge keeps the AppComponent and reads it on every get(). checkNotNull turns a null
   * result into a NullPointerException with the given message instead of passing null on.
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

  /**
   * Handed only to the model factory, and asked for only when the model is first built.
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
   * Handed only to the presenter factory.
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
