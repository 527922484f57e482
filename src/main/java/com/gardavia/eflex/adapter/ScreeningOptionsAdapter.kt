/*
 * Shows screening options as a single-choice list of radio rows and reports the choice through
 * OnItemSelectedListener. The constructor marks the option whose text matches selectedItems, and
 * later taps move checkedItems. Taps are reported only after a listener has been set through
 * setOnItemSelectedListener.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.applicationScreening.Option
import com.gardavia.eflex.databinding.ItemSingleSpinnerDropDownBinding

class ScreeningOptionsAdapter(
    private val optionList: List<Option>,
    selectedItems: String?
) :
    RecyclerView.Adapter<ScreeningOptionsAdapter.ViewHolder>() {

    /**
     * Index of the checked option, or -1 when none is checked.
     */
    private var checkedItems: Int = -1
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var selectedString: String? = selectedItems

    /**
     * Matching ignores case, so "yes" selects an option whose text is "Yes". If selectedItems is
     * null or nothing matches, checkedItems stays -1.
     */
    init {
        optionList.forEach {
            if (selectedItems?.equals(it.optionText, ignoreCase = true) == true) {
                checkedItems = optionList.indexOf(it)
            }
        }
    }

    // Interface define method
    interface OnItemSelectedListener {
        fun onItemSelected(selectedItemValue: String, selectedItemId: Int?)
    }

    class ViewHolder(view: ItemSingleSpinnerDropDownBinding) :
        RecyclerView.ViewHolder(view.root) {
        val cbRoot: LinearLayout = view.cbRoot
        val cbButton: AppCompatRadioButton = view.cbButton
        val cbName: AppCompatTextView = view.cbName
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener?) {
        this.onItemSelectedListener = onItemSelectedListener
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            ItemSingleSpinnerDropDownBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )

        )
    }

    override fun getItemCount(): Int {
        return optionList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The radio button itself takes no taps, so the row's click listener handles selection.
        viewHolder.cbButton.isClickable = false
        viewHolder.cbName.setText(optionList[viewHolder.absoluteAdapterPosition].optionText)
        viewHolder.cbButton.isChecked =
            viewHolder.absoluteAdapterPosition == checkedItems

        viewHolder.cbRoot.setOnClickListener {
            // Tapping the row that is already checked does nothing.
            if (position != checkedItems) {
                checkedItems = viewHolder.absoluteAdapterPosition
                selectedString =
                    optionList[viewHolder.absoluteAdapterPosition].optionText.toString()
                // Without a listener the choice is still recorded in checkedItems and
                // selectedString.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener!!.onItemSelected(
                        optionList[viewHolder.absoluteAdapterPosition].optionText.toString(),
                        optionList[viewHolder.absoluteAdapterPosition].optionId
                    )
                }
                // Redraws every row, so the old row's button is unchecked and the new one is
                // checked.
                notifyDataSetChanged()
            }
        }
    }
}
