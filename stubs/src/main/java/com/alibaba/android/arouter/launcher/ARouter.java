/* Stand-in for ARouter (com.alibaba.android.arouter; the served arouter-api scans the APK's dex files at init and
 * throws under Robolectric). init() builds the path -> activity table from the activities the app's manifest
 * declares whose class carries @Route(path); navigation() starts the routed activity with the postcard's extras;
 * inject() runs the checked-in <Class>$$ARouter$$Autowired injector. */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A single instance holds the path-to-activity table and a per-class injector cache. init() must
 * create that instance before getInstance() or any route or injection works. A class with no
 * generated injector is cached as null, so its lookup is not retried. An injector that fails to
 * instantiate is logged once and also cached as null.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTE_DESC = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static volatile ARouter instance;

    private final Application app;
    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, ISyringe> syringes = new HashMap<>();

    private ARouter(Application app) {
        this.app = app;
    }

    public static synchronized void init(Application application) {
        if (instance == null) {
            ARouter router = new ARouter(application);
            router.loadRoutes();
            instance = router;
        }
    }

    public static ARouter getInstance() {
        // Before init(), or after destroy(), this throws IllegalStateException. The library's
        // ARouter throws its own InitException with the same message.
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public void destroy() {
        // This stub clears its tables and the singleton in any build. The library's ARouter does
        // so only in debug mode and otherwise just logs an error.
        routes.clear();
        syringes.clear();
        synchronized (ARouter.class) {
            instance = null;
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the target's @Autowired fields through its generated injector, if it has one. */
    public void inject(Object target) {
        Class<?> c = target.getClass();
        ISyringe syringe;
        synchronized (syringes) {
            syringe = syringes.get(c);
            if (syringe == null && !syringes.containsKey(c)) {
                try {
                    syringe = (ISyringe) Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader())
                            .newInstance();
                } catch (ClassNotFoundException e) {
                    syringe = null;
                } catch (Exception e) {
                    Log.e(TAG, "Autowired inject failed for " + c.getName(), e);
                }
                syringes.put(c, syringe);
            }
        }
        if (syringe != null) {
            syringe.inject(target);
        }
    }

    /** Service lookup; only activity routes are known here, so no provider is ever registered. */
    public <T> T navigation(Class<? extends T> service) {
        Log.w(TAG, "No provider registered for " + service.getName());
        return null;
    }

    /** Starts the activity routed at the postcard's path from the application context. */
    public Object navigation(Postcard postcard) {
        Class<?> destination = routes.get(postcard.getPath());
        if (destination == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        final Intent intent = new Intent(app, destination);
        intent.putExtras(postcard.getExtras());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            app.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> app.startActivity(intent));
        }
        return null;
    }

    private void loadRoutes() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                String path = routePath(activity.name);
                if (path != null) {
                    routes.put(path, Class.forName(activity.name, false, app.getClassLoader()));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Building the route table failed", e);
        }
    }

    /**
     * @Route has CLASS retention, so reflection cannot see it: its path is read from the class file's
     * RuntimeInvisibleAnnotations attribute. Returns null when the class file is not readable or has no @Route.
     */
    private String routePath(String className) throws IOException {
        InputStream in = app.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class");
        if (in == null) {
            return null;
        }
        try (DataInputStream d = new DataInputStream(new BufferedInputStream(in))) {
            d.skipBytes(8);
            String[] utf = new String[d.readUnsignedShort()];
            for (int i = 1; i < utf.length; i++) {
                int tag = d.readUnsignedByte();
                if (tag == 1) {
                    utf[i] = d.readUTF();
                } else if (tag == 5 || tag == 6) {
                    d.skipBytes(8);
                    i++;
                } else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) {
                    d.skipBytes(2);
                } else if (tag == 15) {
                    d.skipBytes(3);
                } else {
                    d.skipBytes(4);
                }
            }
            d.skipBytes(6);
            d.skipBytes(2 * d.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int n = d.readUnsignedShort(); n > 0; n--) {
                    d.skipBytes(6);
                    for (int a = d.readUnsignedShort(); a > 0; a--) {
                        d.skipBytes(2);
                        d.skipBytes(d.readInt());
                    }
                }
            }
            for (int a = d.readUnsignedShort(); a > 0; a--) {
                String name = utf[d.readUnsignedShort()];
                int length = d.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(name)) {
                    d.skipBytes(length);
                    continue;
                }
                for (int n = d.readUnsignedShort(); n > 0; n--) {
                    boolean route = ROUTE_DESC.equals(utf[d.readUnsignedShort()]);
                    for (int p = d.readUnsignedShort(); p > 0; p--) {
                        String element = utf[d.readUnsignedShort()];
                        String value = elementValue(d, utf);
                        if (route && "path".equals(element)) {
                            return value;
                        }
                    }
                }
            }
            return null;
        }
    }

    /** Reads one annotation element value; returns it when it is a string constant. */
    private static String elementValue(DataInputStream d, String[] utf) throws IOException {
        int tag = d.readUnsignedByte();
        if (tag == 's') {
            return utf[d.readUnsignedShort()];
        } else if (tag == 'e') {
            d.skipBytes(4);
        } else if (tag == '@') {
            d.skipBytes(2);
            for (int p = d.readUnsignedShort(); p > 0; p--) {
                d.skipBytes(2);
                elementValue(d, utf);
            }
        } else if (tag == '[') {
            for (int n = d.readUnsignedShort(); n > 0; n--) {
                elementValue(d, utf);
            }
        } else {
            d.skipBytes(2);
        }
        return null;
    }
}
