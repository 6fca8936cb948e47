/*
 * Feeds the search marquee. Each page is a TextView filling the banner, vertically centred, 13sp,
 * in the color999999 resource, showing one keyword. The adapter starts with an empty list.
 */
package com.pellalix.niItem.home_index.agent

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.util.ext.getResColor
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.api.marketing.model.HomeSearchKeyWordEntity
import com.youth.banner.adapter.BannerAdapter

/** The search keywords, one line each, for the search marquee. */
class SearchMarqueeAdapter :
    BannerAdapter<HomeSearchKeyWordEntity, SearchMarqueeAdapter.Holder>(ArrayList()) {
    /**
     * The holder keeps the TextView it was built with, so binding only replaces its text.
     */
    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(getResColor(R.color.color999999))
        textSize = 13f
    })

    override fun onBindView(holder: Holder, data: HomeSearchKeyWordEntity, position: Int, size: Int) {
        // A null keyWord leaves the line empty.
        holder.textView.text = data.keyWord
    }
}
