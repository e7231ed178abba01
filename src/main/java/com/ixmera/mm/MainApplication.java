/*
 * Sets up the process: keeps the Application in a static field, initialises SoLoader, points
 * JSLoader at its default file directory with bundle name "Home" and the dev flag, starts
 * JSLoader.load with an empty callback, and then starts crash reporting. The ReactNativeHost it
 * exposes gets its bundle path from JSLoader.getBasicBundle for the core asset and registers the
 * native packages. MainActivity and ReactMainDelegate reach this host through the static
 * application. reInitApp repeats the JSLoader steps later on the stored instance.
 */
package com.ixmera.mm;

import android.app.Application;

import androidx.annotation.Nullable;

import com.BV.LinearGradient.LinearGradientPackage;
import com.beefe.picker.PickerViewPackage;
import com.bolan9999.SpringScrollViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.yamill.orientation.OrientationPackage;
import com.horcrux.svg.SvgPackage;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerPackage;
import com.qml.alipay.RNReactNativeCbyAlipayPackage;
import com.qml.utils.JSLoader;
import com.ixmera.mm.bridge.RNBridgePackage;
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.rnziparchive.RNZipArchivePackage;
import com.songlcy.rnupgrade.UpgradePackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.rnscreens.RNScreensPackage;
import com.tencent.bugly.crashreport.CrashReport;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.theweflex.react.WeChatPackage;
import com.zyu.ReactNativeWheelPickerPackage;

import dk.madslee.imageCapInsets.RCTImageCapInsetPackage;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.lovebing.reactnative.baidumap.BaiduMapPackage;

public class MainApplication extends Application implements ReactApplication {
    /**
     * Null until onCreate runs, so getApp and reInitApp depend on the application having been
     * created.
     */
    public static Application app = null;

    public static Application getApp() {
        return app;
    }

    /**
     * Unlike onCreate it leaves bundleName and SoLoader alone and only reloads JSLoader state.
     */
    public static void reInitApp() {
        JSLoader.setDefaultFileDir(app);
        JSLoader.jsState.isDev = debugConfig();
        JSLoader.load(app, () -> {});
    }

    public final ReactNativeHost  reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // debugConfig returns false, so dev-server loading and the dev menu stay off.
            return debugConfig();
        }
        @Nullable
        @Override
        public String getJSBundleFile() {
            // JSLoader resolves the path from the asset name below; when a host returns null here,
            // React Native falls back to loading that asset from the APK.
            return JSLoader.getBasicBundle(this.getApplication(), this.getBundleAssetName());
        }
        @Override
        public List<ReactPackage> getPackages() {
            // Builds new package instances on each call; the host reads this list when it creates
            // its instance manager, and MainReactPackage supplies the core modules.
            return Arrays.<ReactPackage> asList(
                    new MainReactPackage(),
                    new RNBridgePackage(),
                    new RNScreensPackage(),
                    new RNCWebViewPackage(),
                    new RNGestureHandlerPackage(),
                    new ReactNativeExceptionHandlerPackage(),
                    new NetInfoPackage(),
                    new SvgPackage(),
                    new SafeAreaContextPackage(),
                    new ReactVideoPackage(), new PickerPackage(),
                    new PickerViewPackage(),
                    new SpringScrollViewPackage(),
                    new ReanimatedPackage(),
                    new SplashScreenReactPackage(),
                    new LinearGradientPackage(),
                    new RNCViewPagerPackage(),
                    new BaiduMapPackage(),
                    new RCTImageCapInsetPackage(),
                    new AsyncStoragePackage(),
                    new WeChatPackage(),
                    new RNDateTimePickerPackage(),
                    new RNReactNativeCbyAlipayPackage(),
                    new OrientationPackage(),
                    new RNViewShotPackage(),
                    new CameraRollPackage(),
                    new RNZipArchivePackage(),
                    new RNFSPackage(),
                    new UpgradePackage(),
                    new ReactNativeWheelPickerPackage()
            );
        }
        @Nullable
        @Override
        public String getBundleAssetName() {
            // Relative asset path, also the input to getBasicBundle above.
            return "core/core.android.js";
        }
        @Override
        public String getJSMainModuleName() {
            // Entry module requested from the dev server, used only when developer support is on.
            return "index";
        }
    };

    public ReactNativeHost getReactNativeHost() { return reactNativeHost; }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Native libraries must be loadable before any React Native code runs, so this precedes
        // JSLoader.load.
        SoLoader.init(this, /* native exopackage */ false);
        // Bundle name, file directory and dev flag are set before load so it reads them.
        JSLoader.jsState.bundleName = "Home";
        JSLoader.setDefaultFileDir(app);
        JSLoader.jsState.isDev = debugConfig();
        JSLoader.load(app, () -> {});
        // The false argument turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
    // 主程序销毁时，结束进程
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so this exit does not
        // run on real devices.
        System.exit(0);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * 配置，是生产，还是开发
     * @return true: 开发，false: 生产
     */
    public static boolean debugConfig() { return false; }
}
