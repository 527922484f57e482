/*
 * Reads go through prefs.all, so a value can be read back whatever type it was written with. read
 * returns the stored value only when its class matches the boxed class of default, and otherwise
 * returns default.
 */
package com.gardavia.eflex.security

import android.content.Context
import com.gardavia.eflex.data.modal.AddressSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's key-value store over one private SharedPreferences file. saveValue picks the stored
 * type from the value; a null value removes the key.
 */
class EncryptedPreferences(context: Context) {

    private val prefs = context.getSharedPreferences("eflex_prefs", Context.MODE_PRIVATE)

    /**
     * Types without their own put call are stored as text. For example, saveValue("x", 2.5) stores
     * the String "2.5", so get("x", 0.0) returns 0.0 while getString returns "2.5".
     */
    fun saveValue(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes the file in the background; reads in this process see the change at once.
        editor.apply()
    }

    /**
     * Example: with "page" saved as "4" the stored value is a String, so getInt("page", 0) returns
     * 0.
     */
    fun getInt(key: String, default: Int): Int = read(key, default)
    /** Any stored value reads as its text (the app saves "page" as 8 and as "4" and reads it here). */
    fun getString(key: String, default: String?): String? = prefs.all[key]?.toString() ?: default
    fun getBoolean(key: String, default: Boolean): Boolean = read(key, default)
    fun getLong(key: String, default: Long): Long = read(key, default)

    /** Reads the value stored under key when it has the type of default, else default. */
    fun <T> get(key: String, default: T): T = read(key, default)

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, default: T): T {
        val value = prefs.all[key]
        // javaObjectType turns Int::class into java.lang.Integer so that a primitive default
        // matches the boxed stored value. A Long stored under the key still fails an Int default.
        return if (value != null && (default == null || (default as Any)::class.javaObjectType.isInstance(value))) value as T else default
    }

    fun clearValue(key: String) = prefs.edit().remove(key).apply()
    fun clearValueInt(key: String) = prefs.edit().remove(key).apply()
    fun clearAllValue() = prefs.edit().clear().apply()

    fun getArrayListRecentSearch(key: String, context: Context?): ArrayList<AddressSearch>? {
        val json = prefs.getString(key, null) ?: return null
        return Gson().fromJson(json, object : TypeToken<ArrayList<AddressSearch>>() {}.type)
    }

    fun saveArrayListRecentSearch(list: ArrayList<AddressSearch>, key: String, context: Context?) {
        // The whole list is replaced by one JSON string each time.
        prefs.edit().putString(key, Gson().toJson(list)).apply()
    }
}
