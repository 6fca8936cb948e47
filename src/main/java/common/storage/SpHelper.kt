package common.storage

import android.content.Context
import app.AppInfoProvider
import com.google.gson.Gson

/**
 * The program's key-value store on SharedPreferences. Each value is kept as its class name and its
 * JSON, so strings, numbers, booleans and model objects come back as what was stored.
 */
object SpHelper {
    private const val FILE = "sp_helper"
    private val gson = Gson()

    private fun prefs() = AppInfoProvider.getInstance().application
        .getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun setParam(key: String, value: Any) {
        prefs().edit().putString(key, value.javaClass.name + "|" + gson.toJson(value)).apply()
    }

    fun getValue(key: String): Any? {
        val stored = prefs().getString(key, null) ?: return null
        val type = stored.substringBefore('|')
        return gson.fromJson(stored.substringAfter('|'), Class.forName(type))
    }

    fun getParam(key: String, default: Any): Any = getValue(key) ?: default

    fun removeParam(key: String) {
        prefs().edit().remove(key).apply()
    }
}
