/*
 * Handles a user profile response, acting only when the code is 1000 and a profile is present. It
 * stores the reported percentage as given. If the profile is incomplete and the popup flag is
 * unset, it also records the current time as the profile popup date.
 */
package com.gardavia.eflex.ui.activities.dashboard

import com.gardavia.eflex.data.modal.reponse.UserProfileResponse
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities

internal object ProfileResponseHandler :
    (UserProfileResponse) -> Unit {
    override fun invoke(response: UserProfileResponse) {
        val responseCode = response.code
        val userProfile = response.response
        if (responseCode != null && responseCode == 1000
            && userProfile != null
        ) {
            // Strips the percent sign, so "85%" gives 85; text that is not numeric gives null and
            // skips the date update.
            val percentage =
                userProfile.profilePercentage?.replace("%", "")?.toIntOrNull()
            // Result is not used
            Utilities.isDateToday(Preferences.prefs?.getLong("profile_popup_date", 0) ?: 0)

            Preferences.prefs?.saveValue(
                "Profile_percentage",
                userProfile.profilePercentage ?: 0
            )
            if (percentage != null
                && percentage < 100 && !Constants.IS_COMPLETE_PROFILE_POPUP
            ) {
                Preferences.prefs?.saveValue(
                    "profile_popup_date",
                    System.currentTimeMillis()
                )
            }
        }
    }
}
