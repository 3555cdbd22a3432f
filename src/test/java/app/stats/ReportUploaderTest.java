package app.stats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ReportUploaderTest {
    /** A submitted report is kept in the upload cache; its upload (to the hidden server) fails and it stays for a retry. */
    @Test
    public void reportIsCachedAndKeptWhenTheUploadFails() throws Exception {
        ReportUploader uploader = ReportUploader.getInstance();
        DeviceInfo report = new DeviceInfo();
        String json = "[{\"event\":\"menu_open\",\"count\":2}]";
        report.setJson(json);

        uploader.submit(report, false);
        idleAll();
        File cached = new File(uploader.getCacheDirectory(), uploader.hashFileName(json));
        assertTrue(cached.isFile());
        assertTrue(new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8).contains("menu_open"));

        for (int i = 0; i < 10 && uploader.mIsReporting; i++) {
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(2000);
            idleAll();
        }
        assertFalse(uploader.mIsReporting);
        assertTrue(cached.isFile());
    }

    private static void idleAll() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
    }
}
