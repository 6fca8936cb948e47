// Stand-in for the outside com.chad.library adapter library: a RecyclerView holder with id lookups.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> getViewOrNull(id: Int): T? = itemView.findViewById(id)
}
