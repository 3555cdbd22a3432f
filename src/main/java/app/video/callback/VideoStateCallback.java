package app.video.callback;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;

/**
 * Hears how fetching a preview video goes (media.video.source.VideoFetcher): start() when the video is ready to
 * play, process(message) with the local path or the failure, setLimits() with a clip's bounds, isReady() whether
 * the listener still wants the video.
 */
public interface VideoStateCallback {
    void process(String message);

    void start() throws FileNotFoundException, CertStoreException;

    void setLimits(int start, int end) throws KeyManagementException;

    boolean isReady() throws NoSuchAlgorithmException;
}
