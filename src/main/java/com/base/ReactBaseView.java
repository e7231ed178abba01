/*
 * A React Native root view that adds nothing to its superclass.
 */
package com.base;

import android.content.Context;

import com.facebook.react.ReactRootView;

public class ReactBaseView extends ReactRootView {
    public ReactBaseView(Context context) {
        super(context);
    }
}
