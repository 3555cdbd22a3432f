package app.shorts.api;

/**
 * Told the outcome of a shorts request (YoutubeShortRepository.fetchShorts): a video id, or an error code and message
 * (onResult with a non-zero code, e.g. -1 when offline, goes to retryShorts).
 */
public interface ShortsListener {
    void onVideoId(String videoId) throws java.security.cert.CertStoreException;

    void retryShorts(int errorCode, String errorMsg);

    default void onResult(int code, String message) {
        retryShorts(code, message);
    }
}
