/*
 * Treats the ad config as usable only when the tt app id is non-empty and the splash ad position
 * is positive.
 */
package com.velvidex.b.base.ad

import com.velvidex.base.business.base.BaseApp

object MixAdManager {

    fun adSdkIsValid(): Boolean {
        val adInfo = BaseApp.getAdInfo()
        return adInfo.ttAppId().isNotEmpty() && adInfo.adPosSplash() > 0
    }
}
