package com.gardavia.eflex.data.api

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

class ResponseInterceptorterceptor : Interceptor {

    /**
     * Every reply is read fully into memory as a string. A body that is not JSON makes the
     * JSONObject constructor throw.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Log.e("response", response.toString())
        val body = response.body()
        // string() consumes the stream, so the original body cannot be read again afterwards.
        val jsonData = body?.string()
        val jObject = JSONObject(jsonData ?: "{}")
        // The code field is read only for HTTP 200 replies that contain it. Otherwise err stays 0.
        val err = if (response.code() == 200 && jObject.has("code")) jObject.getInt("code") else 0
        Log.e("jsonerror", err.toString() + "")
        if (err == 1005) {
            try {
                Log.e("errorMessage", "")
            } catch (e: Exception) {
                Log.e("parsingError", e.localizedMessage ?: "")
            }
        }
        // the body was consumed above, so hand on a copy of its content
        return if (body != null && jsonData != null) {
            response.newBuilder().body(ResponseBody.create(body.contentType(), jsonData)).build()
        } else {
            response
        }
    }
}
