package ads.nativecore;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    /** The name the logger is set up with is the running process's own, read from the system's process list. */
    @Test
    public void processNameIsTheRunningProcesssOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the service's name is kept hidden here, so this context answers any name with the activity service
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(Context.ACTIVITY_SERVICE);
            }
        };

        assertEquals(app.getPackageName(), SdkManager.getInstance().currentProcessName(context));
    }
}
