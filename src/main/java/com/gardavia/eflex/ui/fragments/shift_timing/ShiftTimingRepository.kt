/*
 * Wraps the shift-related Retrofit calls (shift timing, shift status, shifts by date, helpline
 * number) and reports each result through a success lambda and a failure lambda. Every method
 * enqueues its call asynchronously on one shared WebService and returns at once. The callbacks all
 * follow one pattern: a parsed body goes to the success handler. An error body goes to the failure
 * handler, with a fixed message for HTTP 500 and the text from ApiHelper.handleApiError for any
 * other code. A transport failure is logged and mapped to that same fixed message.
 */
package com.gardavia.eflex.ui.fragments.shift_timing

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.GetShiftStatus
import com.gardavia.eflex.data.modal.reponse.HelpLineResponse
import com.gardavia.eflex.data.modal.reponse.ShiftByDateResponse
import com.gardavia.eflex.data.modal.reponse.ShiftTimingResponse
import com.gardavia.eflex.data.modal.reponse.UpdateShiftStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ShiftTimingRepository {

    /**
     * Created once, when the object is first accessed, and reused by every call below, so all
     * requests share whatever configuration ApiHelper.getService() applies.
     */
    private val mService: WebService = ApiHelper.getService()

    /**
     * Fetches a user's shift timing; authToken and userId go to the service unchanged, nulls
     * included, in token-then-user order.
     */
    fun getShiftTiming(successHandler:(ShiftTimingResponse) -> Unit,failureHandler:(String) -> Unit, userId: Int?, authToken : String?){

        mService.getShiftTiming(authToken, userId).enqueue(object : Callback<ShiftTimingResponse> {
            override fun onResponse(call: Call<ShiftTimingResponse>?, response: Response<ShiftTimingResponse>?) {

                // A successful response with a null body calls neither handler, so callers get no
                // callback in that case.
                response?.body()?.let {
                    successHandler.invoke(it)
                }
                // Retrofit sets errorBody only on non-2xx responses, so at most one of the two
                // handlers runs for a given response.
                if (response?.errorBody() != null) {
                    // For a 500 the error body is not parsed; any other code, for example 400 or
                    // 401, has its body converted by handleApiError.
                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ShiftTimingResponse>?, t: Throwable?) {
                // If the throwable is null, nothing is logged and neither handler is called.
                t?.let {
                    // A null message becomes an empty string, so the log line is never the text
                    // "null".
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Saves the shift's start and end coordinates and times; every value is nullable and forwarded
     * as given, which lets one call carry only the start or only the end.
     */
    fun addUpdateShiftTiming(successHandler:(ShiftTimingResponse) -> Unit,
                             failureHandler:(String) -> Unit,
                             userId: Int?,
                             shiftEndLat: Double?,
                             shiftEndLong: Double?,
                             shiftEndTime: Long?,
                             shiftStartLat: Double?,
                             shiftStartLong: Double?,
                             shiftStartTime: Long?,
                             authToken : String?){

        // The service receives the end values before the start values, so a change to WebService's
        // parameter order must be mirrored here.
        mService.addUpdateShiftTiming(authToken, userId, shiftEndLat, shiftEndLong,
            shiftEndTime, shiftStartLat, shiftStartLong, shiftStartTime).enqueue(object :
            Callback<ShiftTimingResponse> {
            override fun onResponse(call: Call<ShiftTimingResponse>?, response: Response<ShiftTimingResponse>?) {

                // The same body-then-error-body handling as getShiftTiming, with the same result
                // type, ShiftTimingResponse.
                response?.body()?.let {
                    successHandler.invoke(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ShiftTimingResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Needs only the auth token; any identifying context comes from the token itself on the
     * service side.
     */
    fun getShiftStatus(successHandler:(GetShiftStatus) -> Unit, failureHandler:(String) -> Unit, authToken : String?){

        mService.getShiftStatus(authToken).enqueue(object : Callback<GetShiftStatus> {
            override fun onResponse(call: Call<GetShiftStatus>?, response: Response<GetShiftStatus>?) {

                response?.body()?.let {
                    successHandler.invoke(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<GetShiftStatus>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * The method takes shiftStatus before shiftId, but the service call takes shiftId before
     * shiftStatus; callers should pass these two Ints by name to avoid swapping them.
     */
    fun updateShiftStatus(successHandler:(UpdateShiftStatusResponse) -> Unit,failureHandler:(String) -> Unit,
                          authToken : String?, shiftStatus: Int?, shiftId: Int?, workerId: Int?){

        // The arguments are reordered here to match the service signature: token, shiftId,
        // shiftStatus, workerId.
        mService.updateShiftStatus(authToken, shiftId, shiftStatus, workerId).enqueue(object : Callback<UpdateShiftStatusResponse> {
            override fun onResponse(call: Call<UpdateShiftStatusResponse>?, response: Response<UpdateShiftStatusResponse>?) {

                response?.body()?.let {
                    successHandler.invoke(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<UpdateShiftStatusResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * The date string is forwarded untouched, so its format is whatever the caller builds; nothing
     * here validates it.
     */
    fun getShiftByDate(successHandler:(ShiftByDateResponse) -> Unit,
                       failureHandler:(String) -> Unit,
                       authToken : String?, workerId: Int?, date: String?) {

        mService.getShiftByDate(authToken, workerId, date).enqueue(object : Callback<ShiftByDateResponse> {
            override fun onResponse(
                call: Call<ShiftByDateResponse>?,
                response: Response<ShiftByDateResponse>?
            ) {

                response?.body()?.let {
                    successHandler.invoke(it)
                }
                // An error for this lookup reaches the caller only as a message string; no partial
                // ShiftByDateResponse is produced.
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ShiftByDateResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Fetches the helpline number with only the auth token, using the same success and error
     * routing as the shift calls.
     */
    fun getHelpLineNumber(successHandler:(HelpLineResponse) -> Unit, failureHandler:(String) -> Unit, authToken: String?){
        mService.getHelpLineNumber(authToken).enqueue(object : Callback<HelpLineResponse> {
            override fun onResponse(
                call: Call<HelpLineResponse>?,
                response: Response<HelpLineResponse>?
            ) {
                response?.body()?.let {
                    successHandler.invoke(it)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<HelpLineResponse>?, t: Throwable?) {
                t?.let {
                    // Logs under a different tag from the other methods, so filtering logcat by
                    // "session failure::" will not show helpline failures.
                    Log.e("notification  failure::", (it.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

}
