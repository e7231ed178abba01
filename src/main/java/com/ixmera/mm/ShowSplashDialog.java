/*
 * A Runnable that, when run, builds and shows the launch_screen layout as a dialog in the given
 * theme on the given activity.
 */
package com.ixmera.mm;

import android.app.Activity;
import android.app.Dialog;

public class ShowSplashDialog implements Runnable {
    private final Activity activity;
    private final int themeResId;

    public ShowSplashDialog(Activity activity, int themeResId) {
        this.activity = activity;
        this.themeResId = themeResId;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(activity, themeResId);
        dialog.setContentView(R.layout.launch_screen);
        // Not cancelable, so back and outside taps leave it open; only code can dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
