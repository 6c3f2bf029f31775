/*
 * Answers IAppInfo queries with this app's identity and runtime state. Most answers are fixed
 * strings and flags. The version name and code come from MStore with built-in defaults, and device
 * identifiers come from MDevice. Login, lock state and the customer-service id are read from
 * AppCache. ShellConfig supplies the shell JSON that feeds the guest-login decision, and MParams
 * builds the parameters handed to the JS side.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig
import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun appName(): String {
        return "闯关不能停"
    }

    override fun product(): String {
        return "cgbnt"
    }

    override fun applicationId(): String {
        return "com.example.cgbnt"
    }

    override fun appId(): String {
        return "1728"
    }

    override fun pkgId(): String {
        return "1333"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun companyName(): String {
        return "示例工作室"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    /**
     * Returns the value stored under the debug version key, falling back to 1.1.0; appVersionCode
     * follows the same pattern with 1100.
     */
    override fun appVersion(): String {
        return MStore.getString("key_debug_app_version_name", "1.1.0")
    }

    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", 1100)
    }

    override fun adSdkVersion(): String {
        return "10.0.0.0.0.9"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    /**
     * Reuses the OAID instead of a separate identifier, so deviceId and oaid return the same
     * value.
     */
    override fun deviceId(): String {
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    /**
     * A customerId that is empty or only whitespace falls back to the built-in id.
     */
    override fun keFuId(): String {
        return if (AppCache.Group.data.customerId.isNotBlank()) {
            AppCache.Group.data.customerId
        } else {
            "YOUR_KEFU_ID"
        }
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g5"
    }

    override fun containA(): Boolean {
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    /**
     * Because && binds tighter than ||, this reads: debug, OR FlavorUtils.isShenHeApp(), OR (g5
     * group AND clip flavor), OR the shell config's showGuestBtn flag. That flag defaults to false
     * when the key is absent.
     */
    override fun showGuestLoginButton(): Boolean {
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || GroupUtils.isG5() && FlavorUtils.isClipApp() || BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with()
            .putDefault()
            .getParams()
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }
}
