/*
 * Shows each Config as a checkbox row in a RecyclerView and keeps two selections in step: the
 * caller's selectedItem list of trimmed typeValue strings, which it edits in place, and its own
 * list of ids held as strings. The constructor ticks each row whose trimmed typeValue equals an
 * entry of selectedItem. Each click updates that row's flag and both lists, then passes both lists
 * to the listener and redraws every row. Clicks made before a listener is set still change the
 * selection but are reported to no one.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.databinding.ItemMultipleSpinnerDropDownBinding

class MultiSelectConfigAdapter(
    private val configList: ArrayList<Config>,
    private val selectedItem: ArrayList<String>?
) :
    RecyclerView.Adapter<MultiSelectConfigAdapter.ViewHolder>() {
    /**
     * One flag per row, indexed like configList; its size is fixed at construction, so it only
     * covers the rows present then.
     */
    private val checkedItems: BooleanArray = BooleanArray(configList.size)
    /**
     * Ids of ticked rows as strings. In init, a row matched by two entries of selectedItem is
     * added twice, while clicks add an id only if it is absent.
     */
    private val selectedItemsId: MutableList<String> = mutableListOf()

    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        // Compares every row with every preselected value, so the cost is rows times values; 10
        // rows and 3 values give 30 comparisons.
        for (i in configList.indices) {
            for (s in selectedItem!!.indices) {
                // Matches the trimmed values exactly; a row whose typeValue is null never
                // matches.
                if (selectedItem[s].trim() == configList[i].typeValue?.trim()) {
                    checkedItems[i] = true
                    selectedItemsId.add(configList[i].id.toString())
                }
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    class ViewHolder(view: ItemMultipleSpinnerDropDownBinding) :
        RecyclerView.ViewHolder(view.root) {
        val cbName: AppCompatCheckBox = view.cbName
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = ItemMultipleSpinnerDropDownBinding
            .inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        viewHolder.cbName.text = configList[position].typeValue
        // Set from the flag on every bind so a recycled view never keeps the tick of the row it
        // showed before.
        viewHolder.cbName.isChecked = checkedItems[position]

        // Handle checkbox click
        viewHolder.cbName.setOnClickListener {
            // The checkbox has already toggled itself when the click listener runs, so its new
            // state is copied into the flag.
            checkedItems[position] = viewHolder.cbName.isChecked

            if (viewHolder.cbName.isChecked) {
                // If checked, add the value to the selectedItems list (if not already present)
                if (!selectedItem!!.contains(configList[position].typeValue?.trim())) {
                    configList[position].typeValue?.let { it1 ->
                        it1.trim().let { it2 -> selectedItem.add(it2) }
                    }
                }
                if (!selectedItemsId.contains(configList[position].id.toString()))
                    selectedItemsId.add(configList[position].id.toString())
            } else {
                if (selectedItem != null) {
                    // If unchecked, remove the value from the selectedItems list
                    selectedItem.remove(configList[position].typeValue?.trim())
                }
                selectedItemsId.remove(configList[position].id.toString())
            }

            // Notify the selection change
            onItemSelectedListener?.onItemSelected(selectedItem, selectedItemsId)
            // Rebinds all rows so every checkbox is redrawn from checkedItems.
            notifyDataSetChanged() // Update the UI
        }
    }

    override fun getItemCount(): Int {
        return configList.size
    }

    interface OnItemSelectedListener {

        fun onItemSelected(selectedItemValue: List<String>?, selectedItemId: List<String>)
    }
}
