/*
 * Shows one web page in a WebView that fills the fragment, loading the url argument that
 * newInstance stores.
 */
package com.pellalix.niItem.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.youdong.common.base.NiFragment

class HomeWebFragment : NiFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            // Without arguments or a url entry, an empty string is passed to loadUrl.
            loadUrl(arguments?.getString("url") ?: "")
        }

    companion object {
        fun newInstance(url: String) = HomeWebFragment().apply { arguments = bundleOf("url" to url) }
    }
}
