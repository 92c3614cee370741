/*
 * Implements CheckRecordContentComponent. Callers use builder(), set the module and the
 * AppComponent, call build(), and then call inject(fragment). The constructor wires a graph of
 * Providers once in initialize. App-wide objects are read from AppComponent through small adapter
 * providers, and the model, view, presenter and layout manager are cached by DoubleCheck. inject
 * hands the fragment to a members injector that sets its presenter and layout manager.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.CheckRecordContentModule;
import com.jalvevo.enforcement.di.module.CheckRecordContentModule_ProvideCheckRecordContentModelFactory;
import com.jalvevo.enforcement.di.module.CheckRecordContentModule_ProvideCheckRecordContentViewFactory;
import com.jalvevo.enforcement.di.module.CheckRecordContentModule_ProvideLayoutManagerFactory;
import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jalvevo.enforcement.mvp.model.CheckRecordContentModel;
import com.jalvevo.enforcement.mvp.model.CheckRecordContentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.CheckRecordContentPresenter;
import com.jalvevo.enforcement.mvp.presenter.CheckRecordContentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment_MembersInjector;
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
 * Dagger component for CheckRecordContentFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerCheckRecordContentComponent implements CheckRecordContentComponent {
  /**
   * Each provider field is assigned once, in initialize, and never changed afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CheckRecordContentModel> checkRecordContentModelProvider;

  private Provider<CheckRecordContentContract.Model> provideCheckRecordContentModelProvider;

  private Provider<CheckRecordContentContract.View> provideCheckRecordContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CheckRecordContentPresenter> checkRecordContentPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private MembersInjector<CheckRecordContentFragment> checkRecordContentFragmentMembersInjector;

  private DaggerCheckRecordContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters call AppComponent on every get() and cache nothing themselves.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first model it builds, so one component has one model. The no-op
    // members injector means the model gets no field injection.
    this.checkRecordContentModelProvider =
        DoubleCheck.provider(
            CheckRecordContentModel_Factory.create(
                MembersInjectors.<CheckRecordContentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Passes the cached model into the module's provide method, which supplies it as the
    // contract's Model type.
    this.provideCheckRecordContentModelProvider =
        DoubleCheck.provider(
            CheckRecordContentModule_ProvideCheckRecordContentModelFactory.create(
                builder.checkRecordContentModule, checkRecordContentModelProvider));
    // Takes no other provider: the module alone supplies the view.
    this.provideCheckRecordContentViewProvider =
        DoubleCheck.provider(
            CheckRecordContentModule_ProvideCheckRecordContentViewFactory.create(
                builder.checkRecordContentModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Needs the model and view providers assigned above, so this step must come after them. Moved
    // earlier, it would receive null providers.
    this.checkRecordContentPresenterProvider =
        DoubleCheck.provider(
            CheckRecordContentPresenter_Factory.create(
                MembersInjectors.<CheckRecordContentPresenter>noOp(),
                provideCheckRecordContentModelProvider,
                provideCheckRecordContentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Cached, so every fragment injected by this component gets the same layout manager.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            CheckRecordContentModule_ProvideLayoutManagerFactory.create(
                builder.checkRecordContentModule));
    // Built last because it needs the presenter and layout manager providers.
    this.checkRecordContentFragmentMembersInjector =
        CheckRecordContentFragment_MembersInjector.create(
            checkRecordContentPresenterProvider, provideLayoutManagerProvider);
  }

  @Override
  public void inject(CheckRecordContentFragment instance) {
    // Repeated calls inject the same cached presenter and layout manager, so two fragments
    // injected by one component share them.
    checkRecordContentFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private CheckRecordContentModule checkRecordContentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails at build time, with the missing type's name, instead of failing later during wiring.
     */
    public CheckRecordContentComponent build() {
      if (checkRecordContentModule == null) {
        throw new IllegalStateException(
            CheckRecordContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckRecordContentComponent(this);
    }

    public Builder checkRecordContentModule(CheckRecordContentModule checkRecordContentModule) {
      // Preconditions.checkNotNull throws right away on a null module, so null never counts as
      // set.
      this.checkRecordContentModule = Preconditions.checkNotNull(checkRecordContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider. The five adapter classes below work the same
   * way for their own AppComponent method.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent throws a NullPointerException with this message instead of being
      // injected.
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
