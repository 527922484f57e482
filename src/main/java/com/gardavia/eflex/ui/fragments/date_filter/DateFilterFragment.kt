/*
 * Shows a bottom sheet for picking a from-date and a to-date, each limited to the three months up
 * to today. The picked values stay in local variables until Apply copies them into the shared
 * DateFilter and passes it to the listener. onViewCreated calls handleDateFilter, which wires all
 * the controls. handleFilterEnabled enables Apply only while both date fields show text. Clear,
 * Apply and Close report through the listener, and the fragment closes itself only when it has no
 * listener.
 */
package com.gardavia.eflex.ui.fragments.date_filter

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardavia.eflex.data.modal.DateFilter
import com.gardavia.eflex.databinding.FragmentDateFilterBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

/**
 * Edits are written into the given DateFilter instance, so the caller sees changes on the same
 * object it passed in. The system recreates the sheet without them (after a rotation or a process
 * restore); it then closes.
 */
class DateFilterFragment(private var _dateFilter: DateFilter? = null,filterListener: DateFilterDialogListener? = null) : BottomSheetDialogFragment() {

    /**
     * The listener comes only from the constructor. A system-recreated instance gets the default
     * null, which is what onViewCreated checks for.
     */
    private var mFilterDialogListener: DateFilterDialogListener? = null

    init{
        mFilterDialogListener = filterListener
    }

    interface DateFilterDialogListener {
        fun handleDateFilter(dateFilter : DateFilter?)
        fun dismissFilterDialog()
    }

    private var _binding: FragmentDateFilterBinding? = null

    // Only valid once onCreateView has run.
    private val binding get() = _binding!!

