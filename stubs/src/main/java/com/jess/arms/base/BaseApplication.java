/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: the application that builds the app-wide objects (Gson, OkHttp, Retrofit, error handler, image loader,
 * activity tracker) by hand. The Retrofit base URL comes from the ConfigModule classes named in the manifest:
 * <meta-data android:name="fully.qualified.ConfigModuleClass" android:value="ConfigModule"/>. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app-wide objects by hand in onCreate and hands them out through getAppComponent,
 * unlike MVPArms, which assembles its AppComponent with Dagger through an AppDelegate.
 */
public class BaseApplication extends Application implements App {
    private static final String TAG = "BaseApplication";
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : configModules()) {
            // Only applyOptions is called on each ConfigModule here, whereas MVPArms also runs
            // their app, activity and fragment lifecycle hooks.
            module.applyOptions(this, builder);
        }
        String baseUrl = Preconditions.checkNotNull(builder.build().baseUrl(),
                "no ConfigModule in the manifest set a base url");
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        AppManager appManager = new AppManager(this);
        registerActivityLifecycleCallbacks(appManager);
        // The error listener is fixed in this stub and no ConfigModule can replace it, whereas
        // MVPArms lets the app supply one through GlobalConfigModule.
        RxErrorHandler errorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new DefaultResponseErrorListener())
                .build();
        mAppComponent = new Component(this, new RepositoryManager(retrofit), errorHandler,
                new ImageLoader(), appManager, gson);
    }

    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent, "AppComponent is built in onCreate");
    }

    private ConfigModule[] configModules() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return new ConfigModule[0];
            }
            List<ConfigModule> modules = new ArrayList<>();
            for (String key : info.metaData.keySet()) {
                if (CONFIG_MODULE_VALUE.equals(info.metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).newInstance());
                }
            }
            return modules.toArray(new ConfigModule[0]);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("cannot load the ConfigModule classes", e);
        }
    }

    /** Logs a failed request and tells the user in a short message. */
    private static final class DefaultResponseErrorListener implements ResponseErrorListener {
        @Override
        public void handleResponseError(Context context, Throwable t) {
            Log.w(TAG, "request failed", t);
            String message;
            if (t instanceof SocketTimeoutException) {
                message = "请求网络超时";
            } else if (t instanceof HttpException) {
                message = "服务器错误 " + ((HttpException) t).code();
            } else if (t instanceof IOException) {
                message = "网络不可用";
            } else {
                message = "数据处理出错";
            }
            ArmsUtils.snackbarText(message);
        }
    }

    private static final class Component implements AppComponent {
        private final Application application;
        private final IRepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader;
        private final AppManager appManager;
        private final Gson gson;

        Component(Application application, IRepositoryManager repositoryManager, RxErrorHandler rxErrorHandler,
                  ImageLoader imageLoader, AppManager appManager, Gson gson) {
            this.application = application;
            this.repositoryManager = repositoryManager;
            this.rxErrorHandler = rxErrorHandler;
            this.imageLoader = imageLoader;
            this.appManager = appManager;
            this.gson = gson;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public Gson gson() {
            return gson;
        }
    }
}
