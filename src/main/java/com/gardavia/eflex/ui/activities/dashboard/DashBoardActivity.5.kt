package com.gardavia.eflex.ui.activities.dashboard

import android.view.View
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity

class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private var isJobsAvailables: Boolean? = null

    private var mCoachMarkVisibility: Int? = null
    private lateinit var binding: ActivityDashboardBinding


    private fun showHideCoachMarks(isFromClick: Boolean?) {
        // Cleared first so the dashboard does not ask for the coach marks again while this pass
        // runs.
        Constants.COACH_MARKS_NEED_TO_SHOW = false
        mCoachMarkVisibility =
            Preferences.prefs?.getInt("caoch_visibility", 0)

        // The stored step picks the mark to show: 0 location, 1 job, 2 apply, anything else hides them
        when (mCoachMarkVisibility) {
            // Step 0 always shows; saving 1 only on a click means a plain refresh redraws the same
            // mark without moving the step forward.
            0 -> {
                binding.incCoachMarks.txtNextMarks.text = "Next >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility =
                    View.VISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue(
                        "caoch_visibility", 1
                    )
                }
            }

            1 -> {
                // When jobs are known to be absent the overlay hides but the stored step stays
                // unchanged, so the tour resumes at this mark once jobs load; a null flag still
                // shows the mark.
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                } else {
                    binding.incCoachMarks.txtNextMarks.text = "Next >"
                    binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                    binding.incCoachMarks.constraintLocationMark.visibility =
                        View.INVISIBLE
                    binding.incCoachMarks.constraintJobMark.visibility = View.VISIBLE
                    binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                    if (isFromClick == true) {
                        Preferences.prefs?.saveValue(
                            "caoch_visibility", 2
                        )
                    }
                }
            }

            2 -> {
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                } else {
                    binding.incCoachMarks.txtNextMarks.text = "Done >"
                    binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                    binding.incCoachMarks.constraintLocationMark.visibility =
                        View.INVISIBLE
                    binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                    binding.incCoachMarks.constraintApplyMark.visibility = View.VISIBLE
                    // Saving 3 falls into the else branch next time, so after "Done" the overlay
                    // stays hidden for good.
                    if (isFromClick == true) {
                        Preferences.prefs?.saveValue(
                            "caoch_visibility", 3
                        )
                    }
                }
            }

            else -> {
                binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
            }
        }
    }

    /**
     * A null job still runs through every branch: texts read "null, null", the distance is hidden
     * and the card is treated as job type 0.
     */
    private fun setJobDataToCoachMark(data: AvailableJobs?) {
        Utilities.setImageByGlideRounded(
            this,
            data?.logo,
            binding.incCoachMarks.layoutJobcard.imgIcon
        )

        if (data?.isApplied == 1) {
            binding.incCoachMarks.layoutJobcard.txtJobStatus.visibility =
                View.VISIBLE
            binding.incCoachMarks.layoutJobcard.chkBox.visibility = View.GONE
        }
        binding.incCoachMarks.layoutJobcard.txtJobNameCity.text =
            "${data?.jobRole}, ${data?.hubAddress}"
        // The cluster distance wins over the plain distance; zero or null in both hides the label
        // instead of printing "0.00 kms".
        if ((data?.distanceCluster ?: 0.0) > 0.0) {
            // Two decimals in the default locale, so 3.456 becomes "3.46".
            val distance = String.format("%.2f", data?.distanceCluster)
            binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                "${distance} kms " + resources?.getString(R.string.from_your_loc)
        } else if ((data?.distance ?: 0.0) > 0.0) {
            val distance = String.format("%.2f", data?.distance)
            binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                "${distance} kms " + resources?.getString(R.string.from_your_loc)
        } else {
            binding.incCoachMarks.layoutJobcard.txtJobDistance.visibility =
                View.INVISIBLE
        }

        // Type 0 keeps the single time line, 1 shows a fixed weekend label and 2 shows the date of
        // its one day; any other value leaves both views as they were.
        when (data?.jobType ?: 0) {
            0 -> {
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility =
                    View.GONE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                    View.VISIBLE
            }
            1 -> {
                val weekDays = "Fri - Sat - Sun"
                binding.incCoachMarks.layoutJobcard.txtDate.text = weekDays
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility =
                    View.VISIBLE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                    View.GONE
            }


            2 -> {
                binding.incCoachMarks.layoutJobcard.txtDate.text =
                    Utilities.convertMiliesToDayMonth(data?.singleDayDate ?: 0L)
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                    View.GONE
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility =
                    View.VISIBLE
            }
        }
        // A zero or missing rate leaves the amount text as laid out rather than showing "₹ 0".
        if ((data?.earningPerHour ?: 0) > 0) {
            binding.incCoachMarks.layoutJobcard.txtAmount?.text =
                ("₹ ${data?.earningPerHour ?: 0}/" + resources?.getString(R.string.hour))
        }
        val startTime =
            data?.shiftStartTime
        val endTime =
            data?.shiftEndTime
        // Both shift times must be present; otherwise the time line is hidden even when type 0
        // made it visible above.
        if (data != null && !startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {

            // The same shift times are built twice through two different converters, one for the
            // type 0 time line and one for the date row's time.
            val jobTimeSlot =

                (Utilities.convertTimeInAmPm(data.shiftStartTime) +
                        " - " +

                        Utilities.convertTimeInAmPm(data.shiftEndTime))
            val time =
                Utilities.convertTimeAmPm(data.shiftStartTime) + " - " + Utilities.convertTimeAmPm(

                    data.shiftEndTime
                )
            binding.incCoachMarks.layoutJobcard.txtTime.text = time
            binding.incCoachMarks.layoutJobcard.txtJobTime.text = jobTimeSlot
        } else {
            binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                View.GONE
        }
    }
}
