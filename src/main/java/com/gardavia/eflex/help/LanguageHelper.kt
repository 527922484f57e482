/*
 * Switches the app language by setting the default Locale and updating the resource configuration
 * of the given Context. getDefaultLang reads the saved choice through Preferences.prefs, so
 * Preferences.initPreferences must run first for a saved language to take effect. The index
 * overload resolves through SUPPORTED_LOCALES.
 */
package com.gardavia.eflex.help

import android.content.Context
import android.content.res.Resources
import android.util.Log
import java.util.Locale

object LanguageHelper {

    const val ENGLISH = "en"
    const val HINDI = "hi"

    @Retention(AnnotationRetention.SOURCE)
    annotation class LocaleDef {
        companion object {
            /**
             * Array order defines the index overload: 0 selects English and 1 selects Hindi.
             */
            var SUPPORTED_LOCALES: Array<String> = arrayOf(ENGLISH, HINDI)
        }
    }

    fun getDefaultLang(context: Context) {
        // A null prefs or a stored empty string leads to the device's current language. A missing
        // key yields "en".
        val selectedLang: String? = Preferences.prefs?.getString("selected_lang", "en")
        Log.e("selectedLang", "" + selectedLang)

        if (selectedLang != null && selectedLang.isNotEmpty()) {
            setLocale(context, selectedLang)
        } else {
            val deviceLang: String? = Locale.getDefault().language
            setLocale(context, deviceLang)
        }
    }

    fun initialize(context: Context) {
        setLocale(context, ENGLISH)
    }

    fun initialize(context: Context, @LocaleDef defaultLanguage: String?) {
        setLocale(context, defaultLanguage)
    }

    fun setLocale(
        context: Context,
        @LocaleDef language: String?
    ): Boolean {
        return updateResources(context, language)
    }

    fun setLocale(context: Context, languageIndex: Int): Boolean {
        // With the two default entries, an index of 2 or higher returns false and leaves the
        // locale unchanged.
        if (languageIndex >= LocaleDef.SUPPORTED_LOCALES.size) return false
        return updateResources(
            context,
            LocaleDef.SUPPORTED_LOCALES[languageIndex]
        )
    }

    private fun updateResources(context: Context, language: String?): Boolean {
        // A null language throws here, so every public path that reaches this method must supply a
        // non-null code.
        val locale = Locale(language!!)
        Locale.setDefault(locale)
        val res: Resources = context.resources
        val config =
            res.configuration
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
        // Always reports success once the configuration is applied.
        return true
    }
}
