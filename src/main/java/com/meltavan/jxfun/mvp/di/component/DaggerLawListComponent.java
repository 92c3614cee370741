/*
 * Wires what LawListFragment needs injected: a LawListPresenter built from the LawListModule's
 * Model and View bindings plus app-wide services taken from an AppComponent. Builder.build()
 * checks that both inputs are present, then the private constructor runs initialize, which only
 * links providers together. Objects are created lazily: the first get() on a DoubleCheck provider
 * builds and keeps the value, while the AppComponent adapters ask the AppComponent every time.
 * inject(LawListFragment) is the only entry point that uses the graph.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.meltavan.jxfun.mvp.di.module.LawListModule;
import com.meltavan.jxfun.mvp.di.module.LawListModule_ProvideLawListModelFactory;
import com.meltavan.jxfun.mvp.di.module.LawListModule_ProvideLawListViewFactory;
import com.meltavan.jxfun.mvp.model.LawListModel;
import com.meltavan.jxfun.mvp.model.LawListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.LawListPresenter;
import com.meltavan.jxfun.mvp.presenter.LawListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.LawListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.LawListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for LawListFragment, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerLawListComponent implements LawListComponent {
  /**
   * Backed by the AppComponent adapter class below, and not cached in this component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete LawListModel, built once per component from the repository manager, Gson and
   * Application, and then passed into the module's Model binding.
   */
  private Provider<LawListModel> lawListModelProvider;

  /**
   * The contract-typed Model the presenter depends on. It is resolved through the module and also
   * cached once.
   */
  private Provider<LawListContract.Model> provideLawListModelProvider;

  /**
   * Comes only from the module instance held by the builder.
   */
  private Provider<LawListContract.View> provideLawListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single cached presenter that the fragment members injector draws from.
   */
  private Provider<LawListPresenter> lawListPresenterProvider;

  private MembersInjector<LawListFragment> lawListFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after both null checks have passed.
   */
  private DaggerLawListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any line that reads it, since the factories copy the provider
   * references when create is called. Reordering these steps would pass nulls into the graph.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // A no-op members injector, so the model gets no field injection after construction.
    this.lawListModelProvider =
        DoubleCheck.provider(
            LawListModel_Factory.create(
                MembersInjectors.<LawListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideLawListModelProvider =
        DoubleCheck.provider(
            LawListModule_ProvideLawListModelFactory.create(
                builder.lawListModule, lawListModelProvider));
    // The module alone supplies the View, wrapped so that repeated get() calls return one object.
    this.provideLawListViewProvider =
        DoubleCheck.provider(LawListModule_ProvideLawListViewFactory.create(builder.lawListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers feed the presenter, in the order its factory's create expects: Model, View,
    // RxErrorHandler, Application, ImageLoader, AppManager.
    this.lawListPresenterProvider =
        DoubleCheck.provider(
            LawListPresenter_Factory.create(
                MembersInjectors.<LawListPresenter>noOp(),
                provideLawListModelProvider,
                provideLawListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Built last because it needs the finished presenter provider.
    this.lawListFragmentMembersInjector =
        LawListFragment_MembersInjector.create(lawListPresenterProvider);
  }

  /**
   * Fills the fragment's injected fields; the presenter comes from the cached provider above.
   */
  @Override
  public void inject(LawListFragment instance) {
    lawListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Both setters must be called before build(). Calling build() twice yields two independent
   * components, each with its own cached presenter.
   */
  public static final class Builder {
    private LawListModule lawListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither value set, the lawListModule check fires first and names LawListModule in the
     * IllegalStateException.
     */
    public LawListComponent build() {
      if (lawListModule == null) {
        throw new IllegalStateException(LawListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLawListComponent(this);
    }

    public Builder lawListModule(LawListModule lawListModule) {
      this.lawListModule = Preconditions.checkNotNull(lawListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws immediately, from checkNotNull, not from build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter here wraps one AppComponent accessor and forwards every get() call to it.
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
      // Rejects a null Application with a NullPointerException whose message states that the
      // component method may not return null.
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
   * Feeds the model factory, so a null repository manager only shows up when the model is first
   * built.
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
   * The presenter receives the error handler through this adapter on each get() the presenter
   * factory makes.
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
