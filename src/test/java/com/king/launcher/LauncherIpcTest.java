package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class LauncherIpcTest {
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});

    /** A client bound to SyncService reads the shared boolean setting through transaction 1. */
    @Test
    public void syncServiceBinderAnswersTheSetting() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(SyncService.class).create().get().onBind(new Intent());
        assertFalse(ask(binder));

        app.getSharedPreferences(HIDDEN, 0).edit().putBoolean(HIDDEN, true).commit();
        assertTrue(ask(binder));
    }

    /** A client bound to LauncherService stores and reads settings by its own keys; no launcher module is active. */
    @Test
    public void launcherServiceBinderKeepsTheSettings() throws Exception {
        ILauncher launcher = ILauncher.Stub.asInterface(
                Robolectric.buildService(LauncherService.class).create().get().onBind(new Intent()));

        launcher.putString("dock", "a,b");
        launcher.putInt("columns", 5);
        assertEquals("a,b", launcher.getString("dock", null));
        assertEquals(5, launcher.getInt("columns", 4));
        assertFalse(launcher.isModuleActive("com.example.module"));
    }

    /** The home-key broadcast closes what covers the running home screen a second later. */
    @Test
    public void homeKeyBroadcastClosesOverlays() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        home.setPanelOpen(true);
        home.setEditPanelShown(true);

        new RefreshReceiver().onReceive(home, new Intent(HIDDEN).putExtra(HIDDEN, HIDDEN));
        shadowOf(MainHandler.getHandler(6).getLooper()).idleFor(Duration.ofMillis(1000));
        shadowOf(home.getMainLooper()).idle();

        assertFalse(home.isOverlayOpen());
        assertFalse(home.isEditMode());
    }

    private static boolean ask(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(BooleanStateProvider.DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
