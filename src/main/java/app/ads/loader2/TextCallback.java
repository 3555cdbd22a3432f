/*
 * Receives a result object, casts it to String and hands it to handleText, which makes no change
 * to the owning ThemeDataManager.
 */
package app.ads.loader2;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.graphics.sqlite.IIlII1IIll;

import app.net.dispatch.ResultCallback2;

import util.strings.text.StringDecoder;

class TextCallback implements ResultCallback2 {

    TextCallback(ThemeDataManager themeDataManager) {
        owner = themeDataManager;
    }

    @Override
    public void onResult(Object value) {
        if (IIlII1IIll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // A non-String result throws ClassCastException here, while null passes through to
        // handleText.
        handleText((String) value);
    }

    public void handleText(String s) {
        if (l1lIl1IIII.I111l1l1l1(8278)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    final ThemeDataManager owner;
}
