package app.theme.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;
import com.king.launcher.theme.core.ThemeBean;
import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ThemeServiceTest {
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});

    /** Another app binds ThemeService and hands over a theme without a package file: it hears the failure code. */
    @Test
    public void themeWithoutPackageIsReportedFailed() throws Exception {
        IBinder binder = Robolectric.buildService(ThemeService.class).create().get()
                .onBind(new Intent(ThemeService.ACTION));
        assertNotNull(binder);
        final List<Integer> progress = new ArrayList<>();
        ThemeApplyCallbackStub callback = new ThemeApplyCallbackStub() {
            @Override
            public void onProgress(int code) {
                progress.add(code);
            }
        };
        ThemeBean theme = new ThemeBean();
        theme.name = "theme";

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(HIDDEN);
        data.writeInt(1);
        theme.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        data.setDataPosition(0);
        binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        data.recycle();
        shadowOf(MainHandler.getHandler(6).getLooper()).idle();

        assertEquals(List.of(1), progress);
    }
}
