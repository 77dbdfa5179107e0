package com.ixdatia.instatechgrld.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * EmailJS answers in plain text ("OK" or the reason for an error), so the body stays raw
     * instead of going through Gson.
     */
    @POST("api/v1.0/email/send")
    suspend fun sendContactMessage(@Body request: EmailJsRequest): Response<ResponseBody>
}
