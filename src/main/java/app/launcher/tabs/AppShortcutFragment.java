/*
 * Lists shortcut entries built by ShortcutHandler.buildShortcutList and, on a tap, asks for
 * confirmation before ShortcutPickResultListener receives the chosen entry. It follows the same
 * flow as AppPickerFragment, but its popup trigger listener is DismissCallback, and both methods
 * rethrow any throwable unchanged.
 */
package app.launcher.tabs;

import app.ui.dialog2.AnimatedPopup;
import app.ui.dialog2.ConfirmDialogBuilder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashMap;

import util.strings.text.StringDecoder;

public class AppShortcutFragment extends Checkable2 {
    @Override
    protected ArrayList<HashMap<String, Object>> loadItems(Context context) {
        try {
            if (lIIIlll1l1.ll1lI1I1l1(191591602L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            // The list is returned as built, without copying or filtering.
            ArrayList<HashMap<String, Object>> list = ShortcutHandler.buildShortcutList(context);
            if (lI1l1lIlIl.lIlIIllll1(689894869L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        try {
            // A position outside itemList throws IndexOutOfBoundsException, which the catch
            // rethrows unchanged.
            HashMap<String, Object> item = itemList.get(pos);
            ConfirmDialogBuilder cdb = new ConfirmDialogBuilder(this.getContext());
            cdb.setMessage(this.getString(R.string.gs,
                    (String)item.get(StringDecoder.decode(new byte[]{}))));
            cdb.setNegativeButton(R.string.gt, null);
            // The item map goes to the listener by reference and is used only when the positive
            // button is pressed.
            cdb.setPositiveButton(R.string.gu, new ShortcutPickResultListener(this, item));
            AnimatedPopup apl = cdb.build();

            apl.setTriggerListener(new DismissCallback(this));

            // The popup is shown before the check below, so it is already visible if that check
            // throws.
            apl.show(true);
            if (I1l11IlI11.I1lIIlIl1l(384311935L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape here without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
