/*
 * Forwards the incoming deep-link URI to a dashboard chosen by the stored role, then finishes.
 * role_type 4 opens DashBoardActivity, and any other value, including the default 7 when unset,
 * opens DashBoardLeadGenActivity.
 */
package com.gardavia.eflex.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity

class DeeplinkRouterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val receivedIntent = intent?.data

        val roleType = Preferences.prefs?.getInt("role_type", 7)
        val intent = if (roleType == 4) {
            Intent(this, DashBoardActivity::class.java)
        } else {
            Intent(this, DashBoardLeadGenActivity::class.java)
        }

        intent.action = Intent.ACTION_VIEW

        intent.data = receivedIntent


        // With these flags, an existing dashboard instance on top receives the URI in onNewIntent
        // instead of a new copy being stacked.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        startActivity(intent)

        finish()
    }
}
