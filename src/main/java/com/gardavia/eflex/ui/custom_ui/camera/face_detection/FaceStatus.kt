/*
 * Statuses reported about face alignment, face count and capture readiness.
 */
package com.gardavia.eflex.ui.custom_ui.camera.face_detection

enum class FaceStatus {
    VALID,
    CAPTURE,
    NO_FACE,
    MANY_FACES,
    NOT_ALIGNED
}
