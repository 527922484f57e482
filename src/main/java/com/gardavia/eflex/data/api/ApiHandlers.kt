/*
 * Callback types for repository calls: one for the parsed reply, one for an error message.
 */
package com.gardavia.eflex.data.api

/**
 * The two handlers every ApiRepository call takes: the parsed reply on success, or a message for
 * the user on failure.
 */
typealias Success<T> = (T) -> Unit

typealias Failure = (String) -> Unit
