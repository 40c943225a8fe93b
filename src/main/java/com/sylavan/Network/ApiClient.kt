/*
 * getApiInterFace builds the service with main-thread callbacks. callApi enqueues one of its calls
 * and reports the reply text to an ApiResponse, and getPayload turns that text into a model with
 * Gson.
 */
package com.sylavan.Network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the server's ApiInterface and runs its calls, handing each outcome to an ApiResponse on
 * the main thread.
 */
object ApiClient {
    /**
     * Builds a new Retrofit service on every call. Its callback executor posts each result to the
     * main looper, so ApiResponse methods may touch views.
     */
    fun getApiInterFace(context: Context): ApiInterface =
        Retrofit.Builder()
            .baseUrl(ApiConstants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)

    /**
     * apiRequest is never sent; it only tags the callback so one listener can tell replies apart.
     * A failed status reports the error body, or the status message when there is none.
     */
    fun callApi(call: Call<ResponseBody>, listener: ApiResponse, apiRequest: Int) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    listener.OnResponse(response.body()?.string() ?: "", apiRequest)
                } else {
                    listener.OnError(response.errorBody()?.string() ?: response.message(), apiRequest)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener.OnError(t.message ?: t.toString(), apiRequest)
            }
        })
    }

    fun <T> getPayload(cls: Class<T>, response: String?): T = Gson().fromJson(response, cls)
}
