// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

/** The zoom of a camera. */
public interface ZoomState {
    float getZoomRatio();
}
