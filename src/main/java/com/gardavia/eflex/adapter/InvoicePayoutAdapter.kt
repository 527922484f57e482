/*
 * A RecyclerView adapter that shows each invoice as a card with the partner's logo and name, a
 * date line, a coloured payment-status chip and the net amount. onCreateViewHolder inflates the
 * item binding, and onBindViewHolder checks the position before handing the invoice to bindView,
 * which sets every view and installs a click listener. Tapping any invoice that is not upcoming
 * builds an ordered list of payout and deduction lines. That list is passed to the constructor
 * callback together with the logo, the partner name and optional invoice-file info.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.InvoiceInfo
import com.gardavia.eflex.data.modal.PayoutData
import com.gardavia.eflex.data.modal.reponse.Invoices
import com.gardavia.eflex.databinding.ItemInvoiceWithPayoutBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * The adapter reads the list it was given rather than a copy, so changes to that list need the
 * usual RecyclerView notify calls. A null list is shown as zero rows. The callback receives the
 * breakdown lines, the logo URL, the partner name and, when an invoice file exists, its
 * InvoiceInfo.
 */
class InvoicePayoutAdapter(
    private val mActivity: Activity,
    private val mInvoiceList: ArrayList<Invoices>?,
    private val onInvoiceClick: (List<PayoutData>, String?, String?, InvoiceInfo?) -> Unit
) : RecyclerView.Adapter<InvoicePayoutAdapter.InvoiceViewHolder>() {

    /**
     * The binding parameter is nullable, but root is read with !!, so constructing a holder with a
     * null binding throws at once.
     */
    inner class InvoiceViewHolder(private val binding: ItemInvoiceWithPayoutBinding?) :
        RecyclerView.ViewHolder(binding?.root!!) {

        /**
         * Holders are recycled, so every bind first restores the default state (amount and expand
         * icon visible, bill range hidden) before the status branch changes it.
         */
        fun bindView(invoice: Invoices?) {
            val tempLogoUrl = invoice?.logo
            if (!tempLogoUrl.isNullOrEmpty()) {
                // The image is loaded with the rounded Glide helper only when a logo URL is
                // present.
                Utilities.setImageByGlideRounded(mActivity, tempLogoUrl, binding?.imgPartnerLogo)
            }

            val tempPartnerName = invoice?.partnerName
            if (!tempPartnerName.isNullOrEmpty()) {
                binding?.txtPartnerName?.text = tempPartnerName
            }
            // The range shows only the day of billFrom and the full short date of billto, for
            // example "(01 to 15 Jan, 24)". It is hidden below and made visible only for upcoming
            // invoices.
            binding?.txtBillFromTo?.text =
                "(" + Utilities.getRequiredDate(invoice?.billFrom, "dd") + " to " +
                        Utilities.getRequiredDate(invoice?.billto, "dd MMM, yy") + ")"
            binding?.groupAmount?.visibility = View.VISIBLE
            binding?.ivExpand?.visibility = View.VISIBLE
            binding?.txtBillFromTo?.visibility = View.GONE

            // These orange defaults stay in place for the Upcoming, Pending, On-hold and
            // unrecognised statuses. Only Processed and Failed replace them.
            var colorText = mActivity.getColor(R.color.orange_text)
            var colorBG = mActivity.getColor(R.color.orange_shade)

            // A null billDate is treated as 0, so the invoice-date line is hidden. The status
            // branch below may overwrite this text.
            if ((invoice?.billDate ?: 0L) > 0L) {
                binding?.txtDateOn?.text =
                    "Invoice Date : " + Utilities.getRequiredDate(invoice?.billDate, "dd/MM/yyyy")
                binding?.txtDateOn?.visibility = View.VISIBLE
            } else {
                binding?.txtDateOn?.visibility = View.GONE
            }

            // The status is chosen in order of precedence: upcoming first, then an empty or null
            // status shown as "Pending", then a case-insensitive match. For example, "processed"
            // becomes "PROCESSED", matches, and shows "Paid" in green.
            val status = if (invoice?.isUpcoming == true) {
                // Upcoming cards hide the amount with INVISIBLE rather than GONE, so the layout
                // space is kept. The bill range is shown in its place.
                binding?.groupAmount?.visibility = View.INVISIBLE
                binding?.txtBillFromTo?.visibility = View.VISIBLE
                // For upcoming invoices the date line shows the cutoff date as "Expected on", or
                // is hidden when the cutoff date is null or 0.
                if ((invoice.cutoffDate ?: 0L) > 0L) {
                    binding?.txtDateOn?.text =
                        "Expected on: " + Utilities.getRequiredDate(
                            invoice.cutoffDate,
                            "dd/MM/yyyy"
                        )
                    binding?.txtDateOn?.visibility = View.VISIBLE
                } else {
                    binding?.txtDateOn?.visibility = View.GONE
                }
                "Upcoming"
            } else if (invoice?.paymentStatus.isNullOrEmpty()) {
                "Pending"
            } else {
                // Both sides are upper-cased, so any letter case from the server matches. Inside
                // this branch invoice and paymentStatus are smart-cast to non-null by the
                // isNullOrEmpty check.
                when (invoice.paymentStatus.uppercase()) {
                    "on hold".uppercase() -> {
                        if (!invoice.remarks.isNullOrEmpty()) {
                            val reason = "Reason: " + invoice.remarks

                            val spannable = SpannableString(reason)

                            // The span starts at "Reason:".length, which is 7, so the label keeps
                            // its normal colour and only the space and remarks turn red. For
                            // remarks "KYC", the text "Reason: KYC" is coloured from index 7 to
                            // 11.
                            spannable.setSpan(
                                ForegroundColorSpan(mActivity.getColor(R.color.red_reason)),
                                "Reason:".length,
                                reason.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding?.txtDateOn?.text = spannable
                        }
                        "On-hold"
                    }

                    "Processed".uppercase() -> {
                        colorText = mActivity.getColor(R.color.dark_green)
                        colorBG = mActivity.getColor(R.color.green_shade)
                        // updatedOn is a string timestamp, so it is parsed with the string-based
                        // helper from "yyyy-MM-dd HH:mm:ss" and reshown as "dd/MM/yyyy".
                        if (invoice.updatedOn.isNullOrEmpty().not()) {
                            binding?.txtDateOn?.text =
                                "Released on: " + Utilities.getRequiredDateByString(
                                    invoice.updatedOn,
                                    "yyyy-MM-dd HH:mm:ss",
                                    "dd/MM/yyyy"
                                )
                            binding?.txtDateOn?.visibility = View.VISIBLE
                        }
                        "Paid"
                    }

                    "Failed".uppercase() -> {
                        colorText = mActivity.getColor(R.color.border_red)
                        colorBG = mActivity.getColor(R.color.border_fill_red)
                        "Failed"
                    }

                    else -> {
                        // Any status not listed above is shown exactly as received, with the
                        // orange defaults.
                        invoice.paymentStatus
                    }
                }
            }
            binding?.cvPaymentStatus?.setCardBackgroundColor(colorBG)
            binding?.txtPaymentStatus?.setTextColor(colorText)
            binding?.txtPaymentStatus?.text = status

            // The amount is printed as the raw string after the rupee sign, without the
            // currencyFormat used in the breakdown.
            binding?.txtAmount?.text = "₹ " + invoice?.netPaybleAmount

            // The listener captures the invoice from this bind. A later bind of the same holder
            // replaces it.
            binding?.root?.setOnClickListener {
                // Upcoming invoices ignore taps, so no breakdown is opened for them.
                if (invoice?.isUpcoming == true) return@setOnClickListener
                // The order of the add calls below is the order of the lines in the breakdown. Any
                // line whose value is missing or zero is left out.
                val listPayout = ArrayList<PayoutData>()

                // String amounts must be non-empty and must not count as zero under
                // checkNumberIsZero before they are formatted as currency.
                if (invoice?.shipmentAmount?.isNotEmpty() == true &&
                    !Utilities.checkNumberIsZero(invoice.shipmentAmount)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Base payout",
                            payoutDesc = "   ${Utilities.currencyFormat(invoice.shipmentAmount)}"
                        )
                    )
                }

                // Unlike the amount lines, the quantity is compared with the integer 0 directly
                // and is printed without currency formatting.
                if (invoice?.shipmentQuantity != 0) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Completed tasks",
                            payoutDesc = "   ${invoice?.shipmentQuantity}"
                        )
                    )
                }

                if (invoice?.unitPrice?.isNotEmpty() == true &&
                    !Utilities.checkNumberIsZero(invoice.unitPrice)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Payout per task",
                            payoutDesc = "   ${
                                Utilities.currencyFormat(
                                    invoice.unitPrice
                                )
                            }"
                        )
                    )
                }

                if (invoice?.surgeCharges?.isNotEmpty() == true &&
                    !Utilities.checkNumberIsZero(invoice.surgeCharges)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Surge amount",
                            payoutDesc = "   ${
                                Utilities.currencyFormat(
                                    invoice.surgeCharges
                                )
                            }"
                        )
                    )
                }

                // The incentive fields are checked only for null before the zero test, not for
                // emptiness.
                if (invoice?.orderIncentive != null &&
                    !Utilities.checkNumberIsZero(invoice.orderIncentive)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Order Incentive",
                            payoutDesc = "   ${
                                Utilities.currencyFormat(
                                    invoice.orderIncentive
                                )
                            }"
                        )
                    )
                }

                if (invoice?.attendanceIncentive != null &&
                    !Utilities.checkNumberIsZero(invoice.attendanceIncentive)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Attendance Incentive",
                            payoutDesc = "   ${
                                Utilities.currencyFormat(invoice.attendanceIncentive)
                            }"
                        )
                    )
                }

                if (invoice?.petrolIncentive != null &&
                    !Utilities.checkNumberIsZero(invoice.petrolIncentive)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Petrol Incentive",
                            payoutDesc = "   ${
                                Utilities.currencyFormat(invoice.petrolIncentive)
                            }"
                        )
                    )
                }

                if (invoice?.bonus != null &&
                    !Utilities.checkNumberIsZero(invoice.bonus)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Bonus",
                            payoutDesc = "   ${Utilities.currencyFormat(invoice.bonus)}"
                        )
                    )
                }

                // Deduction lines use "-" followed by two spaces instead of three spaces. This
                // keeps them the same width as the earnings lines while marking them as
                // subtracted.
                if (invoice?.securityDepositDeduction != null &&
                    !Utilities.checkNumberIsZero(invoice.securityDepositDeduction)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Security Deposit Deduction",
                            payoutDesc = "-  ${
                                Utilities.currencyFormat(invoice.securityDepositDeduction)
                            }"
                        )
                    )
                }

                if (invoice?.emiDeduction != null &&
                    !Utilities.checkNumberIsZero(invoice.emiDeduction)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "EMI Deduction",
                            payoutDesc = "-  ${Utilities.currencyFormat(invoice.emiDeduction)}"
                        )
                    )
                }

                if (invoice?.codDeduction != null &&
                    !Utilities.checkNumberIsZero(invoice.codDeduction)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "COD Deduction",
                            payoutDesc = "-  ${Utilities.currencyFormat(invoice.codDeduction)}"
                        )
                    )
                }

                if (invoice?.tdsDeduction != null &&
                    !Utilities.checkNumberIsZero(invoice.tdsDeduction)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "TDS Deduction",
                            payoutDesc = "-  ${Utilities.currencyFormat(invoice.tdsDeduction)}"
                        )
                    )
                }

                if (invoice?.bagRaincoatJacketDeduction != null &&
                    !Utilities.checkNumberIsZero(invoice.bagRaincoatJacketDeduction)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Bag/Raincoat Deduction",
                            payoutDesc = "-  ${
                                Utilities.currencyFormat(
                                    invoice.bagRaincoatJacketDeduction
                                )
                            }"
                        )
                    )
                }

                if (invoice?.recovery != null &&
                    !Utilities.checkNumberIsZero(invoice.recovery)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Adjustment",
                            payoutDesc = "-  ${Utilities.currencyFormat(invoice.recovery)}"
                        )
                    )
                }

                // billFrom and billto are date values, so zero means "not set". When present they
                // are shown as "dd/MM/yyyy".
                if (invoice?.billFrom != null &&
                    !Utilities.checkNumberIsZero(invoice.billFrom)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Bill from date",
                            payoutDesc = "   ${
                                Utilities.getRequiredDate(
                                    invoice.billFrom,
                                    "dd/MM/yyyy"
                                )
                            }"
                        )
                    )
                }

                if (invoice?.billto != null &&
                    !Utilities.checkNumberIsZero(invoice.billto)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Bill to date",
                            payoutDesc = "   ${
                                Utilities.getRequiredDate(
                                    invoice.billto,
                                    "dd/MM/yyyy"
                                )
                            }"
                        )
                    )
                }

                // The net payable amount is added last, so it closes the breakdown list.
                if (invoice?.netPaybleAmount?.isNotEmpty() == true &&
                    !Utilities.checkNumberIsZero(invoice.netPaybleAmount)
                ) {
                    listPayout.add(
                        PayoutData(
                            payoutTitle = "Total payable amount",
                            payoutDesc = "   ${
                                invoice.netPaybleAmount.let {
                                    Utilities.currencyFormat(it)
                                }
                            }"
                        )
                    )
                }

                // File details are passed only when isInvoiceCreated is exactly 1. Otherwise the
                // callback receives null.
                val invoiceInfo = if (invoice?.isInvoiceCreated == 1) {
                    InvoiceInfo(
                        invoice.invoiceId,
                        invoice.invoiceFilePath,
                        invoice.invoiceFileName
                    )
                } else null

                // The list may be empty if every field was missing or zero. The callback is still
                // invoked in that case.
                onInvoiceClick.invoke(
                    listPayout,
                    invoice?.logo,
                    invoice?.partnerName,
                    invoiceInfo
                )
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        return InvoiceViewHolder(
            ItemInvoiceWithPayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        // The size check skips positions beyond a null or shorter list. The catch only logs an
        // out-of-range access instead of crashing.
        if (position < (mInvoiceList?.size ?: 0)) {
            try {
                holder.bindView(mInvoiceList?.get(position))
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The item id equals the position, for example row 3 has id 3L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null list counts as zero items, which matches the guard in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return mInvoiceList?.size ?: 0
    }
}
