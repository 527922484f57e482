/*
 * Feeds an autocomplete dropdown with areas whose pin code starts with the typed text. Three lists
 * take part: ArrayAdapter's own copy of the items, suggestions as the source the filter searches,
 * and filteredSuggestions as the list getView reads. Typing runs performFiltering over
 * suggestions. publishResults then rebuilds both the base items and filteredSuggestions from the
 * matches, so getView's index lines up with the base adapter's count. updatePinCodes replaces only
 * the search source, and the shown rows change on the next filter run.
 */
package com.gardavia.eflex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.appcompat.widget.AppCompatTextView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.AreaByPinCode
import java.util.Locale

class PinCodeAdapter(
    context: Context,
    resource: Int,
    items: ArrayList<AreaByPinCode>,
) : ArrayAdapter<AreaByPinCode>(context, resource,  ArrayList(items)) {

    /**
     * Starts as a copy of all items, so getView has rows to read before any filtering has
     * happened.
     */
    private var filteredSuggestions: MutableList<AreaByPinCode> =
        items.toMutableList()
    /**
     * Holds the caller's list itself rather than a copy, and the filter reads from it.
     */
    private var suggestions: ArrayList<AreaByPinCode> =items

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflate your custom layout for each dropdown item here
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_multi_auto_text_view, parent, false)
        // Reads from filteredSuggestions rather than the base items. Positions match because
        // publishResults fills both from the same matches.
        view?.findViewById<AppCompatTextView>(R.id.txtItemName)?.text = filteredSuggestions[position].pin.toString()
        return view!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // With a null constraint the results stay at count 0, so publishResults empties
                // the dropdown.
                if (constraint != null) {
                    val matches = mutableListOf<AreaByPinCode>()

                    // Trimming drops surrounding spaces. Example: " 1100" becomes "1100", which
                    // matches pin 110001 but not 211000.
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()

                    for (item in suggestions) {
                        val itemText = item.pin.toString().lowercase(Locale.ROOT)
                        if (itemText.startsWith(filterPattern)) {
                            matches.add(item)
                        }
                    }

                    // The results hold a fresh list; publishResults makes it the displayed list.
                    filterResults.values = matches
                    filterResults.count = matches.size
                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Clear existing items before adding filtered items
                clear()

                // With no matches, the base list stays cleared and notifyDataSetInvalidated
                // signals that the data is gone.
                if (results != null && results.count > 0) {
                    filteredSuggestions = results.values as MutableList<AreaByPinCode>
                    for (item in filteredSuggestions) {
                        add(item)
                    }
                    notifyDataSetChanged()
                } else {
                    filteredSuggestions = mutableListOf()
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    fun updatePinCodes(items: ArrayList<AreaByPinCode>) {
        // Neither filteredSuggestions nor the base items change here.
        suggestions = items
        notifyDataSetChanged()
    }

}
