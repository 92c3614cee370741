/*
 * Provides TasksContentFragment with a presenter and a RecyclerView layout manager, both built
 * from services on an AppComponent and bindings on a TasksContentModule. Builder holds the two
 * inputs and build() rejects either one if it is missing. The private constructor then runs
 * initialize once, which creates the providers in dependency order, ending with a fragment members
 * injector that keeps both the presenter provider and the layout-manager provider. Module
 * bindings, the model and the presenter are cached for each component instance, while the
 * AppComponent adapters call back on every request.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.TasksContentModule;
import com.jalvevo.enforcement.di.module.TasksContentModule_ProvideLayoutManagerFactory;
import com.jalvevo.enforcement.di.module.TasksContentModule_ProvideTasksContentModelFactory;
import com.jalvevo.enforcement.di.module.TasksContentModule_ProvideTasksContentViewFactory;
import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jalvevo.enforcement.mvp.model.TasksContentModel;
import com.jalvevo.enforcement.mvp.model.TasksContentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.TasksContentPresenter;
import com.jalvevo.enforcement.mvp.presenter.TasksContentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.TasksContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.TasksContentFragment_MembersInjector;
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
 * Dagger component for TasksContentFragment, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerTasksContentComponent implements TasksContentComponent {
  /**
   * One of six AppComponent adapters; each get() calls the matching AppComponent method and throws
   * if it returns null.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps one TasksContentModel per component, however many times it is requested.
   */
  private Provider<TasksContentModel> tasksContentModelProvider;

  /**
   * The module turns the cached concrete model into the contract Model, which is the only form the
   * presenter receives.
   */
  private Provider<TasksContentContract.Model> provideTasksContentModelProvider;

  private Provider<TasksContentContract.View> provideTasksContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so a fragment injected twice by one component, or two fragments sharing a component,
   * get the same presenter. A new component from builder() gives a new one.
   */
  private Provider<TasksContentPresenter> tasksContentPresenterProvider;

  /**
   * Also cached. Because the same component returns the same LayoutManager object to every
   * fragment it injects, two fragments sharing one component would share one layout manager.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private MembersInjector<TasksContentFragment> tasksContentFragmentMembersInjector;

  /**
   * Private; Builder.build() is the only caller, and it has already verified both inputs.
   */
  private DaggerTasksContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references it receives at create(), so assignment order
   * follows the dependencies: repository manager, Gson and Application before the model, the model
   * before the module binding, and all of those before the presenter. Reordering would pass null
   * fields. noOp means no field injection into the model or presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.tasksContentModelProvider =
        DoubleCheck.provider(
            TasksContentModel_Factory.create(
                MembersInjectors.<TasksContentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideTasksContentModelProvider =
        DoubleCheck.provider(
            TasksContentModule_ProvideTasksContentModelFactory.create(
                builder.tasksContentModule, tasksContentModelProvider));
    // The view needs only the module; DoubleCheck makes every consumer in this component share one
    // view object.
    this.provideTasksContentViewProvider =
        DoubleCheck.provider(
            TasksContentModule_ProvideTasksContentViewFactory.create(builder.tasksContentModule));
    // These three adapters are not cached here; whether the services are shared depends on
    // AppComponent's own methods.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.tasksContentPresenterProvider =
        DoubleCheck.provider(
            TasksContentPresenter_Factory.create(
                MembersInjectors.<TasksContentPresenter>noOp(),
                provideTasksContentModelProvider,
                provideTasksContentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // This depends on nothing but the module, so its position after the presenter is free; it only
    // has to come before the members injector that takes it.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            TasksContentModule_ProvideLayoutManagerFactory.create(builder.tasksContentModule));
    // The injector receives providers, not instances, and nothing in initialize calls get(), so
    // the presenter and layout manager are first created during inject.
    this.tasksContentFragmentMembersInjector =
        TasksContentFragment_MembersInjector.create(
            tasksContentPresenterProvider, provideLayoutManagerProvider);
  }

  /**
   * Fills the fragment's injected members from both stored providers on every call.
   */
  @Override
  public void inject(TasksContentFragment instance) {
    tasksContentFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Setters throw NullPointerException immediately on null, while a setter that is never called
   * surfaces only at build() as IllegalStateException. A second call to a setter overwrites the
   * first.
   */
  public static final class Builder {
    private TasksContentModule tasksContentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are absent the message names
     * TasksContentModule.
     */
    public TasksContentComponent build() {
      if (tasksContentModule == null) {
        throw new IllegalStateException(
            TasksContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTasksContentComponent(this);
    }

    public Builder tasksContentModule(TasksContentModule tasksContentModule) {
      this.tasksContentModule = Preconditions.checkNotNull(tasksContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.appManager() as a Provider. A null result makes get() throw
   * NullPointerException with the fixed message, which reports the gap at injection time.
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
   * Delegates on every get(); the model factory reaches the repository manager through this
   * adapter.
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
   * Called afresh each time the presenter factory needs an error handler, with no caching at this
   * level.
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
