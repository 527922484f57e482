/*
 * Holds one process record: its keys, id, name and description, flags for whether it is open,
 * global or initiable, and per-action permission flags, plus a search list and a state list.
 */
package com.gardavia.eflex.data.modal.reponse.all_process

/**
 * Every property is nullable and has no default, so each one must be passed, even as null. Callers
 * must null-check before use, and the Any? fields keep whatever untyped value they are given.
 */
data class AllProcessesData(
    val app_key: String?,
    val app_registry: Any?,
    val bulk_email_permission: Boolean?,
    val bulk_support: Boolean?,
    val description: String?,
    val download_report_permission: Boolean?,
    val enabled_for_entities_by_status: String?,
    val icon_class: Any?,
    val id: String?,
    val initiate_permission: Boolean?,
    val is_admin_initiable: Boolean?,
    val is_global: Boolean?,
    val is_open: Boolean?,
    val is_process_initiable_from_app_context: Boolean?,
    val name: String?,
    val portal: Any?,
    val process_key: String?,
    val process_search_list: ProcessSearchList?,
    val process_state_list: List<Any?>?,
    val reassign_permission: Boolean?,
    val remind_permission: Boolean?,
    val system_filter: String?,
    val upload_document_permission: Boolean?,
    val view_permission: Boolean?,
    val view_report_permission: Boolean?,
    val withdraw_permission: Boolean?
)
