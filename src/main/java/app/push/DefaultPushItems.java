/*
 * Builds a fixed set of four notification items at construction and reports type 4. setListener
 * accepts only the first non-null listener, and that same call enables the scheduler task for type
 * 4. The items carry string and drawable resource ids rather than text, plus intent extras
 * serialized into a string.
 */
package app.push;

import app.push.dispatch.PushListener;
import app.push.dispatch.TaskScheduler;

import app.push.bitmap.NotificationItem;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.util.ArrayList;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

public class DefaultPushItems implements PushItem {

    private ArrayList<NotificationItem> items;
    private PushListener listener;

    public DefaultPushItems(Context c) {
        // The initial capacity of 4 matches the number of items initItems adds.
        items = new ArrayList<>(4);
        initItems();
    }

    @Override
    public int getType() {
        return 4;
    }

    public void setListener(PushListener l) {
        // Only the first non-null listener is kept; null and any later listener are ignored, so
        // the scheduler task is enabled at most once here.
        if (l != null && listener == null) {
            MainHandler.currentlyOn(8);
            listener = l;
            TaskScheduler.getInstance().setTaskState(getType(), true);
            if (lI1l1lIlIl.l1lIlIIl1I(6406)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    private void initItems() {
        // Filling only an empty list keeps a second call from adding duplicates.
        if (items.size() == 0) {
            NotificationItem n1 = new NotificationItem();
            Intent i1 = new Intent();
            // The first item's intent carries two boolean extras, while each of the other three
            // carries one.
            i1.putExtra(StringDecoder.decode(new byte[]{}), true);
            i1.putExtra(StringDecoder.decode(new byte[]{}), true);
            n1.localized = true;
            n1.titleResId = R.string.aev;
            n1.messageResId = R.string.aeu;
            n1.footerResId = R.string.aet;
            n1.imageResId = R.drawable.ic_launcher;
            // Intent.toUri(0) flattens the intent and its extras into a string, so the item stores
            // text rather than an Intent object.
            n1.extra = i1.toUri(0);
            // All four items share category 2 and the launcher icon and differ only in their text
            // resources and extras.
            n1.category = 2;
            items.add(n1);

            NotificationItem n2 = new NotificationItem();
            Intent i2 = new Intent();
            i2.putExtra(StringDecoder.decode(new byte[]{}), true);
            n2.localized = true;
            n2.titleResId = R.string.afr;
            n2.messageResId = R.string.afq;
            n2.footerResId = R.string.afp;
            n2.imageResId = R.drawable.ic_launcher;
            n2.extra = i2.toUri(0);
            n2.category = 2;
            items.add(n2);

            NotificationItem n3 = new NotificationItem();
            Intent i3 = new Intent();
            i3.putExtra(StringDecoder.decode(new byte[]{}), true);
            n3.localized = true;
            n3.titleResId = R.string.afg;
            n3.messageResId = R.string.aff;
            n3.footerResId = R.string.afe;
            n3.imageResId = R.drawable.ic_launcher;
            n3.extra = i3.toUri(0);
            n3.category = 2;
            items.add(n3);

            NotificationItem n4 = new NotificationItem();
            Intent i4 = new Intent();
            i4.putExtra(StringDecoder.decode(new byte[]{}), true);
            n4.localized = true;
            n4.titleResId = R.string.afn;
            n4.messageResId = R.string.afm;
            n4.footerResId = R.string.afl;
            n4.imageResId = R.drawable.ic_launcher;
            n4.extra = i4.toUri(0);
            n4.category = 2;
            items.add(n4);
        }
        if (I1lllI1l1l.I1lIIlIl1l(202030465L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }
}
