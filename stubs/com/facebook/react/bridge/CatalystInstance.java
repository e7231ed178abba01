// RN stand-in: holds the packages' native modules; a script run is logged (tag ReactNativeJS).
package com.facebook.react.bridge;

import android.util.Log;

import com.facebook.react.ReactPackage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalystInstance {
    private final Map<Class<?>, NativeModule> mNativeModules = new HashMap<>();

    public CatalystInstance(ReactApplicationContext context, List<ReactPackage> packages) {
        for (ReactPackage reactPackage : packages)
            for (NativeModule module : reactPackage.createNativeModules(context))
                mNativeModules.put(module.getClass(), module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        return nativeModuleInterface.cast(mNativeModules.get(nativeModuleInterface));
    }

    /**
     * Only logs here; RN runs the script.
     */
    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        Log.i("ReactNativeJS", "loadScriptFromFile " + fileName + " " + loadSynchronously);
    }
}
