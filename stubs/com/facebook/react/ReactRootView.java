// RN stand-in: the view an app starts in; logs the start (tag ReactNativeJS).
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        // Only logs here; RN runs the named JS app in this view.
        Log.i("ReactNativeJS", "runApplication " + moduleName + " " + initialProperties);
    }
}
