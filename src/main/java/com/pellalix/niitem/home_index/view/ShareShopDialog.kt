/*
 * Fills dialog_share_shop with the shop's circle-cropped avatar, its name and its contact. Copy
 * puts the contact on the clipboard and calls onCopyContact, leaving the dialog open. Share
 * dismisses the dialog first and then calls onShare.
 */
package com.pellalix.niItem.home_index.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.core.image.niImage
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.api.marketing.model.ShopBriefEntity
import com.toolkit.system.clipboard.ClipboardUtil

/** The signed-in user's shop: copies its contact, or shares the shop. */
class ShareShopDialog(
    context: Context,
    private val shop: ShopBriefEntity,
    private val onCopyContact: (String) -> Unit,
    private val onShare: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_shop)
        niImage {
            // Each view must exist in the layout; the non-null assertions throw if an id is
            // missing.
            into(findViewById<ImageView>(R.id.iv_avatar)!!)
            load(shop.avatar ?: "")
            circleCrop(true)
        }
        // A missing contact becomes empty text, and that same string is what is copied.
        val contact = shop.contact ?: ""
        findViewById<TextView>(R.id.tv_shop_name)!!.text = shop.shopName
        findViewById<TextView>(R.id.tv_contact)!!.text = contact
        findViewById<TextView>(R.id.tv_copy)!!.setOnClickListener {
            ClipboardUtil.copyText(contact, context)
            // onCopyContact runs even when copyText returns false because no clipboard service
            // exists.
            onCopyContact(contact)
        }
        findViewById<TextView>(R.id.tv_share)!!.setOnClickListener {
            dismiss()
            onShare()
        }
    }
}
