// Stand-in for the outside agent framework (com.dianping.agentsdk): the page's shared values by
// key, handed to rx observers; a late subscriber gets the current value.
package com.dianping.agentsdk.framework

import android.os.Parcelable
import rx.Observable
import rx.subjects.BehaviorSubject

class WhiteBoard {
    private val subjects = HashMap<String, BehaviorSubject<Any>>()

    private fun subject(key: String) = subjects.getOrPut(key) { BehaviorSubject.create() }

    fun getObservable(key: String): Observable<Any> = subject(key)

    fun putString(key: String, value: String) = subject(key).onNext(value)

    fun putBoolean(key: String, value: Boolean) = subject(key).onNext(value)

    fun putParcelable(key: String, value: Parcelable) = subject(key).onNext(value)

    /** Ends every observer's subscription. */
    fun clear() {
        subjects.values.forEach { it.onCompleted() }
        subjects.clear()
    }
}
