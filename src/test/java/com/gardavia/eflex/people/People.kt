/*
 * Holds the steps shared by the people-area tests, all working on the one backend reached through
 * Backend.server. logIn resets the static loader dialog and the preferences so every test starts
 * as the same logged-in worker, and withSession makes that worker's token known to the backend's
 * login. open builds a NavigationActivity at a nav number. texts, view and waitForText walk the
 * visible view tree, dialogView waits on the newest dialog, and rowTexts reads a list row by
 * binding a new holder.
 */
package com.gardavia.eflex.people

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.backend.LoginState
import com.gardavia.eflex.backend.PeopleState
import com.gardavia.eflex.backend.login
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView

/** Shared steps of the people-area tests: a logged-in worker, a screen opened by nav number, its visible texts. */
object People {
    /**
     * The id 41 is used as the saved user id, as the suffix of the token, and as the key of seeded
     * records.
     */
    const val USER = 41

    /**
     * Every test seeds and reads the same PeopleState through this call, and the lambda supplies
     * the object used when the store has none.
     */
    fun people(): PeopleState = Backend.server.state.store("people") { PeopleState() }

    fun logIn(id: Int = USER) {
        // The app's loader dialog is a process-wide static; drop the one a previous test's activity left showing.
        Utilities::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(Utilities, null)
        // All preferences are cleared first so that values saved by an earlier test, such as
        // IS_FROM flags or a language, cannot carry over.
        Preferences.prefs!!.clearAllValue()
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("done_onboard", true)
        Preferences.prefs!!.saveValue("role_type", 4)
        Preferences.prefs!!.saveValue("id", id)
        // The token takes the form token-<id>, the same form withSession maps to a phone.
        Preferences.prefs!!.saveValue("access_token", "token-$id")
    }

    /** Makes the worker's token one the stand-in's login knows (for paths that find the user by token). */
    fun withSession(id: Int = USER) {
        // The id is padded to five digits after a 90000 prefix, so 41 gives 9000000041, a
        // ten-digit number.
        val phone = "90000%05d".format(id)
        Backend.server.login.users[phone] = LoginState.User(id, phone, 4, "EF$id")
        Backend.server.login.tokens["token-$id"] = phone
    }

    fun open(nav: Int, extras: Intent.() -> Unit = {}): NavigationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NavigationActivity::class.java)
            .putExtra("nav_screen", nav).apply(extras)
        // setup() runs create, start and resume, so the chosen screen is showing when the activity
        // is returned.
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    }

    /** Texts of the shown TextViews (incl. EditTexts) under the activity's window. */
    fun texts(a: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden view ends the walk at that node, so its children are skipped even when they
            // are visible themselves.
            if (v.visibility != View.VISIBLE) return
            // TextViews with empty text are skipped, so blank fields never appear in the list.
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    fun waitForText(a: Activity, text: String) = try {
        Backend.waitFor { texts(a).any { it.contains(text) } }
    } catch (e: IllegalStateException) {
        // waitFor's IllegalStateException becomes an assertion failure that lists everything shown
        // and every backend call, which explains which step went missing.
        throw AssertionError("\"$text\" not shown; shown: ${texts(a)}; calls: ${Backend.server.state.calls}")
    }

    /** Waits for the latest dialog to be the one holding [id], and gives that view. */
    fun dialogView(id: Int): View {
        // Only the newest dialog is checked, and it must be showing and hold the view, so an older
        // dialog that holds the same id does not count.
        Backend.waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /**
     * This returns 0 while the view or its adapter is missing, so it can be polled before the
     * screen has loaded.
     */
    fun itemCount(a: Activity, recycler: Int): Int = a.findViewById<RecyclerView?>(recycler)?.adapter?.itemCount ?: 0

    /** The texts row [position] of a list shows once bound (rows below the fold are not laid out here). */
    fun rowTexts(a: Activity, recycler: Int, position: Int): List<String> = rowTexts(a.findViewById(recycler), position)

    @Suppress("UNCHECKED_CAST")
    fun rowTexts(list: RecyclerView, position: Int): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(holder.itemView)
        return out
    }

    /** The shown TextView whose text is exactly [text]. */
    fun view(a: Activity, text: String): TextView {
        var found: TextView? = null
        fun walk(v: View) {
            // The walk is depth first and stops at the first match, skipping hidden views and
            // their children.
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return found ?: throw AssertionError("no view shows \"$text\" in ${texts(a)}")
    }
}
