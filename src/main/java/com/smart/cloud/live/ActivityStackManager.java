/*
 * Keeps one static stack of activities, pushed and removed by its callers, and offers lookups and
 * bulk finishing over it. The stack and the singleton are static, so every caller shares the same
 * list. Stack synchronizes each single call, but a loop over it is not atomic.
 */
package com.smart.cloud.live;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities: BaseActivity adds each one on create and removes it on destroy.
 */
public class ActivityStackManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getTopActivity() {
        // lastElement is the most recently added activity still present; an empty stack gives null
        // instead of an exception.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Whether an activity of the given simple class name is open. */
    public boolean activityInStack(String simpleName) {
        for (Activity activity : activityStack) {
            // Compares simple names only, so classes of the same name in different packages both
            // match.
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    public void killAllActivity() {
        // Iterates over a snapshot array, so removals made while activities finish cannot disturb
        // the loop; the methods below do the same.
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            activity.finish();
        }
        // Clears the stack at once instead of relying on each activity's destroy to remove it.
        activityStack.clear();
    }

    public void killAllActivityExceptOne(Activity keep) {
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            if (activity != keep) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /** Finishes every activity above the main screen. */
    public void killAllActivityExceptMainView() {
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            // Matches full class names against AppHelper's main class name, so every instance of
            // the main screen stays open, even if there are several.
            if (!activity.getClass().getName().equals(com.smart.cloud.live.util.AppHelper.getMainClassName())) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Does the same as killAllActivity: it finishes activities but does not end the process.
     */
    public void AppExit() {
        killAllActivity();
    }
}
