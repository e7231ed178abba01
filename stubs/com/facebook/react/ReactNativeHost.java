// RN stand-in: the host, which makes its instance manager on first use.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    protected final Application getApplication() {
        return mApplication;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null)
            mReactInstanceManager = new ReactInstanceManager(this);
        return mReactInstanceManager;
    }

    public boolean hasInstance() {
        return mReactInstanceManager != null;
    }

    /**
     * Only drops the manager here; RN destroys it first.
     */
    public void clear() {
        mReactInstanceManager = null;
    }

    public abstract boolean getUseDeveloperSupport();

    public abstract String getJSBundleFile();

    public abstract List<ReactPackage> getPackages();

    public abstract String getBundleAssetName();

    public abstract String getJSMainModuleName();
}
