/*
 * A bottom sheet that lists job locations, tracks which ones the user ticks, and on apply hands
 * them to a listener together with a job. Before the sheet is shown, the caller must call one of
 * the setItemListAndListener overloads to supply the data. onViewCreated picks the source list for
 * JobLocationAdapter. The adapter reports each toggle to onJobLocation, which updates mJobsList
 * and the apply button's state.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.JobLocationAdapter
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.databinding.FragmentJobLocationDialogBinding

class JobLocationDialogFragment : BottomSheetDialogFragment() {
    /**
     * The ticked locations in the order they were ticked. Its toString() is the string passed to
     * the listener; for example, ticking "A" and then "B" gives "[A, B]".
     */
    private var mJobsList = ArrayList<String>()
    private lateinit var job: Jobs
    /**
     * Set only by the array overload. When it is non-null, it replaces the job's own locations,
     * both in the list and in the job handed to the listener.
     */
    private var locations: Array<String>? = null
    private var _binding: FragmentJobLocationDialogBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Either overload sets this. The apply click checks isInitialized, so without a listener the
     * sheet just dismisses.
     */
    private lateinit var jobLocationListener: JobLocationListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJobLocationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var adapter: JobLocationAdapter? = null
        // Recreated by the system (after a rotation or a process restore) without the caller's
        // job or locations: there is nothing to list, so the sheet closes.
        if (!::job.isInitialized && locations == null) {
            dismiss()
            return
        }
        // Explicit locations take precedence over the job's own list.
        if (locations == null) {
            adapter = JobLocationAdapter(
                job.locations,
                ::onJobLocation
            )
        } else {
            adapter = JobLocationAdapter(
                locations!!,
                ::onJobLocation
            )
        }
        binding.rvJobLocation.adapter = adapter
        binding.txtApplyJob?.setOnClickListener {
            // The array-only setter gives no job; the listener then gets a job holding just those
            // locations.
            if (::job.isInitialized || locations != null) {
                if (::jobLocationListener.isInitialized) {
                    jobLocationListener.onItemSelected(mJobsList.toString(), if (::job.isInitialized) job else Jobs(locations = locations))
                }
                dismiss()
            }
        }
    }

    /**
     * The adapter calls this on every row toggle. A null location changes nothing. Unticking
     * removes one matching entry. Afterwards, apply is enabled with the primary tint while at
     * least one location is ticked, and disabled with grey otherwise.
     */
    private fun onJobLocation(location: String?, isSelected: Boolean) {
        if (location != null) {
            if (mJobsList != null) {
                if (isSelected) {
                    mJobsList.add(location)
                } else {
                    mJobsList.remove(location)
                }
            }
            // For example, ticking A makes the size 1, so apply is enabled. Unticking A makes the
            // size 0, so apply turns grey and stops responding.
            if (mJobsList?.size ?: 0 > 0) {
                binding.txtApplyJob.isEnabled = true
                binding.txtApplyJob?.isClickable = true
                val colorStateList = ColorStateList.valueOf(
                    resources.getColor(R.color.colorPrimary)
                )
                binding.txtApplyJob?.backgroundTintList = colorStateList
            } else {
                binding.txtApplyJob?.isEnabled = false
                binding.txtApplyJob?.isClickable = false
                val colorStateList = ColorStateList.valueOf(
                    resources.getColor(R.color.grey_b9)
                )
                binding.txtApplyJob?.backgroundTintList = colorStateList

            }
        }
    }

    /**
     * If an array was set earlier, its locations still take precedence over this job's in
     * onViewCreated.
     */
    fun setItemListAndListener(item: Jobs, listener: JobLocationListener) {
        job = item
        jobLocationListener = listener
    }

    /**
     * A null array leaves locations unchanged. Unless a job or an earlier array was given, the
     * sheet then dismisses itself on creation.
     */
    fun setItemListAndListener(item: Array<String>?, listener: JobLocationListener) {
        if (item != null) {
            locations = item
        }
        jobLocationListener = listener
    }
}
