/*
 * Lists contacts with a tick or a grey circle for their selection state, and narrows them by name
 * or phone number through a Filter. The filter writes into mContactFiltredList, which starts as
 * the same list object as contactList; every bind, count and selection toggle reads that list. A
 * row named "Not found" stands in for no matches: it gets an error icon and ignores taps. Tapping
 * a real contact first flips its isSelected flag, then passes the item and its position to
 * onContactSelect.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.MyContacts
import com.gardavia.eflex.databinding.ItemContactsBinding

class ContactsAdapter(
    private val mActivity: Activity,
    private val contactList: ArrayList<MyContacts>?,
    private val onContactSelect: (contact: MyContacts, position: Int) -> Unit
) : RecyclerView.Adapter<ContactsAdapter.MyViewHolder>(), Filterable {

    /**
     * Holds the rows on screen; each published filter result replaces it.
     */
    var mContactFiltredList: ArrayList<MyContacts>? = contactList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemContactsBinding =
            ItemContactsBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mContactFiltredList?.get(position))
    }

    override fun getItemCount(): Int {
        return mContactFiltredList?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns contactList itself, not a copy. Otherwise name matches ignore
             * case, while phone matches compare against the raw query with case kept.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString = charSequence.toString()
                val results: ArrayList<MyContacts>?
                if (searchString.isEmpty()) {
                    results = contactList
                } else {
                    val filteredList = ArrayList<MyContacts>()
                    // a "Not found" placeholder is kept only while no contact has matched
                    for (contacts in contactList!!) {
                        if (contacts.name?.contains(searchString, true) == true
                            || contacts.phoneNummber?.contains(charSequence) == true
                        ) {
                            if (filteredList.contains(MyContacts("Not found", "",false))) {
                                filteredList.remove(MyContacts("Not found", "",false))
                            }

                            filteredList.add(contacts)
                        } else {
                            if (!filteredList.contains(MyContacts("Not found", "",false))) {
                                filteredList.add(MyContacts("Not found", "",false))
                            }
                        }
                    }
                    results = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }


            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                mContactFiltredList = filterResults.values as ArrayList<MyContacts>
                // The placeholder is dropped when at least one other row remains, so [Ann, Not
                // found] becomes [Ann]. A lone [Not found] is kept to show that nothing matched.
                if ((mContactFiltredList?.size
                        ?: 0) > 1 && mContactFiltredList?.contains(MyContacts("Not found", "",false)) == true && (mContactFiltredList?.contains(
                        MyContacts("Not found", "",false)
                    ) == true)
                ) {
                    mContactFiltredList?.remove(MyContacts("Not found", "",false))
                }

                notifyDataSetChanged()
            }
        }
    }


    inner class MyViewHolder(
        private val binding: ItemContactsBinding?
    ) : RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(item: MyContacts?) {
            binding?.txtContactName?.text = item?.name

            if (item?.isSelected == true) {
                binding?.txtContactName?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_green_tick,
                    0,
                    0,
                    0
                )
            } else {
                binding?.txtContactName?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_circle_grey,
                    0,
                    0,
                    0
                )
            }


            // This runs after the selection icon is set, so the placeholder row shows the error
            // icon instead.
            if (item?.name == "Not found") {
                binding?.txtContactName?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic__error_info,
                    0,
                    0,
                    0
                )
            }

            binding?.txtContactName?.setOnClickListener {
                // Taps on the "Not found" row or on an item with no name neither toggle the flag
                // nor call onContactSelect.
                if (item?.name != null && item.name != "Not found") {
                    langSelection()
                    onContactSelect(item, adapterPosition)
                }
            }
        }

        private fun langSelection() {
            Log.e("adapterPosition", "" + adapterPosition)
            // adapterPosition is negative while the holder has no bound position, and nothing is
            // toggled then.
            if (adapterPosition < 0) {
                return
            }

            // The filtered list holds the same objects as contactList, so the changed flag is
            // still there after the search is cleared.
            if (mContactFiltredList?.get(adapterPosition)?.isSelected == true) {
                mContactFiltredList?.get(adapterPosition)?.isSelected = false
            } else {
                mContactFiltredList?.get(adapterPosition)?.isSelected = true
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are not recycled between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
