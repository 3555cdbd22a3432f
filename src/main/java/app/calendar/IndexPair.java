/*
 * A contract for reading two ints, where each getter may throw the checked exceptions declared
 * here.
 */
package app.calendar;

import java.net.SocketTimeoutException;
import java.security.KeyManagementException;

public interface IndexPair {
    int getFirst() throws ReflectiveOperationException;

    int getSecond() throws SocketTimeoutException, KeyManagementException;
}
