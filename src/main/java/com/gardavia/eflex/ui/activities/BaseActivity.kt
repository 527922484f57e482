/*
 * Keeps the user and employer ids read from Preferences and gives subclasses two helpers that put
 * a MainFragment into R.id.container. One replaces the current content and the other adds on top
 * of it, each optionally recorded on the back stack under the fragment's simple class name.
 */
package com.gardavia.eflex.ui.activities

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.fragments.MainFragment

open class BaseActivity : AppCompatActivity() {

    protected var userId: Int? = null
    protected var workerId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Missing keys read as 0, and if Preferences.prefs is null the call yields null and the
        // field stays null.
        userId = Preferences.prefs?.getInt("id", 0)
        workerId = Preferences.prefs?.getInt("employer_id", 0)
    }

    fun replaceFragment(fragment: MainFragment, addBackStack: Boolean) {
        val tag = fragment.javaClass.simpleName
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (addBackStack) {
            transaction?.addToBackStack(tag)
        }
        // commitAllowingStateLoss lets the commit go ahead after state has been saved, but such a
        // change can be lost when the activity is restored.
        transaction?.replace(R.id.container, fragment, tag)?.commitAllowingStateLoss()
    }

    fun addFragment(fragment: MainFragment, addBackStack: Boolean) {
        val tag = fragment.javaClass.simpleName
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (addBackStack) {
            transaction?.addToBackStack(tag)
        }
        transaction?.add(R.id.container, fragment, tag)?.commitAllowingStateLoss()
    }
}
