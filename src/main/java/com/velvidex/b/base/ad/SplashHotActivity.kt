package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.velvidex.base.business.base.BaseApp

// 替身：没有广告 SDK，开屏广告处显示纯色占位和应用名，3 秒后关闭
class SplashHotActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this)
        view.text = BaseApp.getAppInfo().appName()
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.WHITE)
        view.setBackgroundColor(Color.BLUE)
        setContentView(view)
        // The finish call is posted to the view, so it runs on the main thread once 3000 ms have
        // passed.
        view.postDelayed({ finish() }, 3000)
    }

    companion object {
        /**
         * A null activity does nothing, so a missing top activity just launches no splash.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
