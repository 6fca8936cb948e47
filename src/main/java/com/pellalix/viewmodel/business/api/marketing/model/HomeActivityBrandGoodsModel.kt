package com.pellalix.viewmodel.business.api.marketing.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/** A goods row of a brand activity, a promotion or a search. */
class HomeActivityBrandGoodsModel(
    var imageUrl: String = "",
    var price: String = "",
    var commission: String = "",
    var doublePrice: String = ""
) {
    /** The price after a smaller "¥". */
    val priceSpannable: CharSequence
        get() = SpannableString("¥$price").apply {
            setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
