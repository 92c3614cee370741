/*
 * Assembles the graph that fills RandomTaskDetailActivity's presenter and its two RecyclerView
 * layout managers. The Builder requires a RandomTaskDetailModule and an AppComponent, and build()
 * validates both. initialize() then links providers in dependency order: AppComponent adapters,
 * the model, the contract Model and View, the presenter, and finally the two layout managers.
 * Those three providers are handed to RandomTaskDetailActivity_MembersInjector, which inject()
 * calls. Module-based bindings, the model and the presenter are cached per component by
 * DoubleCheck, while AppComponent values are fetched on every get().
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.RandomTaskDetailModule;
import com.jalvevo.enforcement.di.module.RandomTaskDetailModule_ProvideEntLayoutManagerFactory;
import com.jalvevo.enforcement.di.module.RandomTaskDetailModule_ProvidePerLayoutManagerFactory;
import com.jalvevo.enforcement.di.module.RandomTaskDetailModule_ProvideRandomTaskDetailModelFactory;
import com.jalvevo.enforcement.di.module.RandomTaskDetailModule_ProvideRandomTaskDetailViewFactory;
import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.RandomTaskDetailModel;
import com.jalvevo.enforcement.mvp.model.RandomTaskDetailModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.RandomTaskDetailPresenter;
import com.jalvevo.enforcement.mvp.presenter.RandomTaskDetailPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskDetailActivity_MembersInjector;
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
 * Dagger component for RandomTaskDetailActivity, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerRandomTaskDetailComponent implements RandomTaskDetailComponent {
  /**
   * Uncached adapter; AppComponent is asked each time the model factory needs it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the module's Model binding is derived from it.
   */
  private Provider<RandomTaskDetailModel> randomTaskDetailModelProvider;

  private Provider<RandomTaskDetailContract.Model> provideRandomTaskDetailModelProvider;

  /**
   * View from the module, cached so the presenter always receives one object.
   */
  private Provider<RandomTaskDetailContract.View> provideRandomTaskDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider, passed to the activity injector rather than read directly by
   * inject().
   */
  private Provider<RandomTaskDetailPresenter> randomTaskDetailPresenterProvider;

  /**
   * Two separate bindings of the same type, told apart only by which module method creates them.
   * Each is cached, so each layout manager member gets one instance per component.
   */
  private Provider<RecyclerView.LayoutManager> providePerLayoutManagerProvider;

  private Provider<RecyclerView.LayoutManager> provideEntLayoutManagerProvider;

  /**
   * Built last from the presenter and both layout manager providers; inject() delegates every call
   * to it.
   */
  private MembersInjector<RandomTaskDetailActivity> randomTaskDetailActivityMembersInjector;

  /**
   * Called only from build(), after both inputs have passed their null checks.
   */
  private DaggerRandomTaskDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields as they stand, so every provider is assigned before
   * the factory that needs it. The members injector comes last because it reads the presenter and
   * both layout manager providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The noOp injector means nothing is injected into the model after construction.
    this.randomTaskDetailModelProvider =
        DoubleCheck.provider(
            RandomTaskDetailModel_Factory.create(
                MembersInjectors.<RandomTaskDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module method takes the cached model provider, and its result is cached again.
    this.provideRandomTaskDetailModelProvider =
        DoubleCheck.provider(
            RandomTaskDetailModule_ProvideRandomTaskDetailModelFactory.create(
                builder.randomTaskDetailModule, randomTaskDetailModelProvider));
    this.provideRandomTaskDetailViewProvider =
        DoubleCheck.provider(
            RandomTaskDetailModule_ProvideRandomTaskDetailViewFactory.create(
                builder.randomTaskDetailModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Factory arguments must stay in create() order: model, view, error handler, Application,
    // image loader, app manager.
    this.randomTaskDetailPresenterProvider =
        DoubleCheck.provider(
            RandomTaskDetailPresenter_Factory.create(
                MembersInjectors.<RandomTaskDetailPresenter>noOp(),
                provideRandomTaskDetailModelProvider,
                provideRandomTaskDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Depends only on the module, so it only has to precede the members injector. DoubleCheck
    // keeps one layout manager per component.
    this.providePerLayoutManagerProvider =
        DoubleCheck.provider(
            RandomTaskDetailModule_ProvidePerLayoutManagerFactory.create(
                builder.randomTaskDetailModule));
    // Same pattern as the step above, using the module's other layout manager method.
    this.provideEntLayoutManagerProvider =
        DoubleCheck.provider(
            RandomTaskDetailModule_ProvideEntLayoutManagerFactory.create(
                builder.randomTaskDetailModule));
    // Argument order must match the injector's create(): the presenter first, then the Per and Ent
    // layout managers in that order. Both layout managers have the same type, so a swap would
    // still compile.
    this.randomTaskDetailActivityMembersInjector =
        RandomTaskDetailActivity_MembersInjector.create(
            randomTaskDetailPresenterProvider,
            providePerLayoutManagerProvider,
            provideEntLayoutManagerProvider);
  }

  /**
   * Injects all three members through the cached providers; repeated calls on one component reuse
   * the same instances.
   */
  @Override
  public void inject(RandomTaskDetailActivity instance) {
    randomTaskDetailActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the two inputs; a later setter call overwrites an earlier value.
   */
  public static final class Builder {
    private RandomTaskDetailModule randomTaskDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent and throws IllegalStateException naming the first
     * missing one. Each successful call builds an independent component.
     */
    public RandomTaskDetailComponent build() {
      if (randomTaskDetailModule == null) {
        throw new IllegalStateException(
            RandomTaskDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRandomTaskDetailComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException, so build() only catches inputs that were
     * never set.
     */
    public Builder randomTaskDetailModule(RandomTaskDetailModule randomTaskDetailModule) {
      this.randomTaskDetailModule = Preconditions.checkNotNull(randomTaskDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager() as a Provider for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching: every call re-reads AppComponent and throws NullPointerException with this
     * message if it returns null.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter, used by the model and the presenter.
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
   * RxErrorHandler adapter for the presenter, null-checked on each call.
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
