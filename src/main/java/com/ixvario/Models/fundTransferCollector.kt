/*
 * Bundles a fund transfer request, with the amount and dates kept as strings and its cheque or
 * bank details nested as a TransactionPayment.
 */
package com.ixvario.Models

data class fundTransferCollector(
    val AccountNo: String,
    val AccountHolderName: String,
    val Amount: String,
    val PaymentType: String,
    val PaymentDate: String,
    val BCode: String,
    val Remarks: String,
    val PayMode: String,
    val PayTo: String,
    val GlobalBCode: String,
    val GlobalUserID: String,
    val TransactionPayment: TransactionPayment
)
