/*
 * Gson model of the loan ledger reply. Unlike the member reply, an absent Data stays null, not
 * empty.
 */
package com.sylavan.Models.loanLedger

import com.google.gson.annotations.SerializedName

data class LoanAccountLedgerResponse(
    @SerializedName("Error_Code")
    val errorCode: Int = 0,

    @SerializedName("Data")
    val loanAccountLedgerData: List<LoanAccountLedgerDataItem>? = null
)
