// RN stand-in: native modules by class; emit, the one JS call, is logged (tag ReactNativeJS).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

public class ReactContext extends ContextWrapper {
    private CatalystInstance mCatalystInstance;

    public ReactContext(Context base) {
        super(base);
    }

    public void initializeWithInstance(CatalystInstance catalystInstance) {
        mCatalystInstance = catalystInstance;
    }

    public CatalystInstance getCatalystInstance() {
        return mCatalystInstance;
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        return mCatalystInstance.getNativeModule(nativeModuleInterface);
    }

    /**
     * Any interface but the emitter throws ClassCastException here; RN returns a bridge proxy for
     * each module.
     */
    public <T> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast((RCTDeviceEventEmitter) (eventName, data) -> Log.i("ReactNativeJS", "emit " + eventName + " " + data));
    }
}
