/*
 * Application subclass that runs first in the process: it publishes itself as the shared context,
 * opens preferences, then starts Firebase and keeps its analytics instance in the companion for
 * other code to read.
 */
package com.gardavia.eflex.application

import android.app.Application
import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.gardavia.eflex.help.Preferences
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Application: keeps the application context and the two analytics sinks that
 * GardaViaFirebaseAnalytics writes to, and opens the preference store before any screen starts.
 */
class CalroVan : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first: appContext is lateinit and throws if it is read before this line.
        appContext = this
        Preferences.initPreferences(this)
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // fbLogger stays null: this build has no Facebook app id, and callers skip a null sink.
    }

    companion object {
        /**
         * Renames the property's JVM getter so it does not clash with the explicit getAppContext()
         * below, which Java callers such as AuthHelper use.
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context

        fun getAppContext(): Context = appContext

        var firebaseAnalytics: FirebaseAnalytics? = null
        var fbLogger: AppEventsLogger? = null
    }
}
