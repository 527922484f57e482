/*
 * Shows one worker's attendance history for a project on a month calendar, with a list of records
 * under it. The process passed in the arguments supplies the project id and shift end time.
 * `onViewCreated` sets the title bar and labels, fits the day binder and month range, asks the
 * view model for today's records, and then starts observing the response. Tapping a past or
 * current day feeds `selection`, which both sends a new history request for the chosen day or
 * range and drives how every cell is drawn after `notifyCalendarChanged`. Each non-empty
 * successful response fills the adapter, and tapping a row opens a slot detail screen.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AttendanceHistoryAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.data.modal.reponse.AttendanceHistory
import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest
import com.gardavia.eflex.databinding.FragmentAttendanceCalendarBinding
import com.gardavia.eflex.databinding.LayoutCalendarDateBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.custom_ui.BottomPaddingDecoration
import com.gardavia.eflex.ui.custom_ui.calendar.daysOfWeek
import com.gardavia.eflex.ui.custom_ui.calendar.getNextMonth
import com.gardavia.eflex.ui.custom_ui.calendar.getPreviousMonth
import com.gardavia.eflex.ui.custom_ui.calendar.property.CalendarDay
import com.gardavia.eflex.ui.custom_ui.calendar.property.ContinuousSelectionHelper
import com.gardavia.eflex.ui.custom_ui.calendar.property.DateSelection
import com.gardavia.eflex.ui.custom_ui.calendar.property.DayPosition
import com.gardavia.eflex.ui.custom_ui.calendar.view.MonthDayBinder
import com.gardavia.eflex.ui.custom_ui.calendar.view.ViewContainer
import com.gardavia.eflex.ui.fragments.MainFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date

class AttendanceCalendarFragment : MainFragment() {
    private val attendanceViewModel: ApiModel by viewModels()
    private var allProcesses: AllProcesses? = null
    private var _binding: FragmentAttendanceCalendarBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`, because `_binding` is cleared when
     * the view is destroyed; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * The current start/end pick, shared by the click handler, which replaces it, and the day
     * binder, which reads it on every bind; it starts with no dates.
     */
    private var selection = DateSelection()
    /**
     * Fixed when the fragment is created, so it is the cutoff for clicks and for greying future
     * days for as long as the fragment lives.
     */
    private val today = LocalDate.now()
    private var mShiftEndTime: String? = null
    private val monthCalendarView get() = binding.calendarView

    /**
     * Passes the tapped record to `SlotsHistoryFragment` as a parcelable under
     * "attendance_history_data"; the position is only logged.
     */
    private val onSlotsClick: (AttendanceHistory,Int?) -> Unit = { attendanceHistory,position ->
        Log.e("Attendence slot","cal"+position)

        val bundle = Bundle()
        bundle.putParcelable("attendance_history_data", attendanceHistory)
        val slotsHistoryFragment =SlotsHistoryFragment()
        slotsHistoryFragment.arguments = bundle
        attachFragment(slotsHistoryFragment, true)
    }

    /**
     * Built on first use in `setAdapter`, which runs after `setInitialData`, so the
     * `mShiftEndTime` read here already holds the process's shift end time.
     */
    private val mAttendanceHistoryAdapter by lazy {
        AttendanceHistoryAdapter(
            requireActivity(),
            mShiftEndTime,
            onSlotsClick
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the process that `setInitialData` needs for the project id and shift end time.
        allProcesses = arguments?.getSerializable("attendance_client_process") as AllProcesses
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttendanceCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialValueForView()
        setInitialData()
        setListener()
        // Order matters: `setInitialData` stores `mShiftEndTime` before this first touch of the
        // lazy adapter, and the observer is attached last.
        setAdapter()
        // Main is passed so the observer's UI changes run on the main thread.
        attachObserver(Dispatchers.Main)
    }

    private fun setInitialValueForView() {
        binding.tbAttendanceCalendar.ivTitleBar.setImageTintList(
            ColorStateList.valueOf(
                requireContext().getColor(
                    R.color.text_title_color
                )
            )
        )
        // Defers to the activity's back dispatcher instead of handling navigation here.
        binding.tbAttendanceCalendar.ivTitleBar.setOnClickListener {
            activity
                ?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.tbAttendanceCalendar.txtTitle.text = getString(R.string.attendance_history)
        binding.tbAttendanceCalendar.txtTitle.setTextColor(requireContext().getColor(R.color.text_title_color))
    }

    private fun setInitialData() {
        val daysOfWeek = daysOfWeek()
        // Header labels are matched to `daysOfWeek` by index, so the row needs no more children
        // than the list has; each enum name is recased, for example MONDAY becomes "Monday".
        binding.layoutWeek.root.children.map { it as TextView }.forEachIndexed { index, textView ->
            textView.text =
                daysOfWeek[index].toString().lowercase().replaceFirstChar { it.titlecase() }
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        handleBinders()
        // Uses the same `daysOfWeek` list as the header, so the calendar's first column matches
        // the first label.
        setupMonthCalendar(daysOfWeek)

        allProcesses?.let { allProcesses ->
            mShiftEndTime = allProcesses.shift_end_time
            // First load covers today only: both bounds are today formatted as yyyy-MM-dd, with
            // trailing arguments 1 and 1 (the click requests pass 1 and 100).
            attendanceViewModel.getAttendanceHistory(
                AttendanceHistoryRequest(
                    Utilities.convertDateToString(
                        Date(), "yyyy-MM-dd"
                    ),
                    Utilities.convertDateToString(
                        Date(), "yyyy-MM-dd"
                    ), allProcesses.projects_id!!, userId!!, 1,1
                )
            )
        }
    }


    private fun setListener() {
        binding.ivPreviousMonth.setOnClickListener {
            // Steps one month back from the first visible month; if no month is visible, nothing
            // happens.
            monthCalendarView.findFirstVisibleMonth()?.let {
                monthCalendarView.smoothScrollToMonth(it.yearMonth.getPreviousMonth())
            }
        }

        binding.ivNextMonth.setOnClickListener {
            // Same as the previous button, one month forward.
            monthCalendarView.findFirstVisibleMonth()?.let {
                monthCalendarView.smoothScrollToMonth(it.yearMonth.getNextMonth())
            }
        }
    }

    private fun setAdapter() {
        binding.rvHistory.apply {
            adapter = mAttendanceHistoryAdapter
            // Adds 200 of bottom space to items through `BottomPaddingDecoration`.
            addItemDecoration(BottomPaddingDecoration(200))
        }
    }

    private fun handleBinders() {
        // Local container class so its click listener can read and update the fragment's
        // `selection`, `today` and `allProcesses`; `day` is assigned in `bind` before any click
        // can reach it.
        class DayViewContainer(view: View) : ViewContainer(view) {
            // Will be set when this container is bound.
            lateinit var day: CalendarDay
            // Alternatively, you can add an ID to the container layout and use findViewById()
            val dayBinding = LayoutCalendarDateBinding.bind(view)

            init {
                // Set once per container; since containers are reused, the click always acts on
                // whichever day was bound last.
                view.setOnClickListener {
                    // The analytics event is logged on every tap, before the date check, so taps
                    // on future or out-of-month cells are counted too.
                    GardaViaFirebaseAnalytics.onDateFilterAttendance()
                    // Only in-month days up to today respond, so the selection never receives a
                    // future date from a click.
                    if(day.position == DayPosition.MonthDate && (day.date == today || day.date.isBefore(
                            today))){
                        // The helper's result replaces the shared selection, which the binder
                        // reads on the next redraw.
                        selection =  ContinuousSelectionHelper.getSelection(
                            clickedDate = day.date,
                            dateSelection = selection
                        )
                        val (startDate, endDate) = selection
                        // A complete range requests start to end; with only a start, both bounds
                        // are that day. `LocalDate.toString` gives yyyy-MM-dd, the same form as
                        // the first request.
                        if(startDate!= null && endDate != null){
                            attendanceViewModel.getAttendanceHistory(
                                AttendanceHistoryRequest(
                                    startDate.toString(),
                                    endDate.toString(),
                                    allProcesses?.projects_id!!,
                                    userId!!,
                                    1,
                                    100
                                )
                            )
                        } else if(startDate!= null){
                            attendanceViewModel.getAttendanceHistory(
                                AttendanceHistoryRequest(
                                    startDate.toString(),
                                    startDate.toString(),
                                    allProcesses?.projects_id!!,
                                    userId!!,
                                    1,
                                    100
                                )
                            )
                        }
                        // Rebinds every cell so the new selection is drawn, including cells that
                        // lost their highlight.
                        monthCalendarView.notifyCalendarChanged()
                    }
                }
            }
        }

        // One drawable instance is shared as the circle for the single, start, end and today
        // cells.
        val singleBackground = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.bg_today
        )
        monthCalendarView.dayBinder =
            object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                // Checks run in a fixed order and the first match returns. With selection day 5 to
                // day 9 and today day 20: day 25 is grey, day 5 gets the start branch, day 7 the
                // inside branch, day 9 the end branch in the fallback, day 12 plain black, and day
                // 20 also plain black, since today is only circled when nothing is selected.
                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    container.day = data
                    val textDate = container.dayBinding.textDate
                    val startBackgroundView = container.dayBinding.startBackgroundView
                    val endBackgroundView = container.dayBinding.endBackgroundView

                    // Reset first because containers are recycled and may still show a previous
                    // day's range bars.
                    startBackgroundView.visibility = View.INVISIBLE
                    endBackgroundView.visibility = View.INVISIBLE
                    textDate.text = data.date.dayOfMonth.toString()
                    val (startDate, endDate) = selection
                    when (data.position) {
                        DayPosition.MonthDate -> {
                            // The future check comes before any selection check, so a future day
                            // never shows a highlight.
                            if (data.date.isAfter(today)) {
                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.gray
                                    )
                                )
                                startBackgroundView.visibility = View.INVISIBLE
                                endBackgroundView.visibility = View.INVISIBLE
                                textDate.background = null
                                return
                            }
                            // A lone start with no end is drawn as a single circle with no
                            // connecting bar.
                            if (startDate == data.date && endDate == null) {
                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                textDate.background = singleBackground
                                return
                            }
                            // A range start gets the circle plus the start-side bar that joins it
                            // to the days inside the range.
                            if (data.date == startDate && endDate != null) {
                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                textDate.background = singleBackground
                                startBackgroundView.visibility = View.VISIBLE
                                return
                            }
                            // Strict comparisons leave out both ends, which have their own
                            // branches; days inside get bars on both sides and no circle.
                            if (startDate != null && endDate != null && (data.date > startDate && data.date < endDate)) {
                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_black
                                    )
                                )
                                startBackgroundView.visibility = View.VISIBLE
                                endBackgroundView.visibility = View.VISIBLE
                                textDate.background = null
                                return
                            }
                            // Today is circled only when no date is selected; once a selection
                            // exists, today is drawn like any other day.
                            if (data.date == today && startDate == null && endDate == null) {
                                Log.d("Today","Today "+data.date +" " +today )

                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                textDate.background = singleBackground
                                return
                            }
                            // This branch is the fallback, so it also sets textDate.background to
                            // null; each earlier branch that returns sets its own background. A recycled
                            // cell can keep singleBackground from the date it last showed.
                            if (data.date == endDate) {
                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                textDate.background = singleBackground
                                endBackgroundView.visibility = View.VISIBLE
                            } else {
                                textDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_black
                                    )
                                )
                                textDate.background = null
                            }
                        }

                        else -> {
                            textDate.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.gray
                                )
                            ) // Label text color
                            textDate.background = null
                            startBackgroundView.visibility = View.INVISIBLE
                            endBackgroundView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
    }

    private fun setupMonthCalendar(daysOfWeek : List<DayOfWeek>) {


        // Define a range for the calendar: 100 months back and 12 months forward
        val currentMonth = YearMonth.now()
        // The range is 100 months back to 12 ahead, 113 months in all, with the current month
        // shown first.
        val startMonth = currentMonth.minusMonths(100)
        val endMonth = currentMonth.plusMonths(12)

        monthCalendarView.setup(startMonth, endMonth, daysOfWeek.first())
        monthCalendarView.scrollToMonth(currentMonth)
        // Fires on scrolls, including those from the previous and next buttons, and keeps the
        // month/year label in step.
        monthCalendarView.monthScrollListener = { updateTitle() }
    }

    private fun updateTitle() {
        monthCalendarView.findFirstVisibleMonth()?.let { month ->
            month.yearMonth.month.let {
                // The `Month` enum's name is used as-is, so the label reads, for example, "MARCH"
                // followed by the year.
                var newMonth =  "$it ${month.yearMonth.year}"
                binding.txtMonthYear.text = newMonth
            }

        }
    }

    private fun attachObserver(dispatcherMain: CoroutineDispatcher) {
        // Tied to `viewLifecycleOwner`, so updates stop when the view is destroyed and `binding`
        // is not touched after that.
        attendanceViewModel.responseAttendanceHistory.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                withContext(dispatcherMain) {
                    // Null emissions are ignored. Code 1000 with a non-empty `attendanceDetails`
                    // fills the list; any other result hides the group, but the adapter keeps the
                    // rows it had before.
                    if (it != null) {
                        if (it.code == 1000 && it.response != null) {
                            if (it.response.attendanceDetails != null && !it.response.attendanceDetails.isEmpty()) {
                                handleAttendanceHistory(it.response.attendanceDetails)
                            } else {
                                binding.grpAttendance.visibility = View.GONE
                            }
                        } else {
                            binding.grpAttendance.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun handleAttendanceHistory(attendanceHistoryList: ArrayList<AttendanceHistory>) {
        binding.grpAttendance.visibility = View.VISIBLE
        // Shows the group again, since an earlier empty or failed response may have hidden it, and
        // hands the adapter a mutable copy of the records.
        mAttendanceHistoryAdapter.updateList(attendanceHistoryList.toMutableList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held while the fragment itself
        // remains.
        _binding = null
    }

}
