package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import app.contacts.ContactQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class AndroidSchedulersTest {
    /** Work read off the main thread (the contact card's query) is delivered back on the main thread; unsubscribing stops it. */
    @Test
    public void resultIsDeliveredOnTheMainThread() {
        List<Thread> deliveredOn = new ArrayList<>();
        new ContactQuery().loadContacts().subscribe(contacts -> deliveredOn.add(Thread.currentThread()));
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 20 && deliveredOn.isEmpty(); i++) {
            main.poll(500);
            main.idle();
        }
        assertEquals(1, deliveredOn.size());
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get(0));

        List<Object> late = new ArrayList<>();
        Subscription subscription = rx.Observable.just(1).observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(late::add);
        subscription.unsubscribe();
        main.idle();
        assertEquals(0, late.size());
    }
}
