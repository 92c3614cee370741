/*
 * Builds the object graph for VendorsContentFragment from a VendorsContentModule and an
 * AppComponent. The Builder requires both, and the private constructor wires providers once
 * through initialize. AppComponent services come through adapters that re-read the component on
 * each get(). The model, view and presenter are each cached by DoubleCheck per component instance.
 * inject gives the fragment only its presenter, with no stored members injector.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.VendorsContentModule;
import com.jalvevo.enforcement.di.module.VendorsContentModule_ProvideVendorsContentModelFactory;
import com.jalvevo.enforcement.di.module.VendorsContentModule_ProvideVendorsContentViewFactory;
import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jalvevo.enforcement.mvp.model.VendorsContentModel;
import com.jalvevo.enforcement.mvp.model.VendorsContentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.VendorsContentPresenter;
import com.jalvevo.enforcement.mvp.presenter.VendorsContentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.VendorsContentFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for VendorsContentFragment, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerVendorsContentComponent implements VendorsContentComponent {
  /**
   * This field and the other AppComponent-backed provider fields hold uncached adapters; caching
   * applies only to the DoubleCheck-wrapped fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One VendorsContentModel per component, reused by the module's contract-model provider.
   */
  private Provider<VendorsContentModel> vendorsContentModelProvider;

  private Provider<VendorsContentContract.Model> provideVendorsContentModelProvider;

  /**
   * Comes only from the module, so the module determines which view the presenter talks to.
   */
  private Provider<VendorsContentContract.View> provideVendorsContentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read when inject runs; the presenter is created on the first get() and shared afterwards
   * within this component.
   */
  private Provider<VendorsContentPresenter> vendorsContentPresenterProvider;

  /**
   * Private, so a component exists only after Builder.build has validated its inputs.
   */
  private DaggerVendorsContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because factories capture provider field values at
   * creation time. Moving a consumer above its dependency would pass null into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The no-op members injector means the model gets nothing beyond what its constructor factory
    // passes: repository manager, Gson and Application.
    this.vendorsContentModelProvider =
        DoubleCheck.provider(
            VendorsContentModel_Factory.create(
                MembersInjectors.<VendorsContentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the single cached model so every consumer of the contract type sees the same instance.
    this.provideVendorsContentModelProvider =
        DoubleCheck.provider(
            VendorsContentModule_ProvideVendorsContentModelFactory.create(
                builder.vendorsContentModule, vendorsContentModelProvider));
    this.provideVendorsContentViewProvider =
        DoubleCheck.provider(
            VendorsContentModule_ProvideVendorsContentViewFactory.create(
                builder.vendorsContentModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments are positional and must follow VendorsContentPresenter_Factory.create's order;
    // rxErrorHandler, imageLoader and appManager are lazy adapters resolved only when the
    // presenter is built.
    this.vendorsContentPresenterProvider =
        DoubleCheck.provider(
            VendorsContentPresenter_Factory.create(
                MembersInjectors.<VendorsContentPresenter>noOp(),
                provideVendorsContentModelProvider,
                provideVendorsContentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates straight to BaseFragment_MembersInjector with the presenter provider. The presenter
   * is the only member set on the fragment by this component.
   */
  @Override
  public void inject(VendorsContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, vendorsContentPresenterProvider);
  }

  public static final class Builder {
    private VendorsContentModule vendorsContentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either dependency was never set, checking the module
     * first.
     */
    public VendorsContentComponent build() {
      if (vendorsContentModule == null) {
        throw new IllegalStateException(
            VendorsContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVendorsContentComponent(this);
    }

    /**
     * Rejects null with NullPointerException immediately; calling it again replaces the previous
     * module.
     */
    public Builder vendorsContentModule(VendorsContentModule vendorsContentModule) {
      this.vendorsContentModule = Preconditions.checkNotNull(vendorsContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls its accessor on every get(), failing with
   * NullPointerException and a fixed message if the accessor returns null.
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
   * Consumed only by the model factory above.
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
