/*
 * Receives per-frame slide progress, then the final progress once.
 */
package app.launcher.panel;

public interface SlideCallback {
    void onProgress(float progress);

    void onComplete(float progress);
}
