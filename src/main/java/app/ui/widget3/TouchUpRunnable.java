/*
 * Forwards a touch-up to the pager reached through the PageChangeListener's owner, but only when
 * that pager currently has a target.
 */
package app.ui.widget3;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.IIl11lI111;

import java.io.UTFDataFormatException;
import java.net.BindException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class TouchUpRunnable implements Runnable {
    final PageChangeListener owner;

    TouchUpRunnable(PageChangeListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        // The target is checked at the moment run executes. If it has become null by then,
        // onMotionEventUp is not called.
        if(this.owner.owner.pager.getTarget() != null) {
            this.owner.owner.pager.onMotionEventUp();
        }
        if (lII111IIl1.IlIIllIlIl(167392283L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }
}
