/*
 * Holds a single-value query filter whose two operation fields default to case-insensitive like
 * matching.
 */
package com.gardavia.eflex.data.modal.request

data class RawQueryRequest(val name: String?, val value: Any?,val type: String?, val operation:String?="likeIgnoreCase", val variableOperation:String?="LIKE_IGNORE_CASE")
