/*
 * Dagger module that binds OrgDataActivityContract.Model to OrgDataActivityModel through @Binds,
 * with no instance state and no view binding.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;
import com.jalvevo.enforcement.mvp.model.OrgDataActivityModel;

import dagger.Binds;

/**
 * Description: 单位资料的Module
 */
@dagger.Module
public abstract class OrgDataActivityModule {
    @Binds
    abstract OrgDataActivityContract.Model bindOrgDataActivityModel(OrgDataActivityModel model);
}
