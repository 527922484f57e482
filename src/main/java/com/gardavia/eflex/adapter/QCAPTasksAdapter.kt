/*
 * Binds each DataListResponse to a task card in a single pass over its variables. Each variable is
 * matched by name and type, both against the selected form fields and against the fixed names
 * logo, caseNumber, qc_submitted_on and entityStage. A matching form field adds an inflated
 * name/value row to layoutFormFields, in the order the variables arrive. Because bind only ever
 * appends rows, holders are made non-recyclable and each position is its own view type, so each
 * card is built once. The TAT line is always hidden on this tab.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.tasks.DataListResponse
import com.gardavia.eflex.databinding.ItemMyTasksBinding
import com.gardavia.eflex.help.utils.Utilities
import java.text.DecimalFormat

/**
 * Tasks of the "QC Done" tab. Same card as the submitted tasks: client, logo, task id, the chosen
 * form fields (variables whose name is a key of mSelectedFormList, labelled with that key's value)
 * and the stage label; the date line shows when QC was done (qc_submitted_on). A tap on a card
 * reports the task and its position to onItemClick.
 */
class QCAPTasksAdapter(
    private val mActivity: Activity,
    private val mItemList: ArrayList<DataListResponse>?,
    private val mSelectedFormList: LinkedHashMap<String, Any>?,
    private val onItemClick: (DataListResponse, Int?) -> Unit
) : RecyclerView.Adapter<QCAPTasksAdapter.QCAPTaskHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QCAPTaskHolder {
        return QCAPTaskHolder(
            ItemMyTasksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: QCAPTaskHolder, position: Int) {
        // bind() appends field rows to layoutFormFields, so holders are not reused.
        holder.setIsRecyclable(false)
        // A null list, or a null entry at this position, binds nothing and leaves the card as the
        // layout defines it.
        mItemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return mItemList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class QCAPTaskHolder(private val binding: ItemMyTasksBinding?) :
        RecyclerView.ViewHolder(binding?.root!!) {

        fun bind(item: DataListResponse) {
            binding?.txtClientName?.text = item.processDefinitionName ?: ""
            binding?.root?.setOnClickListener {
                onItemClick(item, absoluteAdapterPosition)
            }
            // A task with no variables shows only its client name, with the TAT line hidden.
            item.variables?.forEach {
                if (mSelectedFormList != null) {
                    // The keys of a LinkedHashMap are unique, so at most one key can match; the
                    // break only ends the search early.
                    for ((k, v) in mSelectedFormList) {
                        // Only string and long variables with a non-null, non-empty value get a
                        // row. Other types and empty values are left off the card.
                        if (it.name.equals(k) && (it.type.equals("string") || it.type.equals("long"))
                            && it.value != null && it.value.toString().isNotEmpty()
                        ) {
                            // The row is inflated with no parent, so it takes default layout
                            // params when it is added to layoutFormFields.
                            val addView = LayoutInflater.from(mActivity)
                                .inflate(R.layout.item_task_fields, null)
                            val txtName = addView.findViewById<AppCompatTextView>(R.id.txtFieldName)
                            val txtValue = addView.findViewById<AppCompatTextView>(R.id.txtFieldValue)
                            txtName?.text = v.toString()
                            if (it.type.equals("long")) {
                                // Numbers arrive as Double and are shown without decimals.
                                txtValue?.text = (it.value as? Double)?.let { value -> DecimalFormat("#").format(value) }
                                    ?: it.value.toString()
                            } else {
                                txtValue?.text = it.value.toString()
                            }
                            binding?.layoutFormFields?.addView(addView)
                            break
                        }
                    }
                }
                if (it.name.equals("logo") && it.type.equals("string")) {
                    Utilities.setImageByGlideRounded(mActivity, it.value?.toString(), binding?.imgLogo)
                }
                if (it.name.equals("caseNumber") && it.type.equals("string")) {
                    val prefix = mActivity.getString(R.string.task_id) + " : "
                    val mSpannableString = SpannableString(prefix + it.value)
                    // Only the id after the label is coloured.
                    mSpannableString.setSpan(
                        ForegroundColorSpan(mActivity.getColor(R.color.text_title_color)),
                        prefix.length,
                        mSpannableString.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding?.txtTaskId?.text = mSpannableString
                    binding?.txtTaskId?.visibility = View.VISIBLE
                }
                if (it.name.equals("qc_submitted_on") && it.type.equals("date")) {
                    // Utilities converts the stored date to dd/MM/yy, using the zone id IST.
                    binding?.txtApprovedDate?.text =
                        "QC done on " + Utilities.covertStringCountryToStringTime(
                            it.value.toString(),
                            "dd/MM/yy",
                            "IST"
                        )
                }
                if (it.name.equals("entityStage") && it.type.equals("string")) {
                    // An empty status from getTaskStatus hides the label instead of showing an
                    // empty badge.
                    val status = Utilities.getTaskStatus(it.value?.toString())
                    binding?.txtTaskSBMTStatus?.visibility = if (status.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.txtTaskSBMTStatus?.text = status
                }
            }
            // This runs after the loop, so no variable can make the TAT line show on this tab.
            binding?.txtTAT?.visibility = View.GONE
        }
    }
}
