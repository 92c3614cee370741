/*
 * Puts together the dependencies for OrderSearchActivity. A builder gathers OrderSearchModule and
 * AppComponent, and initialize connects providers from AppComponent services through the
 * order-search model and view up to the presenter the activity receives. Construction only links
 * providers; the first objects are made during inject, when the presenter is requested and in turn
 * requests its model and view. The model, contract model, view and presenter providers are wrapped
 * in DoubleCheck, so a component instance yields at most one of each. The bridge classes ask
 * AppComponent afresh each time.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.OrderSearchModule;
import com.jalvevo.enforcement.di.module.OrderSearchModule_ProvideOrderSearchModelFactory;
import com.jalvevo.enforcement.di.module.OrderSearchModule_ProvideOrderSearchViewFactory;
import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jalvevo.enforcement.mvp.model.OrderSearchModel;
import com.jalvevo.enforcement.mvp.model.OrderSearchModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.OrderSearchPresenter;
import com.jalvevo.enforcement.mvp.presenter.OrderSearchPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.OrderSearchActivity;
import com.jalvevo.enforcement.mvp.ui.activity.OrderSearchActivity_MembersInjector;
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
 * Dagger component for OrderSearchActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerOrderSearchComponent implements OrderSearchComponent {
  /**
   * Uncached bridge, used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built at most once per component; the contract-model provider below wraps this same instance.
   */
  private Provider<OrderSearchModel> orderSearchModelProvider;

  private Provider<OrderSearchContract.Model> provideOrderSearchModelProvider;

  /**
   * Made from the module alone, then cached.
   */
  private Provider<OrderSearchContract.View> provideOrderSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The one presenter this component hands to the activity.
   */
  private Provider<OrderSearchPresenter> orderSearchPresenterProvider;

  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;

  /**
   * Private; builder() and build() are the only path, and build() has already checked both inputs.
   */
  private DaggerOrderSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each field is read by value when passed to a later create call. A provider must therefore be
    // set before the line that uses it, or that factory would keep null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector leaves setup to the factory, which receives repository manager,
    // Gson and Application.
    this.orderSearchModelProvider =
        DoubleCheck.provider(
            OrderSearchModel_Factory.create(
                MembersInjectors.<OrderSearchModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Takes the module object from the builder and the cached model, and caches the contract-typed
    // result.
    this.provideOrderSearchModelProvider =
        DoubleCheck.provider(
            OrderSearchModule_ProvideOrderSearchModelFactory.create(
                builder.orderSearchModule, orderSearchModelProvider));
    // Depends only on the module object, so no other provider needs to be set first.
    this.provideOrderSearchViewProvider =
        DoubleCheck.provider(
            OrderSearchModule_ProvideOrderSearchViewFactory.create(builder.orderSearchModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Example: if inject is called twice on one component, the presenter is made once on the first
    // get(), building model and view then. The second call returns that same presenter.
    this.orderSearchPresenterProvider =
        DoubleCheck.provider(
            OrderSearchPresenter_Factory.create(
                MembersInjectors.<OrderSearchPresenter>noOp(),
                provideOrderSearchModelProvider,
                provideOrderSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Set last because it needs the presenter provider, the only one it receives.
    this.orderSearchActivityMembersInjector =
        OrderSearchActivity_MembersInjector.create(orderSearchPresenterProvider);
  }

  @Override
  public void inject(OrderSearchActivity instance) {
    orderSearchActivityMembersInjector.injectMembers(instance);
  }

  /**
   * Setters work in any order, and a repeated call overwrites; only build() checks completeness.
   */
  public static final class Builder {
    private OrderSearchModule orderSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither value set, the exception names OrderSearchModule, since it is checked first.
     */
    public OrderSearchComponent build() {
      if (orderSearchModule == null) {
        throw new IllegalStateException(
            OrderSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderSearchComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException rather than at build().
     */
    public Builder orderSearchModule(OrderSearchModule orderSearchModule) {
      this.orderSearchModule = Preconditions.checkNotNull(orderSearchModule);
      return this;
    }

    /**
     * Applies the same immediate null check; without this call, build() throws
     * IllegalStateException naming AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent on every get() and refuses a null result rather than forwarding it.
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

  /**
   * Used only by the model factory in this component.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    /**
     * The AppComponent captured at construction, never replaced.
     */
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

    /**
     * Asked for only while the presenter is first built.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
