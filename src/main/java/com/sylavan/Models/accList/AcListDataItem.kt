package com.sylavan.Models.accList

import com.google.gson.annotations.SerializedName

/**
 * One account of the agent's account list.
 */
data class AcListDataItem(
    @SerializedName("AccountNo") val accountNo: String? = null,
    @SerializedName("AccountHolderName") val accountHolderName: String? = null,
    @SerializedName("PhNo") val phNo: String? = null
)
