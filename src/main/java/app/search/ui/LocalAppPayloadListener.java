/*
 * Receives a search payload for a LocalAppGridView and hands the list of capture sources to a
 * LocalAppsUpdateTask that runs on the main thread. The boolean and Object arguments of onPayload
 * are ignored.
 */
package app.search.ui;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.business.sdk.search.model.SearchPayload;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.business.sdk.utils.MainThreadUtils;

import java.util.List;

import util.strings.text.StringDecoder;

class LocalAppPayloadListener
        implements SearchPayload {
    final LocalAppGridView owner;

    LocalAppPayloadListener(LocalAppGridView localAppGridView) {
        owner = localAppGridView;
    }

    @Override
    public void onPayload(boolean paramBoolean, List<ViewCaptureSource> paramList, Object paramObject) {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // The grid update is deferred to the main thread through MainThreadUtils rather than done
        // on the thread that delivered the payload.
        MainThreadUtils.runOnMainThread(new LocalAppsUpdateTask(this, paramList));
        if (lll11IIIlI.IlIIllIlIl(166207568L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }
}