    /**
     * R here is the Material library's R, so design_bottom_sheet names the library's sheet
     * container. App resources need the fully qualified com.gardavia.eflex.R.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        // The sheet container exists only once the dialog is shown. Making it transparent lets the
        // inflated layout's own background show.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialog
            val design_bottom_sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            design_bottom_sheet!!.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDateFilterBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no listener, no picked value could be delivered, so the sheet closes before any
        // control is wired.
        if (mFilterDialogListener == null) {
            dismiss()
            return
        }
        handleDateFilter()
    }

    private fun handleDateFilter() {
        val sysCalender = Calendar.getInstance()
        val currentYear = sysCalender[Calendar.YEAR]
        val currentMonth = sysCalender[Calendar.MONTH]
        val currentDay = sysCalender[Calendar.DAY_OF_MONTH]
        // maxDate is the current moment and minDate is three months earlier. For example, opening
        // the sheet on the 15th of May allows dates from the 15th of February.
        var maxDate = sysCalender.timeInMillis
        sysCalender.add(Calendar.MONTH,-3)
        val minDate = sysCalender.timeInMillis
        // Starts at the three-month floor. A From pick raises it to the chosen day, so the To
        // picker cannot go earlier than From.
        var minDateLimit = minDate
        // Pads day and month to two digits, so 7 becomes "07".
        val formatter: NumberFormat = DecimalFormat("00")
        binding.txtFromDate.text = _dateFilter?.displayFromDate
        binding.txtToDate.text = _dateFilter?.displayToDate
        // Runs before the text watchers are attached, so the initial Apply state comes from the
        // preset display dates.
        handleFilterEnabled()
        // The picker callbacks capture these working copies. _dateFilter is untouched until Apply,
        // so closing the sheet drops any unapplied picks.
        var filterFromDate = _dateFilter?.fromDate
        var filterDisplayFromDate = _dateFilter?.displayFromDate
        var filterToDate = _dateFilter?.toDate
        var filterDisplayToDate = _dateFilter?.displayToDate
        binding.txtFromDate.setOnClickListener {
            // Both pickers always open on today, not on the current selection.
            val datePickerDialog = DatePickerDialog(requireContext(),
                { view, year, month, dayOfMonth ->
                    val month_date = month + 1
                    // Builds two strings from the same pick. The stored value is year-month-day
                    // and the display value is day/month/year. Month index 2 with day 5 gives
                    // "-03-05" and "05/03/".
                    filterFromDate = "" + year.toString() + "-" + formatter.format(month_date)
                        .toString() + "-" + formatter.format(dayOfMonth)
                    filterDisplayFromDate = "" + formatter.format(dayOfMonth)
                        .toString() + "/" + formatter.format(month_date).toString() + "/" + year
                    binding.txtFromDate.text = filterDisplayFromDate
                    // A fresh Calendar keeps today's time of day, so the To picker's floor falls
                    // at that time on the chosen date.
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.YEAR] = year
                    minDateLimit = calendar.timeInMillis
                }, currentYear, currentMonth, currentDay
            )
            datePickerDialog.datePicker.minDate = minDate
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.show()
        }

        binding.txtToDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(requireContext(),
                { view, year, month, dayOfMonth ->
                    val month_date = month + 1
                    filterToDate = "" + year.toString() + "-" + formatter.format(month_date)
                        .toString() + "-" + formatter.format(dayOfMonth)
                    filterDisplayToDate = "" + formatter.format(dayOfMonth)
                        .toString() + "/" + formatter.format(month_date).toString() + "/" + year
                    binding.txtToDate.text = filterDisplayToDate
                }, currentYear, currentMonth, currentDay
            )
            // minDateLimit is read each time this picker opens. Picking From after To does not
            // recheck a To date already chosen.
            datePickerDialog.datePicker.minDate = minDateLimit
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.show()
        }

        // Setting the text from a picker or the initial values fires this watcher, which
        // re-evaluates the Apply button.
        binding.txtFromDate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                handleFilterEnabled()
            }
        })

        binding.txtToDate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                handleFilterEnabled()
            }
        })

        // Clear writes straight into the shared filter and reports it at once. The text fields and
        // the pending local picks are left as they are.
        binding.txtClearFilter.setOnClickListener {
            _dateFilter?.fromDate = null
            _dateFilter?.displayFromDate = null
            _dateFilter?.toDate = null
            _dateFilter?.displayToDate = null
            _dateFilter?.isFilterChanged = true
            _dateFilter?.selectedDate = ""
            mFilterDialogListener?.handleDateFilter(_dateFilter)
        }

        // Apply commits all four working values together and marks the filter changed.
        binding.txtApplyFilter.setOnClickListener {
            _dateFilter?.fromDate = filterFromDate
            _dateFilter?.displayFromDate = filterDisplayFromDate
            _dateFilter?.toDate = filterToDate
            _dateFilter?.displayToDate = filterDisplayToDate
            _dateFilter?.isFilterChanged = true
            // selectedDate joins the two display dates with a hyphen, for example
            // "05/03/…-10/03/…".
            _dateFilter?.selectedDate = "${_dateFilter?.displayFromDate}-${_dateFilter?.displayToDate}"
            mFilterDialogListener?.handleDateFilter(_dateFilter)
        }

        // Close only notifies the listener and leaves the shared filter unchanged.
        binding.ivCloseFilter.setOnClickListener {
            mFilterDialogListener?.dismissFilterDialog()
        }
    }

    private fun handleFilterEnabled() {
        // Apply is enabled, clickable and tinted with the primary colour only when both fields are
        // non-empty. Otherwise it is disabled and tinted grey.
        if(binding.txtFromDate.text!!.isNotEmpty() && binding.txtToDate.text!!.isNotEmpty()){
            binding.txtApplyFilter.isEnabled = true
            binding.txtApplyFilter.isClickable = true
            binding.txtApplyFilter.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(com.gardavia.eflex.R.color.colorPrimary))
        }
        else{
            binding.txtApplyFilter.isEnabled = false
            binding.txtApplyFilter.isClickable = false
            binding.txtApplyFilter.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(com.gardavia.eflex.R.color.grey))
        }
    }


}
