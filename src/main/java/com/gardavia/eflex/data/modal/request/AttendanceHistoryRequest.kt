/*
 * Attendance history query: project, user and paging required; date range and rows optional,
 * defaulting null.
 */
package com.gardavia.eflex.data.modal.request

data class AttendanceHistoryRequest(
    val markedFrom:String?=null,
    val markedTo:String?=null,
    val projectId:Int,
    val userId:Int,
    val paging:Int,
    val rows:Int?=null
)
