/*
 * Adds task execution and a pending count to TokenSource, so DeviceInfoManager can use one object
 * for both.
 */
package app.device.ids;

import java.io.InvalidObjectException;

public interface TaskRunner extends TokenSource {
    void execute(Runnable task);

    int getPendingCount() throws InvalidObjectException;
}
