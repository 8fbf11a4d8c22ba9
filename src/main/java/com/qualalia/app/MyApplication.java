/*
 * Sets up app-wide services when the process starts, then watches every activity's lifecycle to
 * record usage events and to instrument clicks. The inner tracker counts started activities and
 * saves the launch time in the shared "QMShopTool" preferences. When an activity pauses while it
 * is the only started one, it starts a 30-second countdown that reports an "appLaunch" record if
 * the app is still in the background at the end. Each destroyed activity adds "appRun", "pv" and
 * "exposure" records to one shared list, and the whole list is sent. On resume, every leaf view's
 * click listener is wrapped through reflection, and again after each layout pass.
 */
package com.qualalia.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualalia.app.entity.BuyingPointReq;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.ClickListenerWrapper;
import unnamed.DeviceIdUtils;
import unnamed.DeviceUtils;
import unnamed.LoadingDialog;
import unnamed.LogConfig;
import unnamed.PageStack;
import unnamed.PrefsHelper;
import com.bumptech.glide.request.target.ViewTarget;

public class MyApplication extends Application {
    /**
     * Static context assigned in onCreate and returned by getContext and getAppContext. It is null
     * until onCreate has run.
     */
    public static Context appContext;
    /**
     * Kept as a field so that onTerminate unregisters the same instance that onCreate registered.
     */
    public ActivityTracker activityTracker;
    /**
     * Local class name of the most recently resumed activity, later sent as toPage in the
     * destroyed-activity records.
     */
    public String toPage;
    /**
     * Local class name of the most recently stopped activity, later sent as toPageId in the
     * destroyed-activity records.
     */
    public String fromPage;
    /**
     * Wall-clock milliseconds recorded when the first activity starts while the tracker's
     * launchTime is still 0. Also saved under "AppLaunchStartTime" and used as the run and page
     * start time in destroyed-activity records.
     */
    public long launchStartTime;
    /**
     * The one pending background countdown. Any activity start cancels it and clears it, and a new
     * pause cancels an older one before replacing it.
     */
    public CountDownTimer timer;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Any exception while reading them
     * leaves the result false.
     */
    public boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {

        }
        return debuggable;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext is assigned before AppConfig.init and before any tracker callback, because
        // those callbacks call getAppContext.
        ARouter.init(this);
        ViewTarget.setTagId(R.id.tag_glide);
        appContext = this;
        AppConfig.init(appContext);
        // The log settings, with logging switched off, are built first and then handed to
        // LoadingDialog.init.
        LogConfig config = new LogConfig();
        config.setLogEnabled(false);
        config.setFileLogLevel(0);
        config.setConsoleLogLevel(-1);
        config.setShowStackInfo(true);
        new PrefsHelper(appContext, "QMShopTool");
        LoadingDialog.init(config);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // The analytics SDK is initialised only when the build is not debuggable.
        if (!isDebuggable(this)) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "local", 2, "");
        }
        // Registered once per process. From here on, every activity's start, resume, pause, stop
        // and destroy passes through the tracker.
        activityTracker = new ActivityTracker();
        this.registerActivityLifecycleCallbacks(activityTracker);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(activityTracker);
        ARouter.getInstance().destroy();

    }

    /**
     * Shared lifecycle state. activeCount rises on each start and falls on each stop, so it equals
     * the number of currently started activities. startedCount only ever rises, and the appLaunch
     * record sends it as the number of views seen.
     */
    public class ActivityTracker implements ActivityLifecycleCallbacks {
        public int activeCount = 0;
        public int startedCount = 0;
        /**
         * Starts at 0. Each countdown tick stores the whole seconds remaining, so once a countdown
         * has ticked it holds a nonzero value until that countdown finishes. onActivityStarted
         * only records a new launch start while it is 0.
         */
        public long launchTime;
        /**
         * Decor view and layout listener of the last resumed activity. onActivityStopped removes
         * the stopped activity's own listener, kept in layoutListeners.
         */
        public ViewGroup decorView;
        public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();
        public boolean foreground = true;
        /**
         * Recreated on every activity start. The countdown and the destroyed handler read the
         * token, ids and launch time from it, so they depend on at least one start having
         * happened.
         */
        public PrefsHelper storage;

        /**
         * Records from both the countdown and the destroyed handler are appended here, and each
         * report passes the list to setData and then starts a new one.
         */
        public List<BuyingPointReq.ReportData> reportList = new ArrayList<>();

        @Override
        public void onActivityStarted(final Activity activity) {
            // Coming back to any activity before the 30 s are up cancels the countdown, so no
            // appLaunch record is made for that pause.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            activeCount++;
            startedCount++;
            if (!foreground) {
                foreground = true;
            }
            storage = new PrefsHelper(activity, "QMShopTool");
            // Example: on a cold start the first activity start makes activeCount 1 while
            // launchTime is 0. The current time then goes into launchStartTime and into the
            // "AppLaunchStartTime" preference.
            if (activeCount == 1 && launchTime == 0) {
                launchStartTime = System.currentTimeMillis();

                storage.put("AppLaunchStartTime", launchStartTime);
            }
        }

        @Override
        public void onActivityResumed(final Activity activity) {
            toPage = activity.getLocalClassName();
            String message = "onActivityResumed class" + activity.getLocalClassName();
            decorView = (ViewGroup) (activity).getWindow().getDecorView();
            // Runs hookClicks after every global layout, so views added or changed later are also
            // wrapped. Already-wrapped listeners are skipped, so repeated passes do not wrap
            // twice.
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        hookClicks(decorView);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            };
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            layoutListeners.put(activity, layoutListener);
            try {
                // An immediate pass covers the views that already exist when the activity resumes.
                hookClicks(decorView);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            String appBackTime = "还剩" + DeviceUtils.isBackground(getAppContext()) + activeCount;
            // A countdown starts only if the app is not yet in the background and this paused
            // activity is the only started one.
            if (!DeviceUtils.isBackground(getAppContext())) {
                if (activeCount == 1) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Runs 30000 ms in 1000 ms steps. Example: after 1 s onTick stores 29 in
                    // launchTime, and onFinish runs after 30 s.
                    timer = new CountDownTimer(30000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            String time = "还剩" + millisUntilFinished / 1000 + "秒";
                            launchTime = millisUntilFinished / 1000;

                        }

                        @Override
                        public void onFinish() {
                            timer.cancel();
                            timer = null;
                            launchTime = 0;
                            String msg = "页面个数" + PageStack.activities.size() + "===" + startedCount;
                            // Gives up if the app is no longer in the background when the time is
                            // up, or if no "QMToken" is stored.
                            if (!DeviceUtils.isBackground(getAppContext()) || TextUtils.isEmpty((String) storage.get("QMToken", ""))) {
                                return;
                            }
                            BuyingPointReq reqParam = new BuyingPointReq();
                            BuyingPointReq.ReportData appOpenData = new BuyingPointReq.ReportData();
                            appOpenData.setType("appLaunch");
                            appOpenData.setAppVersion(DeviceUtils.getAppVersion(activity));
                            appOpenData.setReportTime(System.currentTimeMillis());
                            appOpenData.setDeviceId(DeviceIdUtils.getDeviceId(getAppContext()));
                            // The run start is the stored "AppLaunchStartTime" minus the 30000 ms
                            // countdown length. With the default of 0 it would be -30000.
                            appOpenData.setAppRunStartTime((Long) storage.get("AppLaunchStartTime", 0L) - 30000);
                            appOpenData.setPhoneBrand(DeviceUtils.getPhoneBrand());
                            appOpenData.setPhoneModel(DeviceUtils.getPhoneModel());
                            appOpenData.setPhoneSystem(DeviceUtils.getPhoneSystem());
                            appOpenData.setAppRunEndTime(System.currentTimeMillis());
                            appOpenData.setClickName(null);
                            appOpenData.setAppRunViewCount(startedCount);
                            appOpenData.setFromPage(activity.getLocalClassName());
                            appOpenData.setModuleName(null);
                            appOpenData.setFromPageId(activity.getLocalClassName());
                            appOpenData.setPageStartTime(System.currentTimeMillis());
                            appOpenData.setPageEndTime(0);
                            // A missing shop id or user id falls back to 0 and is sent as the
                            // string "0".
                            appOpenData.setShopId(String.valueOf(storage.get("QMShopId", 0)));
                            appOpenData.setUseId(String.valueOf(storage.get("QMUserId", 0L)));
                            appOpenData.setToPage(activity.getLocalClassName());
                            appOpenData.setToPageId(activity.getLocalClassName());
                            appOpenData.setBizType(1);
                            appOpenData.setAppType("android");
                            appOpenData.setVisibleTime(0L);
                            // The new record is appended to the shared list, and the whole list
                            // becomes the request data.
                            reportList.add(appOpenData);
                            reqParam.setData(reportList);
                            reportList = new ArrayList<>();
                            DeviceUtils.report(reqParam, activity);
                        }
                    }.start();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            fromPage = activity.getLocalClassName();
            String message = "onActivityStopped" + activity.getLocalClassName();
            // When the count falls back to 0, no activity is started, so foreground is cleared.
            activeCount--;
            if (activeCount == 0) {
                foreground = false;
            }
            ViewTreeObserver.OnGlobalLayoutListener stoppedListener = layoutListeners.remove(activity);
            if (stoppedListener != null) {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(stoppedListener);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Nothing is reported unless a non-empty "QMToken" is stored.
            if (storage == null || TextUtils.isEmpty((String) storage.get("QMToken", ""))) {
                return;
            }
            // Three records with the same device, version and user fields are built below, typed
            // "appRun", "pv" and "exposure". All are appended to reportList and sent in one
            // request.
            BuyingPointReq reqParam = new BuyingPointReq();

            BuyingPointReq.ReportData onActivityDestroyedData = new BuyingPointReq.ReportData();

            String msgs = "onActivityDestroyed from---" + fromPage + "topage===" + toPage + "appLaunchStartTime" + launchStartTime + "endtime" + System.currentTimeMillis();
            onActivityDestroyedData.setType("appRun");
            onActivityDestroyedData.setBizType(1);
            onActivityDestroyedData.setAppType("android");
            onActivityDestroyedData.setAppVersion(DeviceUtils.getAppVersion(activity));
            onActivityDestroyedData.setReportTime(System.currentTimeMillis());
            // The run is timed from the recorded launchStartTime to now, and appRunViewCount is
            // fixed at 0.
            onActivityDestroyedData.setAppRunStartTime(launchStartTime);
            onActivityDestroyedData.setPhoneBrand(DeviceUtils.getPhoneBrand());
            onActivityDestroyedData.setPhoneModel(DeviceUtils.getPhoneModel());
            onActivityDestroyedData.setPhoneSystem(DeviceUtils.getPhoneSystem());
            onActivityDestroyedData.setAppRunEndTime(System.currentTimeMillis());
            onActivityDestroyedData.setClickName(null);
            onActivityDestroyedData.setAppRunViewCount(0);
            onActivityDestroyedData.setFromPage(activity.getLocalClassName());
            onActivityDestroyedData.setModuleName(null);
            onActivityDestroyedData.setPageStartTime(0);
            onActivityDestroyedData.setDeviceId(DeviceIdUtils.getDeviceId(getAppContext()));
            onActivityDestroyedData.setPageEndTime(System.currentTimeMillis());
            onActivityDestroyedData.setShopId(String.valueOf(storage.get("QMShopId", 0)));
            onActivityDestroyedData.setUseId(String.valueOf(storage.get("QMUserId", 0L)));
            onActivityDestroyedData.setToPage(toPage);
            onActivityDestroyedData.setToPageId(fromPage);
            reportList.add(onActivityDestroyedData);
            BuyingPointReq.ReportData pvData = new BuyingPointReq.ReportData();

            String msgss = "onActivityDestroyed from---" + fromPage + "topage===" + toPage + "appLaunchStartTime" + launchStartTime + "endtime" + System.currentTimeMillis();
            pvData.setType("pv");
            pvData.setBizType(1);
            pvData.setAppType("android");
            pvData.setAppVersion(DeviceUtils.getAppVersion(activity));
            pvData.setReportTime(System.currentTimeMillis());
            pvData.setAppRunStartTime(launchStartTime);
            pvData.setPhoneBrand(DeviceUtils.getPhoneBrand());
            pvData.setPhoneModel(DeviceUtils.getPhoneModel());
            pvData.setPhoneSystem(DeviceUtils.getPhoneSystem());
            pvData.setAppRunEndTime(System.currentTimeMillis());
            // Visible time is the milliseconds since launchStartTime, 30 less when "Screen_On_Off"
            // is stored true. Example: a launch at 1,000,000 and now at 1,060,000 gives 60,000.
            pvData.setVisibleTime(System.currentTimeMillis() - launchStartTime);
            pvData.setVisibleTime(System.currentTimeMillis() - launchStartTime);
            pvData.setClickName(null);
            pvData.setAppRunViewCount(0);
            pvData.setFromPage(activity.getLocalClassName());
            pvData.setModuleName(null);
            // The page is timed from the launch start to the current time.
            pvData.setPageStartTime(launchStartTime);
            pvData.setPageEndTime(System.currentTimeMillis());
            pvData.setShopId(String.valueOf(storage.get("QMShopId", 0)));
            pvData.setUseId(String.valueOf(storage.get("QMUserId", 0L)));
            pvData.setToPage(toPage);
            pvData.setDeviceId(DeviceIdUtils.getDeviceId(getAppContext()));
            pvData.setToPageId(fromPage);
            pvData.setVisibleTime(System.currentTimeMillis() - launchStartTime);
            if ((Boolean) storage.get("Screen_On_Off", false)) {
                pvData.setVisibleTime(System.currentTimeMillis() - launchStartTime - 30);
            }
            reportList.add(pvData);
            BuyingPointReq.ReportData exposureData = new BuyingPointReq.ReportData();
            String msgsss = "onActivityDestroyed from---" + fromPage + "topage===" + toPage + "appLaunchStartTime" + launchStartTime + "endtime" + System.currentTimeMillis();
            exposureData.setType("exposure");
            exposureData.setBizType(1);
            exposureData.setAppType("android");
            exposureData.setAppVersion(DeviceUtils.getAppVersion(activity));
            exposureData.setReportTime(System.currentTimeMillis());
            exposureData.setAppRunStartTime(launchStartTime);
            exposureData.setPhoneBrand(DeviceUtils.getPhoneBrand());
            exposureData.setPhoneModel(DeviceUtils.getPhoneModel());
            exposureData.setPhoneSystem(DeviceUtils.getPhoneSystem());
            exposureData.setAppRunEndTime(System.currentTimeMillis());
            exposureData.setClickName(null);
            exposureData.setAppRunViewCount(0);
            exposureData.setFromPage(activity.getLocalClassName());
            exposureData.setModuleName(null);
            // Exposure uses the same page window as pv, from the launch start to now.
            exposureData.setPageStartTime(launchStartTime);
            exposureData.setPageEndTime(System.currentTimeMillis());
            exposureData.setShopId(String.valueOf(storage.get("QMShopId", 0)));
            exposureData.setUseId(String.valueOf(storage.get("QMUserId", 0L)));
            exposureData.setToPage(toPage);
            exposureData.setDeviceId(DeviceIdUtils.getDeviceId(getAppContext()));
            exposureData.setToPageId(fromPage);
            exposureData.setVisibleTime(System.currentTimeMillis() - launchStartTime);
            reportList.add(exposureData);
            // Every record accumulated since the last report goes into this one request.
            reqParam.setData(reportList);
            reportList = new ArrayList<>();
            DeviceUtils.report(reqParam, activity);


        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String message = "onActivityCreated class" + activity.getLocalClassName();
        }
    }

    /**
     * Walks the view tree depth-first. Nested ViewGroups are searched, but only views that are not
     * ViewGroups get their listener wrapped. A group with no children does nothing.
     */
    public final void hookClicks(ViewGroup viewGroup) throws IllegalAccessException, InvocationTargetException {
        //遍历所有view的onClick事件
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                hookClicks((ViewGroup) viewGroup.getChildAt(i));
            } else {
                hookClickListener(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Uses reflection to read View's hidden getListenerInfo and the mOnClickListener field of
     * View$ListenerInfo, then replaces the listener in place. A missing method, class or field
     * only prints a stack trace. IllegalAccessException and InvocationTargetException go to the
     * caller, which prints them.
     */
    public final void hookClickListener(View v) throws IllegalAccessException, InvocationTargetException {
        try {
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(v);
            Class<?> listenerInfoClz = null;
            try {
                listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
                Field mOnClickListener = null;

                try {
                    mOnClickListener = listenerInfoClz.getDeclaredField("mOnClickListener");
                    mOnClickListener.setAccessible(true);
                    View.OnClickListener originOnClickListener = (View.OnClickListener) mOnClickListener.get(listenerInfo);
                    // Views with no click listener are left alone. The instanceof check keeps a
                    // listener from being wrapped again on each layout pass.
                    if (originOnClickListener != null && !(originOnClickListener instanceof ClickListenerWrapper)) {
                        ClickListenerWrapper hookedOnclickListener = new ClickListenerWrapper(originOnClickListener);
                        mOnClickListener.set(listenerInfo, hookedOnclickListener);
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
