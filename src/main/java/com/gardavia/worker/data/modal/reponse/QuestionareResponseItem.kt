/*
 * Holds one question record, with its job, company and location details, as a flat set of optional
 * values that has no behaviour of its own.
 */
package com.gardavia.worker.data.modal.reponse

/**
 * Every property is nullable and has no default, so each argument must be passed and each value
 * checked for null before use; as a data class, equality, copy and toString cover all of these
 * properties.
 */
data class QuestionareResponseItem(
    val additional_requirement: String?,
    val address: String?,
    val brandName: String?,
    val city_name: String?,
    val company: String?,
    val company_id: Int?,
    val expected_answer: Int?,
    val fifth_parameter: String?,
    val first_parameter: String?,
    val forth_parameter: String?,
    val inserted_by: Int?,
    val inserted_on: String?,
    val job_detail_id: Int?,
    val job_id: Int?,
    val job_question_id: Int?,
    val job_title: String?,
    val new_city_id: String?,
    val pincode: Int?,
    val question: String?,
    val question_id: Int?,
    val question_parameters_no: Int?,
    val question_type: Int?,
    val second_parameter: String?,
    val state_name: String?,
    val status: Int?,
    val third_parameter: String?,
    val updated_by: Int?,
    val updated_on: String?
)
