package com.weltaVo.harness;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

/**
 * On a device ARouter finds its generated route classes by scanning the dex files; under Robolectric
 * there are none, so this lists them from the class path and stores them where ARouter reads its
 * cached list (SharedPreferences SP_AROUTER_CACHE), with the current version so that it is trusted.
 */
public final class ARouterSupport {
    private static final String PACKAGE = "com/alibaba/android/arouter/routes/";

    public static void prepare(Context app) {
        try {
            // ARouter's statics outlive each test's Application.
            for (String cls : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field f = Class.forName(cls).getDeclaredField("hasInit");
                f.setAccessible(true);
                f.set(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);

            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Set<String> routeClasses() throws Exception {
        ClassLoader loader = ARouterSupport.class.getClassLoader();
        Set<String> names = new HashSet<>();
        for (URL url : Collections.list(loader.getResources(PACKAGE))) {
            if ("file".equals(url.getProtocol())) {
                for (String f : new File(url.toURI()).list()) names.add(className(PACKAGE + f));
            }
        }
        // Jar files without directory entries (arouter-api's own routes) are listed entry by entry.
        String self = ARouter.class.getName().replace('.', '/') + ".class";
        String jar = loader.getResource(self).getPath();
        try (JarFile jf = new JarFile(new File(new URL(jar.substring(0, jar.indexOf("!/"))).toURI()))) {
            for (Enumeration<?> e = jf.entries(); e.hasMoreElements(); ) {
                String n = e.nextElement().toString();
                if (n.startsWith(PACKAGE)) names.add(className(n));
            }
        }
        return names;
    }

    /** ARouter hands every path it builds to this service, so a route to a page not in this project can be checked too. */
    public static class Paths implements PathReplaceService {
        static final List<String> built = new ArrayList<>();

        @Override
        public String forString(String path) {
            built.add(path);
            return path;
        }

        @Override
        public Uri forUri(Uri uri) {
            return uri;
        }

        @Override
        public void init(Context context) {
        }
    }

    /** Starts recording the paths ARouter builds; the list fills as they are built. */
    @SuppressWarnings("unchecked")
    public static List<String> recordPaths() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, Paths.class, "/test/paths", "test", null, -1, Integer.MIN_VALUE);
        ((Map<String, RouteMeta>) field(warehouse, "providersIndex")).put(PathReplaceService.class.getName(), meta);
        ((Map<String, RouteMeta>) field(warehouse, "routes")).put("/test/paths", meta);
        Paths.built.clear();
        return Paths.built;
    }

    private static Object field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static String className(String path) {
        return path.replace(".class", "").replace('/', '.');
    }
}
