/*
 * Holds process-wide SDK state in static fields: the options, the application context, a user id,
 * a device id and the registered services. Either configure or configureWithOptions must run
 * first; it stores options and context once and, in the app's main process only, starts device-id
 * resolution. A stored device id that fails the validity check is requested again on the command
 * executor with a bounded wait, and services are then told of the result on the UI thread. Binding
 * a user id pushes it synchronously to each registered service.
 */
package com.tencent.tac;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import bolts.Continuation;
import bolts.Task;

import com.tencent.mid.api.MidCallback;
import com.tencent.mid.api.MidEntity;
import com.tencent.mid.api.MidService;
import com.tencent.mid.b.g;
import com.tencent.mid.util.Util;
import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.qcloud.core.task.TaskExecutors;
import com.tencent.tac.option.TACApplicationOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class TACApplication {

    public static final String TAG = "tacApp";

    private static volatile TACApplicationOptions appOptions = null;

    private static Context appContext = null;

    private static volatile String currentUserId = null;

    private static volatile String deviceId = null;
    /**
     * Stays null until initDeviceId runs in the main process, and while it is null the continue
     * methods do nothing.
     */
    private static Task<String> deviceIdTask = null;

    /**
     * Guarded by its own monitor: addService and removeService change it, and notifyIdChanged
     * reads a snapshot.
     */
    private static final List<TACBaseService> services = new ArrayList<>(10);

    @Nullable
    public static TACApplicationOptions options(){
        return appOptions;
    }

    /**
     * Double-checked locking on the class builds the default options once; later calls only log a
     * warning.
     */
    public static void configure(@NonNull Context context){
        if (appOptions == null){
            synchronized (TACApplication.class){
                if (appOptions == null){
                    appOptions = TACApplicationOptions.newDefaultOptions(context);

                    QCloudLogger.i(TAG, "App configures with default options.");

                    // An Application already is the application context; other contexts are
                    // swapped for theirs so a short-lived context is not held in a static field.
                    if (context instanceof Application){
                        appContext = context;
                    }else{
                        appContext = context.getApplicationContext();
                    }

                    // Only the process whose name equals the package name resolves the device id,
                    // so other processes keep deviceIdTask null.
                    if (isMainProcess(context)){
                        initDeviceId();
                    }
                }
            }
        }else{
            QCloudLogger.w(TAG, "App options is already configured yet.");
        }
    }

    public static void configureWithOptions(@NonNull Context context, @NonNull TACApplicationOptions would_be_options){

        if (appOptions != null){
            QCloudLogger.w(TAG, "App options is already configured yet.");
        }else{
            appOptions = would_be_options;

            QCloudLogger.i(TAG, "App configures with given options.");

            if (context instanceof Application){
                appContext = context;
            }else{
                appContext = context.getApplicationContext();
            }

            if (isMainProcess(context)){
                initDeviceId();
            }
        }
    }

    /**
     * Looks for a running-process entry with this pid and a name equal to the package name; it
     * returns false when none matches.
     */
    private static boolean isMainProcess(@NonNull Context context){
        ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        boolean is_main_process = false;
        for(ActivityManager.RunningAppProcessInfo info : processInfoList){
            if (info.pid == myPid && mainProcessName.equals(info.processName)){
                is_main_process = true;
                break;
            }
        }
        return is_main_process;
    }

    @Nullable
    public static Context getAppContext(){
        return appContext;
    }

    @Nullable
    public static String getCurrentUserId(){
        return currentUserId;
    }

    @Nullable
    public static String getDeviceId(){
        return deviceId;
    }

    /**
     * A null or empty id sends notifyIdChanged down its other branch, so each service gets
     * onDeviceIdChanged with null.
     */
    public static void bindUserId(@Nullable String userId){
        currentUserId = userId;
        notifyIdChanged(currentUserId, null);
    }

    public static void useOpenId(@NonNull String openId){
        currentUserId = openId;
        notifyIdChanged(currentUserId, null);
    }

    /**
     * With no device id task, the continuation is never run.
     */
    public static <T> void continueWhenDeviceIdCompleteOnUiThread(@NonNull Continuation<String, T> continuation){
        if (deviceIdTask != null){
            deviceIdTask.continueWith(continuation, TaskExecutors.UI_THREAD_EXECUTOR);
        }
    }

    public static <T> void continueWhenDeviceIdComplete(@NonNull Continuation<String, T> continuation, @NonNull Executor executor){
        if (deviceIdTask != null){
            deviceIdTask.continueWith(continuation, executor);
        }
    }

    static <T extends TACBaseService> void addService(@NonNull T service){
        synchronized (services){
            services.add(service);
        }
    }

    static <T extends TACBaseService> void removeService(@NonNull T service){
        synchronized (services){
            services.remove(service);
        }
    }

    private static void notifyIdChanged(@Nullable final String userId, @Nullable final String deviceId){
        List<TACBaseService> mServices;
        synchronized (services){
            // The loop runs over a copy taken under the lock, so a service may add or remove
            // itself from a callback without disturbing it.
            mServices = new ArrayList<>(services);
        }

        for(TACBaseService service : mServices){
            // The parameter deviceId shadows the field. For example, notifyIdChanged(null, "x")
            // calls onDeviceIdChanged(appContext, "x") on each service, while notifyIdChanged("u",
            // null) calls onUserIdChanged(appContext, "u").
            if (!TextUtils.isEmpty(userId)){
                service.onUserIdChanged(appContext, userId);
            }else{
                service.onDeviceIdChanged(appContext, deviceId);
            }
        }
    }

    private static void initDeviceId(){
        if (appContext != null && deviceId == null) {
            deviceId = g.a(appContext).f();
            // If the stored id fails the check, a background task requests a new one; otherwise
            // the task is completed at once with the stored id.
            if (!Util.isMidValid(deviceId)){
                deviceIdTask = Task.call(new Callable<String>() {
					@Override
					public String call() throws Exception {
						final Object lock = new Object();
						// Wait up to 30 seconds for the MID request to report back.
						synchronized (lock) {
		                    // The lock is held from the request until wait releases it, so a
		                    // callback on another thread cannot notify before the task is waiting.
		                    MidService.requestMid(appContext, new MidCallback(){
		                        public void onSuccess(Object result){
		                            if (result instanceof String){
		                                deviceId = (String)result;
		                            }else{
		                            	// A non-string result is parsed as a MID entity, and its
		                            	// mid is used.
		                            	deviceId = MidEntity.parse(result.toString()).getMid();
		                            }
		                            synchronized (lock) {
		                                lock.notify();
		                            }
		                        }

		                        public void onFail(int code, String message){
		                            synchronized (lock) {
		                                lock.notify();
		                            }
		                        }
		                    });
		                    lock.wait(TimeUnit.SECONDS.toMillis(30));
						}
	                    // On failure or timeout this returns whatever deviceId already holds,
	                    // which may be the stored value that failed the check.
	                    return deviceId;
					}
				}, TaskExecutors.COMMAND_EXECUTOR).continueWith(new Continuation<String, String>() {
					@Override
					public String then(Task<String> task) throws Exception {
						QCloudLogger.i(TAG, "Current device id : "+deviceId);
	                    // Runs on the UI thread after success, failure or timeout alike; the null
	                    // user id routes the call to onDeviceIdChanged.
	                    notifyIdChanged(null, deviceId);
	                    return task.getResult();
					}
				}, TaskExecutors.UI_THREAD_EXECUTOR);
            }else{
                QCloudLogger.i(TAG, "Current device id : "+deviceId);
                // A task that is already complete lets the continue methods run their
                // continuations right away.
                deviceIdTask = Task.forResult(deviceId);
            }
        }
    }
}
