/*
 * Registers itself for activity lifecycle callbacks and counts started activities to tell
 * foreground from background. When the count drops to zero it records the time and clears the top
 * activity. When the count rises from zero after an earlier background, it passes the time spent
 * away to the ad info's hot-splash hook. The companion exposes the single app instance and its
 * info objects to the rest of the code.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

abstract class BaseApp : Application(), Application.ActivityLifecycleCallbacks {

    abstract val appInfo: IAppInfo
    abstract val adInfo: IAdInfo

    /**
     * Number of activities started but not yet stopped; zero means the app is in the background.
     */
    private var startedCount = 0
    /**
     * Stays -1 until the app first goes to the background, so the cold launch never triggers the
     * hot splash.
     */
    private var backgroundTime = -1L
    private var topActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // Must be set before anything calls the companion accessors.
        app = this
        // Counts process launches; a missing key reads as 0, so the first launch stores 1.
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        topActivity = activity
        // 从后台回到前台
        if (startedCount++ == 0 && backgroundTime >= 0) {
            // The duration is in elapsedRealtime milliseconds: stopping at 5000 and starting at
            // 6200 passes 1200.
            adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundTime)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // 退到后台
        if (--startedCount == 0) {
            // elapsedRealtime keeps counting during deep sleep, so the recorded gap includes sleep
            // time.
            backgroundTime = SystemClock.elapsedRealtime()
            topActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var app: BaseApp

        fun getAppInfo() = app.appInfo

        fun getAdInfo() = app.adInfo

        /**
         * Null whenever no activity is started.
         */
        fun getTopActivity() = app.topActivity

        fun isDebug() = getAppInfo().isDebug()
    }
}
