/*
 * Assembles the dependencies of FeedbackPostDActivity from a FeedbackPostDModule and the shared
 * AppComponent. The Builder must receive both before build(); build() then calls initialize, which
 * links providers without constructing anything. When inject() runs, the members injector asks the
 * memoized presenter provider, which in turn obtains the contract model and view through the
 * module and the remaining services through bridges that call AppComponent each time. Because
 * model, view and presenter are memoized, a single component hands out one of each no matter how
 * many activities it injects.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.FeedbackPostDModule;
import com.jalvevo.enforcement.di.module.FeedbackPostDModule_ProvideFeedbackPostDModelFactory;
import com.jalvevo.enforcement.di.module.FeedbackPostDModule_ProvideFeedbackPostDViewFactory;
import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jalvevo.enforcement.mvp.model.FeedbackPostDModel;
import com.jalvevo.enforcement.mvp.model.FeedbackPostDModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.FeedbackPostDPresenter;
import com.jalvevo.enforcement.mvp.presenter.FeedbackPostDPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.activity.FeedbackPostDActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FeedbackPostDActivity_MembersInjector;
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
 * Dagger component for FeedbackPostDActivity, written in the shape that dagger-compiler 2.13 gives
 * it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerFeedbackPostDComponent implements FeedbackPostDComponent {
  /**
   * Not memoized: every get() reaches back into AppComponent, as do the other bridge-backed
   * providers in this class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete FeedbackPostDModel, built once from the repository manager, Gson and Application and
   * then reused by the module's provide factory.
   */
  private Provider<FeedbackPostDModel> feedbackPostDModelProvider;

  private Provider<FeedbackPostDContract.Model> provideFeedbackPostDModelProvider;

  /**
   * Supplied by the module alone; the presenter sees the view only through this contract type.
   */
  private Provider<FeedbackPostDContract.View> provideFeedbackPostDViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FeedbackPostDPresenter> feedbackPostDPresenterProvider;

  private MembersInjector<FeedbackPostDActivity> feedbackPostDActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so both inputs are guaranteed non-null by the time
   * initialize reads them.
   */
  private DaggerFeedbackPostDComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order because each factory stores the reference it
    // receives at create() time; a field still null when passed would stay null inside that
    // factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapped in DoubleCheck so the model's constructor runs at most once even if several threads
    // call get() together; noOp skips any member injection after construction.
    this.feedbackPostDModelProvider =
        DoubleCheck.provider(
            FeedbackPostDModel_Factory.create(
                MembersInjectors.<FeedbackPostDModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The module's method gets the cached concrete model and returns the contract Model; the outer
    // DoubleCheck keeps that result too.
    this.provideFeedbackPostDModelProvider =
        DoubleCheck.provider(
            FeedbackPostDModule_ProvideFeedbackPostDModelFactory.create(
                builder.feedbackPostDModule, feedbackPostDModelProvider));
    this.provideFeedbackPostDViewProvider =
        DoubleCheck.provider(
            FeedbackPostDModule_ProvideFeedbackPostDViewFactory.create(
                builder.feedbackPostDModule));
    // The three bridges from here down are consumed only by the presenter factory below.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Order of arguments follows the presenter factory's create() parameters; nothing in this
    // chain is instantiated until this provider's first get().
    this.feedbackPostDPresenterProvider =
        DoubleCheck.provider(
            FeedbackPostDPresenter_Factory.create(
                MembersInjectors.<FeedbackPostDPresenter>noOp(),
                provideFeedbackPostDModelProvider,
                provideFeedbackPostDViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only the provider is captured, so the presenter is built lazily on the first injectMembers
    // call.
    this.feedbackPostDActivityMembersInjector =
        FeedbackPostDActivity_MembersInjector.create(feedbackPostDPresenterProvider);
  }

  @Override
  public void inject(FeedbackPostDActivity instance) {
    feedbackPostDActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private FeedbackPostDModule feedbackPostDModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module absence is reported before AppComponent absence; with only the module set, the
     * message reads AppComponent's canonical name plus " must be set".
     */
    public FeedbackPostDComponent build() {
      if (feedbackPostDModule == null) {
        throw new IllegalStateException(
            FeedbackPostDModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackPostDComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a later call with another module
     * overwrites the first.
     */
    public Builder feedbackPostDModule(FeedbackPostDModule feedbackPostDModule) {
      this.feedbackPostDModule = Preconditions.checkNotNull(feedbackPostDModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each bridge calls its AppComponent accessor on every get() and throws NullPointerException
   * with the message below if that accessor returns null.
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
   * Used only by the model factory, which is memoized, so this lookup normally happens once per
   * component.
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
   * Read when the presenter is first constructed; later injects reuse the presenter and do not
   * call this again.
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
