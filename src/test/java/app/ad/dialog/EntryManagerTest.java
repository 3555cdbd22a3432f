package app.ad.dialog;

import static org.junit.Assert.assertEquals;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;
import app.ads.loader.AdController;
import app.network.callback.Callback;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryManagerTest {
    private static Object get(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @Test
    public void theSecondaryEntryKeepsTheFormatOfItsOwnAd() throws Exception {
        ReportEntry secondary = ((ReportEntry[]) get(EntryManager.class, new EntryManager(), "entries"))[1];
        AdController ad = (AdController) get(app.promo.ForwardingCallback.class, secondary, "delegate");
        set(ad, "type", AdFormat.SECONDARY);
        set(ad, "state", AdFormat2.READY);
        Callback listener = (Callback) get(AdController.class, ad, "listener");

        listener.onEnabled(true);

        Object tracking = get(app.network.callback.ForwardingCallback.class, listener, "delegate");
        assertEquals(AdFormat.SECONDARY, get(TrackingCallback.class, tracking, "source"));
        assertEquals(AdFormat2.READY, get(TrackingCallback.class, tracking, "mode"));
    }
}
