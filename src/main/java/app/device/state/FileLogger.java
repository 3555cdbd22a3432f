/*
 * Writes timestamped lines to a FileOutputStream. postLog queues each write on a Handler as a
 * LogWriteTask, so the write runs later on that Handler's thread. log posts only when getInstance
 * returns a logger for the path, and the getInstance shown returns null.
 */
package app.device.state;

import android.os.Handler;

import androidx.core.widget.III1I1lllI;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.strings.text.StringDecoder;

/**
 * 日志文件记录
 */
public class FileLogger {

    private Handler handler;
    private FileOutputStream logFile;

    public static FileLogger getInstance(String filePath) {
        synchronized (FileLogger.class) {
        }
        return null;
    }

    final void writeLine(String message) {
        if (this.logFile != null) {
            try {
                Date curDate = new Date();
                SimpleDateFormat logDate = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
                String formattedDate = logDate.format(curDate);
                String carriageReturn = System.getProperty(StringDecoder.decode(new byte[]{}));
                // Each line holds the formatted date, five spaces, the message and a separator
                // read from a system property, encoded with the platform default charset. An
                // IOException drops the line silently.
                this.logFile.write((formattedDate + "     " + message + carriageReturn).getBytes());
            } catch (IOException ioException) {
            }
        }
    }

    public void postLog(String message) {
        // handler must be set before this call.
        this.handler.post(new LogWriteTask(this, message));
        if (III1I1lllI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 208833483L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void log(String path, String message) {
        FileLogger logger = getInstance(path);
        if (logger != null) {
            logger.postLog(message);
        }
    }

}
