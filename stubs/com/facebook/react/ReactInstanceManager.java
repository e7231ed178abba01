// RN stand-in: makes the context at once; logs (tag ReactNativeJS) what RN hands to JS or native code.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final ReactNativeHost mHost;
    private final List<ReactInstanceEventListener> mListeners = new ArrayList<>();
    private ReactContext mCurrentReactContext;

    ReactInstanceManager(ReactNativeHost host) {
        mHost = host;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.remove(listener);
    }

    /**
     * True here only once a context exists; RN sets it as soon as creation starts.
     */
    public boolean hasStartedCreatingInitialContext() {
        return mCurrentReactContext != null;
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    /**
     * RN does this on a background thread and calls listeners later; here all of it, listeners
     * included, ends before the call returns.
     */
    public void createReactContextInBackground() {
        ReactApplicationContext context = new ReactApplicationContext(mHost.getApplication());
        context.initializeWithInstance(new CatalystInstance(context, mHost.getPackages()));
        String bundle = mHost.getJSBundleFile();
        if (bundle == null)
            bundle = "assets://" + mHost.getBundleAssetName();
        context.getCatalystInstance().loadScriptFromFile(bundle, bundle, false);
        mCurrentReactContext = context;
        for (ReactInstanceEventListener listener : new ArrayList<>(mListeners))
            listener.onReactContextInitialized(context);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        Log.i("ReactNativeJS", "onHostResume " + activity + " " + handler);
    }

    public void onHostPause(Activity activity) {
        Log.i("ReactNativeJS", "onHostPause " + activity);
    }

    public void onHostDestroy(Activity activity) {
        Log.i("ReactNativeJS", "onHostDestroy " + activity);
    }

    public void onBackPressed() {
        Log.i("ReactNativeJS", "onBackPressed");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("ReactNativeJS", "onActivityResult " + requestCode + " " + resultCode);
    }
}
