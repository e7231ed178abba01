/*
 * Robolectric tests of app start-up against React classes that log to ReactNativeJS. Each test
 * either launches MainActivity through the controller or drives MainApplication directly. It then
 * asserts on the joined log, on files in the bundle dir, on the latest dialog and on the
 * activity's content view. The helpers build expected loadScriptFromFile lines and check that
 * AtyContainer and EventBus agree on an activity. After each test, destroy tears down any activity
 * still alive so the shared singletons don't carry it into the next test.
 */
package com.ixmera.mm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.base.ReactBaseView;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.*;
import com.ixmera.mm.bridge.RNBridgePackage.RNBridgeModule;
import com.qml.utils.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

// JS is played through RNBridge; what reaches JS is read from the ReactNativeJS log.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by launch; it stays null in tests that never launch, which destroy checks for.
     */
    private ActivityController<MainActivity> controller;

    private static ReactNativeHost host() {
        return ((MainApplication) MainApplication.getApp()).getReactNativeHost();
    }

    private static ReactContext context() {
        return JSLoader.getReactIM(MainApplication.getApp()).getCurrentReactContext();
    }

    /**
     * Joins every ReactNativeJS message in log order, each with a trailing newline, so two lines a
     * and b give "a\nb\n".
     */
    private static String js() {
        return ShadowLog.getLogsForTag("ReactNativeJS").stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    /**
     * Builds the line a script run logs; script may be a File or a String, since only its toString
     * is used.
     */
    private static String ran(Object script, boolean sync) {
        return "loadScriptFromFile " + script + " " + sync + "\n";
    }

    /**
     * Reads AtyContainer's private list by reflection and asserts that EventBus registration
     * matches it, so membership and subscription must change together.
     */
    private static boolean joined(MainActivity activity) {
        List<?> activities = ReflectionHelpers.getField(AtyContainer.getInstance(), "activities");
        assertEquals(activities.contains(activity), EventBus.getDefault().isRegistered(activity));
        return activities.contains(activity);
    }

    private MainActivity launch() {
        // Uses the package's launcher intent, as from the home screen; setup drives create, start,
        // post-create, resume and visible.
        Intent intent = MainApplication.getApp().getPackageManager().getLaunchIntentForPackage("com.ixmera.mm");
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static void send(String message) {
        context().getNativeModule(RNBridgeModule.class).sendMessage(message);
    }

    @After
    public void destroy() {
        // Skips activities a test has already destroyed itself.
        if (controller != null && !controller.get().isDestroyed())
            controller.pause().stop().destroy();
    }

    @Test
    public void startRunsTheCoreAsset() {
        // Only application start has run, so the log holds exactly one line: core from the assets,
        // loaded asynchronously.
        assertEquals(ran("assets://core/core.android.js", false), js());
    }

    @Test
    public void hostReachesOnlyItsPackages() {
        assertNotNull(context().getNativeModule(RNBridgeModule.class));
        // Lookup is by exact module class, so the bare interface finds nothing.
        assertNull(context().getNativeModule(NativeModule.class));
    }

    @Test
    public void reInitAppRunsTheUpdatedCore() throws Exception {
        // Dropping the instance manager makes reInitApp build a fresh context.
        host().clear();
        File core = new File(JSLoader.getBundleUrl("core"));
        core.getParentFile().mkdirs();
        // An empty file at core's bundle path is enough to count as an updated core.
        core.createNewFile();
        JSLoader.jsState.bundleName = "Mine";
        MainApplication.reInitApp();
        // The last script run must be that file rather than the asset, and bundleName must survive
        // the re-init.
        assertTrue(js().endsWith(ran(core, false)));
        assertEquals("Mine", JSLoader.jsState.bundleName);
    }

    @Test
    public void launchShowsSplashAndJoinsTheApp() {
        MainActivity activity = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Before HomeLoaded the content view is exactly a FrameLayout, not the ReactBaseView that
        // Home puts in later.
        assertEquals(FrameLayout.class, shadowOf(activity).getContentView().getClass());
        assertTrue(joined(activity));

        // A second copy brought to front must finish at once, and destroying it must leave the
        // shared host's instance in place.
        Intent intent = new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(Robolectric.buildActivity(MainActivity.class, intent).create().destroy().get().isFinishing());
        assertTrue(host().hasInstance());

        // With Home not loaded, a key-up passes through and back finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coreLoadedPutsBundlesInPlaceAndRunsHome() throws Exception {
        launch();
        File home = new File(JSLoader.getBundleUrl("home"));
        File mine = new File(JSLoader.getBundleUrl("mine"));
        mine.getParentFile().mkdirs();
        mine.createNewFile();
        send("CoreLoaded");
        // home had no file and is copied from the assets with content "home\n"; mine already
        // existed empty and must stay untouched; home then runs synchronously.
        assertEquals("home\n", new String(Files.readAllBytes(home.toPath())));
        assertEquals(0, mine.length());
        assertTrue(js().endsWith(ran(home, true)));

        // With isDev set, CoreLoaded copies nothing and runs no script, so the cleared log stays
        // empty.
        JSLoader.jsState.isDev = true;
        home.delete();
        ShadowLog.clear();
        send("CoreLoaded");
        assertFalse(home.exists());
        assertEquals("", js());
    }

    @Test
    public void homeLoadedStartsHomeOnce() {
        MainActivity activity = launch();
        send("HomeLoaded");
        // A second HomeLoaded must keep the same delegate rather than start Home again.
        ReactMainDelegate delegate = activity.mDelegate;
        send("HomeLoaded");
        assertSame(delegate, activity.mDelegate);
        assertTrue(shadowOf(activity).getContentView() instanceof ReactBaseView);
        // The launch options carry getBundleUrl("Home"), which resolves to home/home.android.js,
        // with route and bundle name Home.
        assertTrue(js().endsWith("runApplication Home Bundle[{bundleUrl=" + JSLoader.getBundleUrl("Home")
                + ", defaultRoute=Home, bundleName=Home}]\n"));
    }

    @Test
    public void resumeAndPauseReachJsOnlyWithAContext() {
        launch();
        controller.pause();
        // setup already resumed, so the log holds the resume emit, and the pause just called must
        // be the last line; both carry null data.
        assertTrue(js().contains("emit mainActivityResume null\n"));
        assertTrue(js().endsWith("emit mainActivityPaused null\n"));

        // With the host cleared there is no context, so neither resume nor pause emits anything.
        host().clear();
        ShadowLog.clear();
        controller.resume().pause();
        assertFalse(js().contains("emit"));
    }

    @Test
    public void backAndPermissionsGoThroughTheDelegate() {
        MainActivity activity = launch();
        send("HomeLoaded");
        // Once Home is loaded, back is handed to the instance manager, and only
        // invokeDefaultOnBackPressed finishes the activity.
        activity.onBackPressed();
        assertTrue(js().endsWith("onBackPressed\n"));
        activity.invokeDefaultOnBackPressed();
        assertTrue(activity.isFinishing());

        String[] permissions = {"android.permission.CAMERA"};
        boolean[] heard = {false};
        activity.requestPermissions(permissions, 7, (requestCode, names, grantResults) -> heard[0] = requestCode == 7);
        // The very array given to the activity must reach the platform request, and the result for
        // code 7 must reach the listener.
        assertSame(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(7, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(heard[0]);
    }

    @Test
    public void destroyReleasesTheActivityAndHost() {
        MainActivity activity = launch();
        // A full teardown must take the activity out of both AtyContainer and EventBus and drop
        // the host's instance.
        controller.pause().stop().destroy();
        assertFalse(joined(activity));
        assertFalse(host().hasInstance());
    }
}
