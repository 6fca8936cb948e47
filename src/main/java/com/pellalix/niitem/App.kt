package com.pellalix.niItem

import android.app.Application
import app.AppInfoProvider
import app.session.UserPrefs

/** Sets up once what the program needs: the context for storage and resources, the channel. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppInfoProvider.init(this)
        UserPrefs.initAppChannel(this)
    }
}
