package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LauncherService2Test {
    /** The declared keep-alive service, started as the system starts it, asks to be restarted when killed and binds nothing. */
    @Test
    public void startedKeepAliveServiceIsSticky() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().getServiceInfo(new ComponentName(app, LauncherService2.class), 0);
        Intent start = new Intent(app, LauncherService2.class);
        ServiceController<LauncherService2> service = Robolectric.buildService(LauncherService2.class, start).create();

        assertEquals(Service.START_STICKY, service.get().onStartCommand(start, 0, 1));
        assertNull(service.get().onBind(start));
        service.destroy();
    }
}
