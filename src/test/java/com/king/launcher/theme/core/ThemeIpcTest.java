package com.king.launcher.theme.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.loader2.ThemeSettingsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeIpcTest {
    /** Theme settings asked for from another process go through the proxy and the stub and come back intact. */
    @Test
    public void themePreferenceCallsCrossTheProcessBoundary() throws Exception {
        IBinder service = Robolectric.buildService(ThemeSettingsService.class).create().get().onBind(new Intent());
        IThemePreference remote = ThemePreferenceStub.asInterface(new Remote(service));
        assertFalse(remote instanceof Binder);

        remote.applyTheme("com.example.theme", "blue");

        assertEquals("com.example.theme", remote.getCurrentTheme());
        assertEquals("blue", remote.getThemeValue("com.example.theme", "blue"));
        assertTrue(remote.hasAppliedThemes());
    }

    /** The apply progress reported from another process reaches the caller's callback. */
    @Test
    public void applyProgressReachesTheCallerAcrossProcesses() throws Exception {
        final List<Integer> heard = new ArrayList<>();
        ThemeApplyCallbackStub callback = new ThemeApplyCallbackStub() {
            @Override
            public void onProgress(int progress) {
                heard.add(progress);
            }
        };
        IThemeApplyCallback remote = ThemeApplyCallbackStub.asInterface(new Remote(callback));
        assertFalse(remote instanceof Binder);

        remote.onProgress(3);

        assertEquals(List.of(3), heard);
    }

    /** Stands for the binder driver: another process's view of a binder, with no local interface. */
    private static final class Remote extends Binder {
        private final IBinder target;

        Remote(IBinder target) {
            this.target = target;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }
}
