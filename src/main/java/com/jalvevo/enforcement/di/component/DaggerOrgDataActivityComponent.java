/*
 * Assembles the dependencies of OrgDataActivity. The builder takes the activity's view object and
 * AppComponent, and initialize links providers so the activity's presenter is built from a model
 * and that view. The model and presenter receive part of their dependencies through members
 * injectors handed to their factories. The model gets Gson and Application that way and the
 * repository manager through its factory, while the presenter gets the four app services that way
 * and only model and view through its factory. Model and presenter are cached per component with
 * DoubleCheck, and the view is the exact object given to the builder.
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;
import com.jalvevo.enforcement.mvp.model.OrgDataActivityModel;
import com.jalvevo.enforcement.mvp.model.OrgDataActivityModel_Factory;
import com.jalvevo.enforcement.mvp.model.OrgDataActivityModel_MembersInjector;
import com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter;
import com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter_Factory;
import com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter_MembersInjector;
import com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity;
import com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for OrgDataActivity, written in the shape that dagger-compiler 2.13 gives it
 * (the project keeps Dagger's generated factories and members injectors checked in, so the compiler
 * is not run).
 */
public final class DaggerOrgDataActivityComponent implements OrgDataActivityComponent {
  /**
   * Read only by the presenter's members injector, not by its factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the four app-service providers, which the presenter factory does not get directly.
   */
  private MembersInjector<OrgDataActivityPresenter> orgDataActivityPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Supplies Gson and Application to the model after construction.
   */
  private MembersInjector<OrgDataActivityModel> orgDataActivityModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrgDataActivityModel> orgDataActivityModelProvider;

  /**
   * The same provider object as orgDataActivityModelProvider, seen through the contract type.
   */
  private Provider<OrgDataActivityContract.Model> orgDataActivityModelBindsProvider;

  /**
   * Wraps the builder's view, fixed for the component's lifetime.
   */
  private Provider<OrgDataActivityContract.View> viewProvider;

  /**
   * One presenter per component; the activity injector receives only this provider.
   */
  private Provider<OrgDataActivityPresenter> orgDataActivityPresenterProvider;

  private MembersInjector<OrgDataActivity> orgDataActivityMembersInjector;

  /**
   * Private; only Builder.build() calls it, after both inputs were checked.
   */
  private DaggerOrgDataActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The four bridges come first because the presenter members injector below takes all of them;
    // a field read before its assignment would pass null.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.orgDataActivityPresenterMembersInjector =
        OrgDataActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Assigned here, right before the model members injector that is its only user.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.orgDataActivityModelMembersInjector =
        OrgDataActivityModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Cached, so the model is made once per component, with its members injector applied to that
    // one instance.
    this.orgDataActivityModelProvider =
        DoubleCheck.provider(
            OrgDataActivityModel_Factory.create(
                orgDataActivityModelMembersInjector, repositoryManagerProvider));
    // A raw cast is used instead of a new wrapper, so asking for the contract model yields the
    // very same cached OrgDataActivityModel. This cast is what the unchecked suppression covers.
    this.orgDataActivityModelBindsProvider = (Provider) orgDataActivityModelProvider;
    // InstanceFactory returns that same view on every get(); build() has already ensured it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The first get() builds the presenter from model and view, then runs its members injector
    // with the four app services. Later gets return that object.
    this.orgDataActivityPresenterProvider =
        DoubleCheck.provider(
            OrgDataActivityPresenter_Factory.create(
                orgDataActivityPresenterMembersInjector,
                orgDataActivityModelBindsProvider,
                viewProvider));
    this.orgDataActivityMembersInjector =
        OrgDataActivity_MembersInjector.create(orgDataActivityPresenterProvider);
  }

  /**
   * Objects are first made here, so a null from any AppComponent accessor fails now as a
   * NullPointerException.
   */
  @Override
  public void inject(OrgDataActivity instance) {
    orgDataActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private OrgDataActivityContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the view before AppComponent, so with both missing the message names
     * OrgDataActivityContract.View.
     */
    public OrgDataActivityComponent build() {
      if (view == null) {
        throw new IllegalStateException(
            OrgDataActivityContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrgDataActivityComponent(this);
    }

    /**
     * Keeps the caller's view object as given; null fails immediately.
     */
    public Builder view(OrgDataActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A second call replaces the stored AppComponent; null fails immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unlike the model and presenter, these bridges cache nothing: each get() calls AppComponent
   * again and rejects a null result.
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
   * Read only by the model members injector.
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
   * Used only by the model factory.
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
   * Given only to the presenter members injector.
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
