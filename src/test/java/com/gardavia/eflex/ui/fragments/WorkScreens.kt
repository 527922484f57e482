/*
 * Gives the work-area Robolectric tests a logged-in worker, a device that reads as online and
 * signed agreements, then opens NavigationActivity screens the way the app starts them and reads
 * what they show. A test first calls logInWorker, and deviceOnline or signAllAgreements where its
 * screen needs them. It then opens a screen by its nav number, follows each activity the screen
 * starts with openNext, and reaches rows, popups and toasts through row, popup and toastShown.
 * Every wait goes through await, so a timeout fails the test with the server calls made so far and
 * the last toast.
 */
package com.gardavia.eflex.ui.fragments

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.backend.AgreementState
import com.gardavia.eflex.backend.FakeServer
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.NavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers shared by the work area's screen tests: a logged-in worker and screens opened as the app opens them. */
object WorkScreens {
    /**
     * Default worker id used by logInWorker and signAllAgreements, and the id tests look up server
     * records under.
     */
    const val USER = 41

    /** Backend.waitFor, and on timeout what the server was asked and the last toast, to tell why. */
    fun await(condition: () -> Boolean) = try {
        // Only IllegalStateException, the timeout, is turned into an AssertionError; any other
        // exception from the condition passes through unchanged.
        Backend.waitFor(condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("${e.message}; server calls: ${Backend.server.state.calls}; last toast: " +
            ShadowToast.getTextOfLatestToast())
    }

    /** NavigationActivity with the fragment added to its container, as the dashboards add a tab's fragment. */
    fun host(fragment: Fragment): AppCompatActivity = open(navIntent(0)).also {
        // commitNow rather than commit, so the fragment and its view exist when host returns and
        // the screen property can find them in R.id.container.
        it.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    /** The user has signed every document the task catalogue's project asks for (the stand-in's record). */
    fun signAllAgreements(server: FakeServer, userId: Int = USER) {
        // The factory runs only if the server has no "agreements" store yet, so signing adds to
        // whatever the test already put there.
        val store = server.state.store("agreements") { AgreementState() }
        listOf("service", "antiBribery", "posh").forEach {
            // Each document is keyed by user, the project number 11 and its name, so calling this
            // twice for one user overwrites the same three entries instead of adding more.
            store.signed[Triple(userId, 11, it)] = AgreementState.Signed(1, "http://localhost/sign-$it.png", byteArrayOf(1))
        }
    }

    /**
     * The device is online. NetWorkManger keeps the state it read once, process-wide, and Robolectric's
     * default network carries no internet capability, so the network coming up is announced here.
     */
    fun deviceOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // This read comes first so NetWorkManger has taken its one-time reading before the flag is
        // forced below; a later first read could otherwise replace the forced value.
        NetWorkManger.isDisconnected()
        // Only when Robolectric reports an active network are the registered callbacks told it
        // came up; without one, only the flag below changes.
        cm.activeNetwork?.let { network -> shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) } }
        NetWorkManger.isDisconnected = false
    }

    /**
     * Stores the preferences a worker has after login. Example for userId 41: MOBILE_NO
     * "9000000041", employer_id 941 and access_token "token-41".
     */
    fun logInWorker(userId: Int = USER) {
        // Clearing first leaves nothing from an earlier test or user behind; the !! fails the test
        // at once if Preferences was never set up.
        Preferences.prefs!!.clearAllValue()
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("done_onboard", true)
        Preferences.prefs!!.saveValue("role_type", 4)
        Preferences.prefs!!.saveValue("id", userId)
        // %05d pads the id to five digits, so 41 becomes "9000000041" and 47 becomes "9000000047".
        Preferences.prefs!!.saveValue("MOBILE_NO", "90000%05d".format(userId)) // as the OTP login keeps it
        Preferences.prefs!!.saveValue("employer_id", 900 + userId)
        Preferences.prefs!!.saveValue("adhhar_verified", 1)
        Preferences.prefs!!.saveValue("access_token", "token-$userId")
    }

    /**
     * The nav_screen extra picks which fragment NavigationActivity puts in its container; the
     * tests use numbers such as 26, 35, 40 and 47 here.
     */
    fun navIntent(screen: Int): Intent =
        Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java).putExtra("nav_screen", screen)

    /**
     * setup() takes the activity through create, start, resume and visible, so the screen's
     * fragment has its view when this returns.
     */
    fun open(intent: Intent): AppCompatActivity =
        Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()

    fun open(screen: Int): AppCompatActivity = open(navIntent(screen))

    /** The screen the activity started last (as NavigationActivity starts it), opened. */
    fun openNext(from: AppCompatActivity): AppCompatActivity {
        // The next activity may be started after a server answer, so this polls;
        // nextStartedActivity then takes the intent off the queue, and a second openNext waits for
        // a newer one.
        await { shadowOf(from).peekNextStartedActivity() != null }
        return open(shadowOf(from).nextStartedActivity)
    }

    /** The view of the screen NavigationActivity shows. */
    val AppCompatActivity.screen: View
        get() = supportFragmentManager.findFragmentById(R.id.container)!!.requireView()

    /** The text of the last toast, once one is shown. */
    /** The content of the popup window shown last. */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** Picks the option at [option] in the popup of a screening [question] row. */
    fun answer(question: View, option: Int) {
        // Clicking the options field shows a popup window; popup() reads the latest one, so the
        // row is picked from the popup this click opened.
        question.findViewById<View>(R.id.txtOptionsList).performClick()
        popup().findViewById<RecyclerView>(R.id.rvItems).row(option).performClick()
    }

    /** Waits until a toast with this text was shown. */
    fun toastShown(text: String) = await { ShadowToast.showedToast(text) }

    /** The row at [position] once the list shows at least that many rows. */
    fun RecyclerView.row(position: Int): View {
        await {
            // Measuring and laying out on every poll makes the list bind rows without a real
            // window. Only rows that fit in the 4000-pixel height get a view holder, so a position
            // further down is never found.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(position) != null
        }
        // Looked up again because await returns no value; the holder is known to exist at this
        // point.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
