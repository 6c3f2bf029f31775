/*
 * Parses this build's shell config string into a new JSONObject on every call.
 */
package com.velvidex.config

import org.json.JSONObject

object ShellConfig {

    // 本次打包的壳配置
    private const val SHELL = "{showGuestBtn:false}"

    fun shellInfo() = JSONObject(SHELL)
}
