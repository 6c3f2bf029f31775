/*
 * Supplies the concrete app and ad info objects that BaseApp's static getAppInfo and getAdInfo
 * return.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

class App : BaseApp() {
    override val appInfo = AppInfoImpl()
    override val adInfo = AdInfoImpl()
}
