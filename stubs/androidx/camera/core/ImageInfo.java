// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

/** Metadata of a camera frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
