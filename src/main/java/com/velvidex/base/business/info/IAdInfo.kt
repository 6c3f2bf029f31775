/*
 * Contract for ad SDK ids, ad position numbers and the hot-splash hook. BaseApp calls that hook
 * with the background duration in milliseconds.
 */
package com.velvidex.base.business.info

interface IAdInfo {
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    fun adPosSplash(): Int
    fun adPosBanner(): Int
    fun adPosRewardVideo(): Int
    fun adPosStaticImage(): Int
    fun adPosInsertScreen(): Int
    fun adPosFullscreen(): Int
    fun adPosFixedPosition(): Int
    fun initKsAdSdk(): Boolean
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}
