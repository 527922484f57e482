/*
 * Handles a user profile response. It acts only when the code is 1000 and a body is present. It
 * then stores the percentage string and, when the parsed value is below 100 and
 * Constants.IS_COMPLETE_PROFILE_POPUP is false, records the current time as the popup date.
 */
package com.gardavia.eflex.ui.activities.dashboard

import com.gardavia.eflex.data.modal.reponse.UserProfileResponse
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities

internal object UserProfileHandler : (UserProfileResponse) -> Unit {
    override fun invoke(it: UserProfileResponse) {
        if (it.code == 1000 && it.response != null) {
            // Strips the percent sign before parsing, so "85%" becomes 85. Text that still isn't
            // an integer gives null, and the popup date is then left unchanged.
            val percentage = it.response?.profilePercentage?.replace("%", "")?.toIntOrNull()
            val lastTime = Preferences.prefs?.getLong("profile_popup_date", 0L) ?: 0L
            Utilities.isDateToday(lastTime)
            // Saves the raw string, such as "85%", or 0 when the percentage is missing.
            Preferences.prefs?.saveValue("Profile_percentage", it.response?.profilePercentage ?: 0)
            if (percentage!=null&& percentage<100 && !Constants.IS_COMPLETE_PROFILE_POPUP){
                Preferences.prefs?.saveValue("profile_popup_date", System.currentTimeMillis())
            }
        }
    }
}
