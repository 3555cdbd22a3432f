// Stand-in for Google Play services' com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
// (not served by the registry).
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {

    public interface InstallState {
        int STATE_UNKNOWN = 0;
        int STATE_PENDING = 1;
        int STATE_DOWNLOADING = 2;
        int STATE_CANCELED = 3;
        int STATE_COMPLETED = 4;
        int STATE_FAILED = 5;
        int STATE_INSTALLING = 6;
        int STATE_DOWNLOAD_PAUSED = 7;
    }

    public static class ProgressInfo {
        private final long bytesDownloaded;
        private final long totalBytesToDownload;

        public ProgressInfo(long bytesDownloaded, long totalBytesToDownload) {
            this.bytesDownloaded = bytesDownloaded;
            this.totalBytesToDownload = totalBytesToDownload;
        }

        public long getBytesDownloaded() {
            return bytesDownloaded;
        }

        public long getTotalBytesToDownload() {
            return totalBytesToDownload;
        }
    }

    private final int sessionId;
    private final int installState;
    private final ProgressInfo progressInfo;
    private final int errorCode;

    public ModuleInstallStatusUpdate(int sessionId, int installState, ProgressInfo progressInfo, int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.progressInfo = progressInfo;
        this.errorCode = errorCode;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getInstallState() {
        return installState;
    }

    public ProgressInfo getProgressInfo() {
        return progressInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
