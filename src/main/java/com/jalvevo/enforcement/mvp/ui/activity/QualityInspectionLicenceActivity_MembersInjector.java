/*
 * Injects the presenter into QualityInspectionLicenceActivity by passing the activity and a
 * presenter provider on to the base activity's injector.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.QualityInspectionLicencePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "DefaultAnnotationParam"
})
public final class QualityInspectionLicenceActivity_MembersInjector implements MembersInjector<QualityInspectionLicenceActivity> {
  // Source of the presenter instance that is handed to the base injector on each injectMembers
  // call.
  private final Provider<QualityInspectionLicencePresenter> mPresenterProvider;

  public QualityInspectionLicenceActivity_MembersInjector(
      Provider<QualityInspectionLicencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualityInspectionLicenceActivity> create(Provider<QualityInspectionLicencePresenter> mPresenterProvider) {
    return new QualityInspectionLicenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityInspectionLicenceActivity instance) {
    // Rejects a null activity before anything is written into it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment is delegated because the presenter field belongs to the base activity, not to
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
