/*
 * Connects the shift screens to ShiftTimingRepository. Each method starts a repository call and
 * passes two callbacks: one publishes the result into its matching LiveData, and the other
 * publishes the failure to getApiError(). The loading flag inherited from MyViewModel is shared by
 * these calls, so overlapping requests each clear it on completion, independently of the others.
 * Observers learn outcomes only through these LiveData fields, never through return values.
 */
package com.gardavia.eflex.ui.fragments.shift_timing

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.GetShiftStatus
import com.gardavia.eflex.data.modal.reponse.HelpLineResponse
import com.gardavia.eflex.data.modal.reponse.ShiftByDateResponse
import com.gardavia.eflex.data.modal.reponse.ShiftTimingResponse
import com.gardavia.eflex.data.modal.reponse.UpdateShiftStatusResponse

class ShiftTimingModel(app: Application) : MyViewModel(app) {
    /**
     * Each LiveData field holds the latest response of one request. A new success overwrites the
     * previous value, while a failure leaves it unchanged and goes only to getApiError().
     */
    var responseGetShift= MutableLiveData<ShiftTimingResponse>()
    var responseAddShift= MutableLiveData<ShiftTimingResponse>()
    var responseGetShiftStatus= MutableLiveData<GetShiftStatus>()
    var responseUpdateShiftStatus= MutableLiveData<UpdateShiftStatusResponse>()
    var responseShiftByDate= MutableLiveData<ShiftByDateResponse>()
    var responseHelpLineNumber= MutableLiveData<HelpLineResponse>()

    fun getShiftTiming(userId: Int?,isLoader:Boolean?=true,authToken:String?) {
        // The spinner is raised only as the caller asks. Both callbacks clear it whether the call
        // succeeded or failed.
        isLoading().value = isLoader
        ShiftTimingRepository.getShiftTiming({
            isLoading().value = false
            responseGetShift.value = it
        },{
            isLoading().value = false
            getApiError().value = it
        }, userId,authToken)
    }

  fun updateShiftStatus(
      authToken: String?,status: Int?,shiftId:Int?,workerId:Int?,) {
      isLoading().value=true
        ShiftTimingRepository.updateShiftStatus({
            isLoading().value=false
            responseUpdateShiftStatus.value=it
        },{
            isLoading().value=false
            getApiError().value = it
        }, authToken,status,shiftId,workerId)
    }
  fun getShiftStatus(
      authToken: String?,) {
      isLoading().value=true
        ShiftTimingRepository.getShiftStatus({
            isLoading().value=false
            responseGetShiftStatus.value=it
        },{
            isLoading().value=false
            getApiError().value = it
        }, authToken)
    }
    fun getShiftByDate(authToken: String?,workerId:Int?,date:String?,isLoader:Boolean?=true) {
        ShiftTimingRepository.getShiftByDate({
            // Both outcomes clear the loading flag, so a spinner raised elsewhere is dismissed
            // when this lookup finishes.
            isLoading().value=false
            responseShiftByDate.value=it
        },{
            isLoading().value=false
            getApiError().value = it
        }, authToken, workerId,date )
    }
/**
 * Sends a shift's start and end coordinates and times in one request. The result goes to
 * responseAddShift rather than responseGetShift, so observers of fetched timings are not notified
 * by a save.
 */
fun addUpdateShiftTiming(
    userId: Int?,
    shiftEndLat: Double?,
    shiftEndLong: Double?,
    shiftEndTime: Long?,
    shiftStartLat: Double?,
    shiftStartLong: Double?,
    shiftStartTime: Long?,
    authToken:String?
) {
    // Neither callback touches the loading flag, so the spinner stays as the caller left it.
    ShiftTimingRepository.addUpdateShiftTiming({
        responseAddShift.value = it
    },{
        getApiError().value = it
    }, userId, shiftEndLat, shiftEndLong, shiftEndTime, shiftStartLat, shiftStartLong, shiftStartTime,authToken)
}
    fun getHelpLineNumber(authToken: String?) {
        isLoading().value=false
        ShiftTimingRepository.getHelpLineNumber({
            isLoading().value=false
            responseHelpLineNumber.value=it
        }, {
            isLoading().value=false
            getApiError().value = it
        }, authToken)
    }
}
