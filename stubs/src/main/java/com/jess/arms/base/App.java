/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: an application that owns the AppComponent. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
