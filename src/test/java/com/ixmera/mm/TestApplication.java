/*
 * The app's MainApplication set up for tests, with nativeLibraryDir pointed at the data dir before
 * start-up and onTerminate turned into a no-op.
 */
package com.ixmera.mm;

// SoLoader reads nativeLibraryDir; Android calls onTerminate only in emulators.
public class TestApplication extends MainApplication {
    @Override
    public void onCreate() {
        // Must come before super.onCreate, which runs the start-up code that reads it.
        getApplicationInfo().nativeLibraryDir = getDataDir().getPath();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
