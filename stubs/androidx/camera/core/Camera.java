// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

/** A bound camera. Never handed out by this stand-in: no camera can be bound. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
