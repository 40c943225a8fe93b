/*
 * Holds the cheque and bank-transfer details for a payment, all kept as plain strings.
 */
package com.ixvario.Models

data class TransactionPayment(
    val ChequeNo: String,
    val ChequeDate: String,
    val ChequeBankName: String,
    val ChequeBranch: String,
    val BankAccNo: String,
    val BankName: String,
    val IFSC: String,
    val LCode: String
)
