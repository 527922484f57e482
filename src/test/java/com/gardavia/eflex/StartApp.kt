/*
 * Boots the app in Robolectric the way a launcher tap would. It builds LauncherActivity and
 * advances the main looper so its routing runs. It then builds whichever activity was started,
 * using that same intent, and prints the visible texts. Output is printed, not asserted, so the
 * run passes whatever screen is reached, as long as the launcher starts some activity.
 */
package com.gardavia.eflex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardavia.eflex.ui.activities.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command: starts the server stand-in, launches the app as Android would
 * (LauncherActivity), lets it route, and prints the screen it reached. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Reading the lazy property starts the FakeServer. fresh() is not called, so no state is
        // reset.
        Backend.server
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        println("App started: ${launcher.javaClass.simpleName}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // nextStartedActivity removes and returns the first intent that was started. If there is
        // none, error() fails the run.
        val next: Intent = shadowOf(launcher).nextStartedActivity ?: error("the launcher routed nowhere")
        // The target class is loaded by name from the intent's component. An intent without an
        // explicit component fails on the !!.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Routed to: ${screen.javaClass.simpleName}")
        println("Visible texts: " + texts(screen.window.decorView).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree, because its children are never
        // visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Gives the text, or the hint when the text is empty. Blank results are dropped, so an
        // empty field with no hint adds nothing.
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifEmpty { view.hint?.toString() }?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
