package com.qualalia.app;

import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.utils.Consts;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's MyApplication for Robolectric (robolectric.properties names it). Robolectric creates the
 * application anew for every test in one JVM, while Glide keeps static state from earlier tests:
 * once a test has loaded an image into a view, MyApplication's ViewTarget.setTagId, which Glide
 * allows only before the first load of a process, throws. This clears that mark, then runs
 * MyApplication.onCreate as it is.
 * ARouter's init finds its route classes (package com.alibaba.android.arouter.routes) by scanning
 * the app's dex files, which a JVM test has none of; for an app version it has seen before it reads
 * the list it stored from that scan instead (SharedPreferences SP_AROUTER_CACHE). seedRouterMap
 * stores that list, made from the same package on the class path, before MyApplication inits ARouter.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        seedRouterMap();
        super.onCreate();
    }

    private void seedRouterMap() {
        String routes = "com.alibaba.android.arouter.routes";
        Set<String> names = new HashSet<>();
        try {
            Enumeration<URL> dirs = getClassLoader().getResources(routes.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                if (!"file".equals(dir.getProtocol())) continue;
                for (String file : new File(dir.toURI()).list()) {
                    if (file.endsWith(".class")) names.add(routes + "." + file.substring(0, file.length() - 6));
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
