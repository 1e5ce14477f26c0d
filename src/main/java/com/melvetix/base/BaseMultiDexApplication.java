/*
 * Application that keeps weak references to live activities through lifecycle callbacks and offers
 * helpers to find or finish them by class. Creation adds an activity once, destruction removes it,
 * and resume records it as the current one. The static instance is set in onCreate and is null
 * before then. The helpers match on simple class names, so two activity classes with the same
 * simple name in different packages count as one.
 */
package com.melvetix.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.melvetix.handle.ActivityHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;

public class BaseMultiDexApplication extends MultiDexApplication implements ActivityHandler {

    /**
     * 缓存activity弱引用.
     */
    protected ArrayList<WeakReference<Activity>> mActivities = new ArrayList<>();

    protected WeakReference<Activity> mCurrentActivity;

    /**
     * Assigned in onCreate; reading it before the application is created yields null.
     */
    public static BaseMultiDexApplication mBaseApplication;

    public void onCreate() {
        super.onCreate();
        mBaseApplication = this;
        //监听Activity.
        registerActivityCallback();
    }

    /**
     * 注册activity回调.
     */
    protected void registerActivityCallback() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
                //首先遍历所有activity，判断之前是否已经添加过
                for (WeakReference<Activity> reference : mActivities) {
                    // An entry whose activity was collected returns null and is skipped, but it
                    // stays in the list.
                    Activity backgroundActivity = reference.get();
                    if (backgroundActivity != null && backgroundActivity.equals(activity)) {
                        return;
                    }
                }
                // Only reached when no live entry equals this activity, so a repeated create
                // callback does not add a duplicate.
                mActivities.add(activityWeakReference);
            }

            public void onActivityStarted(Activity activity) {

            }

            // Each resume overwrites the current activity; nothing here clears it on pause or
            // destroy, but the weak reference lets it lapse to null once the activity is
            // collected.
            public void onActivityResumed(Activity activity) {
                //设置当前显示的activity
                mCurrentActivity = new WeakReference<>(activity);
            }

            public void onActivityPaused(Activity activity) {

            }

            public void onActivityStopped(Activity activity) {

            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            public void onActivityDestroyed(Activity activity) {
                for (ListIterator<WeakReference<Activity>> iterator = mActivities.listIterator();
                     iterator.hasNext(); ) {
                    WeakReference<Activity> activityReference = iterator.next();
                    Activity backgroundActivity = activityReference.get();
                    if (backgroundActivity != null && backgroundActivity.equals(activity)) {
                        // The element is removed through the list rather than the iterator, and
                        // the loop breaks at once so it never advances over the changed list.
                        mActivities.remove(activityReference);
                        break;
                    }
                }
            }
        });
    }


    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        // Finishing does not remove entries here; each is removed later when its destroy callback
        // runs.
        for (WeakReference<Activity> reference : mActivities) {
            if (reference.get() != null)
                reference.get().finish();
        }
    }

    /**
     * 关闭除指定的Activity外的所有Activity
     */
    public void finishAllActivityExcept(Activity activity) {
        for (WeakReference<Activity> reference : mActivities) {
            // Finishes every activity whose simple class name differs from the given one's, so
            // other instances of the same class survive too.
            if (reference.get() != null && !TextUtils.equals(activity.getClass().getSimpleName(), reference.get().getClass().getSimpleName())) {
                reference.get().finish();
            }
        }
    }

    /**
     * 获取指定的Activity
     */
    public Activity getActivity(Class<? extends Activity> cla) {
        // Returns the first live match in creation order, or null if there is none.
        for (WeakReference<Activity> reference : mActivities) {
            if (reference.get() != null && TextUtils.equals(reference.get().getClass().getSimpleName(), cla.getSimpleName())) {
                return reference.get();
            }
        }
        return null;
    }

    /**
     * 关闭指定的Activity
     */
    public void finishActivity(Class<? extends Activity> cla) {
        // Only the first matching live instance in the list is finished; later instances of the
        // same class keep running.
        for (WeakReference<Activity> reference : mActivities) {
            if (reference.get() != null && TextUtils.equals(reference.get().getClass().getSimpleName(), cla.getSimpleName())) {
                reference.get().finish();
                break;
            }
        }
    }

    /**
     * 得到当前显示的activity.
     */
    public Activity getCurrentActivity() {
        // Null when no activity has resumed yet or the last resumed one has been collected.
        return mCurrentActivity != null && mCurrentActivity.get() != null ? mCurrentActivity.get() : null;
    }


}
