package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.ixmera.mm.R;

public class h2 implements Runnable {
    private final Activity activity;
    private final int themeResId;

    public h2(Activity activity, int themeResId) {
        this.activity = activity;
        this.themeResId = themeResId;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(activity, themeResId);
        dialog.setContentView(R.layout.launch_screen);
        dialog.setCancelable(false);
        dialog.show();
    }
}
