/*
 * Backs a Spinner that allows several Config choices. The drop-down draws a checkbox per item, and
 * the closed spinner shows the chosen typeValues joined by commas, or stringHolder in a dimmed
 * colour when nothing is chosen. Ticks come from checkedItems, which starts from whether each
 * typeValue is in selectedItems. Each click edits the caller's selectedItems and selectedItemsId
 * lists in place, redraws, then notifies the listener with the clicked position. Both getView and
 * getDropDownView go through createView, which inflates new layouts on every call and does not use
 * convertView.
 */
package com.gardavia.eflex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.databinding.ItemMultipleSpinnerDropDownBinding
import com.gardavia.eflex.databinding.ItemNonSelectSpinnerBinding

class MultipleSelectionSpinnerAdapter(
    context: Context,
    private val items: MutableList<Config>,
    private val selectedItems: MutableList<String>,
    private val selectedItemsId: MutableList<String>,
    private val stringHolder: String
) :
    ArrayAdapter<Config>(context, 0, items) {
    /**
     * Exact, untrimmed comparison; a null typeValue is never found, since the list holds only
     * non-null strings.
     */
    private val checkedItems: BooleanArray =
        BooleanArray(items.size) { i -> items[i].typeValue in selectedItems }

    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, true)
    }

    private fun createView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isDropDown: Boolean
    ): View {
        val viewBinding =
            ItemMultipleSpinnerDropDownBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        // Both layouts are inflated on each call, but only the one chosen by isDropDown is
        // returned.
        val nonSelectviewBinding =
            ItemNonSelectSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent,false)

        if (isDropDown) {
            viewBinding.cbName.text = items[position].typeValue
            viewBinding.cbName.isChecked = checkedItems[position]

            // Handle checkbox click
            viewBinding.cbName.setOnClickListener {
                // Copies the state the checkbox has just toggled to.
                checkedItems[position] = viewBinding.cbName.isChecked

                if (viewBinding.cbName.isChecked) {
                    // If checked, add the value to the selectedItems list (if not already present)
                    if (!selectedItems.contains(items[position].typeValue)) {
                        items[position].typeValue?.let { selectedItems.add(it) }
                    }
                    if (!selectedItemsId.contains(items[position].id.toString()))
                        selectedItemsId.add(items[position].id.toString())
                } else {
                    // If unchecked, remove the value from the selectedItems list
                    selectedItems.remove(items[position].typeValue)
                    selectedItemsId.remove(items[position].id.toString())
                }
                // Notify the selection change
                notifyDataSetChanged() // Update the UI
                onItemSelectedListener?.onItemSelected(selectedItems, selectedItemsId, position)
            }

            return viewBinding.root
        } else {
            // In the base spinner view, show the selected items as a comma-separated string
            if (selectedItems.isEmpty()) {
                // With nothing selected, the placeholder shows in the disabled colour with 32 px
                // padding on both sides; with a selection, the right padding becomes 50.
                nonSelectviewBinding.txtSelected.text = stringHolder
                nonSelectviewBinding.txtSelected.setTextColor(context.getColor(R.color.disabled_text))
                nonSelectviewBinding.txtSelected.setPadding(32, 0, 32, 0)
            } else {
                // The copy's toString, for example [Red, Blue], has its brackets stripped below,
                // which leaves "Red, Blue".
                val selectedObjectList: MutableList<String> = ArrayList()
                for (i in selectedItems.indices) {
                    selectedObjectList.add(selectedItems[i])
                }

                nonSelectviewBinding.txtSelected.text =
                    selectedObjectList.toString().replace("[", "").replace("]", "").trim()
                nonSelectviewBinding.txtSelected.setTextColor(
                    context.getColor(R.color.text_title_color)
                )
                nonSelectviewBinding.txtSelected.setPadding(32, 0, 50, 0)
            }
            return nonSelectviewBinding.root
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItems: List<String>, selectedItemsID: List<String>, pos: Int)
    }
}
