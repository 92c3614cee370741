/*
 * Builds the object graph that gives RecordCadresCompanyFragment its presenter. Builder takes a
 * RecordCadresCompanyModule and an AppComponent, and build rejects a missing one. initialize then
 * wires providers: small adapters pass through the AppComponent's shared objects, and the model,
 * the module's model and view, and the presenter are wrapped in DoubleCheck, so each is made once
 * per component. inject hands the presenter provider's value to the fragment through its members
 * injector.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.app.Application;

import com.google.gson.Gson;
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
 * Dagger component for RecordCadresCompanyFragment, written in the shape that dagger-compiler 2.13
 * gives it (the project keeps Dagger's generated factories and members injectors checked in, so the
 * compiler is not run).
 */
public final class DaggerRecordCadresCompanyComponent implements RecordCadresCompanyComponent {
  /**
   * Adapter providers ask the AppComponent on every get; the DoubleCheck providers below cache
   * their first value for the life of this component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and the Application.
   */
  private Provider<RecordCadresCompanyModel> recordCadresCompanyModelProvider;

  /**
   * The module's contract-typed model, which receives the concrete model provider.
   */
  private Provider<RecordCadresCompanyContract.Model> provideRecordCadresCompanyModelProvider;

  /**
   * The contract view, which comes from the module alone.
   */
  private Provider<RecordCadresCompanyContract.View> provideRecordCadresCompanyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, shared by every fragment injected through it.
   */
  private Provider<RecordCadresCompanyPresenter> recordCadresCompanyPresenterProvider;

  private MembersInjector<RecordCadresCompanyFragment> recordCadresCompanyFragmentMembersInjector;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerRecordCadresCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory receives provider references when it is created, so every
    // provider must be assigned before a later factory takes it, or that factory would keep null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck creates the model lazily on its first get and returns that same instance
    // afterwards, thread-safely; noOp means no fields of the model are injected after
    // construction.
    this.recordCadresCompanyModelProvider =
        DoubleCheck.provider(
            RecordCadresCompanyModel_Factory.create(
                MembersInjectors.<RecordCadresCompanyModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.provideRecordCadresCompanyModelProvider =
        DoubleCheck.provider(
            RecordCadresCompanyModule_ProvideRecordCadresCompanyModelFactory.create(
                builder.recordCadresCompanyModule, recordCadresCompanyModelProvider));
    // The view provider depends only on the module, so it can be created at any point.
    this.provideRecordCadresCompanyViewProvider =
        DoubleCheck.provider(
            RecordCadresCompanyModule_ProvideRecordCadresCompanyViewFactory.create(
                builder.recordCadresCompanyModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The six providers are passed in the order that RecordCadresCompanyPresenter_Factory.create
    // expects; swapping two of the same type would compile but mix up dependencies.
    this.recordCadresCompanyPresenterProvider =
        DoubleCheck.provider(
            RecordCadresCompanyPresenter_Factory.create(
                MembersInjectors.<RecordCadresCompanyPresenter>noOp(),
                provideRecordCadresCompanyModelProvider,
                provideRecordCadresCompanyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector holds the presenter provider, so the presenter is built only when the first
    // fragment is injected.
    this.recordCadresCompanyFragmentMembersInjector =
        RecordCadresCompanyFragment_MembersInjector.create(recordCadresCompanyPresenterProvider);
  }

  @Override
  public void inject(RecordCadresCompanyFragment instance) {
    // Injecting two fragments with the same component gives both the same cached presenter.
    recordCadresCompanyFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private RecordCadresCompanyModule recordCadresCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming the class.
     */
    public RecordCadresCompanyComponent build() {
      if (recordCadresCompanyModule == null) {
        throw new IllegalStateException(
            RecordCadresCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordCadresCompanyComponent(this);
    }

    /**
     * A null argument fails at once in checkNotNull with a NullPointerException, not later in
     * build.
     */
    public Builder recordCadresCompanyModule(RecordCadresCompanyModule recordCadresCompanyModule) {
      this.recordCadresCompanyModule = Preconditions.checkNotNull(recordCadresCompanyModule);
      return this;
    }

    /**
     * Each call replaces any AppComponent set earlier; the last one set is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter calls one AppComponent method on every get and does not cache; a null return
   * throws a NullPointerException with this message.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The same null check recurs in every adapter below, so a component method returning null
      // fails at the first get.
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
      // The Application reaches both the model and the presenter through this one adapter.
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
      // Gson is used only by the model factory.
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
      // The image loader is used only by the presenter factory.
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
      // The repository manager goes only to the model factory.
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
      // The error handler goes only to the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
