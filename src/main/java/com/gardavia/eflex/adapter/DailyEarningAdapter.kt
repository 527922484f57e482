/*
 * Lists daily earnings, one row per Earning entry, each with a partner logo, the earned amount and
 * the shipment date. The list and each item may be null, and a null list gives no rows. The logo
 * comes from bundled drawables, chosen by matching the entry's type name. The date is reformatted
 * through Utilities into a fixed pattern.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Earning
import com.gardavia.eflex.help.utils.Utilities

class DailyEarningAdapter constructor(
    private val mActivity: Activity,
    private val mItemList: ArrayList<Earning>?,
    private val onItemClick: (Earning?, Int) -> Unit
) :
    RecyclerView.Adapter<DailyEarningAdapter.MyJobHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        val mItem = LayoutInflater.from(mActivity)
            .inflate(R.layout.item_daily_earnings, parent, false)
        return MyJobHolder(mItem)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mItemList?.get(position))
    }

    override fun getItemCount(): Int {
        // With a null list the count is 0, so onBindViewHolder never reads from it.
        return mItemList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids follow the index rather than the entry.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position.
        return position
    }

    inner class MyJobHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: Earning?) {
            // Matching ignores case, so "Swiggy" and "SWIGGY" take the same branch, and a null
            // type matches none. A type that matches no branch sets no logo, and the image view
            // keeps what it already shows.
            if(item?.type.equals("FLIPKART",true)){
                Utilities.setImageByGlideRounded( mActivity,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_flipkart),
                    itemView.findViewById<AppCompatImageView>(R.id.imgLogo)
                )
            }else if(item?.type.equals("SWIGGY",true)){
                Utilities.setImageByGlideRounded( mActivity,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_swiggy),
                    itemView.findViewById<AppCompatImageView>(R.id.imgLogo)
                )
            }else if(item?.type.equals("ZOMATO",true)){
                Utilities.setImageByGlideRounded( mActivity,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_zomato),
                    itemView.findViewById<AppCompatImageView>(R.id.imgLogo)
                )
            }else if(item?.type.equals("JIOMART",true)){
                Utilities.setImageByGlideRounded( mActivity,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_jiomart),
                    itemView.findViewById<AppCompatImageView>(R.id.imgLogo)
                )
            }
            else if(item?.type.equals("DELHIVERY",true)){
                Utilities.setImageByGlideRounded( mActivity,
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_delhivery_logo),
                    itemView.findViewById<AppCompatImageView>(R.id.imgLogo)
                )
            }
            // The amount is shown in its string form after the rupee sign, e.g. 450.5 becomes "₹
            // 450.5".
            itemView.findViewById<AppCompatTextView>(R.id.txtAmount)?.text = "₹ ${item?.earnedAmount}"
            // workerShipmentDate goes to getRequiredDate with the pattern dd-MMM-yyyy: two-digit
            // day, short month name and four-digit year, joined by hyphens.
            itemView.findViewById<AppCompatTextView>(R.id.txtDate)?.text = Utilities.getRequiredDate( item?.workerShipmentDate, "dd-MMM-yyyy")
        }
    }
}
