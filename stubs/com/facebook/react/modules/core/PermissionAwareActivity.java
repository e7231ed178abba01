// RN stand-in: an activity that asks for permissions for JS.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    /**
     * RN's interface also declares permission check methods.
     */
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
