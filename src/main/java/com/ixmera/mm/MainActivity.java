/*
 * Hosts the React Native "Home" screen but creates its ReactActivityDelegate only when an EventBus
 * "HomeLoaded" message arrives, so until then back, key and lifecycle callbacks fall back to the
 * activity's own handling wherever mDelegate is checked. onCreate shows the splash dialog, keeps
 * the saved state for that later delegate, and registers with EventBus and AtyContainer. A
 * "CoreLoaded" message, outside dev mode, queues the feature bundles and loads the Home business
 * bundle through JSLoader. Pause and resume are forwarded to the instance from JSLoader.getReactIM
 * and announced to JS as device events.
 */
package com.ixmera.mm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.qml.utils.AtyContainer;
import com.qml.utils.JSLoader;
import com.ixmera.mm.event.MessageWrap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.devio.rn.splashscreen.SplashScreen;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity
        implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    // 类名定义
    public String className = "MainActivity";
    // 唯一实例对象
    public static MainActivity _mainActivity = null;
    // 代理控件
    public ReactMainDelegate mDelegate = null;
    // 保存的实例状态
    public Bundle savedState = null;

    /**
     * Sets JSLoader's current bundle name to "Home" as a side effect before building the delegate
     * for the "Home" component.
     */
    public ReactMainDelegate createReactActivityDelegate() {
        JSLoader.jsState.bundleName = "Home";
        return new ReactMainDelegate(this, "Home") {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                // super.onCreate, which builds the root view and starts the JS app, is called only
                // from the callback handed to JSLoader.load.
                JSLoader.load(MainActivity.this.getApplication(), () -> super.onCreate(savedInstanceState));
            }
        };
    }

    /**
     * Initial props for the JS root component, read through ReactMainDelegate.getLaunchOptions;
     * all three point at the "Home" bundle, with the URL resolved by JSLoader.getBundleUrl.
     */
    public Bundle getLaunchOptions() {
        Bundle initialProperties = new Bundle();
        // 设置默认入口
        initialProperties.putString("defaultRoute", "Home");
        // 业务bundle包名
        initialProperties.putString("bundleName", "Home");
        // 业务bundle包路径
        initialProperties.putString("bundleUrl", JSLoader.getBundleUrl("Home"));
        return initialProperties;
    }

    /**
     * React Native calls this when JS does not handle the back press: the default back action runs.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Delivered on the main thread because it may create and start the delegate, which builds
     * views; messages arrive only after the register call in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap messageWrap) {
        if (messageWrap.message.equals("HomeLoaded")) {
            // The null check makes a repeated "HomeLoaded" harmless: one delegate per activity
            // instance, started with the bundle saved in onCreate, which is null on a fresh
            // launch.
            if (mDelegate == null) {
                mDelegate = createReactActivityDelegate();
                mDelegate.onCreate(savedState);
            }
        } else if (messageWrap.message.equals("CoreLoaded")) {
            // In dev mode nothing is queued here; otherwise eleven lowercase feature bundle names
            // are handed to JSLoader before the "Home" business bundle is loaded.
            if (!JSLoader.jsState.isDev) {
                ArrayList<String> bundles = new ArrayList<>();
                bundles.add("home");
                bundles.add("mine");
                bundles.add("login");
                bundles.add("commodity");
                bundles.add("information");
                bundles.add("invitation");
                bundles.add("notice");
                bundles.add("position");
                bundles.add("service");
                bundles.add("setting");
                bundles.add("verify");
                JSLoader.addBundles(MainApplication.getApp(), bundles, null);
                JSLoader.loadBiz(MainApplication.getApp(), "Home", true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mDelegate.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The short-circuit skips the delegate while it is null, and the default back action also
        // runs when the delegate does not consume the press.
        if (mDelegate == null || !mDelegate.onBackPressed())
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置启动页面
        SplashScreen.mActivity = new WeakReference<>(this);
        // runOnUiThread runs the dialog at once when already on the UI thread, as in onCreate, so
        // the splash is up before super.onCreate.
        runOnUiThread(new ShowSplashDialog(this, org.devio.rn.splashscreen.R.style.SplashScreen_SplashTheme));

        super.onCreate(savedInstanceState);
        // An instance started with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes after super.onCreate, so
        // it never sets a layout, never registers with EventBus and is never added to AtyContainer.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return ;
        }
        // Lets content draw under the status bar; with the transparent colour below, the layout
        // reaches the top edge.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        //设置状态栏透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // This is kept for the delegate, which is created later in onMessageEvent.
        savedState = savedInstanceState;
        setContentView(R.layout.activity_main);
        // Static handle to the latest instance that passed the brought-to-front check.
        _mainActivity = this;
        EventBus.getDefault().register(this);
        AtyContainer.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A brought-to-front instance leaves the host alone.
        if (!EventBus.getDefault().isRegistered(this))
            return;
        // clear() on the ReactNativeHost drops its instance manager, so a later
        // getReactInstanceManager call builds a new one.
        JSLoader.getReactIM(getApplication()).onHostDestroy(this);
        ((ReactApplication) getApplication()).getReactNativeHost().clear();
        EventBus.getDefault().unregister(this);
        AtyContainer.getInstance().removeActivity(this);
        // Null when "HomeLoaded" never arrived for this instance.
        if (mDelegate != null)
            mDelegate.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The delegate gets the key first; if it is absent or returns false, the activity's
        // default handling decides.
        return mDelegate != null && mDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        JSLoader.getReactIM(this.getApplication()).onHostPause(this);
        ReactContext reactContext = JSLoader.getReactIM(this.getApplication()).getCurrentReactContext();
        // A React context exists only once JS has started, so earlier pauses are not announced to
        // JS.
        if (reactContext != null)
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("mainActivityPaused", null);
        if (mDelegate != null)
            mDelegate.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        JSLoader.getReactIM(this.getApplication()).onHostResume(this, null);
        ReactContext reactContext = JSLoader.getReactIM(this.getApplication()).getCurrentReactContext();
        if (reactContext != null)
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("mainActivityResume", null);
        if (mDelegate != null)
            try {
                mDelegate.onResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Fulfils PermissionAwareActivity for native modules; the delegate keeps the listener and
        // hands it the result once onRequestPermissionsResult is forwarded above.
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

}
