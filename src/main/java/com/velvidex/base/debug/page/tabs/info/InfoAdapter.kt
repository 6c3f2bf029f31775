/*
 * Shows key/value rows in a RecyclerView. Each row is a LinearLayout with a key TextView and a
 * value TextView, filled from InfoData by position.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class InfoAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; rows that
     * already exist keep the old width.
     */
    var keyMinWidth = 0
    private var data: List<InfoData> = emptyList()

    fun updateData(list: List<InfoData>) {
        // Keeps the caller's list rather than a copy and redraws every row.
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // LinearLayout's default horizontal orientation puts the key and value side by side.
        val row = LinearLayout(context)
        row.addView(TextView(context).apply { minWidth = keyMinWidth })
        row.addView(TextView(context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Children 0 and 1 are the key and value views added in onCreateViewHolder; the type field
        // is not used here.
        val row = holder.itemView as ViewGroup
        (row.getChildAt(0) as TextView).text = data[position].key
        (row.getChildAt(1) as TextView).text = data[position].value
    }
}
