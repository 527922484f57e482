package com.gardavia.eflex.help

import android.content.Context
import com.gardavia.eflex.security.EncryptedPreferences

class Preferences {

    companion object{
        /**
         * Stays null until initPreferences runs; readers using safe calls get null before then.
         */
        var prefs: EncryptedPreferences? = null
        fun initPreferences(context: Context){
            prefs = EncryptedPreferences(context)
        }
    }
}
