/*
 * Shows task records in a RecyclerView and filters them by their entityStage variable. Filtering
 * always starts again from the full mItemList, and publishResults swaps the result into
 * filteredList, which getItemCount and onBindViewHolder read. Each bound row shows the process
 * definition name, then values taken from the record's variables: labelled field rows for names
 * listed in mSelectedFormList, a logo, a case number, a submitted date and a stage badge.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.tasks.DataListResponse
import com.gardavia.eflex.databinding.ItemMyTasksBinding
import com.gardavia.eflex.help.utils.Utilities
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mItemList must not be null, because filteredList dereferences it with !! during construction.
 * mSelectedFormList maps variable names to display labels, and a null map shows no field rows.
 */
class SubmittedTasksAdapter(
    private val mActivity: Activity, private val mItemList: ArrayList<DataListResponse>?,
    private val mSelectedFormList: LinkedHashMap<String, Any>?,
    private val onItemClick: (DataListResponse, Int) -> Unit
) : RecyclerView.Adapter<SubmittedTasksAdapter.SubmittedTaskHolder>(), Filterable {

    /**
     * Starts as the same list object as mItemList, not a copy, so every item is shown until a
     * filter result replaces it.
     */
    private var filteredList = mItemList!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubmittedTaskHolder {
        return SubmittedTaskHolder(
            ItemMyTasksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SubmittedTaskHolder, position: Int) {
        // bind only appends views to layoutFormFields and never clears them, so a holder must not
        // be rebound to a different item.
        holder.setIsRecyclable(false)
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint is turned into a stage code. Empty text, or text containing "all",
             * keeps every item. Otherwise text containing "qc" becomes SBMT, "rejected" becomes
             * RJCT, and anything else becomes open. For example, "QC Pending" contains "qc", so
             * only items whose string entityStage equals SBMT are kept. The "all" test runs first,
             * so "All QC" keeps everything.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val filterList: ArrayList<DataListResponse> = ArrayList()
                if (constraint.isEmpty()) {
                    // Add all the list to the filterList
                    filterList.addAll(mItemList!!)
                } else {
                    var filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                    if (filterPattern.contains("All", ignoreCase = true)) {
                        // Add all the list to the filterList
                        filterList.addAll(mItemList!!)
                    } else {
                        if (filterPattern.contains("QC", ignoreCase = true)) {
                            filterPattern = "SBMT"
                        } else if (filterPattern.contains("rejected", ignoreCase = true)) {
                            filterPattern = "RJCT"
                        } else {
                            filterPattern = "open"
                        }
                        for (item in mItemList!!) {
                            val variables = item.variables
                            if (variables != null) {
                                for (variable in variables) {
                                    // Because && stops early, value!! is reached only for a string
                                    // entityStage variable. The name!! throws for any scanned
                                    // variable that has a null name.
                                    if (variable.name!! == "entityStage" && variable.type == "string" && variable.value!!.toString() == filterPattern) {
                                        filterList.add(item)
                                    }
                                }
                            }
                        }
                    }
                }
                results.values = filterList
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList there.
                filteredList = results.values as ArrayList<DataListResponse>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder built for one position is never handed to
     * another. This matters because bound rows accumulate added views.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SubmittedTaskHolder(private val binding: ItemMyTasksBinding?) :
        RecyclerView.ViewHolder(binding?.root!!) {

        /**
         * Walks the item's variables once, and each variable fills whichever parts of the row
         * match its name and type. Field rows follow the order of the variables list, not the
         * order of mSelectedFormList.
         */
        fun bind(item: DataListResponse?) {
            binding?.txtClientName?.text = item?.processDefinitionName ?: ""
            item?.variables?.forEach {
                if (mSelectedFormList != null) {
                    // Keys are variable names and values are labels. Only string or long variables
                    // with a non-empty value produce a row, and break stops at the first matching
                    // key.
                    for ((k, v) in mSelectedFormList) {
                        if (it.name.equals(k)) {
                            if (it.type.equals("string") || it.type.equals("long")) {
                                if (it.value != null && it.value.toString().isNotEmpty()) {
                                    val addView = LayoutInflater.from(mActivity)
                                        .inflate(R.layout.item_task_fields, null)
                                    val txtName =
                                        addView.findViewById<AppCompatTextView>(R.id.txtFieldName)
                                    val txtValue =
                                        addView.findViewById<AppCompatTextView>(R.id.txtFieldValue)

                                        txtName?.text = v.toString()
                                        // Long values are cast to Double and formatted with
                                        // DecimalFormat("#"), which drops the fraction, so 1234.0
                                        // shows as 1234. If the value is not a Double, the cast
                                        // throws and the value text is left as inflated.
                                        if (it.type.equals("long")) {
                                            try {
                                                val df = DecimalFormat("#")
                                                txtValue?.text = df.format(it.value as Double)
                                            } catch (e: Exception) {
                                                e.localizedMessage
                                            }
                                        } else {
                                            txtValue?.text = it.value?.toString()
                                        }
                                    binding?.layoutFormFields?.addView(addView)
                                    // Only the first matching form field is shown per variable
                                    break
                                }
                            }
                        }
                    }
                }
                if (it.name.equals("logo")
                    && it.type.equals("string")
                ) {
                    Utilities.setImageByGlideRounded(
                        mActivity,
                        it.value?.toString(),
                        binding?.imgLogo
                    )
                }
                if (it.name.equals("caseNumber")
                    && it.type.equals("string")
                ) {
                    // The task_id label and the value are joined with " : ", and the colour span
                    // covers index 10 through the end of the text.
                    val mString = mActivity.getString(R.string.task_id) + " : " + it.value
                    val mSpannableString = SpannableString(mString)
                    val mColor =
                        ForegroundColorSpan(mActivity.getColor(R.color.text_title_color))
                    mSpannableString.setSpan(
                        mColor,
                        10,
                        mSpannableString.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding?.txtTaskId?.text = mSpannableString
                    binding?.txtTaskId?.visibility = View.VISIBLE
                }
                if (it.name.equals("wf_submitted_on")
                    && it.type.equals("date")
                ) {
                    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    binding?.txtApprovedDate?.text =
                        "Submitted on " + Utilities.covertStringCountryToStringTime(
                            it.value.toString(),
                            "dd/MM/yy",
                            "IST"
                        )
                }
                if (it.name.equals("entityStage")
                    && it.type.equals("string")
                ) {
                    // Only SBMT, QCD and QCAL show the badge, with text from
                    // Utilities.getTaskStatus. Any other entityStage value hides it.
                    if (it.value == "SBMT" ||
                        it.value == "QCD" ||
                        it.value == "QCAL"
                    ) {
                        binding?.txtTaskSBMTStatus?.visibility = View.VISIBLE
                        binding?.txtTaskSBMTStatus?.text =
                            Utilities.getTaskStatus(it.value?.toString())
                    } else {
                        binding?.txtTaskSBMTStatus?.visibility = View.GONE
                    }
                }
                // This runs once per variable inside forEach, so txtTAT is hidden only when the
                // item has at least one variable. With null or empty variables, its visibility
                // stays as inflated.
                binding?.txtTAT?.visibility = View.GONE
            }
        }
    }
}
