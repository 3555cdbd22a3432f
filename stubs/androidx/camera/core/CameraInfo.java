// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** State of a bound camera: its flash unit, torch state (TorchState.ON = 1), zoom and selector. */
public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    CameraSelector getCameraSelector();
}
