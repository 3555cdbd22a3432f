/*
 * Action run through execute() that may throw the checked NoRouteToHostException.
 */
package app.ui.dialog2;

import java.net.NoRouteToHostException;

public interface ThrowingAction {
	void execute() throws NoRouteToHostException;
}
