/*
 * Holds a filter with several values; data-class equals compares the multipeValue array by
 * reference, not by its contents.
 */
package com.gardavia.eflex.data.modal.request

data class MultiQueryRequest(val name: String?, val type: String?, val multipeValue: Array<String>?, val value: Any?=null, val operation:String?="likeIgnoreCase", val variableOperation:String?="LIKE_IGNORE_CASE")
