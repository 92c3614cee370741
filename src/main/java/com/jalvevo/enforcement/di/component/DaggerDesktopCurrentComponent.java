/*
 * Assembles what DesktopCurrentFragment needs from a DesktopCurrentModule and an AppComponent,
 * both passed through the Builder. The private constructor runs initialize, which links providers
 * so that each one is assigned after every provider it reads. Framework services are looked up on
 * the AppComponent each time a bridge provider is asked. The model, the module-supplied contract
 * model and view, and the presenter are DoubleCheck-wrapped, giving one of each per component. No
 * object is built until inject(DesktopCurrentFragment) has the members injector request the
 * presenter, which then builds the model and view it needs.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.DesktopCurrentModule;
import com.jalvevo.enforcement.di.module.DesktopCurrentModule_ProvideDesktopCurrentModelFactory;
import com.jalvevo.enforcement.di.module.DesktopCurrentModule_ProvideDesktopCurrentViewFactory;
import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.jalvevo.enforcement.mvp.model.DesktopCurrentModel;
import com.jalvevo.enforcement.mvp.model.DesktopCurrentModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.DesktopCurrentPresenter;
import com.jalvevo.enforcement.mvp.presenter.DesktopCurrentPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopCurrentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopCurrentFragment_MembersInjector;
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
 * Dagger component for DesktopCurrentFragment, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerDesktopCurrentComponent implements DesktopCurrentComponent {
  /**
   * Bridge provider; each get() goes to the AppComponent, and nothing is cached here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, created by its factory and cached for the life of this component.
   */
  private Provider<DesktopCurrentModel> desktopCurrentModelProvider;

  /**
   * The module turns the cached model into the contract Model that the presenter receives.
   */
  private Provider<DesktopCurrentContract.Model> provideDesktopCurrentModelProvider;

  private Provider<DesktopCurrentContract.View> provideDesktopCurrentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; every fragment injected through this component receives this same instance.
   */
  private Provider<DesktopCurrentPresenter> desktopCurrentPresenterProvider;

  private MembersInjector<DesktopCurrentFragment> desktopCurrentFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, and only once both inputs are known to be non-null.
   */
  private DaggerDesktopCurrentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bridges come first because the model factory below captures these field references when it
    // is created; if this block moved lower, the factory would receive null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // noOp means no further members are injected into the model. DoubleCheck runs the factory on
    // the first get() and returns that same model on all later calls.
    this.desktopCurrentModelProvider =
        DoubleCheck.provider(
            DesktopCurrentModel_Factory.create(
                MembersInjectors.<DesktopCurrentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's model method runs at most once per component and is given the cached
    // DesktopCurrentModel.
    this.provideDesktopCurrentModelProvider =
        DoubleCheck.provider(
            DesktopCurrentModule_ProvideDesktopCurrentModelFactory.create(
                builder.desktopCurrentModule, desktopCurrentModelProvider));
    // The view needs only the module and is likewise cached once per component.
    this.provideDesktopCurrentViewProvider =
        DoubleCheck.provider(
            DesktopCurrentModule_ProvideDesktopCurrentViewFactory.create(
                builder.desktopCurrentModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order matches DesktopCurrentPresenter_Factory: model, view, error handler,
    // application, image loader, app manager. All six fields are assigned above, so none is null
    // here.
    this.desktopCurrentPresenterProvider =
        DoubleCheck.provider(
            DesktopCurrentPresenter_Factory.create(
                MembersInjectors.<DesktopCurrentPresenter>noOp(),
                provideDesktopCurrentModelProvider,
                provideDesktopCurrentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last because it needs the presenter provider. Holding a provider rather than a
    // presenter keeps creation deferred until injection.
    this.desktopCurrentFragmentMembersInjector =
        DesktopCurrentFragment_MembersInjector.create(desktopCurrentPresenterProvider);
  }

  /**
   * Sets the fragment's injected fields. Repeated calls on one component share its single
   * presenter, model and view.
   */
  @Override
  public void inject(DesktopCurrentFragment instance) {
    desktopCurrentFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Both setters must be used before build(); setting a value twice keeps the later one.
   */
  public static final class Builder {
    private DesktopCurrentModule desktopCurrentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing type, checking the module before the
     * AppComponent.
     */
    public DesktopCurrentComponent build() {
      if (desktopCurrentModule == null) {
        throw new IllegalStateException(
            DesktopCurrentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDesktopCurrentComponent(this);
    }

    /**
     * A null module throws NullPointerException right here rather than at build().
     */
    public Builder desktopCurrentModule(DesktopCurrentModule desktopCurrentModule) {
      this.desktopCurrentModule = Preconditions.checkNotNull(desktopCurrentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent's appManager() getter into a Provider with no caching. A null return
   * throws NullPointerException with the message below. The other bridge classes below follow the
   * same shape for their own getter.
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
   * Supplies the repository manager to the model factory.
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
   * Needed only by the presenter factory.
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
