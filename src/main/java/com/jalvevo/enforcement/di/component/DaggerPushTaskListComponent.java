/*
 * Wires a PushTaskListFragment from a PushTaskListModule and an AppComponent. The fragment
 * receives two values: the presenter and a RecyclerView layout manager taken from the module.
 * build() checks that both inputs are present, and initialize then links providers so that the
 * presenter depends on a cached contract model and view. App-wide services pass through uncached
 * bridge providers that call the AppComponent on each get(). Objects are created lazily, on the
 * first request made during inject, and each cached one lives as long as this component instance.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.PushTaskListModule;
import com.jalvevo.enforcement.di.module.PushTaskListModule_ProvideLayoutManagerFactory;
import com.jalvevo.enforcement.di.module.PushTaskListModule_ProvidePushTaskListModelFactory;
import com.jalvevo.enforcement.di.module.PushTaskListModule_ProvidePushTaskListViewFactory;
import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jalvevo.enforcement.mvp.model.PushTaskListModel;
import com.jalvevo.enforcement.mvp.model.PushTaskListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.PushTaskListPresenter;
import com.jalvevo.enforcement.mvp.presenter.PushTaskListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.PushTaskListFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.PushTaskListFragment_MembersInjector;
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
 * Dagger component for PushTaskListFragment, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerPushTaskListComponent implements PushTaskListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, cached here and then re-exposed through the module as
   * PushTaskListContract.Model by the next field.
   */
  private Provider<PushTaskListModel> pushTaskListModelProvider;

  private Provider<PushTaskListContract.Model> providePushTaskListModelProvider;

  private Provider<PushTaskListContract.View> providePushTaskListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider; the presenter is built once per component from the contract model,
   * view and four app-wide services.
   */
  private Provider<PushTaskListPresenter> pushTaskListPresenterProvider;

  /**
   * Layout manager supplied by the module and cached, so fragments injected through one component
   * share a single instance.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Takes the presenter and layout manager providers in that order, so the fragment's two
   * dependencies come from the same cached sources.
   */
  private MembersInjector<PushTaskListFragment> pushTaskListFragmentMembersInjector;

  /**
   * Reached only from build(), after the module and AppComponent are confirmed non-null.
   */
  private DaggerPushTaskListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is assigned before the factory that reads it. Reordering these statements
    // would pass a still-null field into a create call.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // First get() builds the model from the repository manager, Gson and Application, and later
    // calls return the same object. noOp means no further member injection is applied to it.
    this.pushTaskListModelProvider =
        DoubleCheck.provider(
            PushTaskListModel_Factory.create(
                MembersInjectors.<PushTaskListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Casts the concrete model to the contract type through the module, with caching. The model
    // and contract-model providers therefore both resolve to a single object per component.
    this.providePushTaskListModelProvider =
        DoubleCheck.provider(
            PushTaskListModule_ProvidePushTaskListModelFactory.create(
                builder.pushTaskListModule, pushTaskListModelProvider));
    // View comes purely from the module instance and is cached.
    this.providePushTaskListViewProvider =
        DoubleCheck.provider(
            PushTaskListModule_ProvidePushTaskListViewFactory.create(builder.pushTaskListModule));
    // Not cached here, so every get() goes back to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order matches the presenter factory: contract model, view, error handler,
    // application, image loader, app manager. Because the provider is cached, injecting a second
    // fragment with this component yields the same presenter.
    this.pushTaskListPresenterProvider =
        DoubleCheck.provider(
            PushTaskListPresenter_Factory.create(
                MembersInjectors.<PushTaskListPresenter>noOp(),
                providePushTaskListModelProvider,
                providePushTaskListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Built after the presenter but independent of it, since its only input is the module. Its
    // position matters only because it must be set before the members injector below reads it.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            PushTaskListModule_ProvideLayoutManagerFactory.create(builder.pushTaskListModule));
    // Created last because it reads both provider fields, which must already be assigned.
    this.pushTaskListFragmentMembersInjector =
        PushTaskListFragment_MembersInjector.create(
            pushTaskListPresenterProvider, provideLayoutManagerProvider);
  }

  /**
   * Delegates to the members injector, which holds the presenter and layout manager providers. The
   * first injection is where the cached objects in the chain get created.
   */
  @Override
  public void inject(PushTaskListFragment instance) {
    pushTaskListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the fragment's module and the AppComponent until build(); a single builder can produce
   * several independent components.
   */
  public static final class Builder {
    private PushTaskListModule pushTaskListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before the AppComponent, so with neither set the IllegalStateException
     * names PushTaskListModule.
     */
    public PushTaskListComponent build() {
      if (pushTaskListModule == null) {
        throw new IllegalStateException(
            PushTaskListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushTaskListComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException. A module that is never set surfaces
     * later, at build(), as IllegalStateException.
     */
    public Builder pushTaskListModule(PushTaskListModule pushTaskListModule) {
      this.pushTaskListModule = Preconditions.checkNotNull(pushTaskListModule);
      return this;
    }

    /**
     * Same null rule as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager() as a Provider, keeping the component and calling it on every
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null result into a NullPointerException carrying this message, rather than letting
      // null flow into the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application bridge, used by both the model factory and the presenter factory.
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
   * Gson bridge feeding the model factory.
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
   * Image loader bridge feeding the presenter factory.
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
   * Repository manager bridge, the model's first input.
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
   * Error handler bridge, which the presenter receives third.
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
