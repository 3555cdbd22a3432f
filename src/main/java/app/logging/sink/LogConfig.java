package app.logging.sink;

import java.util.EnumMap;
import java.util.Map;

/**
 * The debug log's settings (Logger): off until its settings file (ConfigFileRule, read by SettingsParser) sets a
 * verbosity of 4 or less; then it writes to a file (or to logcat when the console is chosen), with the prefixes chosen.
 */
public class LogConfig {
    /** Output to a file. */
    public static final int TYPE_FILE = 1;
    /** Output to logcat. */
    public static final int TYPE_CONSOLE = 2;

    private String path = "";
    private String fileName;
    private String fileSuffix;
    private int minLevel = 5;
    private int type = TYPE_FILE;
    private int maxFiles = 1;
    private boolean fileEnabled = true;
    private boolean append = true;
    private boolean showPid = true;
    private boolean showThread;
    private boolean showTag = true;
    private boolean showTime;
    private String tagPrefix = "";
    private final Map<LogLevel, Boolean> levels = new EnumMap<>(LogLevel.class);

    /** Applies a rule (e.g. the settings file) to these settings; true if it applied. */
    public boolean addRule(LogRule rule) {
        try {
            return rule.matches(this);
        } catch (Exception e) {
            return false;
        }
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    /** The file written to: the name the settings give, else the path given. */
    public String getPath() {
        return fileName != null && fileName.trim().length() > 0 ? fileName : path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setVerbosity(int verbosity) {
        this.minLevel = verbosity;
    }

    public int getMinLevel() {
        return fileEnabled || type == TYPE_CONSOLE ? minLevel : Integer.MAX_VALUE;
    }

    public void setConsoleEnabled(boolean enabled) {
        this.type = enabled ? TYPE_CONSOLE : TYPE_FILE;
    }

    public int getType() {
        return type;
    }

    public void setMaxFiles(int maxFiles) {
        this.maxFiles = maxFiles;
    }

    public int getMaxFiles() {
        return maxFiles;
    }

    public void setFileEnabled(boolean enabled) {
        this.fileEnabled = enabled;
    }

    public void setTimestampEnabled(boolean enabled) {
        this.showTime = enabled;
    }

    public void setThreadInfoEnabled(boolean enabled) {
        this.showThread = enabled;
    }

    public void setAppendEnabled(boolean enabled) {
        this.append = enabled;
    }

    public boolean isAppend() {
        return append;
    }

    public boolean isShowPid() {
        return showPid;
    }

    public String getTagPrefix() {
        return tagPrefix;
    }

    public boolean isShowThread() {
        return showThread;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public String formatLevel(LogLevel level) {
        return level == null ? "" : level.getTag();
    }

    /** Switches one level on or off; levels not named are on. */
    public void acceptLogLevel(LogLevel level, boolean enabled) {
        levels.put(level, enabled);
    }

    public boolean isEnabled(LogLevel level) {
        Boolean enabled = levels.get(level);
        return enabled == null || enabled;
    }
}
