/*
 * Receives progress calls from the theme service stub and passes them on to an optional
 * ThemeApplyListener.
 */
package app.service;

import android.os.RemoteException;
import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;

import launcher.theme.api.ThemeApplyListener;

import util.strings.text.StringDecoder;

class ThemeApplyCallback extends ThemeApplyCallbackStub {

    ThemeApplyListener themeListener;

    @Override
    public void onProgress(int resId) throws RemoteException {
        // Every progress call, whatever its resId, is reported as onThemeApplied, and a null
        // listener is skipped. After that, an error is logged if the check reports true.
        if(themeListener !=null){
            themeListener.onThemeApplied();
        }
        if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))){
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
