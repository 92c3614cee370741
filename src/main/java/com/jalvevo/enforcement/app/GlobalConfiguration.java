package com.jalvevo.enforcement.app;

import android.content.Context;

import com.jalvevo.enforcement.utils.Constant;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

/**
 * App-wide settings for the framework; declared in the manifest as meta-data with the value "ConfigModule".
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Constant.BASESYS);
    }
}
