/*
 * Shows Config entries as radio-button rows with at most one checked. The start is the entry whose
 * typeValue matches selectedItems, ignoring case. checkedItems holds the checked index and
 * selectedString the chosen value. A click on another row updates both, reports the value and id
 * to the listener given through setOnItemSelectedListener, and redraws every row. Clicks made
 * before a listener is set are not reported.
 */
package com.gardavia.eflex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.Config
import com.gardavia.eflex.databinding.ItemSingleSpinnerDropDownBinding

class SingleSelectConfigAdapter(
    private val configList: ArrayList<Config>,
    private val selectedItems: String?
) :
    RecyclerView.Adapter<SingleSelectConfigAdapter.ViewHolder>() {
    /**
     * -1 means no row is checked.
     */
    private var checkedItems: Int

    private var selectedString: String? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    /**
     * Each match overwrites checkedItems, so a later matching entry wins. A null selectedItems or
     * no match leaves -1.
     */
    init {
        checkedItems = -1
        selectedString = selectedItems
        for (items in configList) {
            if (selectedItems != null && selectedItems.equals(items.typeValue, true)) {
                checkedItems = configList.indexOf(items)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSingleSpinnerDropDownBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return configList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.cbName.text = configList[viewHolder.absoluteAdapterPosition].typeValue
        // Each row is checked only if its adapter position equals checkedItems, so a rebind clears
        // any stale check.
        viewHolder.cbButton.isChecked = viewHolder.absoluteAdapterPosition == checkedItems
        viewHolder.cbRoot.setOnClickListener {
            // Clicking the row that is already checked does nothing, so a choice can be changed
            // but not cleared.
            if (position != checkedItems) {
                checkedItems = viewHolder.absoluteAdapterPosition
                // A null typeValue becomes the text "null" here.
                selectedString = "${configList[viewHolder.absoluteAdapterPosition].typeValue}"
                onItemSelectedListener?.onItemSelected(selectedString, configList[viewHolder.absoluteAdapterPosition].id)
                // The whole list is redrawn so the previously checked row rebinds unchecked.
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItemValue: String?,selectedItemId: Int?)
    }

    /**
     * Keeps the row, radio button and label from the binding so onBindViewHolder can reach them
     * directly.
     */
    class ViewHolder(view: ItemSingleSpinnerDropDownBinding) : RecyclerView.ViewHolder(
        view.root
    ) {
        val cbRoot: LinearLayout
        val cbButton: AppCompatRadioButton
        val cbName: AppCompatTextView

        init {
            cbRoot = view.cbRoot
            cbButton = view.cbButton
            cbName = view.cbName
        }
    }
}
