package com.gardavia.eflex.ui.activities.dashboard

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.CoachMark
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDashboardLeadGenBinding
    private var mCoachMarkVisibility: Int? = 0
    private var isJobsAvailables: Boolean? = false

    private var mNavController: NavController? = null

    fun launchProfile() {
        // Posted with a 100 ms delay on the main looper rather than selected at once; a null
        // controller makes the post do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            mNavController?.let { navController ->
                binding.navView.menu.findItem(R.id.navigation_profile)?.onNavDestinationSelected(navController)
            }
        }, 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coachMarks(data: CoachMark) {
        Log.e("JobData Lead", data.jobData?.toString() ?: "")
        // Re-read on every event because showHideCoachMarks writes this key as the user taps
        // through; the key keeps its existing spelling so stored progress is still found.
        mCoachMarkVisibility = Preferences.prefs?.getInt("caoch_visibility", 0)

        // The card is filled only while the stored step is below 3, so once the tour is finished
        // incoming job data is ignored and isJobsAvailables stays false.
        isJobsAvailables = if (data.jobData != null) {
            if ((mCoachMarkVisibility ?: 0) < 3) {
                setJobDataToCoachMark(data.jobData)
                true
            } else false

        } else false
        Log.e("showHideCoachMarks", "EventBus")
    }

    private fun showHideCoachMarks(isFromClick: Boolean? = false) {
        Log.e("isFromClick", isFromClick?.toString() ?: "")
        mCoachMarkVisibility = Preferences.prefs?.getInt("caoch_visibility", 0)
        // The stored step, not the caller, picks the mark: 0 location, 1 job, 2 apply, anything
        // higher hides the overlay. Each step advances the stored value only when isFromClick is
        // true, so a non-click call redraws the current step without moving on.
        when (mCoachMarkVisibility) {
            0 -> {
                binding.incCoachMarks.txtNextMarks.text = "Next >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility = View.VISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue("caoch_visibility", 1)
                }
            }

            1 -> {
                // Steps 1 and 2 point at the sample job card, so they hide the overlay when no job
                // data was delivered; the stored step is left unchanged and resumes once jobs
                // arrive.
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                    return
                }
                binding.incCoachMarks.txtNextMarks.text = "Next >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.VISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue("caoch_visibility", 2)
                }
            }

            2 -> {
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                    return
                }
                binding.incCoachMarks.txtNextMarks.text = "Done >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.VISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue("caoch_visibility", 3)
                }
            }

            else -> {
                binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun setJobDataToCoachMark(data: AvailableJobs?) {
        Utilities.setImageByGlideRounded(
            this@DashBoardLeadGenActivity,
            data?.logo,
            binding.incCoachMarks.layoutJobcard.imgIcon
        )

        // Only the applied case sets these views, so a not-applied job leaves them in their
        // current state.
        if (data?.isApplied == 1) {
            binding.incCoachMarks.layoutJobcard.txtJobStatus.visibility = View.VISIBLE
            binding.incCoachMarks.layoutJobcard.chkBox.visibility = View.GONE
        }
        binding.incCoachMarks.layoutJobcard.txtJobNameCity.text = "${data?.jobRole}, ${data?.hubAddress}"

        // distanceCluster takes priority over distance; a null or non-positive value falls through
        // to the next one, and the distance line is hidden when both are missing. Example: 3.456
        // is shown as "3.46 kms" plus the location suffix.
        if ((data?.distanceCluster
                ?: 0.0) > 0
        ) {
            // Formats with the default locale, so the decimal separator follows the device
            // setting.
            val formattedNumber = String.format("%.2f", data?.distanceCluster)
            binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                formattedNumber + " kms " + resources?.getString(R.string.from_your_loc)
        } else {
            if ((data?.distance
                    ?: 0.0) > 0
            ) {
                val formattedNumber = String.format("%.2f", data?.distance)
                binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                    formattedNumber + " kms " + resources?.getString(R.string.from_your_loc)
            } else {
                binding.incCoachMarks.layoutJobcard.txtJobDistance.visibility = View.GONE

            }

        }

        // A null jobType is treated as 0, which shows the time line instead of the date row;
        // values other than 0, 1 and 2 leave both views as they were.
        when (data?.jobType ?: 0) {
            0 -> {
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility = View.GONE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.VISIBLE

            }

            1 -> {
                binding.incCoachMarks.layoutJobcard.txtDate.text = "Fri - Sat - Sun"
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility = View.VISIBLE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.GONE

            }

            2 -> {
                // A missing singleDayDate is passed as 0 milliseconds, not skipped.
                binding.incCoachMarks.layoutJobcard.txtDate.text =
                    Utilities.convertMiliesToDayMonth(data?.singleDayDate ?: 0L)
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.GONE
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility = View.VISIBLE

            }


        }
        val earningPerHour = data?.earningPerHour ?: 0
        // A null or zero rate leaves the amount text unchanged rather than showing a zero rate.
        if (earningPerHour > 0) {
            binding.incCoachMarks.layoutJobcard.txtAmount.text = "\u20b9 $earningPerHour" + "/" + resources?.getString(R.string.hour)
        }

        // Both shift ends must be present; txtJobTime gets the convertTimeInAmPm form and txtTime
        // the convertTimeAmPm form of the same range.
        if (!data?.shiftStartTime.isNullOrEmpty()
            && !data?.shiftEndTime.isNullOrEmpty()
        ) {
            val time =
                Utilities.convertTimeInAmPm(data?.shiftStartTime)
                    .toString() + " - " + Utilities.convertTimeInAmPm(
                    data?.shiftEndTime
                )

            val time2 =
                Utilities.convertTimeAmPm(data?.shiftStartTime)
                    .toString() + " - " + Utilities.convertTimeAmPm(
                    data?.shiftEndTime
                )
            binding.incCoachMarks.layoutJobcard.txtTime.text = time2
            binding.incCoachMarks.layoutJobcard.txtJobTime.text = time

        } else {
            binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.GONE
        }
    }
}
