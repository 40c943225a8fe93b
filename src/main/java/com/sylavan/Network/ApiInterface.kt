/*
 * Declares each endpoint's path and query or body parts for Retrofit. Every call returns raw
 * ResponseBody text, which ApiClient.callApi delivers and ApiClient.getPayload parses into a
 * model.
 */
package com.sylavan.Network

import com.ixvario.Models.fundTransferCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The collection server's calls. Every reply is JSON with "Error_Code" ("0" on success).
 */
interface ApiInterface {
    @GET("api/AccountList")
    fun accountList(@Query("Type") type: String, @Query("UserID") userId: String): Call<ResponseBody>

    /**
     * The body is serialized to JSON by the Gson converter that ApiClient installs.
     */
    @POST("api/FundTransfer")
    fun fundTransfer(@Body request: fundTransferCollector): Call<ResponseBody>

    @GET("api/LoanNameList")
    fun getLoanNameList(
        @Query("Type") type: String, @Query("UserID") userId: String, @Query("LoanType") loanType: String
    ): Call<ResponseBody>

    @GET("api/LoanAccountLedger")
    fun loanAccountLedger(
        @Query("LoanId") loanId: String, @Query("Type") type: String,
        @Query("BranchCode") branchCode: String, @Query("LoanType") loanType: String
    ): Call<ResponseBody>

    @GET("api/AgentMemberDetailsList")
    fun agentMemberDetailsList(@Query("UserID") userId: String): Call<ResponseBody>

    @GET("api/MemberDoc")
    fun getMemberDoc(@Query("MemberCode") memberCode: String, @Query("Type") type: String): Call<ResponseBody>

    @Multipart
    @POST("api/MemberKycInsert")
    fun memberKycInsert(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part
    ): Call<ResponseBody>
}
