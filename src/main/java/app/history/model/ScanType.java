package app.history.model;

/**
 * What a scan was of, or where in the scanner an action or ad comes from: each kind has the code
 * stored with a history row (ScanHistoryBean.type); {@link ScanTypeResolver#fromCode} maps back.
 */
public enum ScanType {
    UNKNOWN(0),
    QR(1),
    BARCODE(2),
    QR_CODE(3),
    HISTORY(4),
    RESULT(5),
    SCAN_RESULT(6),
    EDIT(7),
    EXIT(8),
    BANNER(9),
    APP_ENTRY(10),
    TIMED(11),
    THROTTLED(12);

    private final int code;

    ScanType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
