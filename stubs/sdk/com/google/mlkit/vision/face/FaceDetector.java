// Stand-in for ML Kit's FaceDetector (not served by the registries here): finds faces with the
// platform's android.media.FaceDetector on a background thread and completes a Task on the main
// thread, as ML Kit does.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

public class FaceDetector {

    private static final int MAX_FACES = 5;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(final InputImage image) {
        final TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        final Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            try {
                List<Face> faces = detect(image);
                main.post(() -> source.setResult(faces));
            } catch (Exception e) {
                main.post(() -> source.setException(e));
            }
        });
        return source.getTask();
    }

    private static List<Face> detect(InputImage image) {
        List<Face> result = new ArrayList<>();
        Bitmap source = image == null ? null : image.getBitmapInternal();
        if (source == null) {
            return result;
        }
        // The platform detector needs an even width and RGB_565 pixels.
        int width = source.getWidth() - (source.getWidth() % 2);
        Bitmap rgb = Bitmap.createBitmap(width, source.getHeight(), Bitmap.Config.RGB_565);
        new android.graphics.Canvas(rgb).drawBitmap(source, 0, 0, null);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        // The options are never read, at most five faces are found, and each box is estimated from
        // the eye distance rather than from the face outline.
        int count = new android.media.FaceDetector(width, rgb.getHeight(), MAX_FACES).findFaces(rgb, found);
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face face = found[i];
            face.getMidPoint(mid);
            float eyes = face.eyesDistance();
            // A face is about two eye distances wide and two and a half tall around the eyes' midpoint.
            Rect box = new Rect((int) (mid.x - eyes), (int) (mid.y - eyes), (int) (mid.x + eyes), (int) (mid.y + 1.5f * eyes));
            result.add(new Face(box, null, null));
        }
        return result;
    }

    /**
     * Releases nothing here.
     */
    public void close() {
    }
}
