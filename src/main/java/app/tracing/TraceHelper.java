/*
 * Wraps android.os.Trace so callers can open a named section with beginTrace or startTrace and
 * close it with endTrace, and adds benchmarkTrace, which times three fixed steps as back-to-back
 * sections. Names come from buildTraceName and may carry thread allocation counts when traceMode
 * is 1 and trackAllocations is set. Every entry point first asks isTraceEnabled, which returns
 * false whenever it returns, so as written they return without opening a section.
 */
package app.tracing;

import android.os.Trace;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.PerformanceTimer;
import com.sys.launcher.utils.DeviceInfo;

import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;

import app.device.build.BuildInfo;
import app.util.device.DeviceIdentity;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

/**
 * 性能追踪工具类
 * 提供Android Trace追踪功能
 * 
 * 使用方法:
 * 1. 普通跟踪: TraceHelper.beginTrace(this, "methodName");
 * 2. 开始追踪: TraceHelper.startTrace(this, "sectionName");
 * 3. 结束追踪: TraceHelper.endTrace();
 */
public class TraceHelper {

    // 是否自动追踪内存分配
    public static boolean trackAllocations = false;
    // 追踪模式
    public static int traceMode = 1;
    // 追踪名称前缀
    public static final String primaryTag = StringDecoder.decode(new byte[]{});
    /**
     * These tags are decoded once when the class loads. primaryTag heads names from beginTrace,
     * secondaryTag heads names from startTrace, and rootTag heads every name built in
     * benchmarkTrace.
     */
    public static final String secondaryTag = StringDecoder.decode(new byte[]{});
    public static final String rootTag = StringDecoder.decode(new byte[]{});

    /**
     * All callers share this counter. It grows by one for each name built while allocation
     * tracking is on.
     */
    private static int allocCount = 0;

    public static final int androidSdkInt = DeviceInfo.getSdkVersion();


    /**
     * 构建追踪名称
     */
    private static String buildTraceName(Object className, String label, String tag) throws KeyStoreException {
        // If this check returns true, the call throws a KeyStoreException, and @SneakyThrows lets
        // it escape from beginTrace and startTrace.
        if (lll11IllI1.ll1lI1I1l1(225028951L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }

        // The name is the tag, the runtime simple class name of the passed object and the label,
        // with separators between them. A null object throws NullPointerException at getClass, and
        // a null label is appended as the text null.
        StringBuilder sb = new StringBuilder(64);
        sb.append(tag).append(StringDecoder.decode(new byte[]{})).append(className.getClass().getSimpleName())
                .append(StringDecoder.decode(new byte[]{})).append(label);

        // 添加内存分配计数
        if (traceMode == 1 && trackAllocations) {
            sb.append(StringDecoder.decode(new byte[]{})).append(++allocCount).append(StringDecoder.decode(new byte[]{}))
                    .append(android.os.Debug.getThreadAllocCount());
            // Resetting after reading makes each name report the allocations made on this thread
            // since the previous name, rather than a running total.
            android.os.Debug.resetThreadAllocCount();
        }

        return sb.toString();
    }

    /**
     * 开始追踪
     * @param self 当前对象
     * @param label 追踪标签
     */
    @SneakyThrows
    public static void beginTrace(Object self, String label) {
        // Each section opened here needs a later endTrace on the same thread, since
        // Trace.endSection closes the calling thread's most recent open section.
        if (isTraceEnabled()) {
            Trace.beginSection(buildTraceName(self, label, primaryTag));
            if (l111I11ll1.lIIllII1l1(347054502L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * 开始追踪
     * @param self 当前对象
     * @param label 追踪标签
     */
    @SneakyThrows
    public static void startTrace(Object self, String label) {
        if (!isTraceEnabled()) {
            if (III111I111.IlIIllIlIl(217390965L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        Trace.beginSection(buildTraceName(self, label, secondaryTag));
    }

    /**
     * 结束追踪
     */
    @SneakyThrows
    public static void endTrace() {
        // This uses the same enabled check as the open calls, so begin and end stay paired.
        if (!isTraceEnabled()) {
            if (lI1l1lIlIl.llIIIII1ll(267675015L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        Trace.endSection();
    }

    /**
     * 是否启用追踪（当前始终为 false）
     */
    private static boolean isTraceEnabled() {
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 1376)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * 额外的基准性能追踪辅助方法
     */
    public static void benchmarkTrace() {
        if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (!isTraceEnabled()) {
            if (lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Each of the three sections is named from a value produced before it: the device
        // identifier, then brand plus model, then the PerformanceTimer result.
        StringBuilder traceName = new StringBuilder(64);
        traceName.append(rootTag).append(StringDecoder.decode(new byte[]{}))
                .append(StringDecoder.decode(new byte[]{})).append(DeviceIdentity.getIdentifier());
        Trace.beginSection(traceName.toString());
        String brand = BuildInfo.getBrand();
        String model = BuildInfo.getModel();
        Trace.endSection();
        // Clearing the builder lets the same buffer be reused for the next name.
        traceName.setLength(0);

        traceName.append(rootTag).append(StringDecoder.decode(new byte[]{}))
                .append(StringDecoder.decode(new byte[]{})).append(brand)
                .append(model);
        Trace.beginSection(traceName.toString());
        long bootTime= PerformanceTimer.getDalvikPrivateDirty();
        Trace.endSection();
        traceName.setLength(0);

        traceName.append(rootTag).append(StringDecoder.decode(new byte[]{}))
                .append(StringDecoder.decode(new byte[]{})).append(bootTime);
        Trace.beginSection(traceName.toString());
        // If the sleep is interrupted, the exception is printed and the section is still ended.
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Trace.endSection();
        traceName.setLength(0);
    }
}
