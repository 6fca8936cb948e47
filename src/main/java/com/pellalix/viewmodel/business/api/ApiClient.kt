/*
 * Runs each request on the IO dispatcher and never throws. Any exception, including a missing body
 * or bad JSON, becomes a failed response whose message is a fixed prefix plus the exception text.
 * The reified get builds the Type from a TypeToken, so Gson can rebuild generic results such as
 * lists.
 */
package com.pellalix.viewmodel.business.api

import app.AppInfoProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pellalix.niitem.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

/**
 * Calls the backend: GET [path] with [params] as the query, answered by
 * {"success": …, "result": …, "msg": …}. The base address is the api_base_url resource, or the
 * system property niitem.api.base when set.
 */
object ApiClient {
    private val http = OkHttpClient()
    val gson = Gson()

    fun baseUrl(): String = System.getProperty("niitem.api.base")
        ?: AppInfoProvider.getInstance().application.getString(R.string.api_base_url)

    suspend fun <T> get(path: String, params: Map<String, Any?>, resultType: Type): BaseResponse<T> =
        withContext(Dispatchers.IO) {
            try {
                // Trailing slashes are trimmed so the path's leading slash is not doubled. Null
                // parameter values are left out of the query.
                val url = (baseUrl().trimEnd('/') + path).toHttpUrl().newBuilder().apply {
                    params.forEach { (key, value) -> if (value != null) addQueryParameter(key, value.toString()) }
                }.build()
                http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val json = gson.fromJson(response.body!!.string(), JsonObject::class.java)
                    val success = json.get("success")?.asBoolean ?: false
                    // The result is parsed only when success is true and the result is not JSON
                    // null, so a failed answer always gives null.
                    val result = json.get("result")?.takeIf { success && !it.isJsonNull }
                        ?.let { gson.fromJson<T>(it, resultType) }
                    // A missing or null msg becomes an empty string.
                    BaseResponse(success, result, json.get("msg")?.takeIf { !it.isJsonNull }?.asString ?: "")
                }
            } catch (e: Exception) {
                BaseResponse<T>(false, null, "网络错误: ${e.message}")
            }
        }

    suspend inline fun <reified T> get(path: String, params: Map<String, Any?> = emptyMap()): BaseResponse<T> =
        get(path, params, object : TypeToken<T>() {}.type)
}
