/*
 * Builds a plain-text report by appending three sections in order to one StringBuilder. The first
 * is a header with the caller's tag and extra, device build fields and two system properties. The
 * second holds process and system memory figures, and the third, only when a heap dump is given,
 * holds the leaked object's retained size, class name, reference name and trace. An IOException
 * from the first two sections is printed, and the text built up to that point is returned.
 */
package app.cache7;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;

import java.io.IOException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

import debug.leak.model.LeakedObjectInfo;
import debug.leak.model.HeapDump;

public class MemoryInfoReporter {
    private static final String firstLabel = StringDecoder.decode(new byte[]{});
    private static final String secondLabel = StringDecoder.decode(new byte[]{});
    private static final String thirdLabel = StringDecoder.decode(new byte[]{});
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static MemoryInfoReporter instance;

    private MemoryInfoReporter() {}

    /**
     * Lazily creates the shared instance on first use; every later call returns the same object.
     */
    public static MemoryInfoReporter getInstance() {
        try {
            if (instance == null) {
                instance = new MemoryInfoReporter();
            }
            if(IIllII1Il1.Il1llIlI1l(218904002L)){
                throw   new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the text appended before any failure: if appendMemoryInfo throws IOException, the
     * leak section is skipped but the header is still returned. Exceptions other than IOException
     * propagate, including those rethrown unchecked from appendLeakDetails.
     */
    public String buildReport(Context context, HeapDump heapDump, LeakedObjectInfo leakedObjectInfo, String tag, String extra) {
        if (lI1l1lIlIl.l1lllII1I1(1083877909L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // The call order fixes the section order in the report: header, then memory, then leak
            // details.
            appendHeader(stringBuilder, tag, extra);
            appendMemoryInfo(context, stringBuilder);
            appendLeakDetails(context, stringBuilder, heapDump, leakedObjectInfo);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private void appendHeader(StringBuilder stringBuilder, String tag, String extra) throws IOException {
        // Each build field and system property value follows its label, and the section ends with
        // a blank line that separates it from the memory section.
        stringBuilder.append(StringDecoder.decode(new byte[]{})).append(StringDecoder.decode(new byte[]{}))
                .append(tag).append(StringDecoder.decode(new byte[]{})).append(extra)
                .append(StringDecoder.decode(new byte[]{})).append(Build.MANUFACTURER).append(StringDecoder.decode(new byte[]{})).append(Build.BRAND)
                .append(StringDecoder.decode(new byte[]{})).append(Build.MODEL).append(StringDecoder.decode(new byte[]{})).append(Build.PRODUCT).append(StringDecoder.decode(new byte[]{}))
                .append(SystemPropertyReader.getProperty(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
                .append(StringDecoder.decode(new byte[]{})).append(SystemPropertyReader.getProperty(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
                .append(StringDecoder.decode(new byte[]{})).append(Build.VERSION.RELEASE).append(StringDecoder.decode(new byte[]{})).append(Build.VERSION.SDK_INT).append("\n\n");
    }

    private void appendMemoryInfo(Context context, StringBuilder stringBuilder) throws IOException {
        // Debug.getMemoryInfo fills this object for the calling process, and its PSS and dirty
        // fields are in kilobytes.
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        // Runtime figures are bytes divided by 1048576f, so a maxMemory of 268435456 prints as
        // 256.0; the PSS and dirty figures are kilobytes divided by 1024, so a dalvikPss of 51200
        // prints as 50.0. Multiplying by 1.0f first forces float division and keeps fractions.
        Runtime  runtime = Runtime.getRuntime();

        // Sizes in bytes are shown in MB, sizes in KB are shown in MB as well
        stringBuilder.append(StringDecoder.decode(new byte[]{}))
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * runtime.maxMemory() / 1048576f)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * runtime.freeMemory() / 1048576f)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * runtime.totalMemory() / 1048576f)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.dalvikPss / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.nativePss / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.otherPss / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.dalvikPrivateDirty / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.nativePrivateDirty / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.otherPrivateDirty / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.dalvikSharedDirty / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.nativeSharedDirty / 1024)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo.otherSharedDirty / 1024);
        // ActivityManager.MemoryInfo describes system-wide memory; availMem, totalMem and
        // threshold are bytes and use the same 1048576f divisor. The cast below fails if the named
        // service is not an ActivityManager.
        ActivityManager.MemoryInfo memoryInfo1 = new ActivityManager.MemoryInfo();
        ((ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}))).getMemoryInfo(memoryInfo1);
        stringBuilder.append(StringDecoder.decode(new byte[]{}))
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo1.availMem / 1048576f);
        // Used memory is derived as totalMem minus availMem in long arithmetic before the float
        // conversion; e.g. 4294967296 total and 1073741824 available prints 3072.0 used and 4096.0
        // total.
        stringBuilder.append(StringDecoder.decode(new byte[]{})).append( 1.0f * (memoryInfo1.totalMem - memoryInfo1.availMem) / 1048576f)
                .append(StringDecoder.decode(new byte[]{})).append(1.0f * memoryInfo1.totalMem / 1048576f);
        // lowMemory is the system's low-memory flag, printed as true or false, followed by the
        // threshold in MB and a blank line that ends the section.
        stringBuilder.append(StringDecoder.decode(new byte[]{}))
                .append(memoryInfo1.lowMemory).append(StringDecoder.decode(new byte[]{}))
                .append(1.0f * memoryInfo1.threshold / 1048576f).append("\n\n");
    }

    /**
     * A null heapDump omits the section entirely. Otherwise leakedObjectInfo must be non-null,
     * since its retainedHeapSize, className and leakTrace are read unconditionally, and a null
     * would be rethrown unchecked out of buildReport.
     */
    private void appendLeakDetails(Context context, StringBuilder stringBuilder, HeapDump heapDump, LeakedObjectInfo leakedObjectInfo) {
        try {
            if (heapDump == null) {
                if(l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[]{})))
                    throw   new CertStoreException(StringDecoder.decode(new byte[]{}));
                return;
            }

            // Formatter.formatShortFileSize turns the retained byte count into a short,
            // locale-aware size string with a unit.
            stringBuilder.append(StringDecoder.decode(new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{})).append(Formatter.formatShortFileSize(context, leakedObjectInfo.retainedHeapSize))
                    .append(StringDecoder.decode(new byte[]{}));

            stringBuilder.append(leakedObjectInfo.className);
            // The reference name is added only when it is neither null nor empty, as
            // TextUtils.isEmpty treats both alike.
            if (!TextUtils.isEmpty(heapDump.referenceName)) {
                stringBuilder.append(StringDecoder.decode(new byte[]{})).append(heapDump.referenceName).append(StringDecoder.decode(new byte[]{}));
            }
            // The trace comes last, in whatever form its toString produces.
            stringBuilder.append(StringDecoder.decode(new byte[]{}))
                        .append(leakedObjectInfo.leakTrace.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
