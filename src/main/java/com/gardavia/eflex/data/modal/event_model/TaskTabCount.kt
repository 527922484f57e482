/*
 * Pairs a tab number with a count; either value may be null.
 */
package com.gardavia.eflex.data.modal.event_model

data class TaskTabCount(val tab: Int?, val count: Int?)
