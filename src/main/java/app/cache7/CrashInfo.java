package app.cache7;

/** A leak or crash report as {@link ReportBuilder} puts it together: the dump file, tag, message, key, version and extra. */
public class CrashInfo {

    public final String fileName;
    public final String filePath;
    public final String tag;
    public final String message;
    public final String key;
    public final int version;
    public final String extra;

    CrashInfo(ReportBuilder builder) {
        this.fileName = builder.fileName;
        this.filePath = builder.filePath;
        this.tag = builder.tag;
        this.message = builder.message;
        this.key = builder.key;
        this.version = builder.version;
        this.extra = builder.extra;
    }
}
