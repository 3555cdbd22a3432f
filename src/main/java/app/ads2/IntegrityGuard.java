package app.ads2;

/** Checks the device when an ad ({@link AdStateListener}) closes; {@link #callback} hears when the ad opened. */
abstract class IntegrityGuard {
    Callback callback;

    abstract void checkDevice();
}
