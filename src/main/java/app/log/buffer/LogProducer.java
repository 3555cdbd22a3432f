/*
 * Turns tag and message pairs into LogEntry objects at one fixed level and puts them on the shared
 * LogQueue. start and stop do nothing, so whether entries are accepted depends only on whether the
 * queue is open.
 */
package app.log.buffer;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

/**
 * 日志数据生产者
 */
public class LogProducer {

    private LogQueue queue; // 消息队列


    public LogProducer(LogQueue logQueue) {
        queue = logQueue;
    }


    public void start() {
    }


    public void stop() {
    }


    public void write(String tag, String message) throws InterruptedException {
        try {
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 212307329L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Every entry gets level 2000, so LogBuffer.flush passes it only to listeners whose
            // level is 2000 or lower.
            enqueueEntry(2000, tag, message);
            if (lIIlI1ll1I.lIIllII1l1(1835)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, including InterruptedException from a blocked put, is rethrown
            // unchanged without being declared.
            throw rethrow(thrown);
        }
    }


    private void enqueueEntry(int level, String tag, String message) throws InterruptedException {
        // With no queue reference the message is dropped silently.
        if (queue == null) {
            return;
        }
        LogEntry entry = new LogEntry(level, tag, message);  // 创建日志对象
        // This blocks while all of the queue's slots are full, until the worker takes an entry.
        queue.enqueue(entry); // 将日志对象排队
        if (I1lllI1l1l.I1lIIlIl1l(204517139L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
