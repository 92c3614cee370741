/*
 * Assembles the dependencies of QualityInspectionReportListFragment. Builder takes a
 * QualityInspectionReportListModule and an AppComponent, and build() stops with
 * IllegalStateException if either is missing. initialize() chains providers from the model to the
 * presenter and finally to a MembersInjector for the fragment. The model, the module's Model and
 * View bindings and the presenter are DoubleCheck-cached, so each exists at most once per
 * component, whereas the AppComponent adapters fetch again on each get(). inject() reuses the one
 * MembersInjector built in initialize().
 */
package com.jalvevo.enforcement.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalvevo.enforcement.di.module.QualityInspectionReportListModule;
import com.jalvevo.enforcement.di.module.QualityInspectionReportListModule_ProvideQualityInspectionReportListModelFactory;
import com.jalvevo.enforcement.di.module.QualityInspectionReportListModule_ProvideQualityInspectionReportListViewFactory;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportListModel;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportListModel_Factory;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportListPresenter;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportListPresenter_Factory;
import com.jalvevo.enforcement.mvp.ui.fragment.QualityInspectionReportListFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.QualityInspectionReportListFragment_MembersInjector;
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
 * Dagger component for QualityInspectionReportListFragment, written in the shape that
 * dagger-compiler 2.13 gives it (the project keeps Dagger's generated factories and members
 * injectors checked in, so the compiler is not run).
 */
public final class DaggerQualityInspectionReportListComponent
    implements QualityInspectionReportListComponent {
  /**
   * Adapter over the AppComponent; only the model factory uses it, together with gsonProvider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by two consumers, the model factory and the presenter factory, each of which reaches
   * the AppComponent through it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached; the presenter never sees it directly, only through the module-backed
   * contract Model provider below.
   */
  private Provider<QualityInspectionReportListModel> qualityInspectionReportListModelProvider;

  private Provider<QualityInspectionReportListContract.Model>
      provideQualityInspectionReportListModelProvider;

  private Provider<QualityInspectionReportListContract.View>
      provideQualityInspectionReportListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; the members injector, and so every inject() call, draws from this single
   * provider.
   */
  private Provider<QualityInspectionReportListPresenter>
      qualityInspectionReportListPresenterProvider;

  /**
   * Created once at the end of initialize() and kept, so repeated inject() calls reuse it instead
   * of building a new injector each time.
   */
  private MembersInjector<QualityInspectionReportListFragment>
      qualityInspectionReportListFragmentMembersInjector;

  /**
   * Private; components come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerQualityInspectionReportListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call takes the provider fields as they are at that instant, so assignments run
   * strictly from leaves to root: AppComponent adapters, model, module bindings, presenter, then
   * the members injector. Reordering them would pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No members injection for the model (noOp); its only inputs are the repository manager, Gson
    // and Application providers.
    this.qualityInspectionReportListModelProvider =
        DoubleCheck.provider(
            QualityInspectionReportListModel_Factory.create(
                MembersInjectors.<QualityInspectionReportListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Cached again so the module's provide method runs once and every consumer of the contract
    // Model gets the same object.
    this.provideQualityInspectionReportListModelProvider =
        DoubleCheck.provider(
            QualityInspectionReportListModule_ProvideQualityInspectionReportListModelFactory.create(
                builder.qualityInspectionReportListModule,
                qualityInspectionReportListModelProvider));
    this.provideQualityInspectionReportListViewProvider =
        DoubleCheck.provider(
            QualityInspectionReportListModule_ProvideQualityInspectionReportListViewFactory.create(
                builder.qualityInspectionReportListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The first get() creates the presenter and resolves its six inputs at that time; later get()
    // calls on this component return that instance.
    this.qualityInspectionReportListPresenterProvider =
        DoubleCheck.provider(
            QualityInspectionReportListPresenter_Factory.create(
                MembersInjectors.<QualityInspectionReportListPresenter>noOp(),
                provideQualityInspectionReportListModelProvider,
                provideQualityInspectionReportListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Must follow the presenter assignment, since the injector captures
    // qualityInspectionReportListPresenterProvider; placed earlier it would capture null.
    this.qualityInspectionReportListFragmentMembersInjector =
        QualityInspectionReportListFragment_MembersInjector.create(
            qualityInspectionReportListPresenterProvider);
  }

  /**
   * Injection goes through the stored fragment MembersInjector, so that class decides which
   * fragment members are filled from the presenter provider.
   */
  @Override
  public void inject(QualityInspectionReportListFragment instance) {
    qualityInspectionReportListFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Holds the two required inputs; setters can come in any order and a second call overwrites the
   * first.
   */
  public static final class Builder {
    private QualityInspectionReportListModule qualityInspectionReportListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if nothing was set the message names
     * QualityInspectionReportListModule. Every call yields a separate component with its own
     * model, view, presenter and members injector.
     */
    public QualityInspectionReportListComponent build() {
      if (qualityInspectionReportListModule == null) {
        throw new IllegalStateException(
            QualityInspectionReportListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQualityInspectionReportListComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only has to detect a setter
     * that was never called.
     */
    public Builder qualityInspectionReportListModule(
        QualityInspectionReportListModule qualityInspectionReportListModule) {
      this.qualityInspectionReportListModule =
          Preconditions.checkNotNull(qualityInspectionReportListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every nested adapter keeps the AppComponent and calls its accessor anew on each get(); a null
   * return becomes a NullPointerException carrying the message shown.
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
