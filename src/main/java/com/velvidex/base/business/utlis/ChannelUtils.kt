/*
 * Reads the CHANNEL string from the manifest's application meta-data. It returns an empty string
 * when there is no meta-data or no such key.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    fun getChannel(): String {
        val app = BaseApp.app
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
