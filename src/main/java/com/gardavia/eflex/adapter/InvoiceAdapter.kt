package com.gardavia.eflex.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.Invoices
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import kotlinx.android.synthetic.main.item_payment.view.*

class InvoiceAdapter(
    private val mActivity: Activity,
    private val mInvoiceList: ArrayList<Invoices>?,
    private val onInvoiceClick: (Invoices,Int)->Unit,
    private val onGetAdvanceClick: (Invoices,Int)->Unit
): RecyclerView.Adapter<InvoiceAdapter.MyJobHolder>() {

    inner class MyJobHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Invoices?) {
            // The default of 0 applies when the key is absent or prefs is null.
            val myPref = Preferences.prefs?.getInt("super_user", 0)

            Log.e("Adapter pos", "${this.adapterPosition}")

            if (item != null && !item.logo.isNullOrEmpty()) {
                itemView.imgLogo?.visibility = View.VISIBLE
                Utilities.setImageByGlideRounded(
                    mActivity,
                    item.logo,
                    itemView.imgLogo
                )
            }

            if (item != null && item.isInvoiceCreated == 1) {
                itemView.txtBillNo?.text = item.billNumber
                itemView.constraintTitle?.setOnClickListener {
                    // adapterPosition is read when the click happens, not when the row is bound.
                    onInvoiceClick.invoke(item,adapterPosition)
                }
            } else {
                itemView.txtBillNo?.text = "- -"
            }

            // The advance button can only appear on the first row, and only when the stored
            // "super_user" value is 1. A missing preference counts as 0, so the button stays
            // hidden.
            if (this.adapterPosition == 0 && myPref == 1){
                if (item != null && item.isInvoiceCreated == 1 && item.paymentStatus == null && (item.advanceRequested == 0 || item.advanceRequested == 1)){
                    itemView.txtGetAdvance?.visibility = View.VISIBLE
                    itemView.txtGetAdvance?.setOnClickListener {
                        onGetAdvanceClick.invoke(item,adapterPosition)
                    }
                }
            }

            // Any non-empty payment status is shown as the paid label, using the status text
            // itself.
            if (item != null && !item.paymentStatus.isNullOrEmpty()) {
                itemView.txtStatusPending?.visibility = View.GONE
                itemView.txtStatusPaid?.visibility = View.VISIBLE
                itemView.txtStatusPartialPaid?.visibility = View.GONE
                itemView.txtStatusPaid?.text = item.paymentStatus
            } else {
                itemView.txtStatusPending?.visibility = View.VISIBLE
                itemView.txtStatusPaid?.visibility = View.GONE
                itemView.txtStatusPartialPaid?.visibility = View.GONE
            }

            // This runs after the status block above and overrides it. A processed advance on an
            // invoice with no payment status shows the partial-paid label instead of pending.
            if (
                item?.advancePaymentStatus.equals("Processed", ignoreCase = true) && item?.paymentStatus == null
                ){
                itemView.imgPaymentDetail?.visibility = View.VISIBLE
                itemView.txtStatusPending?.visibility = View.GONE
                itemView.txtStatusPaid?.visibility = View.GONE
                itemView.txtStatusPartialPaid?.visibility = View.VISIBLE

            }

            // When advancePaymentStatus is null, the amount branch is taken, the same as for
            // "Processed". Only a non-null, unprocessed status shows the processing label.
            if (item != null && item.advancePaymentStatus != null && !item.advancePaymentStatus.equals(
                    "Processed",
                    ignoreCase = true
                )
            ) {

                itemView.imgPaymentDetail?.visibility = View.VISIBLE
                itemView.txtProcessing?.visibility = View.VISIBLE
                itemView.txtAdvPaid?.visibility = View.GONE
                itemView.txtAdvAmount?.visibility = View.GONE
            } else {
                itemView.txtAdvAmount?.visibility = View.VISIBLE
                itemView.txtAdvPaid?.visibility = View.VISIBLE
                itemView.txtAdvAmount?.text = "\u20B9" + item?.advancePayment
                itemView.txtProcessing?.visibility = View.GONE
            }

            itemView.txtAmount?.text = "₹ ${item?.netPaybleAmount}"

            itemView.txtDate?.text = Utilities.getRequiredDate(item?.billFrom)
            itemView.txtEndDate?.text = Utilities.getRequiredDate(item?.billto)

            itemView.txtAdvPayTransectionNum?.text =item?.advanceTransactionId?:""

            itemView.txtServiceAmount?.text = "\u20B9" +(item?.gardaviaCharges?:"0")
            // A null payment date is treated as 0, so the trigger date is shown instead.
            if ((item?.advancePaymentDate?:0L ) > 0L) {
                itemView.txtAdvPayDate?.text = Utilities.getRequiredDate(item?.advancePaymentDate)
            }else{

                itemView.txtAdvPayDate?.text = Utilities.getRequiredDate(item?.advanceTriggerDate)
            }

            // Toggles the payment details section
            itemView.imgPaymentDetail?.setOnClickListener {
                // Tapping toggles the details section between visible and gone. No state is kept
                // outside the view.
                if (itemView.constraintPaymentDetails?.visibility == View.VISIBLE){
                    itemView.constraintPaymentDetails?.visibility = View.GONE
                }else{
                    itemView.constraintPaymentDetails?.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJobHolder {
        val v = LayoutInflater.from(mActivity).inflate(R.layout.item_payment, parent, false)
        return MyJobHolder(v)
    }

    override fun onBindViewHolder(holder: MyJobHolder, position: Int) {
        holder.bind(mInvoiceList?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called with a null list.
        return mInvoiceList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Each position gets its own view type, so a holder is only ever rebound to the row it was
    // created for. The branches below that never hide a view again, such as the logo and the
    // advance button, depend on this.
    override fun getItemViewType(position: Int): Int {

        return position
    }


}
