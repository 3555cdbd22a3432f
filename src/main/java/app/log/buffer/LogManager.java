/*
 * Static front end that wires one LogQueue to a LogProducer and a LogBuffer. init stores the
 * environment and applies its tags. Only when the environment has a context does it configure the
 * file store and session log, open the queue, and start the producer and buffer; shutdown stops
 * these and clears the state. log folds tag and message into one string and enqueues it, and a
 * failed enqueue restarts the pipeline from the saved environment. init and shutdown lock on
 * LogLock.class.
 */
package app.log.buffer;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.I1III1llll;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public abstract class LogManager {

    private static final String label = StringDecoder.decode(new byte[]{});

    private static LogEnvironment config;

    /**
     * These three objects are created once at class load and reused across init and shutdown
     * cycles; the writer and buffer share this queue.
     */
    private static LogQueue queue = new LogQueue();  // 日志队列
    private static LogProducer writer = new LogProducer(queue);  // 日志数据生产者
    private static LogBuffer buffer = new LogBuffer(queue);  // 日志缓存
    private static boolean enabled = false;  // 是否启动
    private static String[] tags = null;  // 标签


    public static void init(LogEnvironment env) throws IOException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, CRLException, CertStoreException, BrokenBarrierException {
        // A null env is ignored and leaves any earlier configuration in place.
        if (env == null) {
            return;
        }
        synchronized (LogLock.class) {
            config = env;

            // 日志标签初始化
            String[] newTags = config.getTags();
            // Null tags keep the previous ones.
            if (newTags != null) {
                tags = newTags;
            }

            // 上下文未设置
            if (config.getContext() == null) {
                enabled = false;
                System.out.println(StringDecoder.decode(new byte[]{}));
                return;
            }

            // 日志存储引擎初始化
            FileLogStore fileLogStore = FileLogStore.getInstance(env);
            fileLogStore.setFilePath(config.getFilePath());
            // 日志会话引擎初始化
            SessionLog sessionLog = SessionLog.getInstance(env);
            sessionLog.setSessionId(config.getSessionId());

            // 日志管理器初始化
            enabled = true;

            // The queue is opened before buffer.start launches the worker; otherwise the worker's
            // dequeue would find no queue and return null on each pass.
            queue.open(); // 打开日志队列
            writer.start(); // 启动日志生产者
            buffer.start(env); // 启动日志缓存


        }

    }


    public static void shutdown() throws CertPathValidatorException {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 324723747L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        synchronized (LogLock.class) {
            // The buffer is stopped, which flushes listeners and interrupts the worker, before
            // close clears the queue; entries still queued at that point are discarded.
            writer.stop();
            buffer.stop();
            queue.close();

            enabled = false;
            config = null;
            tags = null;
        }
    }


    private static void restart() throws IOException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, CRLException, CertPathValidatorException, CertStoreException, BrokenBarrierException {
        if (I1III1llll.lIIllII1l1(632197273L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        // The environment is read before shutdown nulls config, so init can reuse it; nothing
        // happens if logging was never initialised.
        LogEnvironment env = config;
        if (env != null) {
            shutdown();
            init(env);
        }
    }


    public static void log(String tag, String message) throws UnknownServiceException {
        try {
            // The tag is folded into the message by buildMessage, and the entry itself carries an
            // empty tag.
            String finalTag = "";
            String finalMessage = buildMessage(tag, message);
            writeEntry(finalTag, finalMessage);
            if (Il1IIl1lII.lIIllII1l1(1834)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones absent from the throws clause, reaches the
            // caller unchanged through the generic helper.
            throw rethrow(thrown);
        }
    }


    private static void writeEntry(String tag, String message) throws IOException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, CRLException, CertPathValidatorException, CertStoreException, BrokenBarrierException {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6666)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        try {
            writer.write(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
            restart();
        }
    }


    private static String buildMessage(String tag, String message) {
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // The result is a fixed prefix, then the tag or a fixed placeholder when the tag is null,
        // then a fixed separator, then the message, which is left out when null.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}));
        if (tag == null) {
            sb.append(StringDecoder.decode(new byte[]{}));
        } else {
            sb.append(tag);
        }
        sb.append(StringDecoder.decode(new byte[]{}));
        if (message != null) {
            sb.append(message);
        }
        return sb.toString();
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
