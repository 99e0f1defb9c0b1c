/*
 * Tracks the live activities in static state shared by all instances. onActivityCreated appends
 * and onActivityDestroyed removes, so the list runs oldest first. resumedActivity is cleared only
 * on destroy, so it may name a paused activity.
 */
package com.im.rangrang.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the live activities in creation order; registered once in MyApplication.
 */
public class ActivityLifeCallBack implements Application.ActivityLifecycleCallbacks {

    private static final List<Activity> activityList = new ArrayList<>();
    /**
     * 最近一个 resume 的 Activity
     */
    private static Activity resumedActivity;

    /**
     * 当前显示的 Activity
     */
    public static Activity currentActivity() {
        if (resumedActivity != null) {
            return resumedActivity;
        }
        // Falls back to the newest created activity still in the list; returns null when none is
        // alive.
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    /**
     * 关闭除指定类型以外的所有 Activity
     */
    public static void removeAllExcept(Class<?>... classes) {
        List<Class<?>> keep = Arrays.asList(classes);
        // Loops over a copy, so a removal from activityList cannot break the iteration; finish
        // only asks the activity to close, and it leaves the list later in onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activityList)) {
            // Matches exact classes only, so a subclass of a kept class is still finished.
            if (!keep.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public static boolean containsActivity(Class<?> clazz) {
        for (Activity activity : activityList) {
            // An activity that is already finishing does not count, which covers the gap before
            // onActivityDestroyed removes it.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 退出应用：关闭所有 Activity
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activityList.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityList.remove(activity);
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
