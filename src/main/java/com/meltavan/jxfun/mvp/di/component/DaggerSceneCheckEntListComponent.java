/*
 * Wires the dependencies that SceneCheckEntListFragment needs, ending in a
 * SceneCheckEntListPresenter. Its Builder must receive a SceneCheckEntListModule and an
 * AppComponent before build(). initialize then chains providers: AppComponent adapters feed a
 * cached SceneCheckEntListModel, the module turns that model and its stored view into
 * contract-typed bindings, and all of these feed one cached presenter. inject applies that
 * presenter provider to a fragment, so every fragment injected by one component instance shares
 * the same model, view binding and presenter.
 */
package com.meltavan.jxfun.mvp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.meltavan.jxfun.mvp.di.module.SceneCheckEntListModule;
import com.meltavan.jxfun.mvp.di.module.SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory;
import com.meltavan.jxfun.mvp.di.module.SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory;
import com.meltavan.jxfun.mvp.model.SceneCheckEntListModel;
import com.meltavan.jxfun.mvp.model.SceneCheckEntListModel_Factory;
import com.meltavan.jxfun.mvp.presenter.SceneCheckEntListPresenter;
import com.meltavan.jxfun.mvp.presenter.SceneCheckEntListPresenter_Factory;
import com.meltavan.jxfun.mvp.ui.fragment.scene.SceneCheckEntListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.scene.SceneCheckEntListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SceneCheckEntListFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerSceneCheckEntListComponent implements SceneCheckEntListComponent {
  /**
   * Uncached adapter: each get() calls AppComponent.repositoryManager() again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created once per component on first demand. The module's Model binding wraps this provider and
   * returns the same object.
   */
  private Provider<SceneCheckEntListModel> sceneCheckEntListModelProvider;

  private Provider<SceneCheckEntListContract.Model> provideSceneCheckEntListModelProvider;

  /**
   * Returns the View stored in the module. A null stored View surfaces as NullPointerException on
   * the first get().
   */
  private Provider<SceneCheckEntListContract.View> provideSceneCheckEntListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so the presenter is built once, on first injection, and then reused.
   */
  private Provider<SceneCheckEntListPresenter> sceneCheckEntListPresenterProvider;

  private MembersInjector<SceneCheckEntListFragment> sceneCheckEntListFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), after both inputs have passed their checks.
   */
  private DaggerSceneCheckEntListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factories that take it, because create() copies the
   * current field value. Moving a line below its first use would capture null. No objects are
   * built yet; this only sets up providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No members injection is done on the model (noOp). Its inputs are the repository manager,
    // Gson and Application providers, in that order.
    this.sceneCheckEntListModelProvider =
        DoubleCheck.provider(
            SceneCheckEntListModel_Factory.create(
                MembersInjectors.<SceneCheckEntListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the module's provide method in DoubleCheck, so the module call happens at most once
    // per component.
    this.provideSceneCheckEntListModelProvider =
        DoubleCheck.provider(
            SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory.create(
                builder.sceneCheckEntListModule, sceneCheckEntListModelProvider));
    this.provideSceneCheckEntListViewProvider =
        DoubleCheck.provider(
            SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory.create(
                builder.sceneCheckEntListModule));
    // These three adapters read the AppComponent on each get(); they are used only by the
    // presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The provider order must match the presenter factory's parameter list exactly: model, view,
    // error handler, application, image loader, app manager.
    this.sceneCheckEntListPresenterProvider =
        DoubleCheck.provider(
            SceneCheckEntListPresenter_Factory.create(
                MembersInjectors.<SceneCheckEntListPresenter>noOp(),
                provideSceneCheckEntListModelProvider,
                provideSceneCheckEntListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.sceneCheckEntListFragmentMembersInjector =
        SceneCheckEntListFragment_MembersInjector.create(sceneCheckEntListPresenterProvider);
  }

  /**
   * The first call builds the model and presenter. Later calls on this component hand out the same
   * presenter.
   */
  @Override
  public void inject(SceneCheckEntListFragment instance) {
    sceneCheckEntListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Setters reject null with NullPointerException immediately, and a repeated call keeps the last
   * value.
   */
  public static final class Builder {
    private SceneCheckEntListModule sceneCheckEntListModule;

    private AppComponent appComponent;

    private Builder() {}

    public SceneCheckEntListComponent build() {
      // The module is checked before the AppComponent, so the module is the one named when both
      // are unset.
      if (sceneCheckEntListModule == null) {
        throw new IllegalStateException(
            SceneCheckEntListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSceneCheckEntListComponent(this);
    }

    public Builder sceneCheckEntListModule(SceneCheckEntListModule sceneCheckEntListModule) {
      this.sceneCheckEntListModule = Preconditions.checkNotNull(sceneCheckEntListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a null appManager() result into a NullPointerException with the message below.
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
   * Shared by the model and presenter factories.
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
   * Only the model factory uses this adapter.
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
   * Only the presenter factory uses this adapter.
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
   * Passes the AppComponent's repository manager through unchanged, but rejects null.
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
   * Only the presenter factory uses this adapter. Nothing is cached here.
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
