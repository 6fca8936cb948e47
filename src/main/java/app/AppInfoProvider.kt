package app

import android.app.Application

/**
 * The running application: its context for storage and resources, and its app type.
 */
class AppInfoProvider private constructor(val application: Application) {

    fun getAppType(): Int = APP_TYPE

    companion object {
        private const val APP_TYPE = 1
        private var instance: AppInfoProvider? = null

        fun init(application: Application) {
            instance = AppInfoProvider(application)
        }

        fun getInstance(): AppInfoProvider =
            instance ?: throw IllegalStateException("AppInfoProvider.init was not called")
    }
}
