/*
 * Binds each ShiftByDate to a shift card with a spinner whose entries are the status names from
 * mStatusList. statusCode does two jobs: it finds the entry that the saved shift_status points to,
 * and it turns a picked entry back into a code. When no entry matches, a placeholder is put first
 * and offset moves every spinner position along by one, so position - offset maps back into the
 * status list. A tap on the card calls onItemClick with no arguments.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.data.modal.reponse.ShiftByDate
import com.gardavia.eflex.data.modal.reponse.ShiftStatus
import com.gardavia.eflex.databinding.ItemTomorrowShiftBinding
import com.gardavia.eflex.help.utils.Utilities

import java.util.ArrayList

/**
 * Tomorrow's shifts. Each row shows the shift like the today list (partner logo, zone or, for
 * FLIPKART, hub address, shift time) plus a status spinner built from the configured shift
 * statuses (worker_shift_status); picking a status reports its code and the shift id to
 * onSpnItemClick, which saves it.
 */
class TomorrowAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<ShiftByDate>?,
    private val mStatusList: ArrayList<ShiftStatus>?,
    private val onItemClick: () -> Unit,
    private val onSpnItemClick: (Int?, Int?) -> Unit
) : RecyclerView.Adapter<TomorrowAdapter.MyJobHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            ItemTomorrowShiftBinding.inflate(LayoutInflater.from(mActivity), parent, false)
        )
    }

    /**
     * mList is read by index; getItemCount keeps position in range and gives no rows for a null
     * list.
     */
    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is never reused for a different row.
        return position
    }

    /**
     * The code a status is saved with: its typeKey when that is a number, else its id.
     */
    private fun statusCode(status: ShiftStatus): Int? = status.typeKey?.trim()?.toIntOrNull() ?: status.id

    inner class MyJobHolder(private val binding: ItemTomorrowShiftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShiftByDate?) {
            // The zone labels are set first and replaced only for the matching partner, so a card
            // never keeps hub text left over from another shift.
            binding.txtDetailTitle.text = "Zone name:"
            binding.txtDetail.text = item?.cluster_name ?: ""
            // The partner name is trimmed and compared without regard to case, so padded or
            // differently cased names also match.
            if (item?.shift_partner?.trim()?.equals("FLIPKART", ignoreCase = true) == true) {
                binding.txtDetailTitle.text = "Hub address:"
                binding.txtDetail.text = item.address
            }

            Utilities.setImageByGlideRounded(mActivity, item?.logo, binding.imgIcon)

            // Times arrive as HH:mm:ss and show in 12-hour form; for example, 14:30:00 becomes
            // 02:30 PM.
            val shiftStart = Utilities.convertStringDateToDesireFormat(item?.shift_start_time, "hh:mm a", "HH:mm:ss")
            val shiftEnd = Utilities.convertStringDateToDesireFormat(item?.shift_end_time, "hh:mm a", "HH:mm:ss")
            binding.txtShiftTime.text = "$shiftStart - $shiftEnd"

            binding.constraintRoot.setOnClickListener { onItemClick() }

            val statuses = mStatusList ?: ArrayList()
            // A shift without a saved status starts on a "Select status" entry that is never
            // sent.
            val current = statuses.indexOfFirst { statusCode(it) == item?.shift_status }
            val names = ArrayList<String>()
            if (current < 0) names.add("Select status")
            // Each status contributes exactly one name, falling back from typeValue to typeDesc to
            // empty, so once the offset is applied the spinner positions stay in line with
            // statuses.
            statuses.forEach { names.add(it.typeValue ?: it.typeDesc ?: "") }
            val offset = if (current < 0) 1 else 0

            val spinnerAdapter = ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, names)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // The old listener is removed before the new adapter and selection are set, so the
            // setup itself cannot report a change for this row.
            binding.spnStatus.onItemSelectedListener = null
            binding.spnStatus.adapter = spinnerAdapter
            val shownPosition = if (current < 0) 0 else current
            // Passing false skips the selection animation.
            binding.spnStatus.setSelection(shownPosition, false)
            binding.spnStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Starting at the shown position means the spinner's first report of its initial
                // selection is ignored.
                private var lastPosition = shownPosition

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner also reports the position it was set to; only a real change is
                    // sent.
                    if (position == lastPosition) return
                    lastPosition = position
                    // Worked example: with no saved status and three statuses, spinner position 2
                    // gives index 1, the second status. The placeholder at position 0 gives index
                    // -1 and sends nothing.
                    val index = position - offset
                    if (index in statuses.indices) {
                        // The status code and the shift id are sent together; shift_id is null
                        // when item is.
                        onSpnItemClick(statusCode(statuses[index]), item?.shift_id)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
