/*
 * Keeps process-wide state in memory only: the group config, the login token and two lock flags.
 * All of it is lost when the process ends.
 */
package com.velvidex.base.business.cache

// 内存缓存，由服务端配置和登录流程（不在本模块）填充
object AppCache {

    object Group {
        var data = GroupData()
    }

    class GroupData(var hotTime: Long = 0, var customerId: String = "", var showAdTimes: Int = 0)

    object User {
        var token = ""

        fun isLogin() = token.isNotEmpty()
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        /**
         * Locked if either flag is set.
         */
        fun isLock() = lockOne || lockTwo
    }
}
