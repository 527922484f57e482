/*
 * Holds a face box's center and edges, plus per-eye open probabilities, which may be null.
 */
package com.gardavia.eflex.ui.custom_ui.camera.face_detection

data class FaceDimensions(
    val x: Float,
    val y: Float,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val leftEyeOpen: Float?,
    val rightEyeOpen: Float?
)
