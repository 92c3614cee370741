/*
 * Wires the complaint-list screen's dependencies from two inputs, a ComplainListModule and an
 * AppComponent, which the Builder collects and checks before the private constructor runs
 * initialize. initialize only links providers together and creates no model, view or presenter
 * yet. The shared framework objects (repository manager, Gson, Application, error handler, image
 * loader, app manager) come from the AppComponent through small bridge providers. The model, view
 * and presenter are each wrapped by DoubleCheck, so one component hands out one of each.
 * inject(ComplainActivity) is the single entry point: it passes the activity to a members injector
 * that pulls the presenter from this chain, which builds everything it needs on first use.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.ComplainListModule;
import com.jalvevo.enforcement.di.module.ComplainListModule_ProvideComplainModelFactory;
import com.jalvevo.enforcement.di.module.ComplainListModule_ProvideComplainViewFactory;
import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jalvevo.enforcement.mvp.model.ComplainListModel;
import com.jalvevo.enforcement.mvp.model.ComplainListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.ComplainListPresenter;
import com.jalvevo.enforcement.mvp.presenter.ComplainListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.ComplainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ComplainActivity_MembersInjector;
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
 * Dagger component for ComplainActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerComplainListComponent implements ComplainListComponent {
  /**
   * Bridge to the AppComponent; it keeps no cached value of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, cached per component; the module-backed provider below exposes it as the
   * contract Model type.
   */
  private Provider<ComplainListModel> complainListModelProvider;

  private Provider<ComplainListContract.Model> provideComplainModelProvider;

  private Provider<ComplainListContract.View> provideComplainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, so a second inject call on the same component receives the same presenter
   * instance as the first.
   */
  private Provider<ComplainListPresenter> complainListPresenterProvider;

  private MembersInjector<ComplainActivity> complainActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent before initialize reads them.
   */
  private DaggerComplainListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three bridges must be set first: the model factory below is given these field values as
    // they stand at that moment, so moving this block lower would hand it null providers.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get(), DoubleCheck runs the factory and keeps the result; every later get()
    // returns that same model. noOp means nothing is injected into the model after construction.
    this.complainListModelProvider =
        DoubleCheck.provider(
            ComplainListModel_Factory.create(
                MembersInjectors.<ComplainListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Routes the cached model through the module's provide method, so the module decides which
    // object stands for ComplainListContract.Model; that method runs at most once per component.
    this.provideComplainModelProvider =
        DoubleCheck.provider(
            ComplainListModule_ProvideComplainModelFactory.create(
                builder.complainListModule, complainListModelProvider));
    // The view comes from the module alone, with no other dependency, and is also cached once per
    // component.
    this.provideComplainViewProvider =
        DoubleCheck.provider(
            ComplainListModule_ProvideComplainViewFactory.create(builder.complainListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the presenter factory's parameter order: model, view, error handler,
    // application, image loader, app manager. It is set after all six of those fields because it
    // reads each of them here.
    this.complainListPresenterProvider =
        DoubleCheck.provider(
            ComplainListPresenter_Factory.create(
                MembersInjectors.<ComplainListPresenter>noOp(),
                provideComplainModelProvider,
                provideComplainViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Needs the presenter provider, so it is set last. Nothing is instantiated until injectMembers
    // asks that provider for the presenter.
    this.complainActivityMembersInjector =
        ComplainActivity_MembersInjector.create(complainListPresenterProvider);
  }

  /**
   * Fills the activity's injected fields. If one component is used for several activities, they
   * all share one presenter, model and view.
   */
  @Override
  public void inject(ComplainActivity instance) {
    complainActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Both setters must be called before build(); calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ComplainListModule complainListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither input set reports the module as
     * missing.
     */
    public ComplainListComponent build() {
      if (complainListModule == null) {
        throw new IllegalStateException(
            ComplainListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainListComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, at once, rather than later at build().
     */
    public Builder complainListModule(ComplainListModule complainListModule) {
      this.complainListModule = Preconditions.checkNotNull(complainListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent getter to Provider. Each get() calls the AppComponent again, and a
   * null result throws NullPointerException carrying the message below. The other bridge classes
   * in this file follow the same pattern for their own getter.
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
   * Feeds the model factory, together with the Gson and Application bridges.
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
   * Used only by the presenter factory.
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
