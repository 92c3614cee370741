/*
 * Builds the providers behind MeFragment and injects the fragment through a members injector that
 * takes only the presenter provider. Builder requires a MeModule and an AppComponent, and build()
 * checks both before the private constructor runs initialize. initialize wires the AppComponent
 * adapters, the cached MeModel, the module's model and view bindings, the cached MePresenter, and
 * finally the members injector. Presenter, model and view are single per component, while
 * AppComponent values are looked up on each request.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.MeModule;
import com.jalvevo.enforcement.di.module.MeModule_ProvideMeModelFactory;
import com.jalvevo.enforcement.di.module.MeModule_ProvideMeViewFactory;
import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jalvevo.enforcement.mvp.model.MeModel;
import com.jalvevo.enforcement.mvp.model.MeModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.MePresenter;
import com.jalvevo.enforcement.mvp.presenter.MePresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.MeFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.MeFragment_MembersInjector;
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
 * Dagger component for MeFragment, written in the shape that dagger-compiler 2.13 gives it (the
 * project keeps Dagger's generated factories and members injectors checked in, so the compiler is
 * not run).
 */
public final class DaggerMeComponent implements MeComponent {
  /**
   * Uncached adapters: a get() always goes back to the AppComponent captured in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached MeModel that the module's model binding receives as its input.
   */
  private Provider<MeModel> meModelProvider;

  private Provider<MeContract.Model> provideMeModelProvider;

  private Provider<MeContract.View> provideMeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every fragment injected through this component is offered the same MePresenter.
   */
  private Provider<MePresenter> mePresenterProvider;

  /**
   * Created from the presenter provider alone, as the last step of initialize.
   */
  private MembersInjector<MeFragment> meFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected missing inputs.
   */
  private DaggerMeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because a provider field is read when passed on. Moving an
   * assignment below its first use would pass null to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // noOp: MeModel gets no field injection, only the three constructor providers. DoubleCheck
    // keeps the first MeModel made.
    this.meModelProvider =
        DoubleCheck.provider(
            MeModel_Factory.create(
                MembersInjectors.<MeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Captures builder.meModule now, so later Builder changes do not reach this component.
    this.provideMeModelProvider =
        DoubleCheck.provider(
            MeModule_ProvideMeModelFactory.create(builder.meModule, meModelProvider));
    // The view binding depends only on the module and is cached after its first value.
    this.provideMeViewProvider =
        DoubleCheck.provider(MeModule_ProvideMeViewFactory.create(builder.meModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Model and view come from cached providers. Error handler, application, image loader and app
    // manager are AppComponent lookups evaluated when the presenter is first built.
    this.mePresenterProvider =
        DoubleCheck.provider(
            MePresenter_Factory.create(
                MembersInjectors.<MePresenter>noOp(),
                provideMeModelProvider,
                provideMeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Must follow the presenter assignment above, or the injector would be created with a null
    // provider.
    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(mePresenterProvider);
  }

  /**
   * Repeated calls, or calls for several fragments, all draw on this component's one cached
   * presenter.
   */
  @Override
  public void inject(MeFragment instance) {
    meFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Setters throw NullPointerException on null at once, and build() reports an input that was
   * never set.
   */
  public static final class Builder {
    private MeModule meModule;

    private AppComponent appComponent;

    private Builder() {}

    public MeComponent build() {
      // MeModule is checked before AppComponent, so with neither set the message names MeModule.
      if (meModule == null) {
        throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call returns a fresh component with separate caches. For example, two build() calls
      // give two distinct MePresenter providers.
      return new DaggerMeComponent(this);
    }

    public Builder meModule(MeModule meModule) {
      // Rejects null, and a later call replaces the stored module.
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null, and the stored AppComponent is what every adapter in the new component
      // forwards to.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent surfaces as NullPointerException with this message at request
      // time, not at build().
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

    /**
     * Supplies MeModel's repository manager, fetched anew on each get().
     */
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
      // Last of the forwarding adapters, used only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
