/*
 * Keeps its own list of AttendanceHistory entries, replaced by updateList, and binds each entry to
 * one day's row. Times are shown in 12-hour form through Utilities, but overtime is worked out
 * with java.time. parseTime turns the adapter-wide shiftEndTime and each checkout into LocalTime
 * values, and Duration measures the gap between them. The five slot fields decide whether the
 * slots icon shows, and a tap on it sends the entry and its current position.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AttendanceHistory
import com.gardavia.eflex.databinding.ItemAttendanceHistoryBinding
import com.gardavia.eflex.help.utils.Utilities

import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeParseException

/**
 * Day-by-day attendance: date, check-in and check-out times, check-in place and verification
 * status. A check-out after the shift end (shiftEndTime, "HH:mm:ss") shows the overtime. Days that
 * have slot marks show a slots icon that opens them through onSlotsClick.
 */
class AttendanceHistoryAdapter(
    private val mActivity: Activity,
    private val shiftEndTime: String?,
    private val onSlotsClick: (AttendanceHistory, Int?) -> Unit
) : RecyclerView.Adapter<AttendanceHistoryAdapter.MyViewHolder>() {

    /**
     * updateList replaces this list as a whole, and bind reads it by index.
     */
    private val mList = ArrayList<AttendanceHistory>()

    /**
     * Replaces the shown days.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: MutableList<AttendanceHistory>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemAttendanceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Null, blank and unparsable text all give null, which hides the overtime instead of throwing.
     * LocalTime.parse accepts ISO forms such as 18:30 or 18:30:00.
     */
    private fun parseTime(time: String?): LocalTime? = try {
        time?.trim()?.takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) }
    } catch (e: DateTimeParseException) {
        null
    }

    inner class MyViewHolder(private val binding: ItemAttendanceHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AttendanceHistory) {
            binding.txtDate.text = Utilities.getRequiredDate(item.checkinDate, "dd")
            binding.txtMonth.text = Utilities.getRequiredDate(item.checkinDate, "MMM")

            // A null or empty time shows as --.
            binding.txtInTime.text =
                item.checkinTime?.takeIf { it.isNotEmpty() }?.let { Utilities.convertTo12HourFormat(it) } ?: "--"
            binding.txtOutTime.text =
                item.checkoutTime?.takeIf { it.isNotEmpty() }?.let { Utilities.convertTo12HourFormat(it) } ?: "--"

            if (item.checkinLocation.isNullOrEmpty()) {
                binding.txtStartLocation.visibility = View.GONE
                binding.ivStartLocation.visibility = View.GONE
            } else {
                binding.txtStartLocation.visibility = View.VISIBLE
                binding.ivStartLocation.visibility = View.VISIBLE
                binding.txtStartLocation.text = item.checkinLocation
            }

            // 1 verified, 2 rejected, anything else waits for the admin.
            val (status, color) = when (item.isVerified) {
                1 -> "Verified" to R.color.dark_green
                2 -> "Rejected" to R.color.red
                else -> "Pending" to R.color.orange_text
            }
            binding.txtStatus.text = status
            binding.txtStatus.setTextColor(ContextCompat.getColor(mActivity, color))

            // Overtime is the time worked past the shift end on the same day.
            val shiftEnd = parseTime(shiftEndTime)
            val checkout = parseTime(item.checkoutTime)
            // Only times within one day are compared: a checkout after midnight parses as earlier
            // than the shift end, so no overtime shows.
            if (shiftEnd != null && checkout != null && checkout.isAfter(shiftEnd)) {
                val overtime = Duration.between(shiftEnd, checkout)
                binding.constriantOT.visibility = View.VISIBLE
                // Worked example: a shift end of 18:00:00 and a checkout of 19:45:00 are 105
                // minutes apart, shown as 1h 45m; toMinutes % 60 keeps the whole hours out of the
                // minutes.
                binding.txtOverTime.text = "${overtime.toHours()}h ${overtime.toMinutes() % 60}m"
            } else {
                binding.constriantOT.visibility = View.GONE
            }

            // A single non-null slot is enough to show the icon.
            val hasSlots = listOf(item.slot1, item.slot2, item.slot3, item.slot4, item.slot5).any { it != null }
            binding.imgSlots.visibility = if (hasSlots) View.VISIBLE else View.GONE
            // The listener is set even when the icon is hidden, and a hidden view gets no taps.
            binding.imgSlots.setOnClickListener { onSlotsClick(item, absoluteAdapterPosition) }
        }
    }
}
