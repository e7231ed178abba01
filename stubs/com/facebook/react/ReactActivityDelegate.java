// RN stand-in: the delegate that starts the main component and hands on the activity's events.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

public abstract class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;
    private PermissionListener mPermissionListener;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected abstract ReactNativeHost getReactNativeHost();

    private ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    protected abstract ReactRootView createRootView();

    protected abstract Bundle getLaunchOptions();

    protected void loadApp(String appKey) {
        ReactRootView rootView = createRootView();
        rootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
        mActivity.setContentView(rootView);
    }

    protected void onCreate(Bundle savedInstanceState) {
        loadApp(mMainComponentName);
    }

    /**
     * In this stub, resume and pause call the manager even when there is no instance, which
     * creates one; RN skips both calls then.
     */
    protected void onResume() {
        getReactInstanceManager().onHostResume(mActivity, (DefaultHardwareBackBtnHandler) mActivity);
    }

    protected void onPause() {
        getReactInstanceManager().onHostPause(mActivity);
    }

    protected void onDestroy() {
        if (getReactNativeHost().hasInstance())
            getReactInstanceManager().onHostDestroy(mActivity);
    }

    public boolean onBackPressed() {
        if (!getReactNativeHost().hasInstance())
            return false;
        getReactInstanceManager().onBackPressed();
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getReactInstanceManager().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    /**
     * Always false here; RN handles the menu key for its developer options.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        mActivity.requestPermissions(permissions, requestCode);
    }

    /**
     * In this stub the listener is called at once; RN saves the call and runs it on the next
     * resume.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults))
            mPermissionListener = null;
    }
}
