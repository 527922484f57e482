/*
 * RecyclerView adapter that turns a nullable list of Invoices into item_payment rows and sends row
 * taps back through two callbacks. Each holder's bind fills one row from a single invoice: bill
 * number, payment and advance status labels, amounts and dates. It reads the "super_user"
 * preference to decide whether the get-advance action appears. The row position is used as both
 * item id and view type.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.data.modal.reponse.Invoices
import com.gardavia.eflex.databinding.ItemPaymentBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities

class InvoiceAdapter(
    private val mActivity: Activity,
    private val mInvoiceList: ArrayList<Invoices>?,
    private val onInvoiceClick: (Invoices,Int)->Unit,
    private val onGetAdvanceClick: (Invoices,Int)->Unit
): RecyclerView.Adapter<InvoiceAdapter.MyJobHolder>() {

    inner class MyJobHolder(private val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Blocks run in order and later ones can override visibility set earlier; for example, a
         * "Processed" advance with no payment status hides the pending label shown above and shows
         * the partial-paid label instead.
         */
        fun bind(item: Invoices?) {
            // Gives 0 when the key is absent, or null when prefs itself is null; either way it
            // never equals 1.
            val myPref = Preferences.prefs?.getInt("super_user", 0)

            Log.e("Adapter pos", "${this.adapterPosition}")

            if (item != null && !item.logo.isNullOrEmpty()) {
                binding.imgLogo?.visibility = View.VISIBLE
                Utilities.setImageByGlideRounded(
                    mActivity,
                    item.logo,
                    binding.imgLogo
                )
            }

            // The title click listener is attached only for created invoices, and other rows show
            // the "- -" placeholder.
            if (item != null && item.isInvoiceCreated == 1) {
                binding.txtBillNo?.text = item.billNumber
                binding.constraintTitle?.setOnClickListener {
                    onInvoiceClick.invoke(item,adapterPosition)
                }
            } else {
                binding.txtBillNo?.text = "- -"
            }

            // Get-advance is offered only on the first row, for a super user, on a created, unpaid
            // invoice whose advanceRequested is 0 or 1.
            if (this.adapterPosition == 0 && myPref == 1){
                if (item != null && item.isInvoiceCreated == 1 && item.paymentStatus == null && (item.advanceRequested == 0 || item.advanceRequested == 1)){
                    binding.txtGetAdvance?.visibility = View.VISIBLE
                    binding.txtGetAdvance?.setOnClickListener {
                        onGetAdvanceClick.invoke(item,adapterPosition)
                    }
                }
            }

            if (item != null && !item.paymentStatus.isNullOrEmpty()) {
                binding.txtStatusPending?.visibility = View.GONE
                binding.txtStatusPaid?.visibility = View.VISIBLE
                binding.txtStatusPartialPaid?.visibility = View.GONE
                binding.txtStatusPaid?.text = item.paymentStatus
            } else {
                binding.txtStatusPending?.visibility = View.VISIBLE
                binding.txtStatusPaid?.visibility = View.GONE
                binding.txtStatusPartialPaid?.visibility = View.GONE
            }

            // With a null item the safe call yields a null status, and equals on a null receiver
            // against "Processed" is false, so this block is skipped.
            if (
                item?.advancePaymentStatus.equals("Processed", ignoreCase = true) && item?.paymentStatus == null
                ){
                binding.imgPaymentDetail?.visibility = View.VISIBLE
                binding.txtStatusPending?.visibility = View.GONE
                binding.txtStatusPaid?.visibility = View.GONE
                binding.txtStatusPartialPaid?.visibility = View.VISIBLE

            }

            // Any non-null advance status other than "Processed", in any letter case, counts as
            // still processing; a null or processed status shows the advance amount instead.
            if (item != null && item.advancePaymentStatus != null && !item.advancePaymentStatus.equals(
                    "Processed",
                    ignoreCase = true
                )
            ) {

                binding.imgPaymentDetail?.visibility = View.VISIBLE
                binding.txtProcessing?.visibility = View.VISIBLE
                binding.txtAdvPaid?.visibility = View.GONE
                binding.txtAdvAmount?.visibility = View.GONE
            } else {
                binding.txtAdvAmount?.visibility = View.VISIBLE
                binding.txtAdvPaid?.visibility = View.VISIBLE
                binding.txtAdvAmount?.text = "\u20B9" + item?.advancePayment
                binding.txtProcessing?.visibility = View.GONE
            }

            binding.txtAmount?.text = "₹ ${item?.netPaybleAmount}"

            binding.txtDate?.text = Utilities.getRequiredDate(item?.billFrom)
            binding.txtEndDate?.text = Utilities.getRequiredDate(item?.billto)

            binding.txtAdvPayTransectionNum?.text =item?.advanceTransactionId?:""

            // Missing charges display as "₹0".
            binding.txtServiceAmount?.text = "\u20B9" +(item?.gardaviaCharges?:"0")
            // A null payment date becomes 0L and fails the check, so the trigger date is shown;
            // for example, 0 falls back while any positive timestamp is used.
            if ((item?.advancePaymentDate?:0L ) > 0L) {
                binding.txtAdvPayDate?.text = Utilities.getRequiredDate(item?.advancePaymentDate)
            }else{

                binding.txtAdvPayDate?.text = Utilities.getRequiredDate(item?.advanceTriggerDate)
            }

            // Toggles the payment details section
            binding.imgPaymentDetail?.setOnClickListener {
                if (binding.constraintPaymentDetails?.visibility == View.VISIBLE){
                    binding.constraintPaymentDetails?.visibility = View.GONE
                }else{
                    binding.constraintPaymentDetails?.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        // The parent supplies layout params, but attachToParent is false because RecyclerView adds
        // the view itself.
        return MyJobHolder(ItemPaymentBinding.inflate(LayoutInflater.from(mActivity), parent, false))
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        // The list is non-null whenever binding happens, because getItemCount reports 0 for a null
        // list.
        holder.bind(mInvoiceList?.get(position))
    }

    override fun getItemCount(): Int {
        return mInvoiceList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The id is just the row index, so the third row gets id 2.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {

        // Each position is its own view type, so RecyclerView pools holders per position and
        // reuses one only at the same index.
        return position
    }


}
