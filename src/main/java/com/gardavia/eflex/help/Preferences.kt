/*
 * Holds one process-wide EncryptedPreferences instance. prefs and getPrefs stay null until
 * initPreferences runs, and each later call replaces the instance.
 */
package com.gardavia.eflex.help

import android.content.Context
import com.gardavia.eflex.security.EncryptedPreferences

class Preferences {

    companion object{
        @JvmField
        var prefs: EncryptedPreferences? = null

        fun getPrefs(): EncryptedPreferences? = prefs

        fun initPreferences(context: Context){
            prefs = EncryptedPreferences(context)
        }
    }
}
