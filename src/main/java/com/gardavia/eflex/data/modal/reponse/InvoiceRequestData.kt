/*
 * Holds one invoice record as an immutable value where every field is nullable, amounts such as
 * totalAmount and unitPrice are strings, billDate, billFrom and billto are Long, and several
 * payment fields are typed Any? so they accept any value.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so Any?
 * fields count in equality through their own equals.
 */
data class InvoiceRequestData(
    val advancePayment: Any?,
    val advance_requested: Int?,
    val arrears: Any?,
    val billDate: Long?,
    val billFrom: Long?,
    val billNumber: String?,
    val billto: Long?,
    val casperId: String?,
    val inactive: Int?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val invoiceFileName: String?,
    val invoiceFilePath: String?,
    val invoiceFor: String?,
    val invoiceId: Int?,
    val isInvoiceCreated: Int?,
    val isWorkerPaid: Any?,
    val leaseCharges: String?,
    val netPaybleAmount: String?,
    val gardaviaId: String?,
    val paymentCredited: Any?,
    val paymentDate: Any?,
    val paymentMode: Any?,
    val paymentRemarks: Any?,
    val paymentStatus: Any?,
    val queued: Int?,
    val razorpayReason: Any?,
    val recovery: String?,
    val shipmentAmount: String?,
    val shipmentDelpick: Int?,
    val shipmentQuantity: Int?,
    val surgeCharges: String?,
    val swiggyId: Any?,
    val todayBillseries: Int?,
    val totalAmount: String?,
    val transactionId: Any?,
    val unitPrice: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?,
    val weeklyPayment: Any?,
    val workerId: Int?,
    val zomatoId: Any?
)
