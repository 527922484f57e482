/*
 * Shows one row per slot start time ("HH:mm" strings in mSlotsList) and lets the user swipe to
 * mark attendance for the slot that is open now. Each row's look comes from comparing the current
 * time with its own start and the next slot's start, and from the SlotsData at the same index in
 * mList, which supplies check-in time and location. A swipe hides the button and passes the slot
 * time and row position to onMarkSlot. The adapter-wide shouldHandleClick flag then ignores
 * further swipes on any row for 500 ms.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.ItemMarkSlotsBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.attendance.model.SlotsData
import java.text.SimpleDateFormat
import java.util.Locale

class MarkSlotsAdapter(private val mActivity: Activity, private val mSlotsList: ArrayList<String>?, private val mList: ArrayList<SlotsData>?,
                       val onMarkSlot: (time: String?, pos:Int) -> Unit) : RecyclerView.Adapter<MarkSlotsAdapter.MyViewHolder>() {

    /**
     * The binding must not be null, because its root is read with !! when the holder is
     * constructed.
     */
    inner class MyViewHolder(val binding : ItemMarkSlotsBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        public fun bind(item : String?){
            // Each bind first resets the swipe button, shows it and hides the loader, so a
            // re-bound row does not keep the state of an earlier swipe.
            binding?.swipeBtnSlot?.changeState(false, true)
            binding?.swipeBtnSlot?.visibility = View.VISIBLE
            binding?.avLoader?.visibility = View.GONE
            val time = Utilities.convert24HrsTo12Hrs(item ?: "")
            binding?.txtMarkSlotTime?.text = "Please mark attendance after $time"
            // Rows are numbered from 1.
            binding?.txtSlot?.text = "Slot ${absoluteAdapterPosition + 1}"

            // The swipe button is only active for the current slot that has not been checked in yet
            if (setSlotButton(absoluteAdapterPosition) && absoluteAdapterPosition < (mList?.size ?: 0)
                && mList?.get(absoluteAdapterPosition)?.checkinTime == null) {
                enableSwipeButton()
            } else {
                disableSwipeButton()
                // A row that is not open shows the result view if it has a check-in or if its
                // start time has passed, and otherwise keeps the mark prompt. For example, with
                // slots 09:00 and 13:00 at 14:00 and no check-ins, row 0 shows "Slot Attendance
                // Not marked" and row 1 is open.
                if (mList != null && mList.isNotEmpty() && absoluteAdapterPosition < mList.size
                    && (mList[absoluteAdapterPosition].checkinTime?.isNotEmpty() == true || Utilities.isCurrentTimeEqualOrGreater(time ?: ""))) {
                    // A slot counts as marked only if its checkinTime is both non-null and
                    // non-empty.
                    val isSlotTimeMarked = mList[absoluteAdapterPosition].checkinTime != null && mList[absoluteAdapterPosition].checkinTime?.isNotEmpty() == true
                    binding?.constraintMarkSlot?.visibility = View.GONE
                    binding?.imgAddress?.visibility = View.VISIBLE
                    binding?.txtAddress?.visibility = View.VISIBLE
                    binding?.constraintSlotsTime?.visibility = View.VISIBLE
                    binding?.txtAddress?.text = (mList[absoluteAdapterPosition]?.location ?: "")

                    if (isSlotTimeMarked) {
                        binding?.txtSlotTime?.text = Utilities.convertTo12HourFormat(mList[absoluteAdapterPosition].checkinTime ?: "")?.uppercase()
                    } else {
                        binding?.txtAddress?.text = "Slot Attendance Not marked"
                        binding?.imgAddress?.setImageResource(R.drawable.ic_info_grey)
                        binding?.imgAddress?.imageTintList = null
                        binding?.constraintSlotsTime?.visibility = View.GONE
                        binding?.constraintSlotsTime?.background = ContextCompat.getDrawable(mActivity, R.drawable.sp_eclips_light_red_filled)
                    }
                } else {
                    binding?.constraintMarkSlot?.visibility = View.VISIBLE
                    binding?.imgAddress?.visibility = View.GONE
                    binding?.txtAddress?.visibility = View.GONE
                    binding?.constraintSlotsTime?.visibility = View.GONE
                }
            }

            // The state passed to the listener is not checked, so any state change counts as a
            // swipe.
            binding?.swipeBtnSlot?.setOnStateChangeListener { state ->
                if (shouldHandleClick) {
                    shouldHandleClick = false
                    binding?.swipeBtnSlot?.visibility = View.GONE
                    // The position is read when the swipe happens, not when the row was bound.
                    onMarkSlot(item, absoluteAdapterPosition)
                    // Swipes are accepted again after 500 ms.
                    binding?.swipeBtnSlot?.postDelayed({
                        shouldHandleClick = true
                    }, 500)
                }
            }
        }

        private fun enableSwipeButton(){
            binding?.swipeBtnSlot?.isEnabled = true
            binding?.swipeBtnSlot?.setButtonBackground(R.drawable.bg_swiping_icon)
            binding?.swipeBtnSlot?.setButtonIconColor(ContextCompat.getColor(mActivity, R.color.black))
            binding?.swipeBtnSlot?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.colorPrimary))
        }

        private fun disableSwipeButton(){
            binding?.swipeBtnSlot?.isEnabled = false
            binding?.swipeBtnSlot?.setButtonBackground(R.drawable.bg_swiping_icon_disabled)
            binding?.swipeBtnSlot?.setButtonIconColor(ContextCompat.getColor(mActivity, R.color.white))
            binding?.swipeBtnSlot?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.gray_c9))
        }

        /**
         * Returns true when the current time is at or after this slot's start and before the next
         * slot's start. For the last slot, only the start bound applies. For example, with 09:00,
         * 13:00 and 17:00, pos 1 is open at 15:30 and pos 2 opens at 17:00. It returns false when
         * mSlotsList is null or empty. A slot string that SimpleDateFormat cannot parse throws
         * ParseException.
         */
        private fun setSlotButton(pos: Int) : Boolean{
            if (!mSlotsList.isNullOrEmpty()) {
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                val currentTime = Utilities.getCurrentTime24()

                if (pos < mSlotsList.size - 1) {
                    val sDate1 = format.parse(mSlotsList[pos])
                    val sDate2 = format.parse(mSlotsList[pos + 1])

                    if (currentTime.compareTo(sDate1) >= 0 && currentTime.compareTo(sDate2) < 0) {
                        return true
                    }
                } else {
                    val sDate = format.parse(mSlotsList[pos])

                    return currentTime.compareTo(sDate) >= 0
                }
            }
            return false
        }
    }

    /**
     * One flag is shared by every row, so a swipe on one row also blocks the others.
     */
    var shouldHandleClick = true

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkSlotsAdapter.MyViewHolder {
        val binding: ItemMarkSlotsBinding = ItemMarkSlotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MarkSlotsAdapter.MyViewHolder, position: Int) {
        holder.bind(mSlotsList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null slot list shows no rows, which also keeps the get in onBindViewHolder from
        // running.
        return mSlotsList?.size ?: 0
    }
}
