package app.core.session;

/** The name of the ad whose showing session is open: set when the popup dialog's interstitial is shown (EventUploader). */
public final class SessionState {
    public static volatile String id;

    private SessionState() {
    }
}
