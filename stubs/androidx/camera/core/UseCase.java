// Stand-in for CameraX (androidx.camera, not served by the registry): there is no camera here.
package androidx.camera.core;

/** A use of a camera (preview, analysis) bound with it. */
public abstract class UseCase {
    /** The resolution the use case runs at; null while it is bound to no camera (always, here). */
    public ResolutionInfo getResolutionInfo() {
        return null;
    }
}
