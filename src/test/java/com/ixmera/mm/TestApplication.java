package com.ixmera.mm;

// Android sets nativeLibraryDir, which SoLoader reads, and calls onTerminate only in emulators.
public class TestApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getDataDir().getPath();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
