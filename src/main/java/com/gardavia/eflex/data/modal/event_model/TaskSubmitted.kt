/*
 * Carries a single Boolean flag telling whether a task was submitted.
 */
package com.gardavia.eflex.data.modal.event_model

data class TaskSubmitted(val isTaskSubmitted: Boolean)
