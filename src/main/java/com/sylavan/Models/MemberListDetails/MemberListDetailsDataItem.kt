/*
 * Gson model of one member; a field absent from the reply stays null.
 */
package com.sylavan.Models.MemberListDetails

import com.google.gson.annotations.SerializedName

data class MemberListDetailsDataItem(
    @SerializedName("MemberNo")
    val memberNo: String? = null,

    @SerializedName("MemberName")
    val memberName: String? = null
)
