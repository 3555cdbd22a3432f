/*
 * Packages a single ItemAdapter2.updateItems call, with its list and notify flag fixed at
 * construction, as a Runnable that can be posted to another thread or handler. Any throwable from
 * the call, checked or not, propagates unchanged through rethrow$.
 */
package app.theme.preview;

import androidx.loader.content.drawable.lll11IIIlI;

import java.util.List;

import util.strings.text.StringDecoder;

class ListNotifyTask implements Runnable {

    final List items;

    final ItemAdapter2 dispatcher;

    final boolean notifyChanged;

    ListNotifyTask(ItemAdapter2 dispatcher, List items, boolean notifyChanged) {


        this.dispatcher = dispatcher;

        this.items = items;

        this.notifyChanged = notifyChanged;

    }

    @Override
    public void run() {

        try {
            if (lll11IIIlI.IlIIllIlIl(347122901L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // The list reference captured at construction is passed as is, so any change made to
            // that list before run executes is what the adapter receives.
            dispatcher.updateItems(items, notifyChanged);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
