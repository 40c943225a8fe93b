package com.sylavan.Models.loanLedger

import com.google.gson.annotations.SerializedName

/**
 * One installment row of request 32. Every row also repeats the loan header (name, amounts,
 * member, EMI, mode, applicant, ROI, term). Non-EMI statements also print the due date and the
 * balance left after the payment.
 */
data class LoanAccountLedgerDataItem(
    @SerializedName("LoanName")
    val loanName: String? = null,

    @SerializedName("LoanAmount")
    val loanAmount: Double? = null,

    @SerializedName("LoanInterest")
    val loanInterest: Double? = null,

    @SerializedName("MemberID")
    val memberID: String? = null,

    @SerializedName("EMI")
    val EMI: Double? = null,

    @SerializedName("Mode")
    val mode: String? = null,

    @SerializedName("ApplicantName")
    val applicantName: String? = null,

    @SerializedName("ROI")
    val ROI: Double? = null,

    @SerializedName("Term")
    val term: Int? = null,

    @SerializedName("PayNo")
    val payNo: String? = null,

    @SerializedName("PayDate")
    val payDate: String? = null,

    @SerializedName("PayAmount")
    val payAmount: Double? = null,

    @SerializedName("LoanID")
    val loanID: String? = null,

    @SerializedName("Principal")
    val principal: Double? = null,

    @SerializedName("Interest")
    val interest: Double? = null,

    @SerializedName("DueDate")
    val dueDate: String? = null,

    @SerializedName("Balance")
    val balance: Double? = null
)
