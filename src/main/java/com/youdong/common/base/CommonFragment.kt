package com.youdong.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment

open class CommonFragment : Fragment() {

    // onViewStateRestored runs after the subclass's whole onViewCreated, once per view.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    suspend fun <T> runRequest(block: suspend () -> T): T = block()
}
