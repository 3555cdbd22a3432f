package app.permission.gate;

/** One app's use over a TimeType span: its package, label, time in the foreground and when it was last used. */
public class AppScreenTime {
    private final String packageName;
    private final String appName;
    private final long usageTime;
    private final long time;

    public AppScreenTime(String packageName, String appName, long usageTime, long time) {
        this.packageName = packageName;
        this.appName = appName;
        this.usageTime = usageTime;
        this.time = time;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    /** Time in the foreground over the span, in millis. */
    public long getUsageTime() {
        return usageTime;
    }

    /** When the app was last used, in wall-clock millis. */
    public long getTime() {
        return time;
    }
}
