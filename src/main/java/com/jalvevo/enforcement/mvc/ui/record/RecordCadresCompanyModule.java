/*
 * Dagger module that supplies this screen's view and model. It returns the view passed to its
 * constructor and binds the model interface to the injectable RecordCadresCompanyModel, each
 * scoped to the activity component.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordCadresCompanyModule {
	private RecordCadresCompanyContract.View view;

	/**
	 * 构建RecordCadresCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public RecordCadresCompanyModule(RecordCadresCompanyContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	RecordCadresCompanyContract.View provideRecordCadresCompanyView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	RecordCadresCompanyContract.Model provideRecordCadresCompanyModel(RecordCadresCompanyModel model) {
		return model;
	}
}
