/*
 * Shows the app's build parameters as a key/value list on a debug page. initView inflates the list
 * layout, sets a vertical LinearLayoutManager and fills an InfoAdapter from getData. getData
 * parses the embedded JSON string and turns each key into one InfoData row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference
import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // Returns early when the activity has been collected, leaving mRootView unset and building
        // nothing.
        val activity = weakActivity.get() ?: return

        mRootView = LayoutInflater.from(activity).inflate(R.layout.debug_plugin_list, null) as ViewGroup
        val rvList: RecyclerView? = mRootView?.findViewById(R.id.debug_plugin_list_layout)

        rvList?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = InfoAdapter(activity)
        adapter.keyMinWidth = MScreen.dp2px(110)
        adapter.updateData(getData())
        rvList?.adapter = adapter
    }

    private fun getData(): ArrayList<InfoData> {
        // Keys and values here are unquoted. Android's lenient org.json parser accepts them, and
        // optString returns values such as 1100 and false as text.
        val JENKINS = "{init_ks_sdk_when_lock:0,BUILD_USER:group5,use_a_launch_theme:false,BRANCH:g5-chuangguanbunengting,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ks,version_code:1100,version_name:1.1.0,STR_DESC:-,BUILD_NUMBER:2091,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"

        MLog.d("JenkinsParamView", "Jenkins打包参数: $JENKINS")

        var dataObj = JSONObject()
        try {
            // 按ISO-8859-1取字节后再以UTF-8重新解码
            val jenkinsJSON = JENKINS.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $jenkinsJSON")
            dataObj = JSONObject(jenkinsJSON)
        } catch (e: Exception) {
            // On any failure, dataObj stays the empty object created above, so the list shows no
            // rows.
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
        }

        val data = ArrayList<InfoData>()
        // 获取JSONObject对象中的所有键
        val keysIterator = dataObj.keys()

        // 遍历所有键并取出相应的值
        while (keysIterator.hasNext()) {
            val key = keysIterator.next()
            val value = dataObj.optString(key)
            // Row order follows JSONObject's key iteration order, and the third argument is 1 for
            // every row.
            data.add(InfoData(key, value, 1))
        }
        return data
    }

    override fun release() {

    }
}
