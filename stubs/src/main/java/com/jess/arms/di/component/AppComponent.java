/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: the app-wide objects every screen component depends on. */
package com.jess.arms.di.component;

public interface AppComponent {
    android.app.Application application();

    com.jess.arms.integration.IRepositoryManager repositoryManager();

    me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler();

    com.jess.arms.http.imageloader.ImageLoader imageLoader();

    com.jess.arms.integration.AppManager appManager();

    com.google.gson.Gson gson();
}
