/*
 * Receives running-state changes and progress values paired with an animation state.
 */
package app.onboarding.ui;

public interface ProgressListener {
	void setRunning(boolean isRunning);
	void onProgress(float progress, AnimationState state);
}
