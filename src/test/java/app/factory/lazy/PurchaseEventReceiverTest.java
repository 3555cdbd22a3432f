package app.factory.lazy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.mmkv.MmkvStore;

import com.king.launcher.LauncherAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PurchaseEventReceiverTest {
    @Test
    public void purchaseBroadcastRereadsTheStoredUserType() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherAppTest.idleStartWork(); // the start registers the receiver
        PurchaseConfigManager manager = PurchaseConfigManager.getInstance();
        assertEquals(ConnectionType.ORGANIC, manager.getUserType());

        MmkvStore.INSTANCE.storeInt("purchase_user_type", ConnectionType.PAID.ordinal());
        assertEquals(ConnectionType.ORGANIC, manager.getUserType());
        app.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{})).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConnectionType.PAID, manager.getUserType());
    }
}
