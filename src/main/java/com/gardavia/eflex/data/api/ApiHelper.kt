/*
 * Singleton that plugs one lazily built OkHttp client, with its interceptor and timeouts, into a
 * Retrofit instance whose callbacks run on the main thread. The single WebService is created when
 * ApiHelper is first touched, and both getters return it. handleApiError turns an error body into
 * text for the user.
 */
package com.gardavia.eflex.data.api

import android.os.Handler
import android.os.Looper
import com.gardavia.eflex.R
import com.gardavia.eflex.application.CalroVan
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit services on one OkHttp client. Both services talk to the server named
 * by the string resource server_url (this machine by default).
 */
object ApiHelper {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ResponseInterceptorterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Reads server_url through CalroVan.appContext, so ApiHelper must not be touched before
     * CalroVan.onCreate has set it; the lateinit read would throw.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(CalroVan.appContext.getString(R.string.server_url))
        .client(client)
        // answers are handed to the main thread, as Retrofit does on a device
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmField
    val service: WebService = retrofit().create(WebService::class.java)

    fun getService(): WebService = service

    /** The task (BPM) endpoints api/apps/... and api/proxy-bpm/... share the WebService paths. */
    fun getTaskService(): WebService = service

    /** The message of an error reply ({"message": ...}), or a general one when it has none. */
    fun handleApiError(body: ResponseBody?): String {
        // string() reads and closes the body, so it can be consumed only once; a read failure is
        // treated like an empty body.
        val text = try {
            body?.string()
        } catch (e: Exception) {
            null
        }
        return try {
            // {"message":"Invalid OTP"} gives "Invalid OTP"; {} or an empty message gives
            // GENERAL_ERROR, and non-JSON or a missing body makes JSONObject throw, which also
            // ends in GENERAL_ERROR.
            JSONObject(text ?: "").optString("message").ifEmpty { GENERAL_ERROR }
        } catch (e: Exception) {
            GENERAL_ERROR
        }
    }

    private const val GENERAL_ERROR = "Something went wrong, please try again"
}
