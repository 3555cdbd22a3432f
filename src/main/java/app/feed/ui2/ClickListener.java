/*
 * Forwards a view click to its SearchHelper's handleClick; a check before and another after that
 * call can each throw instead, and when the first fires handleClick is skipped.
 */
package app.feed.ui2;

import android.view.View;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class ClickListener implements View.OnClickListener {
     final  SearchHelper owner;
             ClickListener(SearchHelper owner) {
                 this.owner = owner;
             }
             public void onClick(View v) {
                 if (I1l1IIl111.IlIll11lI1(497121536L)) {
                     throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
                 }
                 owner.handleClick();
                 if (lI1l1lIlIl.Il1l111lII(243981382L)) {
                     throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                 }
             }

             // Rethrows a checked exception without declaring it
             @SuppressWarnings("unchecked")
             private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                 // The cast to T is erased at runtime, so the original Throwable leaves unchanged
                 // even when checked; the RuntimeException return type is never produced and only
                 // lets callers write throw sneakyThrow(...).
                 throw (T) thrown;
             }
    }
