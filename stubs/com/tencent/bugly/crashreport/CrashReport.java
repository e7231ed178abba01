// Stand-in for Bugly's crash reporting, a remote service: it reports nothing.
package com.tencent.bugly.crashreport;

public class CrashReport {
    public static void initCrashReport(android.content.Context context, String appId, boolean isDebug) {
    }
}
