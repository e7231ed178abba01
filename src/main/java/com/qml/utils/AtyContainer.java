/*
 * A process-wide singleton that keeps activities in a plain ArrayList with no locking. Adding the
 * same activity twice keeps two entries, and remove drops only the first match.
 */
package com.qml.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AtyContainer {
    private static final AtyContainer instance = new AtyContainer();
    private final List<Activity> activities = new ArrayList<>();

    public static AtyContainer getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
