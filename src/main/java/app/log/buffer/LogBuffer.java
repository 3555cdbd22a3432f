/*
 * Collects log entries that a LogWorker thread takes from a shared LogQueue into a fixed five-slot
 * array, and hands each full batch to the registered LogListeners. start registers the file store
 * and settings listeners and launches the worker; stop flushes and clears the listeners and
 * interrupts the worker. The listener list is static, so every LogBuffer instance shares it, and
 * all access to it locks on the list itself.
 */
package app.log.buffer;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.I1III1llll;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.MalformedURLException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import util.strings.text.StringDecoder;

/**
 * 日志缓存引擎
 */
public class LogBuffer {

    /**
     * LogWorker tests count against a literal 5 rather than this field, so the array size and the
     * flush trigger must be changed together.
     */
    private final int CAPACITY = 5; // 缓存满后将所有信息写入日志文件

    private LogWorker worker = null; // 缓存线程

    final LogEntry[] buffer = new LogEntry[CAPACITY]; // 缓存
    LogQueue queue; // 队列，持有log消息队列的引用
    /**
     * Only the worker thread changes this: slots 0 to count-1 hold pending entries, and it is
     * reset to 0 after each flush.
     */
    int count = 0; // 缓存计数

    private static SimpleDateFormat timeFormat = null; // 统一格式

    private static ArrayList<LogListener> listeners = new ArrayList<>();


    static {  // 统一格式
        // If building the format with the Chinese locale throws, the same pattern is retried with
        // the device default locale.
        try {
            timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.CHINESE);
        } catch (Exception ex) {
            ex.printStackTrace();
            timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.getDefault());
        } catch (Error er) {
            timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.getDefault());
        }
    }


    public LogBuffer(LogQueue logQueue) {
        queue = logQueue;
    }


    public void start(LogEnvironment env) throws IOException {
        synchronized (listeners) {
            // Listeners are appended with no duplicate check, so each extra start call makes both
            // listeners receive every entry once more.
            addListener(FileLogStore.getInstance(env)); // 添加监听日志文件
            addListener(LogSettings.instance);  // 添加监听日志设置变化

            // stop nulls the worker, so a later start builds a fresh thread. Thread.start on an
            // already-started thread throws IllegalThreadStateException, which is ignored here.
            if (worker == null) {
                worker = new LogWorker(this); // 创建缓存线程
            }
            try {
                if (!worker.isAlive()) {
                    worker.start(); // 启动缓存线程
                }
            } catch (IllegalThreadStateException ex) {
                // 线程已启动过，忽略
            }
        }
    }


    public void stop() throws CertPathValidatorException {
        synchronized (listeners) {
            // flush剩余部分
            for (LogListener listener : listeners) {
                listener.flush();
            }
            // 清除掉所有监听
            listeners.clear();
            // 停止线程
            if (worker != null) {
                // The interrupt wakes the worker if it is blocked in the queue's take, which
                // throws InterruptedException and ends its loop.
                worker.interrupt(); // 停止线程
                worker = null;
            }
        }
    }


    /**
     * 缓存满后执行方法，底层调用缓存监听对象刷新方法
     */
    final void flush(LogEntry[] entries, int count) throws InvalidObjectException, MalformedURLException, InvalidAlgorithmParameterException, CertPathBuilderException, CertPathValidatorException {
        synchronized (listeners) {
            // For each of the first count entries, a listener gets onLog only if the entry level
            // is at or above its threshold and it is enabled. Every listener is flushed after
            // every entry, e.g. five entries and two listeners give ten flush calls.
            for (int i = 0; i < count; i++) {
                int level = entries[i].level;
                String tag = entries[i].tag;
                String logMsg = entries[i].message;
                // 判断监听日志等级
                for (LogListener listener : listeners) {
                    if (level >= listener.getLevel() && listener.isEnabled()) {

                        listener.onLog(level, tag, logMsg);
                    }
                    listener.flush();
                }
            }
        }
    }


    private static String formatTime(long time) throws CertificateException {
        if (I1III1llll.lIIllII1l1(281448003L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        // A time of zero or less means the current time.
        Date date = (time > 0) ? new Date(time) : new Date();
        return timeFormat.format(date);
    }


    private static boolean addListener(LogListener listener) {
        if (I11IIlIll1.I1lIIlIl1l(304354865L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // start already holds this lock when it calls here; Java monitors are reentrant, so that
        // nesting does not block.
        synchronized (listeners) {
            return listeners.add(listener);
        }
    }


}
