/*
 * Binds each Certificate to an ItemCertificatesBinding row. The title falls back from projectName
 * to name, the date line comes from getPeriod, and the badge and download views follow which of
 * the two links are present. The adapter owns mList, which updateList refills in place before
 * redrawing every row. All taps go to the onView and onDownload callbacks the fragment supplies.
 */
package com.gardavia.eflex.ui.fragments.certificate

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.Certificate
import com.gardavia.eflex.databinding.ItemCertificatesBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * Lists the worker's certificates: project, period and a preview. A tap on the card opens the
 * certificate, a tap on download saves it; the PDF link is preferred over the image link for both.
 */
class CertificateAdapter(
    private val mActivity: Activity,
    private val mList: ArrayList<Certificate>,
    private val onView: (Certificate) -> Unit,
    private val onDownload: (Certificate) -> Unit
) : RecyclerView.Adapter<CertificateAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemCertificatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Replaces the whole list, so a reload never keeps rows of the previous answer.
     */
    fun updateList(list: List<Certificate>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val binding: ItemCertificatesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Certificate) {
            // name is used only when projectName is null, so an empty projectName still shows as a
            // blank title.
            binding.txtProjectName.text = item.projectName ?: item.name
            binding.txtDate.text = getPeriod(item)
            // Only a certificate without an image but with a PDF shows the PDF badge over the
            // placeholder.
            val noImage = item.imageLink.isNullOrEmpty()
            val hasPdf = !item.pdfLink.isNullOrEmpty()
            binding.ivPdfIcon.visibility = if (noImage && hasPdf) View.VISIBLE else View.GONE
            binding.ivOverlay.visibility = if (noImage && hasPdf) View.VISIBLE else View.GONE
            // The image is loaded on every bind, so the preview always follows the item now bound
            // rather than the holder's previous one.
            Utilities.setImageByGlide(mActivity, item.imageLink, binding.ivCertificate)
            // Nothing to download when the server sent neither link.
            val canDownload = hasPdf || !noImage
            // Icon and label share one rule, so they always appear and vanish together.
            binding.ivDownload.visibility = if (canDownload) View.VISIBLE else View.GONE
            binding.txtDownload.visibility = if (canDownload) View.VISIBLE else View.GONE

            // Listeners are set again on each bind, so a recycled holder always reports the
            // certificate it now shows.
            binding.root.setOnClickListener { onView(item) }
            binding.viewCertificate.setOnClickListener { onView(item) }
            binding.ivDownload.setOnClickListener { onDownload(item) }
            binding.txtDownload.setOnClickListener { onDownload(item) }
        }

        /**
         * "start - end" when both dates are known, one of them when only one is, else the date the
         * certificate was issued.
         */
        private fun getPeriod(item: Certificate): String {
            // Example: start "A" and end "B" give "A - B"; only end "B" gives "B"; with neither,
            // insertedOn is shown, or "" when that is null too.
            val period = listOf(item.startDate, item.endDate)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" - ")
            return if (period.isNotEmpty()) period else item.insertedOn ?: ""
        }
    }
}
