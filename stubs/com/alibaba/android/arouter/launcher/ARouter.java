// Stand-in for ARouter's launcher (arouter-api). The real runtime reads its route table from the
// installed APK's dex files; this one reads the @Route and @Interceptor annotations of the app's
// own classes, listed from the class path under the app's package when init runs.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Context sContext;

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();
    private final Map<String, ISyringe> syringes = new HashMap<>();

    private ARouter() {
    }

    /**
     * Empty here; ARouter's openLog turns on its logging.
     */
    public static void openLog() {
    }

    /**
     * Empty here; ARouter's openDebug turns on its debug mode.
     */
    public static void openDebug() {
    }

    public static synchronized void init(Application application) {
        if (sContext != null) {
            return;
        }
        sContext = application;
        INSTANCE.load(application.getPackageName());
    }

    public static ARouter getInstance() {
        if (sContext == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        // ARouter's build throws when the path is empty; this one builds a Postcard for any path,
        // null included.
        return new Postcard(path);
    }

    /** Runs the checked-in {@code <Class>$$ARouter$$Autowired} injector of the target's class. */
    public void inject(Object thiz) {
        String name = thiz.getClass().getName();
        try {
            ISyringe syringe = syringes.get(name);
            if (syringe == null) {
                syringe = (ISyringe) Class.forName(name + "$$ARouter$$Autowired", true,
                        thiz.getClass().getClassLoader()).getDeclaredConstructor().newInstance();
                syringes.put(name, syringe);
            }
            syringe.inject(thiz);
        } catch (ReflectiveOperationException ignored) {
            // A class without an injector has nothing to fill.
        }
    }

    /** Returns the routed provider implementing the service, created and initialised once. */
    public synchronized <T> T navigation(Class<? extends T> service) {
        // Takes the first matching provider in HashMap order, where ARouter looks the service up
        // by its class name in its generated provider index.
        for (Class<?> type : routes.values()) {
            if (service.isAssignableFrom(type) && IProvider.class.isAssignableFrom(type)) {
                return service.cast(provider(type));
            }
        }
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> type = routes.get(postcard.getPath());
        if (type == null) {
            return null;
        }
        // As in the real router, fragments and providers always take the green channel.
        if (IProvider.class.isAssignableFrom(type)) {
            return provider(type);
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(type)) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) newInstance(type);
            fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        Context from = context == null ? sContext : context;
        if (postcard.isGreenChannel()) {
            startActivity(from, type, postcard);
            return null;
        }
        // ARouter runs interceptors on a worker thread and interrupts the navigation when they
        // exceed the postcard's timeout; here they run synchronously on the calling thread with no
        // timeout.
        intercept(0, postcard, () -> startActivity(from, type, postcard));
        return null;
    }

    private void intercept(int index, Postcard postcard, Runnable go) {
        if (index == interceptors.size()) {
            go.run();
            return;
        }
        // An interceptor that neither continues nor interrupts leaves the navigation undone.
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                intercept(index + 1, p, go);
            }

            @Override
            public void onInterrupt(Throwable exception) {
            }
        });
    }

    /**
     * Starts the activity on the caller's thread, where ARouter posts the start to the main
     * thread.
     */
    private static void startActivity(Context context, Class<?> type, Postcard postcard) {
        Intent intent = new Intent(context, type).putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private synchronized IProvider provider(Class<?> type) {
        IProvider provider = providers.get(type);
        if (provider == null) {
            provider = (IProvider) newInstance(type);
            provider.init(sContext);
            providers.put(type, provider);
        }
        return provider;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter: cannot create " + type.getName(), e);
        }
    }

    private void load(String pkg) {
        ClassLoader loader = ARouter.class.getClassLoader();
        List<String> names = new ArrayList<>();
        String dir = pkg.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    listDir(new File(url.toURI()), pkg, names);
                } else if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries =
                            ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.endsWith(".class")
                                && entry.indexOf('$') < 0) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter: cannot list the classes of " + pkg, e);
        }
        List<Class<?>> found = new ArrayList<>();
        for (String name : names) {
            Class<?> type;
            try {
                type = Class.forName(name, false, loader);
            } catch (Throwable e) {
                continue;
            }
            Route route = type.getAnnotation(Route.class);
            if (route != null && !TextUtils.isEmpty(route.path())) {
                routes.put(route.path(), type);
            }
            if (type.isAnnotationPresent(Interceptor.class) && IInterceptor.class.isAssignableFrom(type)) {
                found.add(type);
            }
        }
        // Interceptors with equal priority keep their listing order here, where ARouter throws
        // when two interceptors share a priority.
        found.sort((a, b) -> Integer.compare(a.getAnnotation(Interceptor.class).priority(),
                b.getAnnotation(Interceptor.class).priority()));
        for (Class<?> type : found) {
            IInterceptor interceptor = (IInterceptor) newInstance(type);
            interceptor.init(sContext);
            interceptors.add(interceptor);
        }
    }

    /** Lists the top-level classes (routes are never nested or generated ones). */
    private static void listDir(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                listDir(file, pkg + "." + name, names);
            } else if (name.endsWith(".class") && name.indexOf('$') < 0) {
                names.add(pkg + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
