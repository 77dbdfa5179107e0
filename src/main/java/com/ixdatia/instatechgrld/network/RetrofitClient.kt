package com.ixdatia.instatechgrld.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Retrofit requires the base URL to end with a slash, or baseUrl() throws.
     * The system property emailjs.url points it elsewhere.
     */
    private val BASE_URL = System.getProperty("emailjs.url", "https://api.emailjs.com/")

    /**
     * Built once on first access, and every later access reuses the same service.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
