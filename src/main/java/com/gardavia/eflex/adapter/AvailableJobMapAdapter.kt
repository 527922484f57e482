/*
 * Shows available jobs as cards for a map screen, each card sized to a fraction of the screen
 * width and bound from one AvailableJobs entry. Binding uses jobType to choose which date and time
 * views show, then fills in name, place, distance, pay and shift text. It also wires the card and
 * its apply button to the constructor callbacks. Both listeners are set again on every bind, and
 * the card click reads the holder's position at click time. A null job list is treated as empty.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.help.utils.Utilities
import kotlin.math.roundToInt

class AvailableJobMapAdapter(
    private val mActivity: Activity,
    private val jobList: ArrayList<AvailableJobs>?,
    private val onJobCardClick: (AvailableJobs?, Int) -> Unit,
    private val onCheckBoxClick: (AvailableJobs, Int, Boolean, Int) -> Unit,
    private val onApplyClick: (AvailableJobs?, Int?) -> Unit,
) : RecyclerView.Adapter<AvailableJobMapAdapter.MyJobHolder>() {

    var totalJobSelected:Int=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val mItem = LayoutInflater.from(mActivity)
            .inflate(R.layout.item_job_card_on_map, parent, false)
        // Card is narrower than the screen so the next card stays partly visible
        mItem.layoutParams.width = (getScreenWidth() / 1.22).roundToInt()
        return MyJobHolder(mItem)
    }

    /**
     * Reads the pixel width of the default display through the window manager; onCreateViewHolder
     * calls it for each new card instead of keeping the value.
     */
    fun getScreenWidth(): Int {
        val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = android.graphics.Point()
        val display = wm.defaultDisplay
        display.getSize(size)
        val width = size.x
        return width
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(jobList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return jobList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so an entry's id changes when entries before it are added
        // or removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and creates a new card for each new one.
        return position
    }

    inner class MyJobHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * item may be null; every field is read through safe calls, and a default applies where an
         * elvis gives one.
         */
        fun bind(item: AvailableJobs?) {

            Utilities.setImageByGlideRounded(
                mActivity,
                item?.logo,
                itemView.findViewById(R.id.imgIcon)
            )

            // Elvis binds tighter than the when subject, so a null item or jobType is handled as
            // type 0; values outside 0 to 2 match no branch and leave the three views as they
            // were.
            when (item?.jobType ?: 0) {
                // Type 0 shows only the combined shift time line and hides the date.
                0 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.txtTime)?.visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobDate)?.visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobTime)?.visibility =
                        View.VISIBLE
                }
                // Type 1 shows a fixed weekend label, with the shift time in txtTime.
                1 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobDate)?.text = "Sat - Sun"
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobDate)?.visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.txtTime)?.visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobTime)?.visibility = View.GONE
                }
                // Type 2 shows the single day from singleDayDate, passed as milliseconds, with 0
                // when it is absent.
                2 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobDate)?.text =
                        Utilities.convertMiliesToDayMonth(item?.singleDayDate ?: 0)
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobDate)?.visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.txtTime)?.visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.txtJobTime)?.visibility = View.GONE
                }
            }
            // Only an isApplied of exactly 1 swaps the apply button for the status label; any
            // other value, or null, changes neither view.
            if (item?.isApplied == 1) {
                itemView.findViewById<AppCompatTextView>(R.id.txtJobStatus)?.visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.txtApplyJob)?.visibility = View.GONE

            }
            itemView.findViewById<AppCompatTextView>(R.id.txtJobName)?.text =
                item?.partnerName + " Delivery Job"
            itemView.findViewById<AppCompatTextView>(R.id.txtJobNameCity)?.text =
                item?.jobRole + ", " + item?.hubAddress
            // Elvis binds tighter than >, so a null counts as 0.0. A positive distanceCluster is
            // preferred, otherwise distance is used, e.g. 3.456 shows as "3.46 kms " plus the
            // localized suffix. If neither is positive, the line is hidden.
            if (item?.distanceCluster ?: 0.0 > 0.0) {
                val distance = String.format("%.2f", item?.distanceCluster)
                itemView.findViewById<AppCompatTextView>(R.id.txtJobDistance)?.text =
                    distance + " kms " + mActivity?.resources?.getString(R.string.from_your_loc)
            } else if (item?.distance ?: 0.0 > 0.0) {
                val distance = String.format("%.2f", item?.distance)
                itemView.findViewById<AppCompatTextView>(R.id.txtJobDistance)?.text =
                    distance + " kms " + mActivity?.resources?.getString(R.string.from_your_loc)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txtJobDistance)?.visibility = View.GONE
            }
            // Pay is set only for a positive rate, e.g. 250 becomes "₹ 250/" plus the localized
            // hour word; otherwise the layout's text stays.
            if (item?.earningPerHour ?: 0 > 0) {
                itemView.findViewById<AppCompatTextView>(R.id.txtAmount)?.text =
                    "₹ " + item?.earningPerHour.toString() + "/" + mActivity?.resources?.getString(R.string.hour).toString()
            }
            // Both shift ends must be non-empty. Each end is converted by two different Utilities
            // helpers, one for txtJobTime and one for txtTime; which of the two is visible was
            // decided by the jobType branch above.
            if (!item?.shiftStartTime.isNullOrEmpty() && !item?.shiftEndTime.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.txtJobTime)?.text =
                    Utilities.convertTimeInAmPm(item?.shiftStartTime) + " - " + Utilities.convertTimeInAmPm(
                        item?.shiftEndTime
                    )
                itemView.findViewById<AppCompatTextView>(R.id.txtTime)?.text =
                    Utilities.convertTimeAmPm(item?.shiftStartTime) + " - " + Utilities.convertTimeAmPm(
                        item?.shiftEndTime
                    )
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txtJobTime)?.visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.txtTime)?.visibility = View.GONE
            }

            itemView.findViewById<ConstraintLayout>(R.id.constraintRoot)?.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, so it gives the holder's
                // current place, not the one at bind time.
                onJobCardClick(item, absoluteAdapterPosition)
            }
            itemView.findViewById<AppCompatTextView>(R.id.txtApplyJob)?.setOnClickListener {
                // jobType goes as the second argument and is null when the item or its type is.
                onApplyClick(item , item?.jobType)
            }
        }


    }

}
