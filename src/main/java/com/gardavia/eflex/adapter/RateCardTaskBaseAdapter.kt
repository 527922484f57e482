/*
 * Shows each Client as a card with its logo, its name and a two-row table built in code from the
 * client's rows: the top row holds each row's header and the bottom row its worker_value_verbose.
 * Binding first copies the rows into the two adapter-level column lists, which every holder
 * shares, and then redraws the table from them, so setGreenStatusData has to run before
 * addDataTaskBase. Clients with null or empty rows leave the table as it was.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Client
import com.gardavia.eflex.data.modal.reponse.TaskRateCardRows
import com.gardavia.eflex.databinding.ItemRateCardTaskBaseBinding
import com.gardavia.eflex.help.utils.Utilities
import java.text.DecimalFormat

class RateCardTaskBaseAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<Client>?
) :
    RecyclerView.Adapter<RateCardTaskBaseAdapter.MyViewHolder>() {
    /**
     * Header texts for the table's first row. The list is public, shared by all holders and
     * refilled on each bind.
     */
    var mListColumnOne: ArrayList<String>? = null
    /**
     * Value texts for the second row, kept index-aligned with mListColumnOne.
     */
    var mListColumnTwo: ArrayList<String>? = null
    private val mDf = DecimalFormat("#")

    inner class MyViewHolder(private val binding: ItemRateCardTaskBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Client?) {
            Utilities.setImageByGlideRounded(mActivity, item?.logo, binding.imgLogo)
            binding.txtTitle.text = item?.name ?: ""
            item?.rows?.let {
                if (it.isNotEmpty()) {
                    setGreenStatusData(it)
                    addDataTaskBase()
                }
            }
        }

        // Resets both column lists, creating them on first use, then appends one entry per row in
        // order. A missing header or value becomes an empty string, so both lists keep the same
        // length.
        private fun setGreenStatusData(response: ArrayList<TaskRateCardRows>?) {
            if (mListColumnOne == null) {
                mListColumnOne = ArrayList()
            } else {
                mListColumnOne?.clear()
            }
            if (mListColumnTwo == null) {
                mListColumnTwo = ArrayList()
            } else {
                mListColumnTwo?.clear()
            }
            response?.let {
                if (it.isEmpty()) return
                for (i in it.indices) {
                    mListColumnOne?.add(it[i].header ?: "")
                    mListColumnTwo?.add(it[i].worker_value_verbose ?: "")
                }
            }
        }

        /*
        * add Data to table*/
        fun addDataTaskBase() {
            // There is one header row and one value row, and the column count comes from the list
            // size, so 3 client rows give 2 table rows of 3 cells each.
            val row = 2
            binding.tblGreenValue.removeAllViews()
            for (i in 0 until row) {
                val tableRow = TableRow(mActivity)
                tableRow.layoutParams = getTblLayoutParams()


                for (j in 0 until (mListColumnOne?.size ?: 0)) {
                    // The header row uses a grey_light background with 16 px padding top and
                    // bottom, and the value row uses white with 12 px.
                    val textView = if (i == 0) {
                        getTextView(
                            mListColumnOne?.get(j) ?: "",
                            ContextCompat.getColor(mActivity, R.color.grey_light),
                            ContextCompat.getColor(mActivity, R.color.text_title_color), 16
                        )
                    } else {
                        getTextView(
                            mListColumnTwo?.get(j) ?: "",
                            Color.WHITE,
                            ContextCompat.getColor(mActivity, R.color.text_title_color), 12
                        )
                    }
                    tableRow.addView(textView)
                }
                // The table is emptied before the rows are built, so binding the same holder again
                // replaces the old rows.
                binding.tblGreenValue.addView(tableRow, getTblLayoutParams())
            }
            Log.e("mListColumnOne size", "" + mListColumnOne?.size)
            Log.e("mListColumnTwo size", "" + mListColumnTwo?.size)
        }

        // The table row takes full width and a height that wraps its cells.
        private fun getTblLayoutParams(): TableLayout.LayoutParams {
            return TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // The padding argument sets only top and bottom padding in pixels, while the text size
        // stays 12sp for every cell. A bgColor of 0 leaves the default background.
        private fun getTextView(
            title: String,
            bgColor: Int,
            txtColor: Int,
            padding: Int,
            height: Int? = null
        ): TextView {
            val tv = TextView(mActivity)
            tv.text = title
            tv.setTextColor(txtColor)
            tv.setPadding(0, padding, 0, padding)
            if (bgColor != 0)
                tv.setBackgroundColor(bgColor)
            tv.textSize = 12f
            tv.gravity = Gravity.CENTER
            tv.layoutParams = getLayoutParams(height)
            return tv
        }

        // Without a height the cell wraps its content, and the margins leave a 2 px gap to the
        // left of and above each cell.
        private fun getLayoutParams(height: Int? = null): TableRow.LayoutParams {
            val params = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(2, 2, 0, 0)

            return params
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemRateCardTaskBaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList?.get(position))
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
