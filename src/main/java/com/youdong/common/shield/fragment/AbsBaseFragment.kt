/*
 * Base for agent-manager fragments. It owns one CompositeSubscription that callers add Rx
 * subscriptions to, and that subscription is unsubscribed when the fragment is destroyed. It also
 * finds the search_result container in the fragment's view.
 */
package com.youdong.common.shield.fragment

import android.view.ViewGroup
import com.dianping.agentsdk.framework.AgentManagerFragment
import com.pellalix.niitem.R
import rx.subscriptions.CompositeSubscription

/** A page of agents: their cells show in the page's result area (search_result). */
abstract class AbsBaseFragment : AgentManagerFragment() {
    private val subscriptions = CompositeSubscription()

    fun getSubscriptions(): CompositeSubscription = subscriptions

    /**
     * Works only while the view exists, because requireView throws before the view is created or
     * after it is destroyed.
     */
    fun getContainerView(): ViewGroup = requireView().findViewById(R.id.search_result)!!

    fun setTitle(title: String) {
        activity?.title = title
    }

    override fun onDestroy() {
        // An unsubscribed CompositeSubscription also unsubscribes anything added to it later, so
        // the subscription cannot be reused after this point.
        subscriptions.unsubscribe()
        super.onDestroy()
    }
}
