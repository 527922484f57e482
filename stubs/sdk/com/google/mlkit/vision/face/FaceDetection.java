// Stand-in for ML Kit's FaceDetection (not served by the registries here): hands out the stand-in
// FaceDetector.
package com.google.mlkit.vision.face;

public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
