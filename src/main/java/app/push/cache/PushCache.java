package app.push.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import app.leak.heap.HeapDump;
import app.leak.heap.LeakedObjectInfo;

/**
 * Keeps the outcome of a heap-dump analysis (HeapAnalysisTask) on disk: one properties-style file per analysed
 * reference in the app's files dir (leak_results/), named after the reference key.
 */
public class PushCache {
    private static final String DIR = "leak_results";

    public static File save(Context context, HeapDump heapDump, LeakedObjectInfo result) {
        if (context == null || heapDump == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String key = heapDump.referenceKey != null ? heapDump.referenceKey : String.valueOf(System.currentTimeMillis());
        File file = new File(dir, key.replaceAll("[^A-Za-z0-9._-]", "_") + ".result");
        StringBuilder text = new StringBuilder();
        text.append("referenceKey=").append(heapDump.referenceKey).append('\n');
        text.append("referenceName=").append(heapDump.referenceName).append('\n');
        text.append("heapDumpFile=").append(heapDump.heapDumpFile).append('\n');
        if (result != null) {
            text.append("leakFound=").append(result.leakFound).append('\n');
            text.append("heapDumpSize=").append(result.heapDumpSize).append('\n');
            text.append("analysisDurationMs=").append(result.analysisDurationMs).append('\n');
            if (result.failure != null) {
                text.append("failure=").append(result.failure).append('\n');
            }
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text.toString());
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
