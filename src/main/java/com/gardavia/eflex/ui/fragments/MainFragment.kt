/*
 * Base fragment that loads the stored user id, employer id and chat bot timer from Preferences
 * when it is created, and offers helpers that put another fragment into the activity's
 * R.id.container. userId is read again on every resume, so subclasses see the latest stored value.
 * attachFragment replaces whatever is in the container, while addFragment puts the new fragment on
 * top of it. Both use the fragment's simple class name as its tag and back stack name, and both do
 * nothing when this fragment has no activity.
 */
package com.gardavia.eflex.ui.fragments

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences

open class MainFragment : Fragment() {

    protected var chatBotTimer: Int? = null

    /**
     * The JVM getter is renamed so it does not clash with the explicit getUserId() below, which
     * returns the same value.
     */
    @get:JvmName("userIdValue")
    var userId: Int? = null
        protected set

    fun getUserId(): Int? = userId

    protected var workerId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When prefs is null all three fields stay null; otherwise missing keys give 0, 0 and 30.
        userId = Preferences.prefs?.getInt("id", 0)
        workerId = Preferences.prefs?.getInt("employer_id",0)
        chatBotTimer = Preferences.prefs?.getInt("chat_bot_timer",30)
    }

    fun attachFragment(fragment: MainFragment, addToBackStack: Boolean) {

        val tag = fragment.javaClass.simpleName
        Log.e("tag", "" + tag)
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            supportFragmentManager.findFragmentByTag(tag)
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            if (addToBackStack)
                fragmentTransaction.addToBackStack(tag)
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, so the change may be lost if the activity is restored.
            fragmentTransaction.replace(R.id.container, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("OnResume", "Main Fragment")
        userId = Preferences.prefs?.getInt("id", 0)
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean) {

        val tag = fragment.javaClass.simpleName
        Log.e("tag", "" + tag)
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            supportFragmentManager.findFragmentByTag(tag)
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            if (addToBackStack)
                fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.add(R.id.container, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    protected fun goBack() {
        activity?.onBackPressed()
    }

    fun BaseFragment() {}

}
