/*
 * Robolectric tests that run against the real App and cover app info, cached state, ad config, the
 * hot-splash trigger and the debug page. Before each test, the group data is replaced with hotTime
 * 1000 and lockTwo is cleared. Preference edits use commit, so the next read sees them.
 */
package com.velvidex.app

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val info get() = BaseApp.getAppInfo()
    /**
     * Edits the same m_store file that MStore reads; mode 0 is MODE_PRIVATE.
     */
    private val store get() = BaseApp.app.getSharedPreferences("m_store", 0).edit()

    @Before
    fun reset() {
        AppCache.Group.data = AppCache.GroupData(hotTime = 1000)
        AppCache.Lock.lockTwo = false
    }

    @Test
    fun identityIsTheRunningApp() {
        assertEquals(BaseApp.app.packageName, info.applicationId())
    }

    @Test
    fun debugKeysOverrideVersion() {
        // Without overrides the build values apply; after the debug keys are committed, both
        // values change on the next read.
        assertEquals("1.1.0" to 1100, info.appVersion() to info.appVersionCode())
        store.putString("key_debug_app_version_name", "2.0").putInt("key_debug_app_version_code", 2000).commit()
        assertEquals("2.0" to 2000, info.appVersion() to info.appVersionCode())
    }

    @Test
    fun channelAndDeviceIds() {
        // The OAID comes from key_oaid and deviceId is expected to match it, while Settings.Secure
        // supplies the Android ID.
        store.putString("key_oaid", "o1").commit()
        Settings.Secure.putString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID, "a1")
        assertEquals(listOf("ks", "o1", "o1", "a1"), listOf(info.channel(), info.oaid(), info.deviceId(), info.androidId()))
    }

    @Test
    fun keFuIdFallsBackWhenBlank() {
        // An id of only whitespace counts as missing, so the placeholder comes back.
        AppCache.Group.data.customerId = " "
        assertEquals("YOUR_KEFU_ID", info.keFuId())
        AppCache.Group.data.customerId = "kf"
        assertEquals("kf", info.keFuId())
    }

    @Test
    fun loginAndLocks() {
        // Checks the logged-out, unlocked state before the token and lockTwo are set.
        assertFalse(info.isLogin() || info.isLock())
        AppCache.User.token = "t"
        AppCache.Lock.lockTwo = true
        assertTrue(info.isLogin() && info.isLockTwo() && info.isLock() && !info.isLockOne())
    }

    @Test
    fun guestButtonHiddenByThisBuild() {
        assertFalse(info.showGuestLoginButton())
    }

    @Test
    fun shellConfigAndJsParams() {
        val params = info.getJsPrams()
        // Compares four values in one string: the shell flag, pkg_id 1333, version_code 1100 and
        // channel ks.
        assertEquals("false 1333 1100 ks", "${info.getAppShellConfig()["showGuestBtn"]} ${params["pkg_id"]} ${params["version_code"]} ${params["channel"]}")
    }

    @Test
    fun adConfigIsValid() {
        assertTrue(MixAdManager.adSdkIsValid())
    }

    /**
     * Stopping DebugActivity drops the started count to zero and records backgroundTime. idleFor
     * then advances the main looper clock by ms, and restart fires the hot-splash hook. The final
     * stop sends the app back to the background for the next call. The result is the class name of
     * the activity started, or null when none was started.
     */
    private fun backFromBackground(ms: Long): String? {
        val controller = Robolectric.buildActivity(DebugActivity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        return shadowOf(controller.restart().stop().get()).nextStartedActivity?.component?.className
    }

    @Test
    fun hotSplashOnlyPastHotTime() {
        // 1001 ms is over hotTime 1000 so the splash starts; exactly 1000 does not, so the check
        // is strict.
        assertEquals(SplashHotActivity::class.java.name, backFromBackground(1001))
        assertNull(backFromBackground(1000))
        // A nonzero showAdTimes suppresses the splash even after 2000 ms.
        AppCache.Group.data.showAdTimes = 1
        assertNull(backFromBackground(2000))
        AppCache.Group.data.showAdTimes = 0
        // With lockTwo set the app counts as locked and no splash starts.
        AppCache.Lock.lockTwo = true
        assertNull(backFromBackground(2000))
    }

    /**
     * The 2000dp-tall screen lets the RecyclerView lay out all 14 rows as children at once.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun debugPageListsEveryJenkinsParam() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // Only laid-out rows are children, so the row count depends on the screen height.
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        val rows = (0 until list.childCount).map {
            val row = list.getChildAt(it) as ViewGroup
            "${(row.getChildAt(0) as TextView).text}=${(row.getChildAt(1) as TextView).text}"
        }
        assertEquals(14, rows.size)
        // Each row reads as key=value from its two text views.
        assertTrue(rows.containsAll(listOf("BRANCH=g5-chuangguanbunengting", "version_code=1100", "junkcode=false")))
    }
}
