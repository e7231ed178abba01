// Stand-in: the splash-screen library's SplashScreen, as the app uses it.
package org.devio.rn.splashscreen;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class SplashScreen {
    public static WeakReference<Activity> mActivity;
}
