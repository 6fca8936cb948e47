// Stand-in for the outside tracking service: records each event it is given.
package com.udong.ubt

object UbtManger {
    val traced = ArrayList<Triple<String, String, Map<String, String>?>>()

    fun trace(event: String, pagePath: String, params: Map<String, String>? = null) {
        traced.add(Triple(event, pagePath, params))
    }
}
