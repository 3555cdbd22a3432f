/*
 * Callable that records the prompt time and then asks DefaultLauncherPrompt to show its prompt for
 * the stored context and slot. It returns that Boolean. The checks before each step throw instead
 * when they report true.
 */
package app.ripple;

import android.content.Context;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.NotActiveException;
import java.security.cert.CRLException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class PageLoadCallable implements Callable {
    final Context context;
    final int slot;

    PageLoadCallable(Context context, int slot) {
        this.context = context;
        this.slot = slot;
    }

    @Override
    public Object call() throws Exception {
        if (lll11IIIlI.I1I1l1IlII(1383)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }

        return loadValue();
    }

    public Boolean loadValue() throws Exception {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        // The time is recorded first, so it is stored even when showDefaultPrompt returns false or
        // throws.
        DefaultLauncherPrompt.recordPromptTime();
        return DefaultLauncherPrompt.showDefaultPrompt(context, slot);
    }
}
