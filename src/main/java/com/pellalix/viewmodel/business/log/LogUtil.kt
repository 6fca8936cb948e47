/*
 * Logs messages under one fixed tag, log at info and d at debug.
 */
package com.pellalix.viewmodel.business.log

import android.util.Log

object LogUtil {
    private const val TAG = "niItem"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
