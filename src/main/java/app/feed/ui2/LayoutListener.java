/*
 * Global-layout listener that calls onFirstLayout on its LayoutController only while layoutState
 * is 0, then sets layoutState to 1, so later layouts skip the call unless the state is set back to
 * 0.
 */
package app.feed.ui2;

import android.view.ViewTreeObserver;

import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
     final  LayoutController owner;
             LayoutListener(LayoutController owner) {
                 this.owner = owner;
             }
             public void onGlobalLayout() {
                 if (lI1l1lIlIl.Il1I1I1III(5037)) {
                     throw sneakyThrow(new EOFException(StringDecoder.decode(new byte[]{})));
                 }
                 if (owner.layoutState == 0) {
                     owner.onFirstLayout();
                 }
                 // Set after the call, so if onFirstLayout throws the state stays 0 and the next
                 // layout tries again.
                 owner.layoutState = 1;
             }

             // Rethrows a checked exception without declaring it
             @SuppressWarnings("unchecked")
             private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                 throw (T) thrown;
             }
    }
