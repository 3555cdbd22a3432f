/*
 * Shared singleton for settings panel items. postEvent hands an item to its owning handler as a
 * Message, and hideIcons blanks the five icon views of a type 16 item.
 */
package app.ui.cell;

import app.settings.items.PanelItem;

import android.os.Message;
import android.view.View;

import app.view.holder.ItemViews;

import androidx.collection.util.core.IIIl1I11Il;

import util.strings.text.StringDecoder;

public class ItemNotifier {
    private static ItemNotifier instance = new ItemNotifier();

    public static ItemNotifier getInstance() {
        return instance;
    }

    private ItemNotifier() {
    }

    /**
     * The item must be non-null because its owner is read directly; with no owner, the obtained
     * message is not sent.
     */
    public void postEvent(PanelItem item) {
        Message msg = Message.obtain();
        msg.obj = item;
        if (item.owner != null) {
            item.owner.sendMessage(msg);
        }
    }

    public void hideIcons(PanelItem item) {
        ItemViews views = null;
        if (item != null) {
            views = item.getHolder();
        }
        // INVISIBLE keeps each icon's layout space, so the row's size stays the same.
        if (views != null && item.type == 16) {
            views.firstIcon.setVisibility(View.INVISIBLE);
            views.thirdIcon.setVisibility(View.INVISIBLE);
            views.fifthIcon.setVisibility(View.INVISIBLE);
            views.secondIcon.setVisibility(View.INVISIBLE);
            views.fourthIcon.setVisibility(View.INVISIBLE);
        }
        if (IIIl1I11Il.I11IllI11l(2923)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
