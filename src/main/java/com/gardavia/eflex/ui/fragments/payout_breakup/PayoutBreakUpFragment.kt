/*
 * Shows a bottom sheet with one table row per payout entry and, when invoice info is present, a
 * download-invoice card after the rows. newInstance stores its arguments in companion fields
 * rather than in a Bundle, so every instance reads whatever the latest call set. onCreateView
 * inflates the binding first, and the dialog's show listener then fills it through
 * addContentToView. Tapping the card logs two analytics events and opens the invoice PDF.
 */
package com.gardavia.eflex.ui.fragments.payout_breakup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableRow

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.InvoiceInfo
import com.gardavia.eflex.data.modal.PayoutData
import com.gardavia.eflex.databinding.FragmentPayoutBreakUpBinding
import com.gardavia.eflex.help.utils.Utilities

class PayoutBreakUpFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Shared by all instances: a second newInstance call replaces what any existing fragment
         * would render on its next show.
         */
        private var payoutDataList: List<PayoutData> = listOf()

        private var _title: String? = null
        private var _logo: String? = null
        private var _invoiceInfo: InvoiceInfo? = null

        fun newInstance(payoutListParam: List<PayoutData>, logoParam:String?, titleParam:String?, invoiceInfoParam: InvoiceInfo?): PayoutBreakUpFragment {
            payoutDataList = payoutListParam
            _logo = logoParam
            _title = titleParam
            _invoiceInfo = invoiceInfoParam
            return PayoutBreakUpFragment()
        }
    }

    private var _binding: FragmentPayoutBreakUpBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    var bottomSheet: FrameLayout? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4F)
        // Content is built only once the dialog is shown, when the inflated view and the sheet
        // container exist; each show appends another set of rows.
        dialog.setOnShowListener {
            bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            // Clears the sheet container's own background so only the inflated layout's background
            // is visible.
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            addContentToView()
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayoutBreakUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun addContentToView(){
        val inflater =
            requireContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (!_logo.isNullOrEmpty()) {
            Utilities.setImageByGlideRounded(requireActivity(), _logo, binding.ivCompanyLogo)
        }

        if (!_title.isNullOrEmpty()) {
            binding.tvTaskName.text = _title
        }

        // payoutBreakup view
        payoutDataList.forEach {
            // The code relies on a fixed shape: a TableRow root whose first child is a
            // ConstraintLayout holding the title at index 0 and the description at index 1. The
            // hard casts throw if the root or first child differ, while the safe casts just leave
            // that text unset.
            val rowView = inflater.inflate(R.layout.item_payout_table, null)
            val tableRow = rowView as TableRow
            val constraintLayout = tableRow.getChildAt(0) as ConstraintLayout
            val tvPayoutTitle = constraintLayout.getChildAt(0) as? AppCompatTextView
            val tvPayoutDesc = constraintLayout.getChildAt(1) as? AppCompatTextView

            tvPayoutTitle?.text = it.payoutTitle
            tvPayoutDesc?.text = it.payoutDesc
            // Passing childCount appends at the end, so rows follow payoutDataList order after any
            // children the layout already has.
            binding.tlPayoutBreakUp.addView(rowView, binding.tlPayoutBreakUp.childCount)
        }
        // download layout view
        if (_invoiceInfo != null) {
            val invoiceFileView = inflater.inflate(R.layout.layout_download_invoice, null)
            val materialCardView = invoiceFileView as MaterialCardView
            // Added after the loop, so the card always sits below every payout row.
            binding.tlPayoutBreakUp.addView(materialCardView, binding.tlPayoutBreakUp.childCount)
            val tvDownloadInvoice =
                materialCardView.findViewById<AppCompatTextView>(R.id.txtDownloadInvoice)
            tvDownloadInvoice?.setOnClickListener {
                // Taps do nothing when the file path is null or empty; a null invoiceId is
                // reported to analytics as an empty string.
                if (_invoiceInfo?.invoiceFilePath?.isNotEmpty() == true) {
                    GardaViaFirebaseAnalytics.onDownloadInvoiceClick()
                    GardaViaFirebaseAnalytics.viewInvoice(_invoiceInfo?.invoiceId?.toString() ?: "")
                    Utilities.openPdf(requireActivity(), _invoiceInfo?.invoiceFilePath)
                }
            }
        }
    }
}
