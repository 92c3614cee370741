/*
 * Builds the object graph for VendorsListsActivity from a VendorsListsModule and an AppComponent.
 * After the Builder has checked both, initialize links providers in dependency order: AppComponent
 * services come through uncached adapters, while model, view and presenter are cached by
 * DoubleCheck per component. A members injector built from the presenter provider sets the
 * activity's presenter when inject is called.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.VendorsListsModule;
import com.jalvevo.enforcement.di.module.VendorsListsModule_ProvideVendorsListsModelFactory;
import com.jalvevo.enforcement.di.module.VendorsListsModule_ProvideVendorsListsViewFactory;
import com.jalvevo.enforcement.mvp.contract.VendorsListsContract;
import com.jalvevo.enforcement.mvp.model.VendorsListsModel;
import com.jalvevo.enforcement.mvp.model.VendorsListsModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.VendorsListsPresenter;
import com.jalvevo.enforcement.mvp.presenter.VendorsListsPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.VendorsListsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.VendorsListsActivity_MembersInjector;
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
 * Dagger component for VendorsListsActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerVendorsListsComponent implements VendorsListsComponent {
  /**
   * Like the other AppComponent-backed fields, this adapter is not cached, so each get() goes back
   * to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; it feeds only the module's contract-model provider below.
   */
  private Provider<VendorsListsModel> vendorsListsModelProvider;

  private Provider<VendorsListsContract.Model> provideVendorsListsModelProvider;

  /**
   * Supplied by the module alone, so the view given to the presenter depends on the module
   * instance passed to the Builder.
   */
  private Provider<VendorsListsContract.View> provideVendorsListsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component once first requested; both inject and the members injector
   * read through it.
   */
  private Provider<VendorsListsPresenter> vendorsListsPresenterProvider;

  /**
   * Stores the injector once so inject does no wiring of its own; it captures the presenter
   * provider, not a presenter.
   */
  private MembersInjector<VendorsListsActivity> vendorsListsActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both dependencies are known to be non-null.
   */
  private DaggerVendorsListsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ordering is required because every factory captures provider fields as they stand when it is
   * created; a provider assigned after its consumer would reach that consumer as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application; the
    // no-op members injector adds nothing, and later calls return the cached instance.
    this.vendorsListsModelProvider =
        DoubleCheck.provider(
            VendorsListsModel_Factory.create(
                MembersInjectors.<VendorsListsModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Gives the module the cached model provider, so the contract model and the concrete model are
    // backed by one instance.
    this.provideVendorsListsModelProvider =
        DoubleCheck.provider(
            VendorsListsModule_ProvideVendorsListsModelFactory.create(
                builder.vendorsListsModule, vendorsListsModelProvider));
    this.provideVendorsListsViewProvider =
        DoubleCheck.provider(
            VendorsListsModule_ProvideVendorsListsViewFactory.create(builder.vendorsListsModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Positional arguments that must line up with VendorsListsPresenter_Factory.create: model,
    // view, error handler, Application, image loader, app manager.
    this.vendorsListsPresenterProvider =
        DoubleCheck.provider(
            VendorsListsPresenter_Factory.create(
                MembersInjectors.<VendorsListsPresenter>noOp(),
                provideVendorsListsModelProvider,
                provideVendorsListsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Unlike the tickets component, no RxPermissions provider is passed, so only the presenter is
    // injected.
    this.vendorsListsActivityMembersInjector =
        VendorsListsActivity_MembersInjector.create(vendorsListsPresenterProvider);
  }

  /**
   * Creates the presenter on the first call and reuses it on later calls to the same component.
   */
  @Override
  public void inject(VendorsListsActivity instance) {
    vendorsListsActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private VendorsListsModule vendorsListsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module is reported before an unset AppComponent, each as IllegalStateException with
     * the type's canonical name.
     */
    public VendorsListsComponent build() {
      if (vendorsListsModule == null) {
        throw new IllegalStateException(
            VendorsListsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVendorsListsComponent(this);
    }

    public Builder vendorsListsModule(VendorsListsModule vendorsListsModule) {
      this.vendorsListsModule = Preconditions.checkNotNull(vendorsListsModule);
      return this;
    }

    /**
     * Null throws NullPointerException at once; only a never-called setter reaches build's check.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters such as this forward to the AppComponent accessor on every get() and reject a null
   * result with NullPointerException, so a bad AppComponent shows up only when the object is first
   * needed.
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
