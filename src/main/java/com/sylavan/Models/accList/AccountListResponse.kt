package com.sylavan.Models.accList

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the account-list reply (request 61).
 */
data class AccountListResponse(
    @SerializedName("Error_Code") val errorCode: String? = null,
    @SerializedName("Data") val acListData: List<AcListDataItem> = emptyList()
)
