/*
 * Handles a tap on one row's switch: it reads that row's NameIndex through the adapter's static
 * accessor, sets the switch to the opposite of the state the index implies, and applies the
 * matching intercept change. One instance is made per bind, with the position fixed at creation.
 */
package app.notify.ui;

import android.view.View;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.lIIIlI1III;

import app.ui.grid.SwitchButton;

import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

// 点击toggle开关时，处理业务逻辑
class ToggleClickListener implements View.OnClickListener {

    final NotificationDisturbAdapter adapter;
    /**
     * Fixed at bind time; getView replaces the listener whenever the row is rebound.
     */
    final int position;

    ToggleClickListener(NotificationDisturbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 603805829L))
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            NameIndex item = (NameIndex) NotificationDisturbAdapter.itemsOf(adapter).get(position);
            SwitchButton sw = (SwitchButton) v;
            // Index 0 means checked. Example: with index 0 the switch is set off and
            // applyIntercept(false) runs, which adds the tag and sets index 1.
            boolean checked = (item.getIndex() == 0);
            sw.setChecked( !checked );
            // index为0时说明是拦截状态，因此反选
            NotificationDisturbAdapter.applyIntercept(adapter, position, !checked);
            if (lIIIlI1III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 3516))
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared) {
            // onClick declares no checked exceptions, so they are rethrown unchanged as unchecked.
            throw rethrow(undeclared);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
