/*
 * Shows a list of available jobs as selectable cards and passes taps back through the four
 * callbacks given to the constructor. MyJobHolder.bind fills each card from one AvailableJobs
 * item: logo, role and hub, distance, schedule, pay rate and shift time. Every checkbox listener
 * shares the adapter's totalJobSelected counter, updates it, and then reports the new count
 * through onCheckBoxClick. A null job list shows no rows.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.databinding.ItemJobsBinding
import com.gardavia.eflex.help.utils.Utilities

class AvailableJobAdapter(
    private val mActivity: Activity,
    private val jobList: ArrayList<AvailableJobs>?,
    private val onJobCardClick: (AvailableJobs?, Int) -> Unit,
    val onCheckBoxClick: (AvailableJobs?, Int, Boolean, Int) -> Unit,
    private val onShareClick: (AvailableJobs?, Int) -> Unit,
    private val onPayoutInfoClick: (AvailableJobs?, Int) -> Unit

) : RecyclerView.Adapter<AvailableJobAdapter.MyJobHolder>() {

    /**
     * Shared by all rows. It rises on each check and falls on an uncheck only while above zero.
     * Binding never resets it.
     */
    var totalJobSelected = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        return MyJobHolder(
            ItemJobsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * getItemCount returns 0 for a null list, so get is only reached when jobList holds items.
     */
    override fun onBindViewHolder(holder: MyJobHolder, position: Int) = holder.bind(jobList?.get(position))
    override fun getItemCount() = jobList?.size ?: 0
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With the position as the view type, each row has its own recycle pool, so a holder is only
     * ever rebound to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The constructor dereferences binding's root, so a null binding throws when the holder is
     * created.
     */
    inner class MyJobHolder(val binding: ItemJobsBinding?) : RecyclerView.ViewHolder(binding?.root!!) {

        fun bind(item: AvailableJobs?) {
            Utilities.setImageByGlideRounded( mActivity,item?.logo, binding?.imgIcon)


            // Only applied jobs change these views. Bind does not touch them for other jobs.
            if(item?.isApplied == 1){
                binding?.txtJobStatus?.visibility = VISIBLE
                binding?.chkBox?.visibility = View.GONE
            }

            binding?.txtJobNameCity?.text = "${item?.jobRole}, ${item?.hubAddress}"

            // Picks the first positive value in order: distanceCluster, then distance. For
            // example, distanceCluster 0 and distance 3.456 give "3.46 kms" plus the from_your_loc
            // text. With neither value positive, the distance line is hidden but still takes up
            // space.
            when {
                (item?.distanceCluster ?: 0.0) > 0.0 -> {
                    val distance = "%.2f".format(item?.distanceCluster)
                    binding?.txtJobDistance?.text = "$distance kms ${mActivity.resources?.getString(R.string.from_your_loc)}"
                }
                (item?.distance ?: 0.0) > 0.0 -> {
                    val distance = "%.2f".format(item?.distance)
                    binding?.txtJobDistance?.text = "$distance kms ${mActivity.resources?.getString(R.string.from_your_loc)}"
                }
                (item?.earningPerHour ?: 0) > 0 -> {
                    binding?.txtJobDistance?.visibility = INVISIBLE
                }
                else -> {
                    binding?.txtJobDistance?.visibility = INVISIBLE

                }
            }


            // A null jobType counts as 0, which shows only the time text. Type 1 shows a fixed
            // weekend label, and type 2 shows singleDayDate read as milliseconds. Any other value
            // leaves these views as they were.
            when (item?.jobType ?: 0) {
                0 -> {
                    binding?.lnrDateTime?.visibility = GONE
                    binding?.txtJobTime?.visibility = VISIBLE
                }
                1 -> {
                    binding?.txtDate?.text = "Fri - Sat - Sun"
                    binding?.lnrDateTime?.visibility = VISIBLE
                    binding?.txtJobTime?.visibility = GONE

                }
                2 -> {
                    binding?.txtDate?.text = Utilities.convertMiliesToDayMonth(item?.singleDayDate ?: 0)
                    binding?.txtJobTime?.visibility = GONE
                    binding?.lnrDateTime?.visibility = VISIBLE
                }
            }


            // Keeps the selection highlight and the adapter-wide selected count in step with the checkbox
            binding?.chkBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    p0: CompoundButton?,
                    isChecked: Boolean
                ) {
                    Log.e("totalJobSelected", totalJobSelected.toString())
                    Log.e("isChecked", isChecked.toString())


                    // An uncheck with the count already at 0 goes to the else branch, so the
                    // highlight is shown and the count goes up.
                    if(!isChecked && totalJobSelected > 0){
                        binding?.viewSelection?.visibility = GONE
                        totalJobSelected--
                    }else{
                        binding?.viewSelection?.visibility = VISIBLE
                        totalJobSelected++
                    }

                    // The callback receives the count after this change, along with the holder's
                    // adapter position.
                    onCheckBoxClick.invoke(item,adapterPosition,isChecked,totalJobSelected)

                }

            })

            // The unit label is task unless payout_config is 2, which makes it packet.
            var unitName = mActivity.resources?.getString(R.string.task)
            if(item?.payout_config == 2){
                unitName = mActivity.resources?.getString(R.string.packet)
            }

            var rate = "${item?.taskRate?: "0"}/$unitName"

            // taskRate wins if it is non-empty, then per_packet_earning, then the "0" default from
            // the line above. For example, an empty taskRate, per_packet_earning "12" and
            // payout_config 2 show "₹ 12/packet".
            if (!item?.taskRate.isNullOrEmpty()) {
                rate = "${item?.taskRate?:"0"}/$unitName"
            }else if(!item?.per_packet_earning.isNullOrEmpty()){
                rate ="${item?.per_packet_earning}/$unitName"
            }

            binding?.txtAmount?.text = "₹ $rate"

            val timeFormat = item?.shiftStartTime
            val endTimeFormat = item?.shiftEndTime

            // Both ends are needed. The two converters fill txtJobTime and txtTime in different
            // formats, and a missing end hides only txtJobTime.
            if (!timeFormat.isNullOrEmpty() && !endTimeFormat.isNullOrEmpty()) {
                val themeTime = "${Utilities.convertTimeInAmPm(item?.shiftStartTime)} - ${Utilities.convertTimeInAmPm(item?.shiftEndTime)}"
                val timeRange = "${Utilities.convertTimeAmPm(item?.shiftStartTime)} - ${Utilities.convertTimeAmPm(item?.shiftEndTime)}"
                binding?.txtTime?.text = timeRange
                binding?.txtJobTime?.text = themeTime
            } else {
                binding?.txtJobTime?.visibility = GONE
            }


            binding?.constraintRoot?.setOnClickListener {
                // When the checkbox is shown, the card tap toggles it first, which runs its listener
                // and updates the count before the card callback fires.
                if (binding?.chkBox?.visibility == VISIBLE) {
                    binding?.chkBox?.performClick()
                }

                onJobCardClick.invoke(item,absoluteAdapterPosition)
            }

            // These callbacks only pass the item and its absolute position. They do not touch the
            // selection state.
            binding?.txtPayoutInfo?.setOnClickListener {
                onPayoutInfoClick.invoke(item,absoluteAdapterPosition)
            }
            binding?.txtRefferJob?.setOnClickListener {
                onShareClick.invoke(item,absoluteAdapterPosition)
            }
        }
    }
}
