/*
 * Declares a step with prepare() and release() hooks; only release() declares a checked exception.
 */
package ui.callback.step;

import java.security.NoSuchAlgorithmException;

public interface TaskStep {
	void prepare();

	void release() throws NoSuchAlgorithmException;
}
