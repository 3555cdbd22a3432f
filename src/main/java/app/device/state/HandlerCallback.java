package app.device.state;

/** Progress of a {@link FileDownloader} download: its start, the bytes written so far, and whether to stop. */
public interface HandlerCallback {
    void start();

    void setSize(int copied, int total);

    /** True when the download should stop now. */
    boolean isReady();
}
