/*
 * Callback for failures, given as a type and reason code, and for integer status changes.
 */
package app.pager;

import java.io.UTFDataFormatException;

public interface StatusCallback {
    void onFailure(String type, int reason);

    void onStatusChanged(int status) throws UTFDataFormatException;
}
