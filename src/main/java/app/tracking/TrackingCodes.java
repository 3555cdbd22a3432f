/*
 * Integer constants for tracking outcomes. The values are not contiguous: NO_DEV_KEY is 41, which
 * falls between NETWORK_FAILURE at 40 and RESPONSE_CODE_FAILURE at 50.
 */
package app.tracking;

public class TrackingCodes {
    public static final int EVENT_TIMEOUT = 10;
    public static final int STOP_TRACKING = 11;
    public static final int NETWORK_FAILURE = 40;
    public static final int RESPONSE_CODE_FAILURE = 50;
    public static final int NO_DEV_KEY = 41;
}
