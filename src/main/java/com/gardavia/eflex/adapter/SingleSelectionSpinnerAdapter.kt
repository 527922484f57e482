/*
 * Backs a spinner over a list of Config entries where at most one entry is picked. The closed
 * spinner shows the picked text or a placeholder. The drop-down shows a checkbox row per entry.
 * The picked state lives in checkedItems (a row index) and selectedString (its text): init sets
 * both from the initial value, and a click in the drop-down updates both, refreshes the views and
 * then notifies the listener.
 */
package com.gardavia.eflex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.databinding.ItemNonSelectSpinnerBinding
import com.gardavia.eflex.databinding.ItemQualificationDropDownBinding

class SingleSelectionSpinnerAdapter(
    context: Context,
    private val items: List<Config>,
    private val selectedItems: String?,
    private val selectedItemId: String?
) :
    ArrayAdapter<Config>(context, 0, items) {
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Index of the checked row; it stays -1 when nothing matched the initial selection, so no
     * checkbox starts checked.
     */
    private var checkedItems = -1
    private var selectedString: String? = selectedItems

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItem: String?,selectedItemId: String?, pos:Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    init {
        // Preselect the item whose type value matches the initial selection
        for (item in items) {
            val isItemSelected = selectedItems?.equals(
                item.typeValue,
                ignoreCase = true
            ) ?: false
            if (isItemSelected) {
                checkedItems= items.indexOf(item)
            }
        }
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, true)
    }

    /**
     * Drop-down rows return the checkbox layout. The closed spinner returns the single text
     * layout. Both layouts are inflated on every call, and convertView is not used.
     */
    private fun createView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isDropDown: Boolean
    ): View {
        val binding = ItemQualificationDropDownBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val bindingSelectedItem = ItemNonSelectSpinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        if (isDropDown) {
            binding.cbName.text = items[position].typeValue
            binding.cbName.isChecked = position==checkedItems
            binding.cbName.setOnClickListener {
                // Clicking the row that is already checked does nothing, so a row cannot be
                // unchecked. The listener only fires when the pick changes.
                if (position != checkedItems) {
                    checkedItems = position
                    selectedString = items[position].typeValue.toString()
                    // Redraws all rows so the previously checked box is cleared before the
                    // listener runs.
                    notifyDataSetChanged()
                    onItemSelectedListener?.onItemSelected(
                        selectedString,
                        items[position].id.toString(),
                        position
                    )
                }
            }
            return binding.root
        }

        // This is true when selectedString is null or empty, so both cases show the placeholder in
        // the disabled colour.
        if (selectedString?.isEmpty() != false) {
            bindingSelectedItem.txtSelected.text = context.getString(R.string.add_qualifications)
            bindingSelectedItem.txtSelected.setTextColor(context.getColor(R.color.disabled_text))
        } else {
            bindingSelectedItem.txtSelected.text = getSelectedItems()
            bindingSelectedItem.txtSelected.setTextColor(context.getColor(R.color.text_title_color))
        }
        return bindingSelectedItem.root
    }

    private fun getSelectedItems(): String? {
        return selectedString
    }
}
