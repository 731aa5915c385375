/*
 * Keeps a process-wide stack of live activities. Screens push themselves on creation and drop
 * themselves on destruction, so the newest live activity is on top. The stack is static and
 * created lazily by getActivityStack, so the singleton object carries no state of its own.
 * finishAllActivity finishes each activity that is not already finishing and then empties the
 * stack.
 */
package com.melmevio.lib_common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理。BaseActivity在onCreate中将自身入栈，在onDestroy中将自身移出，
 * 因此栈顶是最新的存活Activity。
 */
public class AppManager {
    private static Stack<Activity> activityStack;
    private static volatile AppManager instance;

    private AppManager() {
    }

    /**
     * The volatile field and the second check inside the lock let only one instance be made, and
     * every thread sees it fully built.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        return activityStack;
    }

    public void addActivity(Activity activity) {
        getActivityStack().add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            getActivityStack().remove(activity);
        }
    }

    /**
     * 当前Activity（栈顶），没有打开的Activity时为null
     */
    public Activity currentActivity() {
        Stack<Activity> stack = getActivityStack();
        return stack.isEmpty() ? null : stack.lastElement();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // A copy is walked, since each finished activity later removes itself from the stack.
        for (Activity activity : new ArrayList<>(getActivityStack())) {
            // Skips activities already on their way out, so finish is not called on them twice.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once rather than waiting for each onDestroy to remove its own entry.
        getActivityStack().clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        // Only finishes activities; nothing here ends the process.
        finishAllActivity();
    }
}
