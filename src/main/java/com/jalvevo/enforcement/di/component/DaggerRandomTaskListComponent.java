/*
 * Assembles the providers that hand RandomTaskListActivity its presenter. A caller sets a
 * RandomTaskListModule and an AppComponent on the Builder, and build() checks both. The
 * constructor then runs initialize(), which links AppComponent adapters into the model, the
 * module's contract Model and View, and the presenter. The presenter provider is then given to
 * RandomTaskListActivity_MembersInjector, which inject() uses. The model, module bindings and
 * presenter are cached per component by DoubleCheck, while AppComponent values are fetched on each
 * request.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.RandomTaskListModule;
import com.jalvevo.enforcement.di.module.RandomTaskListModule_ProvideRandomTaskListModelFactory;
import com.jalvevo.enforcement.di.module.RandomTaskListModule_ProvideRandomTaskListViewFactory;
import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;
import com.jalvevo.enforcement.mvp.model.RandomTaskListModel;
import com.jalvevo.enforcement.mvp.model.RandomTaskListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.RandomTaskListPresenter;
import com.jalvevo.enforcement.mvp.presenter.RandomTaskListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskListActivity_MembersInjector;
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
 * Dagger component for RandomTaskListActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerRandomTaskListComponent implements RandomTaskListComponent {
  /**
   * Uncached adapter; every get() goes through AppComponent and a null check.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached after first construction, and the source for the module's Model
   * binding.
   */
  private Provider<RandomTaskListModel> randomTaskListModelProvider;

  /**
   * Contract Model as the presenter sees it, cached.
   */
  private Provider<RandomTaskListContract.Model> provideRandomTaskListModelProvider;

  /**
   * View supplied by the module alone; it needs no other provider.
   */
  private Provider<RandomTaskListContract.View> provideRandomTaskListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, first built when the activity injector reads it.
   */
  private Provider<RandomTaskListPresenter> randomTaskListPresenterProvider;

  /**
   * Activity-specific injector built from the presenter provider; inject() delegates every call to
   * it.
   */
  private MembersInjector<RandomTaskListActivity> randomTaskListActivityMembersInjector;

  /**
   * Reached only through build(), so both Builder inputs are non-null here.
   */
  private DaggerRandomTaskListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because create() captures each
   * field's current value. Placing the members injector above the presenter step would give it a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp injector means the model has no fields set after construction.
    this.randomTaskListModelProvider =
        DoubleCheck.provider(
            RandomTaskListModel_Factory.create(
                MembersInjectors.<RandomTaskListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method receives the cached model provider, and its result is cached in turn.
    this.provideRandomTaskListModelProvider =
        DoubleCheck.provider(
            RandomTaskListModule_ProvideRandomTaskListModelFactory.create(
                builder.randomTaskListModule, randomTaskListModelProvider));
    this.provideRandomTaskListViewProvider =
        DoubleCheck.provider(
            RandomTaskListModule_ProvideRandomTaskListViewFactory.create(
                builder.randomTaskListModule));
    // These adapters are consumed only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order follows the factory's create(): model, view, error handler, Application,
    // image loader, app manager. DoubleCheck gives one presenter per component.
    this.randomTaskListPresenterProvider =
        DoubleCheck.provider(
            RandomTaskListPresenter_Factory.create(
                MembersInjectors.<RandomTaskListPresenter>noOp(),
                provideRandomTaskListModelProvider,
                provideRandomTaskListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only the presenter is injected through this injector, so its create() takes a single
    // provider.
    this.randomTaskListActivityMembersInjector =
        RandomTaskListActivity_MembersInjector.create(randomTaskListPresenterProvider);
  }

  /**
   * Repeated calls on one component work from the same cached presenter.
   */
  @Override
  public void inject(RandomTaskListActivity instance) {
    randomTaskListActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the two required inputs; later setter calls replace earlier ones.
   */
  public static final class Builder {
    private RandomTaskListModule randomTaskListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with neither set the exception names
     * RandomTaskListModule. Each call returns a new component with its own caches but the same
     * module object.
     */
    public RandomTaskListComponent build() {
      if (randomTaskListModule == null) {
        throw new IllegalStateException(
            RandomTaskListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRandomTaskListComponent(this);
    }

    /**
     * Rejects null with NullPointerException immediately instead of leaving it for build().
     */
    public Builder randomTaskListModule(RandomTaskListModule randomTaskListModule) {
      this.randomTaskListModule = Preconditions.checkNotNull(randomTaskListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.appManager() into a Provider for the presenter factory.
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
   * Application adapter used by the model and the presenter.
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
   * Gson adapter for the model.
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
   * ImageLoader adapter for the presenter.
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
   * Repository manager adapter for the model.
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
   * RxErrorHandler adapter, null-checked on every get().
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
