package app.theme.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;
import com.king.launcher.theme.core.ThemeBean;
import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeServiceRulesTest {
    /** Only a bind with the service's own action gets the binder, and every such bind gets the same one. */
    @Test
    public void onlyItsOwnActionBinds() {
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        assertNull(service.onBind(new Intent("com.example.OTHER")));
        assertSame(service.onBind(new Intent(ThemeService.ACTION)), service.onBind(new Intent(ThemeService.ACTION)));
    }

    /** One theme at a time: while an apply is running, another request hears 3 and nothing new is applied. */
    @Test
    public void requestDuringARunningApplyIsRefused() throws Exception {
        ThemeService service = Robolectric.buildService(ThemeService.class).create().get();
        ThemeServiceBinder binder = (ThemeServiceBinder) service.onBind(new Intent(ThemeService.ACTION));
        service.themeManager = new ThemeApplier(RuntimeEnvironment.getApplication());
        service.themeManager.mThemeState = 1;
        final List<Integer> progress = new ArrayList<>();
        ThemeBean theme = new ThemeBean();
        theme.name = "theme";
        theme.path = "/sdcard/theme/theme.apk";

        binder.applyTheme(theme, new ThemeApplyCallbackStub() {
            @Override
            public void onProgress(int code) {
                progress.add(code);
            }
        });
        shadowOf(MainHandler.getHandler(6).getLooper()).idle();

        assertEquals(List.of(3), progress);
        assertNull(service.themeManager.themeHandle);
    }
}
