package com.gardavia.eflex.data.api

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

class ResponseInterceptorterceptor : Interceptor {

    /**
     * Every reply is read fully into memory as a string. A body that is not a JSON object (an
     * error page, say) is handed on unchanged and counts as having no code.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Log.e("response", response.toString())
        val body = response.body
        // string() consumes the stream, so the original body cannot be read again afterwards.
        val jsonData = body?.string()
        val jObject = try {
            JSONObject(jsonData ?: "{}")
        } catch (e: JSONException) {
            JSONObject()
        }
        // The code field is read only for HTTP 200 replies that contain it. Otherwise err stays 0.
        val err = if (response.code == 200 && jObject.has("code")) jObject.getInt("code") else 0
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
            response.newBuilder().body(jsonData.toResponseBody(body.contentType())).build()
        } else {
            response
        }
    }
}
