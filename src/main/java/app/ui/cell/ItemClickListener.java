/*
 * Click handler that ItemBinder gives to a disabled type 25 switch; each click reports a settings
 * click to RedPointToast using the clicked view's context.
 */
package app.ui.cell;

import app.redpoint.toast.RedPointToast;

import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;

class ItemClickListener implements View.OnClickListener {
    final ItemBinder binder;

    ItemClickListener(ItemBinder itemBinder) {
        this.binder = itemBinder;
    }

    @Override
    public void onClick(View v) {
        if (l1I11lII11.Il1llIlI1l(4004)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // The click's own view supplies the context, so v must be non-null here.
        RedPointToast.getInstance().reportSettingsClick(v.getContext());
        if (lIIl1Il1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }
}
