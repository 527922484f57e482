/*
 * Holds a card number, name on card and OCR id, each a nullable string.
 */
package com.gardavia.eflex.data.modal.reponse

data class DocOCR(
    val card_number: String?,
    val name_on_card: String?,
    val ocr_id: String?
)
