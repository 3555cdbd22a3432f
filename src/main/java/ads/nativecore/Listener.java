package ads.nativecore;

/** A listener of the native SDK's events; each event is a default method, so a listener takes only those it wants. */
public interface Listener {
}
