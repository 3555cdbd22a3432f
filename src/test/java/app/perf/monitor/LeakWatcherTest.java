package app.perf.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.leak.analysis.AnalysisService;
import app.leak.heap.HeapDump;
import app.leak.watch.ExcludedRefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LeakWatcherTest {
    /** A heap dump handed to the watcher goes to AnalysisService, which checks it on its worker and saves a leak result. */
    @Test
    public void heapDumpIsAnalysedByTheServiceAndItsResultSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dump = new File(app.getCacheDir(), "k.hprof");
        try (FileOutputStream out = new FileOutputStream(dump)) {
            out.write("JAVA PROFILE 1.0.3".getBytes(StandardCharsets.US_ASCII));
        }
        LeakWatcher.setAppContext(app);
        LeakWatcher.getInstance().postAnalyzerService(new HeapDump(dump, "k", "n", ExcludedRefs.DEFAULT));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AnalysisService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AnalysisService.class, started).create().startCommand(0, 1);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }

        File result = new File(app.getFilesDir(), "leak_results/k.result");
        assertTrue(result.isFile());
        assertTrue(new String(Files.readAllBytes(result.toPath()), StandardCharsets.UTF_8).contains("leakFound=true"));
    }
}
