// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Zoom and torch control of a bound camera. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);
}
