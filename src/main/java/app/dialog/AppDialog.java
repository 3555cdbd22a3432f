/*
 * Platform Dialog that hands its layout, sizing and key handling to an AlertController built in
 * the constructor. Title changes reach both the platform and the controller; onCreate runs the
 * platform setup before the controller sets up the window. show resizes the window only after a
 * successful platform show. Key events go to the controller first, and the platform sees only
 * those the controller does not consume. Throwables caught in show and onKeyDown are rethrown
 * unchanged through sneakyThrow, which avoids declaring checked exceptions on overridden methods.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;

import java.security.KeyException;

import util.strings.text.StringDecoder;

public class AppDialog extends Dialog implements DialogInterface {
    AlertController controller;
    private String title;

    protected AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        // getWindow is available once the super constructor has run, so the controller can be
        // built here and is never null afterwards.
        controller = new AlertController(context, this, getWindow());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        controller.setTitle(title);
        this.title = title.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (l1II1l11Il.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);
        // Window setup follows super.onCreate so the platform dialog is initialised first.
        controller.setupWindow();
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void show() {
        try {
            if (lIIlI1ll1I.lIIllII1l1(2061)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            try {
                super.show();
            } catch (Exception e){
                e.printStackTrace();
                if (lI1l1lIlIl.IlIlllI1Il(260740429L)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            controller.updateWindowSize();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (lIIIllIlll.IlIIllIlIl(3220)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // Returning true here stops the event from reaching the platform dialog's own
            // handling.
            if (controller.onKeyDown(keyCode, event))
                return true;
            return super.onKeyDown(keyCode, event);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (controller.onKeyUp(keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
