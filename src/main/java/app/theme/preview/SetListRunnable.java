/*
 * Holds a list typed as Object. When run, it casts the value to List and passes it to the owner's
 * setListUi. A non-List value fails with ClassCastException.
 */
package app.theme.preview;

import androidx.core.widget.IIl11lI111;

import java.util.List;

import util.strings.text.StringDecoder;

class SetListRunnable implements Runnable {
    final ListOwner owner;
    final Object list;

    SetListRunnable(ListOwner owner, Object list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        this.owner.setListUi((List) this.list);
        if (IIl11lI111.I11IllI11l(161335678L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
