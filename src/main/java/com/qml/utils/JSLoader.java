/*
 * Finds, copies and runs React Native JS bundles, with every path resolved under fileDir, so
 * setDefaultFileDir must be called first; while fileDir is null, new File(null, path) makes paths
 * relative to the working directory. load waits for a React context, addBundles copies missing
 * bundles out of the assets, and loadBiz then runs one of them on that context.
 */
package com.qml.utils;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

// A file in the bundle dir at an asset's path, like "core/core.android.js", updates that asset.
public class JSLoader {
    public static class JSState {
        public String bundleName;
        public boolean isDev;
    }

    public static final JSState jsState = new JSState();
    private static File fileDir;

    public static void setDefaultFileDir(Context context) {
        fileDir = context.getFilesDir();
    }

    public static String getBasicBundle(Context context, String assetName) {
        File file = new File(fileDir, assetName);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * 'Home' gives 'home/home.android.js', so names that differ only in case share one file.
     */
    private static String bundlePath(String name) {
        String n = name.toLowerCase();
        return n + "/" + n + ".android.js";
    }

    public static String getBundleUrl(String name) {
        return new File(fileDir, bundlePath(name)).getAbsolutePath();
    }

    public static ReactInstanceManager getReactIM(Application app) {
        return ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
    }

    public static void load(Application app, Runnable callback) {
        ReactInstanceManager manager = getReactIM(app);
        if (manager.getCurrentReactContext() != null) {
            callback.run();
            return;
        }
        // Registered before creation starts, so it also hears a context that finishes inside the
        // call below.
        manager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(ReactContext context) {
                // Removed first so that a later context does not run callback a second time.
                manager.removeReactInstanceEventListener(this);
                callback.run();
            }
        });
        if (!manager.hasStartedCreatingInitialContext())
            manager.createReactContextInBackground();
    }

    public static void addBundles(Application app, List<String> names, Runnable callback) {
        for (String name : names) {
            String path = bundlePath(name);
            File file = new File(fileDir, path);
            if (file.exists())
                continue;
            file.getParentFile().mkdirs();
            // The asset is opened before the output file, so a missing asset throws before any
            // empty file appears.
            try (InputStream in = app.getAssets().open(path); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            } catch (IOException e) {
                // Not in the assets: passed over.
            }
        }
        if (callback != null)
            callback.run();
    }

    /**
     * Needs a current context, as after load's callback; with none, getCurrentReactContext returns
     * null and this line throws.
     */
    public static void loadBiz(Application app, String name, boolean sync) {
        String path = getBundleUrl(name);
        getReactIM(app).getCurrentReactContext().getCatalystInstance().loadScriptFromFile(path, path, sync);
    }
}
