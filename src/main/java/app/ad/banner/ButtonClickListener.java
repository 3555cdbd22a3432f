/*
 * Reports a tapped item: each click passes the holder's posId and the stored AppEntry to the
 * holder's callback, if one is set. The holder field must be assigned first, or the click throws
 * NullPointerException.
 */
package app.ad.banner;

import android.view.View;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

import app.data.model.AppEntry;

/**
 * 按钮点击监听
 */
class ButtonClickListener implements View.OnClickListener {
    TopRankView holder;
    AppEntry listener;

    @Override public void onClick(View v) {
        try {
            if (holder.callback != null) {
                holder.callback.onResult(holder.posId, listener);
            }
            if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave onClick without being declared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
