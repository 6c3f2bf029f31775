/*
 * Builds a JSON object of request parameters. with() makes an empty instance, putDefault() fills
 * in app identity, version, channel and device ids from BaseApp's app info, and getParams()
 * returns that same live object, not a copy.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

class MParams private constructor() {

    private val params = JSONObject()

    /**
     * Needs BaseApp.onCreate to have run first, because getAppInfo reads the lateinit app.
     */
    fun putDefault(): MParams {
        val info = BaseApp.getAppInfo()
        params.put("app_id", info.appId())
            .put("pkg_id", info.pkgId())
            .put("version_name", info.appVersion())
            .put("version_code", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("oaid", info.oaid())
            .put("android_id", info.androidId())
        return this
    }

    fun getParams() = params

    companion object {
        fun with() = MParams()
    }
}
