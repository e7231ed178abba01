/*
 * Adapts ReactActivityDelegate to MainActivity: it takes the ReactNativeHost from
 * MainApplication's static application, creates a ReactBaseView as root view and keeps it, and
 * reads launch options from the activity. The remaining overrides only call super.
 */
package com.ixmera.mm;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.base.ReactBaseView;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;

public class ReactMainDelegate extends ReactActivityDelegate {
    // 关联的Activity
    public MainActivity mActivity = null;
    // 视图
    public ReactRootView rootView;

    public ReactRootView getRootView() { return rootView; }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // Goes through the static application, so it works only after MainApplication.onCreate.
        return ((ReactApplication) MainApplication.getApp()).getReactNativeHost();
    }

    @Override
    public ReactRootView createRootView() {
        // The delegate's base class calls this while loading the app; getRootView returns null
        // before then.
        rootView = new ReactBaseView(mActivity);
        return rootView;
    }

    @Nullable
    @Override
    public Bundle getLaunchOptions() {
        return mActivity.getLaunchOptions();
    }

    @Override
    public void loadApp(String appKey) {
        super.loadApp(appKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public ReactMainDelegate(MainActivity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
        // Kept typed as MainActivity so getLaunchOptions can call the activity's own
        // getLaunchOptions.
        mActivity = activity;
    }
}
