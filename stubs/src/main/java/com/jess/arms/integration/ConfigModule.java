/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: an app-side configuration class, named in the manifest's application meta-data with the value "ConfigModule". */
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
