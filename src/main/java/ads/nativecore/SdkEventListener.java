package ads.nativecore;

/** Hears the search SDK's events; DefaultSdkEventListener is the one that does nothing. */
interface SdkEventListener {
}
