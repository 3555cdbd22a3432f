package app.log.buffer;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.security.InvalidAlgorithmParameterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A log file: lines are appended as they come and written out on flush. */
public abstract class LogStore implements LogListener {
    private static final String TAG = "LogStore";

    protected final LogEnvironment env;
    protected String filePath;
    private final StringBuilder pending = new StringBuilder();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    protected LogStore(LogEnvironment env) throws IOException {
        this.env = env;
    }

    public abstract String getFilePath() throws InvalidAlgorithmParameterException;

    public void setFilePath(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            this.filePath = filePath;
        }
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public synchronized void onLog(int level, String tag, String message) {
        pending.append(timeFormat.format(new Date())).append(' ');
        String session = SessionLog.currentSessionId();
        if (session != null) {
            pending.append('[').append(session).append("] ");
        }
        if (tag != null && tag.length() > 0) {
            pending.append(tag).append(": ");
        }
        pending.append(message).append('\n');
    }

    @Override
    public synchronized void flush() {
        if (pending.length() == 0) {
            return;
        }
        try {
            File file = new File(getFilePath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(pending.toString());
            }
        } catch (Exception e) {
            Log.w(TAG, "log file not written", e);
        }
        pending.setLength(0);
    }
}
