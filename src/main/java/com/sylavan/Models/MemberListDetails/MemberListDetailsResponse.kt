/*
 * Gson model of the member list reply; its item type is what MemberListAdapter displays.
 */
package com.sylavan.Models.MemberListDetails

import com.google.gson.annotations.SerializedName

data class MemberListDetailsResponse(
    @SerializedName("Error_Code")
    val errorCode: Int = 0,

    @SerializedName("Data")
    val memberListDetailsData: List<MemberListDetailsDataItem> = emptyList()
)
