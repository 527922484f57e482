/*
 * Launches a Custom Tab for the page in the WEB_URL extra and also receives a callback URI. When
 * the incoming data has host "task-submitted", it posts TaskSubmitted(true) on the default
 * EventBus and closes itself. Leaving by back posts the same event, so subscribers are told on
 * either exit.
 */
package com.gardavia.eflex.ui.activities

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.event_model.TaskSubmitted
import org.greenrobot.eventbus.EventBus

class ChromeActivity : BaseActivity() {

    var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        val intentData = intent.data
        if (intentData != null) {
            if (intentData.host == "task-submitted") {
                EventBus.getDefault().post(TaskSubmitted(true))
                // The early return skips the browser launch, so this instance only closes, 100 ms
                // later.
                Handler().postDelayed({
                    finish()
                }, 100)
                return
            }
        }
        // This runs only off the callback path, where WEB_URL names the page to open.
        url = intent?.getStringExtra("WEB_URL") ?: ""
        launchBrowser(url)
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(TaskSubmitted(true))
        super.onBackPressed()
        finish()
    }

    private fun launchBrowser(url: String) {
        CustomTabsIntent.Builder().run {
            // Toolbar and navigation bar both take colorPrimary so the tab matches the app.
            setToolbarColor(ContextCompat.getColor(this@ChromeActivity, R.color.colorPrimary))
            setNavigationBarColor(
                    ContextCompat.getColor(
                            this@ChromeActivity,
                            R.color.colorPrimary
                    )
            )
            val customTabsIntent = build()
            // With no WEB_URL extra the url is empty, and it is still parsed and handed to
            // launchUrl.
            customTabsIntent.launchUrl(this@ChromeActivity, Uri.parse(url))
        }
    }
}
