/*
 * Binds each IDCard to an ItemIdCardBinding row showing its designation and a preview image, with
 * a PDF badge when only a PDF exists. The adapter owns mList, which updateList replaces wholesale.
 * There is no download action; both the card and its view button pass the item to onView.
 */
package com.gardavia.eflex.ui.fragments.idCard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.IDCard
import com.gardavia.eflex.databinding.ItemIdCardBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * Lists the worker's virtual ID cards with their designation and a preview; a tap on a card hands
 * it to onView.
 */
class IDCardAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<IDCard>,
    private val onView: (IDCard) -> Unit
) : RecyclerView.Adapter<IDCardAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemIdCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Replaces the whole list, so a reload never keeps rows of the previous answer.
     */
    fun updateList(list: List<IDCard>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val binding: ItemIdCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IDCard) {
            // The designation is shown as sent, with no fallback text.
            binding.txtDesignation.text = item.designation
            // The PDF badge shows only for a card that has a PDF but no image to preview.
            val showPdf = item.imageLink.isNullOrEmpty() && !item.pdfLink.isNullOrEmpty()
            binding.ivPdfIcon.visibility = if (showPdf) View.VISIBLE else View.GONE
            binding.ivOverlay.visibility = if (showPdf) View.VISIBLE else View.GONE
            // The image is loaded on every bind, so the preview always follows the card now bound
            // rather than the holder's previous one.
            Utilities.setImageByGlide(mActivity, item.imageLink, binding.ivIDCard)
            // Listeners are set on each bind, so a recycled holder always reports the card it now
            // shows.
            binding.root.setOnClickListener { onView(item) }
            binding.viewIDCard.setOnClickListener { onView(item) }
        }
    }
}
