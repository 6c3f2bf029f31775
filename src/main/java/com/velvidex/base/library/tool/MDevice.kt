/*
 * Device ids. The Android ID comes from secure settings and becomes an empty string if null. The
 * OAID is read from the key_oaid store entry.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp

object MDevice {

    fun getAndroidId(): String = Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // 替身：没有厂商 MSA SDK，返回 MStore 缓存的 OAID
    fun getOaid() = MStore.getString("key_oaid", "")
}
