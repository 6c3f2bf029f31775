/*
 * Supplies the ad configuration behind IAdInfo: SDK app ids, a fixed integer placement id for each
 * ad format, and a flag that keeps the ks SDK from initialising. Its one piece of logic decides
 * whether to show the hot-start splash after the app returns from the background. That decision
 * reads thresholds from AppCache.Group.data and the open count from MStore. It shows the splash
 * only when lock two is off and MixAdManager reports the ad SDK as usable.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun adPosSplash(): Int {
        return 1006888
    }

    override fun adPosBanner(): Int {
        return 1006893
    }

    override fun adPosRewardVideo(): Int {
        return 1006891
    }

    override fun adPosStaticImage(): Int {
        return 1006889
    }

    override fun adPosInsertScreen(): Int {
        return 1006892
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosFixedPosition(): Int {
        return 1006890
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }

    /**
     * App退到后台一定时间，一定条件下，显示热启动Splash
     * @param appInBackgroundDuration 本次启动APP时，距离上一次退到后台经过的时间
     */
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // 在后台待以久
        val isLongDuration = appInBackgroundDuration > AppCache.Group.data.hotTime

        // 打开N次APP
        val isOpenedAppNTimes = MStore.getInt("key_open_app_times") > AppCache.Group.data.showAdTimes

        // 需要展示的条件：同时满足2个条件：
        // 1.在后台待以久。
        // 2.打开N次APP。
        val canShowAd = isLongDuration && isOpenedAppNTimes

        // 锁二关闭且广告SDK可用
        if (canShowAd && !BaseApp.getAppInfo().isLockTwo() && MixAdManager.adSdkIsValid()) {

            // Reached only when all four checks pass. Both comparisons are strict, so with a
            // hotTime of 30000 a duration of exactly 30000 does not qualify, and neither does an
            // open count equal to showAdTimes. The splash is launched over whatever activity
            // BaseApp reports as topmost.
            SplashHotActivity.start(BaseApp.getTopActivity())
        }
    }

}
